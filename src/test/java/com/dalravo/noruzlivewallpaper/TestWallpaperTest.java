/*
 * Checks the wallpaper's scene and its animation under Robolectric, driving the service and its
 * engine the way WallpaperHost does and reading the renderer's private fields by reflection. Each
 * test calls start first, which stores a background choice, builds the engine and brings it
 * through surface creation, a first offset and visibility. Time moves only through frames, which
 * runs the main looper, so the engine's frames, posted every 33 ms, run only while the engine has
 * a surface and is visible. A few tests hide the engine and call updateScene themselves, so each
 * frame is counted exactly.
 */
package com.dalravo.noruzlivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static com.dalravo.noruzlivewallpaper.WallpaperHost.frames;

import android.content.Context;
import android.preference.ListPreference;
import android.service.wallpaper.WallpaperService;

import java.lang.reflect.Field;
import java.util.List;

import min3d.core.Object3d;
import min3d.vos.TextureVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TestWallpaperTest
{
	private TestWallpaper wallpaper;
	private WallpaperService.Engine engine;
	private TestRenderer renderer;

	/** As the host does: the service, its engine, the surface, the first offsets, shown. */
	private void start(String storedBackground) throws Exception
	{
		// A null choice leaves the preferences untouched, so the background is whatever applies
		// with nothing stored; otherwise the value is committed before the service exists.
		if (storedBackground != null)
			RuntimeEnvironment.getApplication().getSharedPreferences(TestWallpaper.SHARED_PREFS_NAME, Context.MODE_PRIVATE).edit()
					.putString("livewallpaper_testpattern", storedBackground).commit();
		wallpaper = Robolectric.setupService(TestWallpaper.class);
		engine = wallpaper.onCreateEngine();
		renderer = (TestRenderer) field(wallpaper, "mRenderer");
		// Surface creation gets a fresh texture registry and scene and calls initScene; frames are
		// posted only once visibility is also true.
		engine.onCreate(engine.getSurfaceHolder());
		engine.onSurfaceCreated(engine.getSurfaceHolder());
		engine.onOffsetsChanged(0, 0, 1, 0, 0, 0);
		engine.onVisibilityChanged(true);
	}

	@Test
	public void surfaceCreationBuildsTheSceneShowingTheStoredBackdrop() throws Exception
	{
		start("blue");
		Object scene = field(renderer, "scene");
		// 15 children in all; the 7 matches the length of the models array checked below.
		assertEquals(1 + 4 + 7 + 3, ((List<?>) field(scene, "_children")).size());
		assertEquals(1, ((List<?>) field(scene, "_lights")).size());
		assertEquals(7, ((Object[]) field(renderer, "models")).length);
		assertEquals("b000", texture("backgroung"));
		assertEquals("b4", texture("layer4"));
		assertEquals(21, object("sprite_Ray").textures().size());
		assertEquals(19, object("sprite_Left").textures().size());
	}

	@Test
	public void visibleFramesAnimateUntilHiddenOrDestroyed() throws Exception
	{
		start(null);
		float fishY = ((Object3d[]) field(renderer, "models"))[1].position().y;
		frames(1000);
		int count = (Integer) field(renderer, "_countRay");
		// 1000 ms at 33 ms a frame is about 30 frames, so the counter is expected to land between
		// 21 and 37.
		assertTrue(count > 20 && count < 38);
		// The ray frame advances every 5 counts and the right candle every 2, so count 30 would
		// show ray frame 6 and candle frame 15.
		assertEquals(((TextureVo[]) field(renderer, "TVO_Ray"))[count / 5].textureId, texture("sprite_Ray"));
		assertEquals(((TextureVo[]) field(renderer, "TVO_candleR"))[count / 2].textureId, texture("sprite_Right"));
		assertEquals(1, object("sprite_Left").textures().size());
		assertEquals(-2 + 0.005f * count, object("layer1").position().x, 1e-4);
		assertEquals(-2.2f - 0.006f * count, object("layer2").position().x, 1e-4);
		assertNotEquals(fishY, ((Object3d[]) field(renderer, "models"))[1].position().y);

		// Hiding removes the pending frame, so a second of idling must leave the counter where it
		// was.
		engine.onVisibilityChanged(false);
		frames(1000);
		assertEquals(count, field(renderer, "_countRay"));
		engine.onVisibilityChanged(true);
		frames(100);
		assertTrue((Integer) field(renderer, "_countRay") > count);
		// Frames stop after destruction; the counter is read again afterwards, and further idling
		// must not change it.
		engine.onSurfaceDestroyed(engine.getSurfaceHolder());
		engine.onDestroy();
		count = (Integer) field(renderer, "_countRay");
		frames(1000);
		assertEquals(count, field(renderer, "_countRay"));
	}

	@Test
	public void pageOffsetTurnsTheModelsADegreeAFrameAndTheFlamesFollow() throws Exception
	{
		start(null);
		// The last page; after one frame each model has turned from 160 to 159, one degree toward
		// its target of 140.
		engine.onOffsetsChanged(1, 0, 1, 0, -1080, 0);
		renderer.updateScene();
		for (Object3d model : (Object3d[]) field(renderer, "models"))
			assertEquals(159, model.rotation().y, 0);
		// 1 degree from rest: the fit for 10 degrees and less.
		assertEquals(1.069f, object("sprite_Right").position().x, 1e-4);
		assertEquals(0.173f, object("sprite_Right").position().y, 1e-4);
		assertEquals(0.005f, object("sprite_Left").position().x, 1e-4);

		// About 60 frames, more than the 20 one-degree steps needed to reach 140.
		frames(2000);
		for (Object3d model : (Object3d[]) field(renderer, "models"))
			assertEquals(140, model.rotation().y, 0);
		// 20 degrees: the fit past 10 degrees.
		assertEquals(1.21f, object("sprite_Right").position().x, 1e-4);
		assertEquals(0.05f, object("sprite_Right").position().y, 1e-4);
		assertEquals(0.28f, object("sprite_Left").position().x, 1e-4);
		assertEquals(0.41f, object("sprite_Left").position().y, 1e-4);

		// A third of the way: the models stop at 160-20/3, not a degree to either side of it.
		engine.onOffsetsChanged(1 / 3f, 0, 1, 0, -360, 0);
		// The target 160 - 20/3, about 153.33, is not a whole number of steps from 140, so the
		// models must land on it exactly.
		frames(2000);
		for (Object3d model : (Object3d[]) field(renderer, "models"))
			assertEquals(160 - 20 / 3f, model.rotation().y, 1e-4);
	}

	@Test
	public void flameAndRayCountersWrapAndLayersTurnBack() throws Exception
	{
		start(null);
		// Hidden, so only this loop's updateScene calls advance the animation.
		engine.onVisibilityChanged(false);
		// The start values lie outside the expected ranges, so the first frames overwrite them.
		float min1 = 0, max1 = -9, min2 = 0, max2 = -9;
		for (int frame = 1; frame <= 800; frame++)
		{
			renderer.updateScene();
			// The last frame of each, then the first again.
			if (frame == 17 || frame == 19)
				assertEquals(frame == 17 ? "candle019" : "candle001", texture("sprite_Left"));
			if (frame == 36 || frame == 38)
				assertEquals(frame == 36 ? "candle019" : "candle001", texture("sprite_Right"));
			if (frame == 100 || frame == 105)
				assertEquals(frame == 100 ? "light021" : "light001", texture("sprite_Ray"));
			float x1 = object("layer1").position().x, x2 = object("layer2").position().x;
			min1 = Math.min(min1, x1);
			max1 = Math.max(max1, x1);
			min2 = Math.min(min2, x2);
			max2 = Math.max(max2, x2);
		}
		// Layer 1 crosses its 2-unit range in 400 frames at 0.005 a frame, and layer 2 crosses its
		// 2.2-unit range in about 367 frames at 0.006, so 800 frames see both ends of each. The
		// tolerances are one step.
		assertEquals(-3.0f, min1, 0.006f);
		assertEquals(-1.0f, max1, 0.006f);
		assertEquals(-3.3f, min2, 0.007f);
		assertEquals(-1.1f, max2, 0.007f);
	}

	@Test
	public void settingsPickTurnsTheRunningBackdropAndOthersShowRed() throws Exception
	{
		start(null);
		ListPreference background = WallpaperHost.backgroundList(wallpaper);
		// The running renderer is expected to swap the backdrop at once, with no new surface; an
		// empty value is expected to give b0.
		background.setValue("green");
		assertEquals("b00", texture("backgroung"));
		background.setValue("");
		assertEquals("b0", texture("backgroung"));
	}

	private Object3d object(String name) throws Exception
	{
		return (Object3d) field(renderer, name);
	}

	/** The id of the one texture the renderer's object shows. */
	private String texture(String name) throws Exception
	{
		List<TextureVo> textures = object(name).textures();
		// Fails the test unless the object carries exactly one texture.
		assertEquals(1, textures.size());
		return textures.get(0).textureId;
	}

	/**
	 * Walks up from the owner's class because fields such as scene are declared on a superclass;
	 * rethrows once the superclass is null.
	 */
	static Object field(Object owner, String name) throws Exception
	{
		for (Class<?> type = owner.getClass(); ; type = type.getSuperclass())
			try
			{
				Field field = type.getDeclaredField(name);
				field.setAccessible(true);
				return field.get(owner);
			}
			catch (NoSuchFieldException e)
			{
				if (type.getSuperclass() == null)
					throw e;
			}
	}
}
