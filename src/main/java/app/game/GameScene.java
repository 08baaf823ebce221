package app.game;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;

/**
 * The application screen. It holds shared static game state and sounds, and the reference width
 * and height that WinEffects uses to scale its offsets and sizes.
 */
public class GameScene extends Game {

    public static RateDialog rateDialog;
    /**
     * Reference dimensions that layout fractions multiply. For example, 0.36f * 1280 gives a 460.8
     * vertical offset.
     */
    public static float designWidth = 720.0f;
    public static float designHeight = 1280.0f;

    public static int computerWins;
    public static int playerOneWins;
    public static int playerTwoWins;
    public static int playerThreeWins;
    public static int playerFourWins;
    public static String storageName = "LudoKing";

    public static Sound rollSound;
    public static Sound pawnWalkClockSound;
    public static Sound singleRedSound;
    public static Sound pawnWalkAnticlockSound;
    public static Sound winSound;
    public static Sound pawnsOpenHomeSound;
    public static Sound tapSound;

    public static GameScene instance;
    public static boolean muted;

    /**
     * The constructor writes the static rateDialog field, so the latest instance built replaces it
     * for every reader.
     */
    public GameScene(RateDialog rateDialog) {
        this.rateDialog = rateDialog;
    }

    @Override
    public void resume() {
        super.resume();
        // Opens preferences again after a resume so the named store is in place before further
        // use.
        openPreferences();
    }

    @Override
    public void pause() {
        super.pause();
        // Writes preferences to storage when the app is paused, so values changed during play
        // persist if the process is then killed.
        flushPreferences();
    }

    @Override
    public void dispose() {
        rollSound.dispose();
        pawnWalkClockSound.dispose();
        singleRedSound.dispose();
        pawnWalkAnticlockSound.dispose();
        winSound.dispose();
        pawnsOpenHomeSound.dispose();
        tapSound.dispose();
    }

    /**
     * Each screen is built anew when it is shown, so the one replaced releases its stage, batch
     * and textures once the frame that replaced it has ended.
     */
    @Override
    public void setScreen(Screen screen) {
        final Screen replaced = getScreen();
        super.setScreen(screen);
        if (replaced != null) {
            Gdx.app.postRunnable(new Runnable() {
                @Override
                public void run() {
                    replaced.dispose();
                }
            });
        }
    }

    public void openPreferences() {
        Gdx.app.getPreferences(storageName);
    }

    @Override
    public void create() {
        // This is assigned before the sounds load and before setScreen below, which reaches this
        // object through instance.
        instance = this;
        rollSound = Gdx.audio.newSound(Gdx.files.internal("sound/roling.ogg"));
        pawnWalkClockSound = Gdx.audio.newSound(Gdx.files.internal("sound/pawnswalkclock.mp3"));
        singleRedSound = Gdx.audio.newSound(Gdx.files.internal("sound/singlered.ogg"));
        pawnWalkAnticlockSound = Gdx.audio.newSound(Gdx.files.internal("sound/pawnswalkanticlock.mp3"));
        winSound = Gdx.audio.newSound(Gdx.files.internal("sound/win.mp3"));
        pawnsOpenHomeSound = Gdx.audio.newSound(Gdx.files.internal("sound/pawnsopenhome.mp3"));
        tapSound = Gdx.audio.newSound(Gdx.files.internal("sound/tap.ogg"));

        openPreferences();
        instance.setScreen(new LoadingScreen());
    }

    public void flushPreferences() {
        Preferences prefs = Gdx.app.getPreferences(storageName);
        // The null check means no flush is attempted when no store is returned.
        if (prefs != null) {
            prefs.flush();
        }
    }

}
