package com.dalravo.noruzlivewallpaper;

import android.service.wallpaper.WallpaperService;

import min3d.wallpaper.WallpaperTemplate;

/**
 * Live wallpaper service that hands a TestRenderer to each engine it creates.
 */
public class TestWallpaper extends WallpaperTemplate
{
	public static final String SHARED_PREFS_NAME = "livewallpapersettings";
	private TestRenderer mRenderer;
	
	@Override
	public WallpaperService.Engine onCreateEngine() 
    {  
		  // Each new engine gets a fresh renderer, and mRenderer keeps only the latest one.
		  mRenderer = new TestRenderer(this);
		  mRenderer.SetBackground(getSharedPreferences(SHARED_PREFS_NAME, 0).getString("livewallpaper_testpattern", "red"));
        return new WallpaperEngine(getBaseContext(), mRenderer, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy(); 
    }
	
}
