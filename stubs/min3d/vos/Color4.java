// Stand-in for min3d, the OpenGL ES 3D library, which no registry serves: only what the app calls.
package min3d.vos;

/** A colour, each channel 0 to 255; white until set. */
public class Color4
{
	public int r = 255;
	public int g = 255;
	public int b = 255;
	public int a = 255;

	public void setAll(int r, int g, int b, int a)
	{
		this.r = r;
		this.g = g;
		this.b = b;
		this.a = a;
	}

	public void setAll(int argb)
	{
		setAll((argb >> 16) & 0xff, (argb >> 8) & 0xff, argb & 0xff, argb >>> 24);
	}
}
