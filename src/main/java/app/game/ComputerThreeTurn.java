package app.game;

/**
 * The computer's turn for seat 3.
 */
public class ComputerThreeTurn {

    public static void play() {
        // Seat 3 shares the common turn logic; only its token board differs.
        TurnController.playTurn(GameScreen.playerThreeTokens);
    }
}
