// Stand-in for min3d, the OpenGL ES 3D library, which no registry serves: only what the app calls.
package min3d.wallpaper;

import android.content.Context;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/** A wallpaper service whose engines run a CommonRender. */
public abstract class WallpaperTemplate extends WallpaperService
{
	/**
	 * Builds the renderer's scene when its surface is created and, while the surface exists and
	 * the wallpaper is visible, runs its frames on the main thread, about 30 a second.
	 */
	public static class WallpaperEngine extends WallpaperService.Engine
	{
		private static final long FRAME_MILLIS = 1000 / 30;
		private final CommonRender _renderer;
		private final Handler _handler;
		private boolean _surface;
		private boolean _visible;
		private final Runnable _frame = new Runnable()
		{
			public void run()
			{
				_renderer.onDrawFrame();
				schedule();
			}
		};

		public WallpaperEngine(Context context, CommonRender renderer, WallpaperService service)
		{
			service.super();
			_renderer = renderer;
			_handler = new Handler(context.getMainLooper());
		}

		@Override
		public void onSurfaceCreated(SurfaceHolder holder)
		{
			super.onSurfaceCreated(holder);
			_surface = true;
			_renderer.onSurfaceCreated();
			schedule();
		}

		@Override
		public void onVisibilityChanged(boolean visible)
		{
			_visible = visible;
			schedule();
		}

		@Override
		public void onOffsetsChanged(float xOffset, float yOffset, float xStep, float yStep, int xPixels, int yPixels)
		{
			_renderer.onOffsetsChanged(xOffset, yOffset, xStep, yStep, xPixels, yPixels);
		}

		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder)
		{
			_surface = false;
			schedule();
			super.onSurfaceDestroyed(holder);
		}

		@Override
		public void onDestroy()
		{
			_surface = false;
			schedule();
			super.onDestroy();
		}

		private void schedule()
		{
			_handler.removeCallbacks(_frame);
			if (_surface && _visible)
				_handler.postDelayed(_frame, FRAME_MILLIS);
		}
	}
}
