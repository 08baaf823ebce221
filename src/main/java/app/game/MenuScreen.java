/*
 * Builds and runs the start menu: each show() creates a fresh stage holding a title, a two-by-two
 * grid of game-start buttons, a bottom row of icon buttons and a hidden dark overlay, all placed
 * in one group. One listener on that group finds the touched actor, plays a press animation and
 * then acts on the actor's name, so the names given in show() must match the strings tested in the
 * listener. Key events reach keyUp before the stage because of the multiplexer order set at the
 * end of show(). render() draws a full-window background with its own batch, then the stage on
 * top.
 */
package app.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class MenuScreen extends InputAdapter implements Screen {
	Stage scene;
	private Texture background;
	private SpriteBatch spriteBatch;
	int tick = 0;
	public static float yOffset = GameScene.designHeight * 0.05f;
	public static float bottomRowOffset = GameScene.designHeight * 0.02f;

	public static Image blackRect, computerButton, localButton;
	static Group stageMain;
	static Group exitPanel;
	public static boolean active;
	public static int gameMode;

	/**
	 * Returns false even after opening the exit dialog, so the multiplexer also passes the key on
	 * to the stage.
	 */
	@Override
	public boolean keyUp(int keycode) {
		// backspace, escape or back key
		if (keycode == Input.Keys.DEL || keycode == Input.Keys.ESCAPE || keycode == Input.Keys.BACK) {

			PanelDialogs.showExitDialog(scene);
		}
		return false;
	}

	@Override
	public void hide() {

	}

	@Override
	public void dispose() {
		// Frees the stage, batch and background created in show(), so dispose() must not run
		// before show() has.
		scene.dispose();
		spriteBatch.dispose();
		background.dispose();
	}

	@Override
	public void resize(int w, int h) {
		// The two-argument update does not re-center the camera, so it is pinned at (360, 640) in
		// world units on every resize.
		scene.getViewport().update(w, h);
		scene.getCamera().position.x = 360;
		scene.getCamera().position.y = 640;
		scene.getCamera().update();
	}

	@Override
	public void show() {
		if (GameScene.rateDialog != null)
			GameScene.rateDialog.setDismissed(false, true);

		// A new stage and group are built on every show(), so a later show() replaces the previous
		// stage and its input setup.
		scene = new Stage(new StretchViewport(GameScene.designWidth, GameScene.designHeight));

		stageMain = new Group();

		spriteBatch = new SpriteBatch();
		background = new Texture(Gdx.files.internal("board/gamebackg.jpg"));

		UiFactory.createNamedSprite("ludotitle", "board/gamename.png",
				GameScene.designWidth / 2.0f - 480.0f / 2.0f, GameScene.designHeight * 0.72f + yOffset, 480, 151, 1f,
				1f, true, Touchable.disabled, stageMain);

		// Columns sit at the center minus or plus buttonSpacing, e.g. left x = 0.5W - 0.18W -
		// 0.25W = 0.07W and right x = 0.57W, leaving 0.07W margins at each side for a design width
		// W.
		float buttonWidth = GameScene.designWidth * 0.36f;
		float buttonHeight = GameScene.designHeight * 0.2f;
		float buttonSpacing = GameScene.designWidth * 0.25f;
		localButton = UiFactory.createNamedSprite("local2", "board/btn_2p.png",
				GameScene.designWidth / 2.0f - buttonWidth / 2.0f - buttonSpacing, GameScene.designHeight * 0.45f + yOffset, buttonWidth, buttonHeight, 1f,
				1f, true, Touchable.enabled, stageMain);
		localButton = UiFactory.createNamedSprite("local3", "board/btn_3p.png",
				GameScene.designWidth / 2.0f - buttonWidth / 2.0f + buttonSpacing, GameScene.designHeight * 0.45f + yOffset,
				GameScene.designWidth * 0.36f, GameScene.designHeight * 0.2f, 1f, 1f, true, Touchable.enabled, stageMain);

		// The lower row's y is 0.5H - 0.3H = 0.2H (plus yOffset), exactly one button height below
		// the upper row at 0.45H, so the rows are 0.05H apart.
		localButton = UiFactory.createNamedSprite("local4", "board/btn_4p.png",
				GameScene.designWidth / 2.0f - buttonWidth / 2.0f - buttonSpacing,
				GameScene.designHeight * 0.5f - GameScene.designHeight * 0.3f + yOffset,
				GameScene.designWidth * 0.36f, GameScene.designHeight * 0.2f, 1f, 1f, true, Touchable.enabled, stageMain);

		computerButton = UiFactory.createNamedSprite("computer", "board/btn_comp.png",
				GameScene.designWidth / 2.0f - buttonWidth / 2.0f + buttonSpacing,
				GameScene.designHeight * 0.5f - GameScene.designHeight * 0.3f + yOffset,
				GameScene.designWidth * 0.36f, GameScene.designHeight * 0.2f, 1f, 1f, true, Touchable.enabled, stageMain);

		float bottomRowY = GameScene.designHeight * 0.09f - bottomRowOffset;
		// The icon and its name are picked from GameScene.muted when the menu is built; the
		// listener later swaps both when the icon is tapped.
		if (!GameScene.muted) {

			// The sound icon follows GameScene.muted.
			UiFactory.createNamedSprite("music_on", "board/souon.png", 72f, bottomRowY, 90, 93, 1f, 1f, true,
					Touchable.enabled, stageMain);
		} else {
			UiFactory.createNamedSprite("music_off", "board/souoff.png", 72f, bottomRowY,
					90, 93,
					1f, 1f, true, Touchable.enabled, stageMain);
		}
		// Bottom-row icons are 90 wide and spaced 162 apart from x = 72, leaving a 72-unit gap
		// between neighbours.
		UiFactory.createNamedSprite("like", "board/btn_rate.png", 234f, bottomRowY, 90, 93,
				1f,
				1f, true, Touchable.enabled, stageMain);
		UiFactory.createNamedSprite("share", "board/btn_share.png", 396f, bottomRowY, 90, 93,
				1f,
				1f, true, Touchable.enabled, stageMain);

		UiFactory.createNamedSprite("privacy", "board/btn_privacy.png", 558f, bottomRowY,
				90,
				93, 1f,
				1f, true, Touchable.enabled, stageMain);

		// A 3000 by 3000 overlay starting at (-300, -300) covers the whole view; it is created
		// hidden and untouchable.
		blackRect = UiFactory.createNamedSprite("blackrect", "board/dark.png", -300, -300,
				3000f, 3000f, 1f, 1f, false,
				Touchable.disabled, stageMain);

		blackRect = UiFactory.createNamedSprite("blackrect", "board/dark.png", -300, -300,
				3000f, 3000f, 1f, 1f, false,
				Touchable.disabled, stageMain);

		stageMain.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Actor hit;
				// Only the primary pointer button is handled; other buttons return without sound
				// or animation.
				if (button != 0) {
					return false;
				}

				// The tap sound plays before the hit test, so a touch on empty space still clicks
				// when sound is on.
				if (!GameScene.muted) {
					GameScene.tapSound.setVolume(GameScene.tapSound.play(), 0.6f);
				}
				// With touchable set to true the hit test skips actors made Touchable.disabled,
				// such as the title and overlay; actors without a name are ignored as well.
				hit = stageMain.hit(x, y, true);
				if (hit == null || hit.getName() == null) {

					return false;
				}

				// The action runs only after both 0.3-second scale steps finish, so a screen
				// change or toggle happens about 0.6 seconds after the touch.
				hit.addAction(Actions.sequence(
						Actions.scaleTo(.95f, .95f, 0.3f, Interpolation.pow2In),

						Actions.scaleTo(1f, 1f, 0.3f, Interpolation.pow2Out),

						Actions.run(new Runnable() {
							@Override
							public void run() {
								// show game screen etc

								if ("computer".equals(hit.getName())) {

									// The second GameScreen argument is 1 for the computer button
									// and 2, 3 or 4 for the local buttons.
									GameScene.instance.setScreen(
											new GameScreen(MenuScreen.gameMode, 1));

								} else if ("local2".equals(hit.getName())) {
									GameScene.instance.setScreen(new GameScreen(MenuScreen.gameMode, 2));
									System.out.println(gameMode + "  2  game mode " + GameScreen.gameMode);

								} else if ("local3".equals(hit.getName())) {

									GameScene.instance.setScreen(new GameScreen(MenuScreen.gameMode, 3));
									System.out.println(gameMode + "  33 game mode " + GameScreen.gameMode);

								} else if ("local4".equals(hit.getName())) {
									GameScene.instance.setScreen(
											new GameScreen(MenuScreen.gameMode, 4));

								} else if ("share".equals(hit.getName())) {

								} else if ("like".equals(hit.getName())) {
									// Opens an external store page through the platform's URI
									// handler.
									Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.example.app");
								} else if ("music_on".equals(hit.getName())) {

									// Renaming the actor makes the next tap take the opposite
									// branch, so name, texture and GameScene.muted stay in step.
									hit.setName("music_off");
									((Image) hit).setDrawable(
											new TextureRegionDrawable(new TextureRegion(UiFactory.loadTexture("board/souoff.png"))));

									GameScene.muted = true;
								} else if ("music_off".equals(hit.getName())) {
									hit.setName("music_on");
									((Image) hit).setDrawable(
											new TextureRegionDrawable(new TextureRegion(UiFactory.loadTexture("board/souon.png"))));

									GameScene.muted = false;
								} else if ("setting1".equals(hit.getName())) {

									System.out.println(" actor " + hit.getName());

								} else if ("privacy".equals(hit.getName())) {

								}
							}
						})));

				return false;
			}

		});

		scene.addActor(stageMain);
		// Set up to receive input from the Scenes
		Gdx.input.setInputProcessor(new InputMultiplexer(this, scene));

		// Catching the back key delivers it to keyUp instead of letting the platform handle it.
		Gdx.input.setCatchBackKey(true);
	}

	@Override
	public void render(float dt) {

		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		spriteBatch.begin();
		// The background is drawn in window pixels with the batch's default projection, apart from
		// the stage's stretch viewport.
		spriteBatch.draw(
				background, 0f, 0f, Gdx.graphics.getWidth(),
				Gdx.graphics.getHeight());
		spriteBatch.end();

		// act() runs before draw() so the press animations advance each frame before the stage is
		// drawn.
		scene.act();
		scene.draw();
	}

	@Override
	public void pause() {
		// Pausing is forwarded to the shared rate dialog when one exists.
		if (GameScene.rateDialog != null)
			GameScene.rateDialog.onPause();
	}

	@Override
	public void resume() {

	}

}
