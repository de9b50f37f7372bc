// Stand-in for min3d, the OpenGL ES 3D library, which no registry serves: only what the app calls.
package min3d.vos;

public class Number3d
{
	public float x;
	public float y;
	public float z;

	public Number3d()
	{
	}

	public Number3d(float x, float y, float z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
