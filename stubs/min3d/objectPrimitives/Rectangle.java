// Stand-in for min3d, the OpenGL ES 3D library, which no registry serves: only what the app calls.
package min3d.objectPrimitives;

import min3d.core.Object3d;
import min3d.vos.Number3d;

/** A flat rectangle facing +z, centred on its origin, as a grid of segmentsW by segmentsH cells. */
public class Rectangle extends Object3d
{
	public Rectangle(float width, float height, int segmentsW, int segmentsH)
	{
		for (int row = 0; row <= segmentsH; row++)
			for (int col = 0; col <= segmentsW; col++)
			{
				float u = (float) col / segmentsW;
				float v = (float) row / segmentsH;
				vertices().add(new Number3d(u * width - width / 2, height / 2 - v * height, 0));
				uvs().add(new float[] { u, v });
				normals().add(new Number3d(0, 0, 1));
			}
		for (int row = 0; row < segmentsH; row++)
			for (int col = 0; col < segmentsW; col++)
			{
				int topLeft = row * (segmentsW + 1) + col;
				int bottomLeft = topLeft + segmentsW + 1;
				faces().add(new int[] { topLeft, bottomLeft, topLeft + 1 });
				faces().add(new int[] { topLeft + 1, bottomLeft, bottomLeft + 1 });
			}
	}
}
