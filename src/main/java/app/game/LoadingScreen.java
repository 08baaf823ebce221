/*
 * Shows a loading bar over the game background, then switches to the menu screen. show builds a
 * stage over the design size, a fixed back image and a SlidingSprite bar on top of it, plus a
 * forever action that steps the bar's offset every 0.02 s. When progress reaches 1, that action
 * sets a new MenuScreen. render clears the screen, draws the background in window pixels, then
 * acts and draws the stage.
 */
package app.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class LoadingScreen extends InputAdapter implements Screen {

    private Stage stage;
    private SpriteBatch batch;
    private Texture background;
    long startTime;
    Group loadingGroup;
    Image loadingBack;
    SlidingSprite loadingBar;
    Texture loadingTop;
    /**
     * Fraction of the bar revealed. It gains 0.02 every 0.02 s, so it reaches 1 after about 50
     * steps, roughly one second of stage time.
     */
    float progress;

    @Override
    public void hide() {
    }

    @Override
    public void dispose() {
        stage.dispose();
        batch.dispose();
        background.dispose();
        // loadingTop is created in show alongside the batch and background, so it is freed here
        // with them.
        loadingTop.dispose();
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void resize(int width, int height) {
        // The camera is pinned at 360,640 after each update, matching the game screen.
        stage.getViewport().update(width, height);
        stage.getCamera().position.x = 360.0F;
        stage.getCamera().position.y = 640.0F;
        stage.getCamera().update();
    }

    @Override
    public void show() {

        stage = new Stage(new StretchViewport(GameScene.designWidth, GameScene.designHeight));


        loadingGroup = new Group();
        batch = new SpriteBatch();
        background = new Texture(Gdx.files.internal("board/gamebackg.jpg"));


        startTime = System.currentTimeMillis();

        stage.addActor(loadingGroup);
        loadingBack = new Image(UiFactory.loadTexture("board/loading_back.png"));
        loadingBack.setSize(281f, 90f);
        loadingBack.setPosition(GameScene.designWidth / 2f - 140f, 500f);
        loadingGroup.addActor(loadingBack);

        loadingTop = new Texture(Gdx.files.internal("board/loading_top.png"));
        loadingTop.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        loadingBar = new SlidingSprite(loadingGroup, loadingTop, GameScene.designWidth / 2f - 140f, 500f, GameScene.designWidth * 0.39f, 90f);

        progress = 0f;
        loadingBar.addAction(Actions.forever(
                Actions.sequence(
                        Actions.delay(0.02f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                progress += 0.02f;
                                // The offset grows in proportion to progress. At 0.5 with a design
                                // width of 720, the bar slides by 140.4.
                                loadingBar.setOffset(progress * (GameScene.designWidth * 0.39f));
                                if (progress >= 1f) {
                                    GameScene.instance.setScreen(new MenuScreen());
                                }
                            }
                        })
                )
        ));

    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batch.begin();
        batch.draw(background, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        batch.end();
        stage.act();
        stage.draw();
    }


}
