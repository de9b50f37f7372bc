/*
 * Builds and animates a layered 3D wallpaper scene with min3d: a textured backdrop, four flat
 * layers, seven OBJ models and three sprites whose textures are swapped frame by frame. initScene
 * registers every bitmap as a named texture, creates the objects, adds them to the scene and
 * applies the stored background. updateScene reads the objects initScene creates, so it must run
 * after it; it advances frame counters, drifts three layers, bobs models[1], turns all models
 * toward rot and moves the flame sprites to follow models[0]. onOffsetsChanged sets rot from the
 * horizontal wallpaper offset, and SetBackground records a colour choice that ApplyBackground
 * applies once the backdrop exists.
 */
package com.dalravo.noruzlivewallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import min3d.Shared;
import min3d.Utils;
import min3d.core.Object3dContainer;
import min3d.objectPrimitives.Rectangle;
import min3d.parser.IParser;
import min3d.parser.Parser;
import min3d.vos.Light;
import min3d.vos.LightType;
import min3d.vos.TextureVo;
import min3d.wallpaper.CommonRender;

public class TestRenderer extends CommonRender {
	private Context mContext;
    /**
     * Choice kept by SetBackground so initScene can apply it once the backdrop exists; it must be
     * non-null when initScene runs, since ApplyBackground calls equals on it.
     */
    private String selectedBackGroung;
    public  TestRenderer(Context _context)
   {
   	super(_context);
   	mContext = _context;
   	
   }
   
   private Rectangle backgroung;

	private Rectangle layer1;
	private Rectangle layer2;
	private Rectangle layer3;
	private Rectangle layer4;
	private Rectangle layerCost;
	/**
	 * Models in parser order; updateScene treats index 0 as the rotation reference for all of them
	 * and index 1 as the bobbing model.
	 */
	private Object3dContainer[] models;

	private Rectangle sprite_Left;
	private Rectangle sprite_Right;
	private Rectangle sprite_Ray;
   /**
    * Per-frame texture lists for the flame and ray sprites; updateScene picks one entry by counter
    * and swaps it in with addReplace.
    */
   private TextureVo[] TVO_candleL;
   private TextureVo[] TVO_candleR;
   private TextureVo[] TVO_Ray;
	/**
	 * Frame counters, wrapped by updateScene: _count runs 0..37 for the right flame, _countLeft
	 * 1..38 for the left flame, _countRay 0..104 for the ray.
	 */
	private int _count;
	private int _countLeft;
	private int _countRay;
	private TextureVo TVO_back_red;
	private TextureVo TVO_back_green;
	private TextureVo TVO_back_blue;
	private TextureVo TVO_back_black;
	/**
	 * Direction (+1 or -1) of each drifting layer; l1X..l3X hold each layer's start x, the centre
	 * of its swing.
	 */
	private int l1Dir;
	private int l2Dir;
	private int l3Dir;
	private float l1X;
	private float l2X;
	private float l3X;
	
	private int objDir;

	/**
	 * fishDir is the sign of fishY's change; fishY is the per-frame y step added to models[1],
	 * starting at 0.
	 */
	private int fishDir;
	private float fishY;
	
   @Override
   public void initScene()

