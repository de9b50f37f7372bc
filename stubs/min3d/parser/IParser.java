// Stand-in for min3d, the OpenGL ES 3D library, which no registry serves: only what the app calls.
package min3d.parser;

import min3d.core.Object3dContainer;

public interface IParser
{
	void parse();

	Object3dContainer getParsedObject();
}
