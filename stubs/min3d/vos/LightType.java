// Stand-in for min3d, the OpenGL ES 3D library, which no registry serves: only what the app calls.
package min3d.vos;

public enum LightType
{
	DIRECTIONAL, POSITIONAL
}