	{
	   scene.backgroundColor().setAll( 0, 0,0, 0);   	
		// Each bitmap is decoded, registered with the texture manager under a string id and
		// recycled straight away, so the Bitmap must not be touched afterwards; later code refers
		// to textures only by these ids.
		Bitmap b0 = Utils.makeBitmapFromResourceId(mContext, R.drawable.bg_red);
		Shared.textureManager().addTextureId(b0, "b0", false);
		b0.recycle();
		Bitmap b00 = Utils.makeBitmapFromResourceId(mContext, R.drawable.bg_green);
		Shared.textureManager().addTextureId(b00, "b00", false);
		b00.recycle();
		Bitmap b000 = Utils.makeBitmapFromResourceId(mContext, R.drawable.bg_blue);
		Shared.textureManager().addTextureId(b000, "b000", false);
		b000.recycle();
		Bitmap b0000 = Utils.makeBitmapFromResourceId(mContext, R.drawable.bg_black);
		Shared.textureManager().addTextureId(b0000, "b0000", false);
		b0000.recycle();
       
		Bitmap b1 = Utils.makeBitmapFromResourceId(mContext, R.drawable.text1);
		Shared.textureManager().addTextureId(b1, "b1", false);
		b1.recycle();
		Bitmap b2 = Utils.makeBitmapFromResourceId(mContext, R.drawable.text2);
		Shared.textureManager().addTextureId(b2, "b2", false);
		b2.recycle();
		Bitmap b3 = Utils.makeBitmapFromResourceId(mContext, R.drawable.text3);
		Shared.textureManager().addTextureId(b3, "b3", false);
		b3.recycle();
		Bitmap b4 = Utils.makeBitmapFromResourceId(mContext, R.drawable.sal);
		Shared.textureManager().addTextureId(b4, "b4", false);
		b4.recycle();
		
		
    	   Bitmap candle001 = Utils.makeBitmapFromResourceId(mContext, R.drawable.candle001);
   	  Shared.textureManager().addTextureId(candle001, "candle001", false);
   	  candle001.recycle();
   	  Bitmap candle002 = Utils.makeBitmapFromResourceId(mContext, R.drawable.candle002);
   	  Shared.textureManager().addTextureId(candle002, "candle002", false);
   	  candle002.recycle();
   	  Bitmap candle003 = Utils.makeBitmapFromResourceId(mContext, R.drawable.candle003);
   	  Shared.textureManager().addTextureId(candle003, "candle003", false);
   	  candle003.recycle();
   	  Bitmap candle004 = Utils.makeBitmapFromResourceId(mContext, R.drawable.candle004);
   	  Shared.textureManager().addTextureId(candle004, "candle004", false);
   	  candle004.recycle();
   	  Bitmap candle005 = Utils.makeBitmapFromResourceId(mContext, R.drawable.candle005);
   	  Shared.textureManager().addTextureId(candle005, "candle005", false);
   	  candle005.recycle();
   	  Bitmap candle006 = Utils.makeBitmapFromResourceId(mContext, R.drawable.candle006);
   	  Shared.textureManager().addTextureId(candle006, "candle006", false);
   	 candle006.recycle();
   	  Bitmap candle007 = Utils.makeBitmapFromResourceId(mContext, R.drawable.candle007);
   	  Shared.textureManager().addTextureId(candle007, "candle007", false);
   	  candle007.recycle();
   	 Bitmap candle008 = Utils.makeBitmapFromResourceId(mContext, R.drawable.candle008);
   	  Shared.textureManager().addTextureId(candle008, "candle008", false);
   	 candle008.recycle();
   	 Bitmap candle009 = Utils.makeBitmapFromResourceId(mContext, R.drawable.candle009);
  	  Shared.textureManager().addTextureId(candle009, "candle009", false);
  	 candle009.recycle();
  	  Bitmap candle010 = Utils.makeBitmapFromResourceId(mContext, R.drawable.candle010);
	  Shared.textureManager().addTextureId(candle010, "candle010", false);
	  candle010.recycle();
      Bitmap candle011 = Utils.makeBitmapFromResourceId(mContext, R.drawable.candle011);
	  Shared.textureManager().addTextureId(candle011, "candle011", false);
	  candle011.recycle();
	   Bitmap candle012 = Utils.makeBitmapFromResourceId(mContext, R.drawable.candle012);
	  Shared.textureManager().addTextureId(candle012, "candle012", false);
	  candle012.recycle();
	  Bitmap candle013 = Utils.makeBitmapFromResourceId(mContext, R.drawable.candle013);
	  Shared.textureManager().addTextureId(candle013, "candle013", false);
	  candle013.recycle();
	  Bitmap candle014 = Utils.makeBitmapFromResourceId(mContext, R.drawable.candle014);
	  Shared.textureManager().addTextureId(candle014, "candle014", false);
	  candle014.recycle();
	  Bitmap candle015 = Utils.makeBitmapFromResourceId(mContext, R.drawable.candle015);
	  Shared.textureManager().addTextureId(candle015, "candle015", false);
	  candle015.recycle();
	  Bitmap candle016 = Utils.makeBitmapFromResourceId(mContext, R.drawable.candle016);
	   Shared.textureManager().addTextureId(candle016, "candle016", false);
	   candle016.recycle();
	   Bitmap candle017 = Utils.makeBitmapFromResourceId(mContext, R.drawable.candle017);
	   Shared.textureManager().addTextureId(candle017, "candle017", false);
	   candle017.recycle();
	   Bitmap candle018 = Utils.makeBitmapFromResourceId(mContext, R.drawable.candle018);
	  Shared.textureManager().addTextureId(candle018, "candle018", false);
	   candle018.recycle();
	  Bitmap candle019 = Utils.makeBitmapFromResourceId(mContext, R.drawable.candle019);
	  Shared.textureManager().addTextureId(candle019, "candle019", false);
	   candle019.recycle();
	   
	   Bitmap light001 = Utils.makeBitmapFromResourceId(mContext, R.drawable.light001);
		  Shared.textureManager().addTextureId(light001, "light001", false);
		  light001.recycle();
	      Bitmap light002 = Utils.makeBitmapFromResourceId(mContext, R.drawable.light002);
		  Shared.textureManager().addTextureId(light002, "light002", false);
		  light002.recycle();
		   Bitmap light003 = Utils.makeBitmapFromResourceId(mContext, R.drawable.light003);
		  Shared.textureManager().addTextureId(light003, "light003", false);
		  light003.recycle();
		  Bitmap light004 = Utils.makeBitmapFromResourceId(mContext, R.drawable.light004);
		  Shared.textureManager().addTextureId(light004, "light004", false);
		  light004.recycle();
		  Bitmap light005 = Utils.makeBitmapFromResourceId(mContext, R.drawable.light005);
		  Shared.textureManager().addTextureId(light005, "light005", false);
		  light005.recycle();
		  Bitmap light006 = Utils.makeBitmapFromResourceId(mContext, R.drawable.light006);
		  Shared.textureManager().addTextureId(light006, "light006", false);
		 light006.recycle();
		  Bitmap light007 = Utils.makeBitmapFromResourceId(mContext, R.drawable.light007);
		  Shared.textureManager().addTextureId(light007, "light007", false);
		  light007.recycle();
		 Bitmap light008 = Utils.makeBitmapFromResourceId(mContext, R.drawable.light008);
		  Shared.textureManager().addTextureId(light008, "light008", false);
		 light008.recycle();
		 Bitmap light009 = Utils.makeBitmapFromResourceId(mContext, R.drawable.light009);
		  Shared.textureManager().addTextureId(light009, "light009", false);
		 light009.recycle();
		  Bitmap light010 = Utils.makeBitmapFromResourceId(mContext, R.drawable.light010);
		  Shared.textureManager().addTextureId(light010, "light010", false);
		  light010.recycle();
	      Bitmap light011 = Utils.makeBitmapFromResourceId(mContext, R.drawable.light011);
		  Shared.textureManager().addTextureId(light011, "light011", false);
		  light011.recycle();
		   Bitmap light012 = Utils.makeBitmapFromResourceId(mContext, R.drawable.light012);
		  Shared.textureManager().addTextureId(light012, "light012", false);
		  light012.recycle();
		  Bitmap light013 = Utils.makeBitmapFromResourceId(mContext, R.drawable.light013);
		  Shared.textureManager().addTextureId(light013, "light013", false);
		  light013.recycle();
		  Bitmap light014 = Utils.makeBitmapFromResourceId(mContext, R.drawable.light014);
		  Shared.textureManager().addTextureId(light014, "light014", false);
		  light014.recycle();
		  Bitmap light015 = Utils.makeBitmapFromResourceId(mContext, R.drawable.light015);
		  Shared.textureManager().addTextureId(light015, "light015", false);
		  light015.recycle();
		  Bitmap light016 = Utils.makeBitmapFromResourceId(mContext, R.drawable.light016);
		   Shared.textureManager().addTextureId(light016, "light016", false);
		   light016.recycle();
		   Bitmap light017 = Utils.makeBitmapFromResourceId(mContext, R.drawable.light017);
		   Shared.textureManager().addTextureId(light017, "light017", false);
		   light017.recycle();
		   Bitmap light018 = Utils.makeBitmapFromResourceId(mContext, R.drawable.light018);
		  Shared.textureManager().addTextureId(light018, "light018", false);
		   light018.recycle();
		  Bitmap light019 = Utils.makeBitmapFromResourceId(mContext, R.drawable.light019);
		  Shared.textureManager().addTextureId(light019, "light019", false);
		   light019.recycle();
		   Bitmap light020 = Utils.makeBitmapFromResourceId(mContext, R.drawable.light020);
		   Shared.textureManager().addTextureId(light020, "light020", false);
		   light020.recycle();
		   Bitmap light021 = Utils.makeBitmapFromResourceId(mContext, R.drawable.light021);
		   Shared.textureManager().addTextureId(light021, "light021", false);
		   light021.recycle();

	   
	      Log.d("Min3D", " SETTING onCreate 11");
	       // Sized to the registered frame counts: 19 flame frames here and 21 ray frames below.
	       TVO_candleL = new TextureVo[19];
	       TVO_candleR = new TextureVo[19];
	       
	       int i=0;
		// Ids are built from the index: i=0 gives candle001. The loops overlap at index 9: this
		// loop writes candle0010 there and the next overwrites it with candle010, so every entry
		// ends up matching a registered id.
		for(i=0;i<10;i++)
		{
			TVO_candleL[i]= new TextureVo("candle00"+(i+1));
			TVO_candleR[i]= new TextureVo("candle00"+(i+1));
		}
		for(i=9;i<19;i++)
		{
			TVO_candleL[i]= new TextureVo("candle0"+(i+1));
			TVO_candleR[i]= new TextureVo("candle0"+(i+1));
		}
		     TVO_Ray = new TextureVo[21];
		// Same overlap as above: index 9 ends as light010, so entries 0..20 map to
		// light001..light021.
		for(i=0;i<10;i++)
		{
			TVO_Ray[i]= new TextureVo("light00"+(i+1));
		}
		for(i=9;i<21;i++)
		{
			TVO_Ray[i]= new TextureVo("light0"+(i+1));
		}
	

		TVO_back_red = new TextureVo("b0");
		TVO_back_green = new TextureVo("b00");
		TVO_back_blue = new TextureVo("b000");
		TVO_back_black = new TextureVo("b0000");
		// Backdrop behind all layers at z -10.5; it gets all four colour textures, and
		// ApplyBackground later swaps one in through addReplace.
		backgroung = new  Rectangle(22, 16, 1, 1);
		backgroung.colorMaterialEnabled(true);
		backgroung.rotation().y = 180;
		backgroung.position().z = -10.5f;
		backgroung.position().y = 0;
		backgroung.position().x = 0.9f;
		backgroung.vertexColorsEnabled(false);
	   backgroung.textures().addById("b0");
	   backgroung.textures().addById("b00");
	   backgroung.textures().addById("b000");
	   backgroung.textures().addById("b0000");

		
		 
	   	IParser[] parseres;
		// Order matters: models[0] is the rotation reference in updateScene and models[1]
		// (fish_obj) is the one that bobs; all seven use the same material file and texture.
		parseres = new IParser[7];
		int parserIndex = 0;
		parseres[parserIndex++] =  Parser.createParser(Parser.Type.OBJ, mContext.getResources(), R.raw.tong_obj, false, R.raw.mesh_mtl, R.drawable.mesh);
		parseres[parserIndex++] =  Parser.createParser(Parser.Type.OBJ, mContext.getResources(), R.raw.fish_obj, false, R.raw.mesh_mtl, R.drawable.mesh);
		parseres[parserIndex++] =  Parser.createParser(Parser.Type.OBJ, mContext.getResources(), R.raw.mesh_obj, false, R.raw.mesh_mtl, R.drawable.mesh);
		parseres[parserIndex++] =  Parser.createParser(Parser.Type.OBJ, mContext.getResources(), R.raw.mirror_obj, false, R.raw.mesh_mtl, R.drawable.mesh);
		parseres[parserIndex++] =  Parser.createParser(Parser.Type.OBJ, mContext.getResources(), R.raw.bulb_obj, false, R.raw.mesh_mtl, R.drawable.mesh);
		parseres[parserIndex++] =  Parser.createParser(Parser.Type.OBJ, mContext.getResources(), R.raw.sabze_obj, false, R.raw.mesh_mtl, R.drawable.mesh);
		parseres[parserIndex++] =  Parser.createParser(Parser.Type.OBJ, mContext.getResources(), R.raw.leaf_obj, false, R.raw.mesh_mtl, R.drawable.mesh);
		
		models = new Object3dContainer[parseres.length];
		// Every model gets the same position and rotation, so they turn as one group and a check
		// on models[0] stands for all; rotation y 160 equals rot at xOffset 0.
		for (int modelIndex=0; modelIndex<parseres.length; modelIndex++) 
		{
			parseres[modelIndex].parse();
			models[modelIndex] = parseres[modelIndex].getParsedObject();
			models[modelIndex].position().z = -0.5f;
			models[modelIndex].position().y = -0.5f;
			models[modelIndex].position().x = 0.35f;
			models[modelIndex].rotation().x += 30;
			models[modelIndex].rotation().y = 160f;
			models[modelIndex].vertexColorsEnabled(false);
			models[modelIndex].colorMaterialEnabled(true);
		}
	   
		 
		
		
		Light _lightWhite=new Light();
		_lightWhite.ambient.setAll(0xFFFFFFFF);
		_lightWhite.diffuse.setAll(0xFFFFFFFF);
		_lightWhite.type(LightType.POSITIONAL);

		layer1 = new  Rectangle(12, 6, 1, 1);
		layer1.colorMaterialEnabled(true);
		layer1.rotation().y = 180;
		layer1.position().z = -9f;
		layer1.position().y = 3f;
		// The start x is kept in l1X too; updateScene bounces the layer within l1X ± 1.0, and
		// layers 2 and 3 within ± 1.1 of theirs.
		layer1.position().x = l1X=-2;
		layer1.vertexColorsEnabled(false);
		layer1.textures().addById("b1");
		
		layer2 = new  Rectangle(12, 6, 1, 1);
		layer2.colorMaterialEnabled(true);
		layer2.rotation().y = 180;
		layer2.position().z = -9.5f;
		layer2.position().y = 3f;
		layer2.position().x = l2X=-2.2f;
		layer2.vertexColorsEnabled(false);
		layer2.textures().addById("b2");

		layer3 = new  Rectangle(10, 10, 1, 1);
		layer3.colorMaterialEnabled(true);
		layer3.rotation().y = 180;
		layer3.position().z = -8;
		layer3.position().y = 2f;
		layer3.position().x = l3X=-1.8f;
		layer3.vertexColorsEnabled(false);
		layer3.textures().addById("b3");

		layer4 = new  Rectangle(2.4f, 2, 1, 1);
		layer4.colorMaterialEnabled(true);
		layer4.rotation().y = 180;
		layer4.position().z = -3.01f;
		layer4.position().y = 2.5f;
		layer4.position().x = -1.5f;
		layer4.vertexColorsEnabled(false);
		layer4.textures().addById("b4");
		
	
      	
		sprite_Ray = new  Rectangle(4, 8, 1, 1);
		sprite_Ray.colorMaterialEnabled(true);
		sprite_Ray.rotation().y = 180;
		sprite_Ray.position().z =-0f;
		sprite_Ray.position().y = 0 - 0.5f;
		sprite_Ray.position().x = 0 - 0;
		sprite_Ray.vertexColorsEnabled(false);
        
		// The ray sprite gets all 21 frames, light001..light021; updateScene then replaces its
		// texture from TVO_Ray.
		for(i=0;i<9;i++)
		{
			sprite_Ray.textures().addById("light00"+(i+1));
		}
		for(i=9;i<21;i++)
		{
			sprite_Ray.textures().addById("light0"+(i+1));
		}
	
		
		sprite_Right = new  Rectangle(1.3f, 1.3f, 1, 1);
		sprite_Right.colorMaterialEnabled(true);
		sprite_Right.rotation().y = 180;
		sprite_Right.position().z = -0f;
		sprite_Right.position().y = 0.53f;
		sprite_Right.position().x = 1.12f;
		sprite_Right.vertexColorsEnabled(false);
		for(i=0;i<9;i++)
		{
			sprite_Right.textures().addById("candle00"+(i+1));
		}
		for(i=9;i<19;i++)
		{
			sprite_Right.textures().addById("candle0"+(i+1));
		}

		sprite_Left = new  Rectangle(1.5f, 1.5f, 1, 1);
		sprite_Left.colorMaterialEnabled(true);
		sprite_Left.rotation().y = 180;
		sprite_Left.position().z = -0.3f;
		sprite_Left.position().y = 0.715f;
		sprite_Left.position().x = 0f;
		sprite_Left.vertexColorsEnabled(false);
		// The left flame's textures go in with the halves swapped, candle010..candle019 then
		// candle001..candle009, the reverse of the right flame's order.
		for(i=9;i<19;i++)
		{
			sprite_Left.textures().addById("candle0"+(i+1));
		}
		for(i=0;i<9;i++)
		{
			sprite_Left.textures().addById("candle00"+(i+1));
		}
		l1Dir=1;
		 l2Dir=-1;
		 l3Dir=1;
		 objDir=-1;;
		_count=0;
		// _countLeft starts at 21 while _count starts at 0, so the flames run out of step: on the
		// first update _count is 1 (odd) and (22-1)/2 gives the left flame index 10, candle011; on
		// the second the right flame gets index 1.
		_countLeft=21;
		_countRay=0;
		fishDir=1;
		models[1].position().y -= 0.004f;
		scene.addChild(backgroung);
		scene.addChild(layer2);
		scene.addChild(layer1);
		scene.addChild(layer3);
		scene.addChild(layer4);
		for (int modelIndex=0; modelIndex<parseres.length; modelIndex++)
		    scene.addChild(models[modelIndex]);
		scene.addChild(sprite_Left);
		scene.addChild(sprite_Right);
		scene.addChild(sprite_Ray);
		scene.lights().add(_lightWhite);
		// Applies the choice SetBackground stored; any earlier SetBackground call got no effect
		// from ApplyBackground because the backdrop textures were still null.
		ApplyBackground(selectedBackGroung);
	}
	
	
	
