// Stand-in for min3d, the OpenGL ES 3D library, which no registry serves: only what the app calls.
package min3d.core;

import java.util.ArrayList;

import min3d.vos.Color4;
import min3d.vos.Number3d;

/**
 * An object of the scene: its pose, how it is coloured, its textures, and its geometry as
 * per-vertex lists (position, texture coordinate, normal; null where a model gives none) and
 * triangles of indices into them.
 */
public class Object3d
{
	private final Number3d _position = new Number3d();
	private final Number3d _rotation = new Number3d();
	private final TextureList _textures = new TextureList();
	private final Color4 _defaultColor = new Color4();
	private final ArrayList<Number3d> _vertices = new ArrayList<Number3d>();
	private final ArrayList<float[]> _uvs = new ArrayList<float[]>();
	private final ArrayList<Number3d> _normals = new ArrayList<Number3d>();
	private final ArrayList<int[]> _faces = new ArrayList<int[]>();
	private boolean _vertexColorsEnabled = true;
	private boolean _colorMaterialEnabled = false;

	public Number3d position() { return _position; }
	public Number3d rotation() { return _rotation; }
	public TextureList textures() { return _textures; }
	public Color4 defaultColor() { return _defaultColor; }
	public ArrayList<Number3d> vertices() { return _vertices; }
	public ArrayList<float[]> uvs() { return _uvs; }
	public ArrayList<Number3d> normals() { return _normals; }
	public ArrayList<int[]> faces() { return _faces; }

	public void vertexColorsEnabled(boolean enabled)
	{
		_vertexColorsEnabled = enabled;
	}

	public void colorMaterialEnabled(boolean enabled)
	{
		_colorMaterialEnabled = enabled;
	}
}
