// Stand-in for min3d, the OpenGL ES 3D library, which no registry serves: only what the app calls.
package min3d.vos;

/** A texture an object is drawn with, named by its id in the texture manager. */
public class TextureVo
{
	public final String textureId;

	public TextureVo(String textureId)
	{
		this.textureId = textureId;
	}
}
