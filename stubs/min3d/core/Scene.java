// Stand-in for min3d, the OpenGL ES 3D library, which no registry serves: only what the app calls.
package min3d.core;

import java.util.ArrayList;

import min3d.vos.Color4;
import min3d.vos.Light;

/** What the renderer draws: a background colour, the objects in drawing order and the lights. */
public class Scene
{
	private final Color4 _backgroundColor = new Color4();
	private final ArrayList<Object3d> _children = new ArrayList<Object3d>();
	private final ArrayList<Light> _lights = new ArrayList<Light>();

	public Color4 backgroundColor()
	{
		return _backgroundColor;
	}

	public void addChild(Object3d child)
	{
		_children.add(child);
	}

	public ArrayList<Light> lights()
	{
		return _lights;
	}
}
