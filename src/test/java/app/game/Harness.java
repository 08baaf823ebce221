/*
 * Boots a libGDX run with no display, shared by the game tests, and gives them ways to drive it as
 * a user would. The first boot starts a headless application that never updates on its own, then
 * swaps in mocks for GL, graphics and input and a spy on the app; later boots only reset static
 * game state. Tests build a GameScene, advance it with frames or runUntil, and act through tap,
 * key and roll, which reach the input processor caught when a screen set it. rolls fixes the dice
 * faces and place puts pawns on their route before a roll.
 */
package app.game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.doNothing;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import java.nio.IntBuffer;
import java.util.ArrayDeque;
import java.util.Random;
import java.util.function.BooleanSupplier;
import org.junit.jupiter.api.BeforeEach;

/**
 * Runs the game with no display: the headless backend, a mocked GL20 and a 360x640 window, frames
 * of 1/30 s through GameScene.render, and taps and keys through the input processor that the
 * screens set.
 */
abstract class Harness {

    /**
     * Holds whatever processor the code last passed to Gdx.input.setInputProcessor; it is null
     * until a screen sets one, so tap and key must come after that.
     */
    static InputProcessor input;
    /**
     * The spied app's getApplicationListener returns whatever this holds at the moment of the
     * call.
     */
    static GameScene game;

    @BeforeEach
    void boot() {
        // Gdx.gl is null only before the first boot in this JVM, so the backend and mocks are
        // built once and every later test shares them.
        if (Gdx.gl == null) {
            HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
            // A negative rate keeps the headless loop from ever updating, so only the tests' own
            // render calls advance the game.
            config.updatesPerSecond = -1;
            new HeadlessApplication(new ApplicationAdapter() {}, config);
            // The spy keeps the real app's behaviour except for the listener lookup and exit, so a
            // tap on Yes can be verified without ending the app.
            Gdx.app = spy(Gdx.app);
            doAnswer(i -> game).when(Gdx.app).getApplicationListener();
            doNothing().when(Gdx.app).exit();
            GL20 gl = mock(GL20.class);
            when(gl.glCreateShader(anyInt())).thenReturn(1);
            when(gl.glCreateProgram()).thenReturn(1);
            // Both status queries write 1 into the first slot of the caller's buffer, so shader
            // compile and program link read as successful.
            doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
            doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
            Gdx.gl = Gdx.gl20 = gl;
            Graphics graphics = mock(Graphics.class);
            // Each frame reports 1/30 s, matching the 30 renders per second that frames and
            // runUntil count.
            when(graphics.getDeltaTime()).thenReturn(1 / 30f);
            when(graphics.getWidth()).thenReturn(360);
            when(graphics.getHeight()).thenReturn(640);
            when(graphics.getBackBufferWidth()).thenReturn(360);
            when(graphics.getBackBufferHeight()).thenReturn(640);
            Gdx.graphics = graphics;
            Input keysAndTouches = mock(Input.class);
            // Stores each processor a screen installs into input instead of wiring real devices.
            doAnswer(i -> input = i.getArgument(0)).when(keysAndTouches).setInputProcessor(any());
            Gdx.input = keysAndTouches;
        }
        // Statics outlive a test, so the sound, randomness, pause and menu flags and both dialog
        // panels are reset before each one.
        GameScene.muted = false;
        GameScreen.random = new Random();
        GameScreen.inputPaused = GameScreen.menuOpen = false;
        PanelDialogs.quitPanel = null;
        MenuScreen.exitPanel = null;
    }

    /** Starts the program as the desktop launcher does and runs it until the menu shows. */
    static MenuScreen menu() {
        game = new GameScene(null);
        game.create();
        runUntil(() -> game.getScreen() instanceof MenuScreen, 10);
        return (MenuScreen) game.getScreen();
    }

    /** Picks a menu entry and runs the new game until its pawns, dice and turn lights are up. */
    static GameScreen play(String entry) {
        tap(menu().scene, entry);
        runUntil(() -> game.getScreen() instanceof GameScreen, 2);
        frames(2.2f);
        return (GameScreen) game.getScreen();
    }

    static void frames(float seconds) {
        // One second is exactly 30 renders, each seen by the game as 1/30 s.
        for (int i = 0; i < seconds * 30; i++) game.render();
    }

    static void runUntil(BooleanSupplier done, float seconds) {
        // Stops as soon as the condition holds; the assert after the loop turns a timeout into a
        // failure.
        for (int i = 0; i < seconds * 30 && !done.getAsBoolean(); i++) game.render();
        assertTrue(done.getAsBoolean());
    }

    static void tap(Stage stage, String name) {
        // findActor gives null for an unknown name, which then fails with a NullPointerException
        // in the other tap.
        tap(stage, stage.getRoot().findActor(name));
    }

    static void tap(Stage stage, Actor actor) {
        // Aims at the actor's centre, converting local to stage to screen coordinates, where y
        // grows downward.
        Vector2 at = stage.stageToScreenCoordinates(actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
        // Pointer 0 and button 0 make a plain press and release at one point.
        input.touchDown((int) at.x, (int) at.y, 0, 0);
        input.touchUp((int) at.x, (int) at.y, 0, 0);
    }

    static void key(int keycode) {
        input.keyDown(keycode);
        input.keyUp(keycode);
    }

    /** The dice shows these faces, in order. */
    static void rolls(int... faces) {
        ArrayDeque<Integer> next = new ArrayDeque<>();
        for (int face : faces) next.add(face);
        GameScreen.random = new Random() {
            @Override
            public int nextInt(int bound) {
                // Ignores the bound and returns the queued face less one; on an empty queue,
                // remove throws NoSuchElementException, so a test must queue every face that gets
                // drawn.
                return next.remove() - 1;
            }
        };
    }

    /** Puts a pawn on its route at a step count from 1 to 57. */
    static void place(PawnSprite pawn, int steps) {
        pawn.steps = steps;
        // Reads homePath at index steps - 1, so step 1 is index 0 and step 57 the last; a yard
        // value of -1 would be out of range.
        pawn.setPosition(pawn.homePath.get(steps - 1).x, pawn.homePath.get(steps - 1).y);
    }

    static void assertAt(Vector2 at, Actor actor) {
        assertEquals(at.x, actor.getX(), 0.01f);
        assertEquals(at.y, actor.getY(), 0.01f);
    }

    /** Taps the dice and runs the roll and whatever the turn does with it. */
    static void roll(GameScreen screen, float seconds) {
        tap(screen.stage, GameScreen.diceSprite);
        frames(seconds);
    }
}
