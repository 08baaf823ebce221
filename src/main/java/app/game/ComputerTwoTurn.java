package app.game;

/**
 * The computer's turn for seat 2.
 */
public class ComputerTwoTurn {

    public static void play() {
        // Seat 2 shares the common turn logic; only its token board differs.
        TurnController.playTurn(GameScreen.playerTwoTokens);
    }
}
