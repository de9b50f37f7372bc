// Stand-in for min3d, the OpenGL ES 3D library, which no registry serves: only what the app calls.
package min3d.core;

import java.util.ArrayList;

/** An object made of child objects, as a parsed model is made of its parts. */
public class Object3dContainer extends Object3d
{
	private final ArrayList<Object3d> _children = new ArrayList<Object3d>();

	public void addChild(Object3d child)
	{
		_children.add(child);
	}
}
