package app.game;

/**
 * The computer's turn for seat 2.
 */
public class SoundSix {

    public static void play() {
        TurnController2.playTurn(GameScreen.playerZTokens);
    }
}
