package app.game;

import z0.Touchable;

public class ScreenFlow {

    public static void noOp() {
    }

    public static void clearPanels() {
        GameScreen.yellowTurnLight.m();
        GameScreen.redTurnLight.m();
        GameScreen.greenTurnLight.m();
        GameScreen.blueTurnLight.m();
        GameScreen.diceSprite.j0(false);
        noOp();
    }

    public static void refreshBoard() {
        BoardSetup.updateTurnHighlight();
    }

    /**
     * Disables the piece slots of the boards in play for each mode: modes 1 and 2 the first two
     * boards, mode 3 three, mode 4 all four. Modes 5, 6 and others change nothing.
     */
    public static void updateButtonStates() {
        if (GameScreen.gameMode == 2) {
            GameScreen.firstPlayerBoard.slotOne.i0(Touchable.disabled);
            GameScreen.firstPlayerBoard.slotTwo.i0(Touchable.disabled);
            GameScreen.firstPlayerBoard.slotThree.i0(Touchable.disabled);
            GameScreen.firstPlayerBoard.slotFour.i0(Touchable.disabled);
            GameScreen.secondPlayerBoard.slotOne.i0(Touchable.disabled);
            GameScreen.secondPlayerBoard.slotTwo.i0(Touchable.disabled);
            GameScreen.secondPlayerBoard.slotThree.i0(Touchable.disabled);
            GameScreen.secondPlayerBoard.slotFour.i0(Touchable.disabled);
        } else if (GameScreen.gameMode == 3) {
            GameScreen.firstPlayerBoard.slotOne.i0(Touchable.disabled);
            GameScreen.firstPlayerBoard.slotTwo.i0(Touchable.disabled);
            GameScreen.firstPlayerBoard.slotThree.i0(Touchable.disabled);
            GameScreen.firstPlayerBoard.slotFour.i0(Touchable.disabled);
            GameScreen.secondPlayerBoard.slotOne.i0(Touchable.disabled);
            GameScreen.secondPlayerBoard.slotTwo.i0(Touchable.disabled);
            GameScreen.secondPlayerBoard.slotThree.i0(Touchable.disabled);
            GameScreen.secondPlayerBoard.slotFour.i0(Touchable.disabled);
            GameScreen.thirdPlayerBoard.slotOne.i0(Touchable.disabled);
            GameScreen.thirdPlayerBoard.slotTwo.i0(Touchable.disabled);
            GameScreen.thirdPlayerBoard.slotThree.i0(Touchable.disabled);
            GameScreen.thirdPlayerBoard.slotFour.i0(Touchable.disabled);
        } else if (GameScreen.gameMode == 4) {
            GameScreen.firstPlayerBoard.slotOne.i0(Touchable.disabled);
            GameScreen.firstPlayerBoard.slotTwo.i0(Touchable.disabled);
            GameScreen.firstPlayerBoard.slotThree.i0(Touchable.disabled);
            GameScreen.firstPlayerBoard.slotFour.i0(Touchable.disabled);
            GameScreen.secondPlayerBoard.slotOne.i0(Touchable.disabled);
            GameScreen.secondPlayerBoard.slotTwo.i0(Touchable.disabled);
            GameScreen.secondPlayerBoard.slotThree.i0(Touchable.disabled);
            GameScreen.secondPlayerBoard.slotFour.i0(Touchable.disabled);
            GameScreen.fourthPlayerBoard.slotOne.i0(Touchable.disabled);
            GameScreen.fourthPlayerBoard.slotTwo.i0(Touchable.disabled);
            GameScreen.fourthPlayerBoard.slotThree.i0(Touchable.disabled);
            GameScreen.fourthPlayerBoard.slotFour.i0(Touchable.disabled);
            GameScreen.thirdPlayerBoard.slotOne.i0(Touchable.disabled);
            GameScreen.thirdPlayerBoard.slotTwo.i0(Touchable.disabled);
            GameScreen.thirdPlayerBoard.slotThree.i0(Touchable.disabled);
            GameScreen.thirdPlayerBoard.slotFour.i0(Touchable.disabled);
        } else if ((GameScreen.playerCount == 0 && GameScreen.gameMode == 1) || (GameScreen.gameMode == 1)) {
            GameScreen.firstPlayerBoard.slotOne.i0(Touchable.disabled);
            GameScreen.firstPlayerBoard.slotTwo.i0(Touchable.disabled);
            GameScreen.firstPlayerBoard.slotThree.i0(Touchable.disabled);
            GameScreen.firstPlayerBoard.slotFour.i0(Touchable.disabled);
            GameScreen.secondPlayerBoard.slotOne.i0(Touchable.disabled);
            GameScreen.secondPlayerBoard.slotTwo.i0(Touchable.disabled);
            GameScreen.secondPlayerBoard.slotThree.i0(Touchable.disabled);
            GameScreen.secondPlayerBoard.slotFour.i0(Touchable.disabled);
        }
    }



    /**
     * Modes 1 to 6 build a GameScreen with the same mode number. For any other mode no screen is
     * set, yet the turn state below is still reset.
     */
    public static void loadLevelScreen() {
        if (GameScreen.gameMode == 1) {
            MainGame.instance.d(new GameScreen(MenuScreen.selection, 1));
        } else if (GameScreen.gameMode == 2) {
            MainGame.instance.d(new GameScreen(MenuScreen.selection, 2));
        } else if (GameScreen.gameMode == 3) {
            MainGame.instance.d(new GameScreen(MenuScreen.selection, 3));
        } else if (GameScreen.gameMode == 4) {
            MainGame.instance.d(new GameScreen(MenuScreen.selection, 4));
        } else if (GameScreen.gameMode == 5) {
            MainGame.instance.d(new GameScreen(MenuScreen.selection, 5));
        } else if (GameScreen.gameMode == 6) {
            MainGame.instance.d(new GameScreen(MenuScreen.selection, 6));
        }
        // The reset runs after the new screen is set, so these values are the ones in force when
        // the new game starts.
        GameScreen.currentPlayer = 1;
        BoardAnimator.attempts = 0;
        BoardAnimator.pendingSteps = 0;
        GameScreen.inputPaused = true;
    }
}
