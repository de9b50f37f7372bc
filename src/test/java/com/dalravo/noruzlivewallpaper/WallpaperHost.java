package com.dalravo.noruzlivewallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.service.wallpaper.WallpaperService;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: does what the phone's live-wallpaper host does with TestWallpaper and prints the
 * app's log lines. Run it with: mvn test -Dtest=WallpaperHost
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperHost
{
	@Test
	public void run()
	{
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
		engine.onOffsetsChanged(1, 0, 1, 0, -1080, 0);
		frames(1000);
		System.out.println("host: hidden");
		engine.onVisibilityChanged(false);
		frames(1000);
		engine.onSurfaceDestroyed(engine.getSurfaceHolder());
		engine.onDestroy();
		wallpaper.onDestroy();
		System.out.println("host: destroyed");
	}

	private static void frames(long millis)
	{
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
}
