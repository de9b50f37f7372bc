// Stand-in for min3d, the OpenGL ES 3D library, which no registry serves: only what the app calls.
package min3d;

import min3d.core.TextureManager;

/** The texture registry that the running renderer shares with its scene. */
public class Shared
{
	private static TextureManager _textureManager;

	public static TextureManager textureManager()
	{
		return _textureManager;
	}

	public static void textureManager(TextureManager textureManager)
	{
		_textureManager = textureManager;
	}
}