   @Override
   public void updateScene() 
	{

	       
	     	
		// All three counters advance every frame and then wrap: _count after 37 to 0, _countLeft
		// after 38 to 1, _countRay after 104 to 0.
		_countLeft++;
		_count++;
		++_countRay;
		
		
		if(_count>37)
			_count=0;
		
		if(_countLeft>38)
			_countLeft=1;
		
		if(_countRay>104)
			_countRay=0;
		
		// The ray frame changes every fifth frame: _countRay 0..104 divided by 5 gives indexes
		// 0..20, one per TVO_Ray entry; 100 picks index 20, light021, and 101..104 change nothing.
		if((_countRay%5)==0)
{
	sprite_Ray.textures().addReplace(TVO_Ray[_countRay/5]);
}
		// Even frames update the right flame and odd frames the left, so each changes every other
		// frame; _count/2 for 0, 2, ..., 36 gives 0..18, the 19 flame frames.
		if(_count%2==0)
		{
			sprite_Right.textures().addReplace(TVO_candleR[_count/2]);
		}
		else
		{
			// (_countLeft-1)/2 maps 1..38 to 0..18; the left flame also takes its frames from
			// TVO_candleR.
			sprite_Left.textures().addReplace(TVO_candleR[(_countLeft-1)/2]);
		}
		
		// slow up and down bobbing of the fish model
		fishY+=0.00001f*fishDir;
		// fishY changes by 0.00001 per frame and reverses once past ±0.001, about 100 frames per
		// half swing, giving a triangle wave that the position below integrates.
		if(fishDir==1)
		{
			if(fishY>0.001f)
				fishDir=-1;
		}
		else
		{
			if(fishY<-0.001f)
				fishDir=1;	
		}
		
		// Each layer moves 0.005 or 0.006 per frame and reverses past its bound; layer1 starting
		// at -2 needs about 200 frames to pass -1.0, while layer2 starts moving the other way.
		layer1.position().x += 0.005f*l1Dir;
		if(l1Dir==1)
		{      
			if(layer1.position().x>l1X+1.0f)
				l1Dir=-1;
		}
		else
		{
			if(layer1.position().x<l1X-1.0f)
				l1Dir=1;	
		}

		layer2.position().x += l2Dir*0.006f;
		if(l2Dir==1)
		{
			if(layer2.position().x>l2X+1.1)
				l2Dir=-1;
		}
		else
		{
			if(layer2.position().x<l2X-1.1)
				l2Dir=1;	
		}

		layer3.position().x += l3Dir*0.006f;
		if(l3Dir==1)
		{
			if(layer3.position().x>l3X+1.1)
				l3Dir=-1;
		}
		else
		{
			if(layer3.position().x<l3X-1.1)
				l3Dir=1;	
		}
		
		// Models step at most one degree per frame toward rot, so they stop on it. rot is 0 until
		// the first offsets callback.
		if(models[0].rotation().y>rot)
			for (int modelIndex=0; modelIndex<models.length; modelIndex++)		
			{
				// A model 0.4 degree above rot lands exactly on it instead of overshooting; only
				// models[0] is compared, which holds because all models keep the same rotation.
				models[modelIndex].rotation().y-=Math.min(1.0f, models[modelIndex].rotation().y-rot);
			}
		else
			if(models[0].rotation().y<rot)
				for (int modelIndex=0; modelIndex<models.length; modelIndex++)		
				{
					models[modelIndex].rotation().y+=Math.min(1.0f, rot-models[modelIndex].rotation().y);
				}
		// fishY is a velocity, not an offset, so the model's y accumulates it and rises and falls
		// smoothly.
		models[1].position().y+=fishY;
		
		// keep the candle flames on the candles while the models rotate
		float deltaY= 160-models[0].rotation().y;
	
		// deltaY is 0 with the models at 160 and 20 at rot 140. Two linear fits meet at deltaY 10;
		// this branch subtracts 10, so deltaY 15 becomes 5 and puts the right flame at y 0.08, x
		// 1.18.
		if(deltaY>10)
		{
			 deltaY-=10;
			 sprite_Right.position().y=0.11f-0.006f*deltaY;
			 sprite_Right.position().x=1.15f+0.006f*deltaY;
			 sprite_Left.position().y=0.4f+0.001f*deltaY;
			 sprite_Left.position().x=0.13f+0.015f*deltaY;
			Log.d("Min3D", " SETTING  condition1 " +deltaY);
		}
		else if(deltaY<=10)
		 {
			// At deltaY 10 this puts the right flame at y 0.11, x 1.15, the same point the other
			// branch gives at its start, so it moves without a jump.
			sprite_Right.position().y=0.18f-0.007f*deltaY;
			sprite_Right.position().x=1.06f+0.009f*deltaY;
			sprite_Left.position().y=0.375f+0.0015f*deltaY;
			sprite_Left.position().x=-0.01f+0.015f*deltaY;
			 
			Log.d("Min3D", " SETTING  condition2 " +deltaY);
		}
	
		
	}   
	
   
   
   
   private float rot;
   @Override
   public void onOffsetsChanged(float xOffset, float yOffset,
 			  float xStep, float yStep,
 			  int xPixels, int yPixels) {
 			// Maps the offset to degrees: xOffset 0 gives 160, the models' initial rotation, 0.5
 			// gives 150 and 1 gives 140; updateScene does the turning.
 			rot = 160-20*xOffset;
 			 Log.d("Min3D", " DELTA rot " + rot + " xOffset  " + xOffset);
 		}


