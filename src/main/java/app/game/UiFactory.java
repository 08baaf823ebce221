/*
 * Builds scene2d images from texture files, setting position, size, visibility, touchability and a
 * centered origin, and adds each one to the given group or stage. Every factory loads a fresh
 * texture through loadTexture, which the caller then owns.
 */
package app.game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

public class UiFactory {

	public static Image createSprite(String fileName,
	      float x, float y, float w, float h,
	      float scaleX, float scaleY,
	      Boolean visible, Touchable state, Group stage) {

		Image result = new Image(loadTexture(fileName));

		result.setPosition(x, y);
		result.setVisible(visible);

		result.setSize(w, h);

		result.setTouchable(state);

		// The origin is taken from the size just set, so scaling happens around the image center;
		// it must follow setSize.
		result.setOrigin(result.getWidth() / 2, result.getHeight() / 2);
		result.setScale(scaleX, scaleY);
		// Align.top places the drawable at the top of the actor's bounds when the aspect ratios
		// differ.
		result.setAlign(Align.top);

		stage.addActor(result);

		return result;
	}
	
	public static Image createIndexedSprite(String fileName,
	      float x, float y, float w, float h,
	      float scaleX, int index, boolean visible,
	      Touchable buttonState, Stage scene) {

		// The index is handed to the PawnSprite constructor, and the sprite is added straight to a
		// stage rather than a group.
		PawnSprite result = new PawnSprite(loadTexture(fileName), index);

		result.setPosition(x, y);
		
		result.setSize(w, h);
		// The single-argument setScale scales both axes by the same factor.
		result.setScale(scaleX);

		result.setOrigin(result.getWidth() / 2, result.getHeight() / 2);
		result.setVisible(visible);
		result.setTouchable(buttonState);

		result.setAlign(Align.top);
		
		scene.addActor(result);


		return result;

	}


	public static Image createNamedSprite(String name,
	      String fileName,
	      float x, float y, float w, float h,
	      float scaleX, float scaleY,
	      Boolean visible, Touchable buttonState, Group stage) {

		Image result = new Image(loadTexture(fileName));

		result.setPosition(x, y);
		
		result.setVisible(visible);

		result.setSize(w, h);

		result.setTouchable(buttonState);

		result.setOrigin(result.getWidth() / 2, result.getHeight() / 2);
		result.setScale(scaleX, scaleY);
		result.setAlign(Align.top);

		// The name is what MenuScreen's listener compares against to decide what a tap does.
		result.setName(name);

		stage.addActor(result);

		return result;

	}

	/**
	 * Unlike the other factories, no setAlign call is made here, and the stage is also given to the
	 * sprite constructor.
	 */
	public static PawnSprite createAnimatedSprite(PlayerBoard playerBoard, String filename,
	      float x, float y, float w, float h, float scaleX, float scaleY, int index, int steps,
	      boolean visible,
	      Touchable buttonState, Group parent) {

		// Unlike the other factories, this one returns the PawnSprite type, so callers keep its
		// specific type.
		PawnSprite sprite = new PawnSprite(loadTexture(filename), index, steps, playerBoard, parent);
		sprite.setPosition(x, y);
		sprite.setVisible(visible);
		sprite.setTouchable(buttonState);
		sprite.setSize(w, h);
		sprite.setOrigin(sprite.getWidth() / 2, sprite.getHeight() / 2);
		sprite.setScale(scaleX, scaleY);
		parent.addActor(sprite);

		return sprite;

	}

	public static Texture loadTexture(String file) {
		// Each call creates a new texture, even for a file that is already loaded.
		Texture result = new Texture(file);
		// Linear filtering smooths the texture when images are drawn larger or smaller than its
		// pixel size.
		result.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		return result;
	}



}
