package app.game;

/**
 * The computer's turn for seat 3.
 */
public class SoundMove {

    public static void play() {
        TurnController2.playTurn(GameScreen.playerYTokens);
    }
}