	/**
	 * Storing first keeps an early call from being lost: ApplyBackground returns at once before
	 * initScene, and initScene applies the stored value at its end.
	 */
	public void SetBackground(String selectedBack) {
		
	selectedBackGroung = selectedBack;
		ApplyBackground(selectedBackGroung);
		
	}
	public void ApplyBackground(String selectedBack) {
		// Does nothing until initScene has created the backdrop and its textures.
		if(backgroung==null || TVO_back_green==null || TVO_back_blue==null || TVO_back_red==null || TVO_back_black==null)
			return;
		
		// Only green, blue and black are matched, case-sensitively; any other string, including
		// red, falls to the red texture.
		if(selectedBack.equals("green")){
			
			Log.d("Min3D", " SETTING  green "+selectedBack);
			backgroung.textures().addReplace(TVO_back_green);
			
		}
		else if(selectedBack.equals("blue")){
		
			Log.d("Min3D", " SETTING  blue " +selectedBack);
									backgroung.textures().addReplace(TVO_back_blue);
		}
		
		else if(selectedBack.equals("black")){
			
			Log.d("Min3D", " SETTING  black " +selectedBack);
		backgroung.textures().addReplace(TVO_back_black);
			
		}
		else{
			Log.d("Min3D", " SETTING  default "+selectedBack);
			backgroung.textures().addReplace(TVO_back_red);
		}
		
	}   

}
