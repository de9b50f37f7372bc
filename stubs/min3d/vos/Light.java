// Stand-in for min3d, the OpenGL ES 3D library, which no registry serves: only what the app calls.
package min3d.vos;

public class Light
{
	public final Color4 ambient = new Color4();
	public final Color4 diffuse = new Color4();
	private LightType _type = LightType.DIRECTIONAL;

	public void type(LightType type)
	{
		_type = type;
	}
}
