/*
 * Plays the live-wallpaper host against TestWallpaper from start to end, printing each step and
 * the app's log lines. The engine is created, given a surface, an offset and visibility, then
 * scrolled, re-themed through its settings screen, hidden and destroyed, with frames run in
 * between. The helpers backgroundList and frames are also used by TestWallpaperTest.
 */
package com.dalravo.noruzlivewallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.service.wallpaper.WallpaperService;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.xmlpull.v1.XmlPullParser;

/**
 * The start: does what the phone's live-wallpaper host does with TestWallpaper and prints the
 * app's log lines. Run it with: mvn test -Dtest=WallpaperHost
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperHost
{
	@Test
	public void run() throws Exception
	{
		// Sends Robolectric's captured android.util.Log output to the console.
		ShadowLog.stream = System.out;
		TestWallpaper wallpaper = Robolectric.setupService(TestWallpaper.class);
		WallpaperService.Engine engine = wallpaper.onCreateEngine();
		engine.onCreate(engine.getSurfaceHolder());
		System.out.println("host: surface created");
		engine.onSurfaceCreated(engine.getSurfaceHolder());
		engine.onOffsetsChanged(0, 0, 1, 0, 0, 0);
		engine.onVisibilityChanged(true);
		System.out.println("host: shown, 3 s of frames");
		frames(3000);
		System.out.println("host: scrolled to the last page");
		// Offset 1 with a -1080 pixel shift is the last page.
		engine.onOffsetsChanged(1, 0, 1, 0, -1080, 0);
		frames(1000);
		System.out.println("host: settings opened, green picked");
		ListPreference background = backgroundList(wallpaper);
		// Setting the value writes the preference; the 200 ms that follow let about 6 frames show
		// the change.
		background.setValue("green");
		frames(200);
		System.out.println("host: black picked");
		background.setValue("black");
		frames(200);
		System.out.println("host: hidden");
		engine.onVisibilityChanged(false);
		frames(1000);
		engine.onSurfaceDestroyed(engine.getSurfaceHolder());
		engine.onDestroy();
		wallpaper.onDestroy();
		System.out.println("host: destroyed");
	}

	/**
	 * Opens the settings screen that the wallpaper's meta-data names, as the wallpaper picker
	 * does, and returns its background list.
	 */
	static ListPreference backgroundList(Context context) throws Exception
	{
		XmlResourceParser xml = context.getResources().getXml(R.xml.livewallpaper);
		// Skips to the first start tag, the root element that carries the settings attribute.
		while (xml.next() != XmlPullParser.START_TAG)
			;
		String settings = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "settingsActivity");
		// setup runs the activity through creation, so its preferences are loaded when
		// findPreference is called.
		PreferenceActivity activity = Robolectric.buildActivity(Class.forName(settings).asSubclass(PreferenceActivity.class)).setup().get();
		// The key is the one TestWallpaperTest stores its background under.
		return (ListPreference) activity.findPreference("livewallpaper_testpattern");
	}

	static void frames(long millis)
	{
		// Runs every task posted to the main looper that falls due within the given time,
		// including each re-posted 33 ms engine frame.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
}
