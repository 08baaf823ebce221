package app.game;

/**
 * The platform's rate and ad prompt, handed to GameScene by the launcher. The desktop launcher
 * has none and passes null, which every caller checks for.
 */
public interface RateDialog {

    void setDismissed(boolean dismissed, boolean later);

    void onPause();
}
