/*
 * Hosts the wallpaper service: it creates a TestRenderer for each engine and keeps its backdrop
 * colour in step with the livewallpapersettings preferences, listening for changes from onCreate
 * until onDestroy.
 */
package com.dalravo.noruzlivewallpaper;

import android.content.SharedPreferences;
import android.service.wallpaper.WallpaperService;

import min3d.wallpaper.WallpaperTemplate;

public class TestWallpaper extends WallpaperTemplate implements SharedPreferences.OnSharedPreferenceChangeListener
{
	public static final String SHARED_PREFS_NAME = "livewallpapersettings";
	private TestRenderer mRenderer;
	private SharedPreferences mPrefs;

    @Override
    public void onCreate() {
        super.onCreate();
        mPrefs = getSharedPreferences(SHARED_PREFS_NAME, MODE_PRIVATE);
        mPrefs.registerOnSharedPreferenceChangeListener(this);
    }
	
	@Override
	public WallpaperService.Engine onCreateEngine() 
    {  
		  mRenderer = new TestRenderer(this);
		  // Pushes the stored choice, default red, into the new renderer; its scene does not exist
		  // yet, so the value is only recorded until initScene.
		  onSharedPreferenceChanged(mPrefs, null);
        return new WallpaperEngine(getBaseContext(), mRenderer, this);
    }

    // Hands the stored background choice to the latest renderer.
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        mRenderer.SetBackground(prefs.getString("livewallpaper_testpattern", "red"));
    }

    @Override
    public void onDestroy() {
        mPrefs.unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy(); 
    }
	
}
