package app.game;

public class UiFactory {

	public static b1.b_2 createSprite(String fileName,
	      float x, float y, float w, float h,
	      float scaleX, float scaleY,
	      Boolean visible, z0.i_2 state, z0.e_2 stage) {

		// Each call loads a new texture from the file, with no sharing between sprites that use
		// the same image.
		b1.b_2 result = new b1.b_2(loadTexture(fileName));

		result.b0(x, y);
		result.j0(visible);

		result.g0(w, h);

		result.i0(state);

		// The origin is set to the center after the size is applied, so scaling happens around the
		// middle of the sprite.
		result.Z(result.H() / 2, result.x() / 2);
		result.f0(scaleX, scaleY);
		result.o0(2);

		stage.m0(result);

		return result;
	}
	
	public static b1.b_2 createIndexedSprite(String fileName,
	      float x, float y, float w, float h,
	      float scaleX, int playerId, boolean visible,
	      z0.i_2 buttonState, z0.h_2 scene) {

		// This sprite goes straight onto the scene, not a stage, and the scale call here takes a
		// single value.
		PawnSprite result = new PawnSprite(loadTexture(fileName), playerId);

		result.b0(x, y);
		
		result.g0(w, h);
		result.e0(scaleX);

		result.Z(result.H() / 2, result.x() / 2);
		result.j0(visible);
		result.i0(buttonState);

		result.o0(2);
		
		scene.S(result);


		return result;

	}


	public static b1.b_2 createNamedSprite(String name,
	      String fileName,
	      float x, float y, float w, float h,
	      float scaleX, float scaleY,
	      Boolean visible, z0.i_2 buttonState, z0.e_2 stage) {

		b1.b_2 result = new b1.b_2(loadTexture(fileName));

		result.b0(x, y);
		
		result.j0(visible);

		result.g0(w, h);

		result.i0(buttonState);

		result.Z(result.H() / 2, result.x() / 2);
		result.f0(scaleX, scaleY);
		result.o0(2);

		// The name given here is what the menu click handler compares against, so it must match
		// those strings exactly.
		result.Y(name);

		stage.m0(result);

		return result;

	}

	/**
	 * Unlike the other factories, no o0 call is made here, and the stage is also given to the
	 * sprite constructor.
	 */
	public static PawnSprite createAnimatedSprite(PlayerBoard playerBoard, String filename,
	      float tx, float ty, float w, float h, float scaleX, float scaleY, int tr, int playerId,
	      boolean v,
	      z0.i_2 buttonState, z0.e_2 gr) {

		PawnSprite sprite = new PawnSprite(loadTexture(filename), tr, playerId, playerBoard, gr);
		sprite.b0(tx, ty);
		sprite.j0(v);
		sprite.i0(buttonState);
		sprite.g0(w, h);
		sprite.Z(sprite.H() / 2, sprite.x() / 2);
		sprite.f0(scaleX, scaleY);
		gr.m0(sprite);

		return sprite;

	}

	public static t0.l_2 loadTexture(String file) {
		t0.l_2 result = new t0.l_2(file);
		// Linear filtering smooths textures that are drawn larger or smaller than their source
		// size.
		result.j(t0.l_2.a_2.Linear, t0.l_2.a_2.Linear);
		return result;
	}



}
