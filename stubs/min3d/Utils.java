// Stand-in for min3d, the OpenGL ES 3D library, which no registry serves: only what the app calls.
package min3d;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class Utils
{
	public static Bitmap makeBitmapFromResourceId(Context context, int id)
	{
		return BitmapFactory.decodeResource(context.getResources(), id);
	}
}
