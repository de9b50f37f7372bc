// Stand-in for min3d, the OpenGL ES 3D library, which no registry serves: only what the app calls.
package min3d.core;

import android.graphics.Bitmap;

import java.util.HashSet;

/**
 * Registers texture ids. The real one uploads each bitmap to OpenGL; callers recycle the bitmap
 * right after, and this stand-in, which draws nothing, keeps only the id.
 */
public class TextureManager
{
	private final HashSet<String> _ids = new HashSet<String>();

	public void addTextureId(Bitmap bitmap, String id, boolean generateMipMap)
	{
		_ids.add(id);
	}

	public boolean contains(String id)
	{
		return _ids.contains(id);
	}
}
