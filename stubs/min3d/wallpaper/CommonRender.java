// Stand-in for min3d, the OpenGL ES 3D library, which no registry serves: only what the app calls.
package min3d.wallpaper;

import android.content.Context;

import min3d.Shared;
import min3d.core.Scene;
import min3d.core.TextureManager;

/**
 * Stand-in for min3d's OpenGL ES renderer of a wallpaper's scene. It keeps the renderer's life
 * cycle: a new surface gets a fresh texture registry and an empty scene, then initScene(); each
 * frame calls updateScene(). It draws nothing.
 */
public abstract class CommonRender
{
	protected Scene scene;

	public CommonRender(Context context)
	{
	}

	public abstract void initScene();

	public abstract void updateScene();

	public void onOffsetsChanged(float xOffset, float yOffset, float xStep, float yStep, int xPixels, int yPixels)
	{
	}

	public void onSurfaceCreated()
	{
		Shared.textureManager(new TextureManager());
		scene = new Scene();
		initScene();
	}

	public void onDrawFrame()
	{
		updateScene();
	}
}
