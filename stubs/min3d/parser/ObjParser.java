// Stand-in for min3d, the OpenGL ES 3D library, which no registry serves: only what the app calls.
package min3d.parser;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

import min3d.Shared;
import min3d.core.Object3d;
import min3d.core.Object3dContainer;
import min3d.vos.Color4;
import min3d.vos.Number3d;

/**
 * Reads a Wavefront OBJ (v, vt, vn, f, o, g, usemtl) and its MTL (newmtl, Kd). Each o, g or usemtl
 * starts a new part of the parsed object, coloured by its material's Kd and textured with the
 * texture drawable, which is registered once under its resource name.
 */
class ObjParser implements IParser
{
	private final Resources _resources;
	private final int _objId;
	private final boolean _generateMipMap;
	private final int _mtlId;
	private final int _textureId;
	private final Object3dContainer _parsedObject = new Object3dContainer();

	ObjParser(Resources resources, int objId, boolean generateMipMap, int mtlId, int textureId)
	{
		_resources = resources;
		_objId = objId;
		_generateMipMap = generateMipMap;
		_mtlId = mtlId;
		_textureId = textureId;
	}

	public void parse()
	{
		HashMap<String, Color4> materials = new HashMap<String, Color4>();
		Color4 material = null;
		for (String[] line : lines(_mtlId))
		{
			if (line[0].equals("newmtl"))
				materials.put(line[1], material = new Color4());
			else if (line[0].equals("Kd"))
				material.setAll(channel(line[1]), channel(line[2]), channel(line[3]), 255);
		}

		String texture = _resources.getResourceEntryName(_textureId);
		if (!Shared.textureManager().contains(texture))
		{
			Bitmap bitmap = BitmapFactory.decodeResource(_resources, _textureId);
			Shared.textureManager().addTextureId(bitmap, texture, _generateMipMap);
			bitmap.recycle();
		}

		ArrayList<Number3d> points = new ArrayList<Number3d>();
		ArrayList<float[]> uvs = new ArrayList<float[]>();
		ArrayList<Number3d> normals = new ArrayList<Number3d>();
		String materialName = null;
		Object3d part = null;
		for (String[] line : lines(_objId))
		{
			String key = line[0];
			if (key.equals("v"))
				points.add(number3d(line));
			else if (key.equals("vt"))
				uvs.add(new float[] { Float.parseFloat(line[1]), 1 - Float.parseFloat(line[2]) });
			else if (key.equals("vn"))
				normals.add(number3d(line));
			else if (key.equals("o") || key.equals("g") || key.equals("usemtl"))
			{
				part = null;
				if (key.equals("usemtl"))
					materialName = line[1];
			}
			else if (key.equals("f"))
			{
				if (part == null)
				{
					part = new Object3d();
					Color4 color = materials.get(materialName);
					if (color != null)
						part.defaultColor().setAll(color.r, color.g, color.b, color.a);
					part.textures().addById(texture);
					_parsedObject.addChild(part);
				}
				// Each corner becomes a vertex of its own; a polygon is split into a fan of triangles.
				int first = part.vertices().size();
				for (int corner = 1; corner < line.length; corner++)
				{
					String[] index = line[corner].split("/");
					part.vertices().add(points.get(Integer.parseInt(index[0]) - 1));
					part.uvs().add(index.length > 1 && !index[1].isEmpty() ? uvs.get(Integer.parseInt(index[1]) - 1) : null);
					part.normals().add(index.length > 2 ? normals.get(Integer.parseInt(index[2]) - 1) : null);
					if (corner > 2)
						part.faces().add(new int[] { first, first + corner - 2, first + corner - 1 });
				}
			}
		}
	}

	public Object3dContainer getParsedObject()
	{
		return _parsedObject;
	}

	private ArrayList<String[]> lines(int rawId)
	{
		ArrayList<String[]> lines = new ArrayList<String[]>();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(_resources.openRawResource(rawId))))
		{
			for (String line; (line = reader.readLine()) != null; )
			{
				line = line.trim();
				if (!line.isEmpty() && !line.startsWith("#"))
					lines.add(line.split("\\s+"));
			}
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
		return lines;
	}

	private static Number3d number3d(String[] line)
	{
		return new Number3d(Float.parseFloat(line[1]), Float.parseFloat(line[2]), Float.parseFloat(line[3]));
	}

	private static int channel(String value)
	{
		return Math.round(Float.parseFloat(value) * 255);
	}
}
