// Stand-in for min3d, the OpenGL ES 3D library, which no registry serves: only what the app calls.
package min3d.parser;

import android.content.res.Resources;

public class Parser
{
	public enum Type { OBJ }

	/**
	 * A parser of the raw resource objId, coloured by the materials of the raw resource mtlId and
	 * textured with the drawable textureId.
	 */
	public static IParser createParser(Type type, Resources resources, int objId, boolean generateMipMap,
			int mtlId, int textureId)
	{
		return new ObjParser(resources, objId, generateMipMap, mtlId, textureId);
	}
}
