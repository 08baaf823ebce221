package app.game;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Starts the game in a portrait desktop window. The desktop has no rate prompt, so GameScene gets
 * a null RateDialog.
 */
public class DesktopLauncher {

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Board game");
        // Width 360 by height 640 keeps the window portrait, a 9:16 ratio.
        config.setWindowedMode(360, 640);
        new Lwjgl3Application(new GameScene(null), config);
    }
}
