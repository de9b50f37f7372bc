// Stand-in for min3d, the OpenGL ES 3D library, which no registry serves: only what the app calls.
package min3d.core;

import java.util.ArrayList;

import min3d.Shared;
import min3d.vos.TextureVo;

/** The textures an object is drawn with. */
public class TextureList extends ArrayList<TextureVo>
{
	/** Adds the texture with this id; the texture manager must hold the id. */
	public void addById(String textureId)
	{
		if (!Shared.textureManager().contains(textureId))
			throw new Error("TextureManager holds no texture id " + textureId);
		add(new TextureVo(textureId));
	}

	/** Leaves the given texture as the only one. */
	public void addReplace(TextureVo texture)
	{
		clear();
		add(texture);
	}
}
