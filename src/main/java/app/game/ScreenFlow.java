/*
 * Static helpers for moving between screen states. clearPanels stops the turn lights and hides the
 * dice, and refreshBoard re-runs BoardSetup.updateTurnHighlight. updateButtonStates disables some
 * players' token slots by game mode. loadLevelScreen opens a new GameScreen for the current mode
 * and resets the shared turn and dice fields. No helper here keeps state of its own; all of them
 * read or write static fields on GameScreen, MenuScreen and BoardAnimator.
 */
package app.game;

import com.badlogic.gdx.scenes.scene2d.Touchable;

public class ScreenFlow {

    /**
     * Empty body; clearPanels calls it as its final step.
     */
    public static void noOp() {
    }

    /**
     * Clearing actions stops each turn light wherever its running actions left it. The dice sprite
     * is hidden but its touchable state is unchanged.
     */
    public static void clearPanels() {
        GameScreen.yellowTurnLight.clearActions();
        GameScreen.redTurnLight.clearActions();
        GameScreen.greenTurnLight.clearActions();
        GameScreen.blueTurnLight.clearActions();
        GameScreen.diceSprite.setVisible(false);
        noOp();
    }

    public static void refreshBoard() {
        BoardSetup.updateTurnHighlight();
    }

    /**
     * This only ever disables slots and never re-enables any. Modes 5, 6 and any other value
     * change nothing here.
     */
    public static void updateButtonStates() {
        // Modes 2 and 1 disable the same slots, those of players one and three.
        if (GameScreen.gameMode == 2) {
            GameScreen.playerOneTokens.slotOne.setTouchable(Touchable.disabled);
            GameScreen.playerOneTokens.slotTwo.setTouchable(Touchable.disabled);
            GameScreen.playerOneTokens.slotThree.setTouchable(Touchable.disabled);
            GameScreen.playerOneTokens.slotFour.setTouchable(Touchable.disabled);
            GameScreen.playerThreeTokens.slotOne.setTouchable(Touchable.disabled);
            GameScreen.playerThreeTokens.slotTwo.setTouchable(Touchable.disabled);
            GameScreen.playerThreeTokens.slotThree.setTouchable(Touchable.disabled);
            GameScreen.playerThreeTokens.slotFour.setTouchable(Touchable.disabled);
        } else if (GameScreen.gameMode == 3) {
            // Mode 3 disables players one, two and three, leaving only player four's slots as they
            // were.
            GameScreen.playerOneTokens.slotOne.setTouchable(Touchable.disabled);
            GameScreen.playerOneTokens.slotTwo.setTouchable(Touchable.disabled);
            GameScreen.playerOneTokens.slotThree.setTouchable(Touchable.disabled);
            GameScreen.playerOneTokens.slotFour.setTouchable(Touchable.disabled);
            GameScreen.playerThreeTokens.slotOne.setTouchable(Touchable.disabled);
            GameScreen.playerThreeTokens.slotTwo.setTouchable(Touchable.disabled);
            GameScreen.playerThreeTokens.slotThree.setTouchable(Touchable.disabled);
            GameScreen.playerThreeTokens.slotFour.setTouchable(Touchable.disabled);
            GameScreen.playerTwoTokens.slotOne.setTouchable(Touchable.disabled);
            GameScreen.playerTwoTokens.slotTwo.setTouchable(Touchable.disabled);
            GameScreen.playerTwoTokens.slotThree.setTouchable(Touchable.disabled);
            GameScreen.playerTwoTokens.slotFour.setTouchable(Touchable.disabled);
        } else if (GameScreen.gameMode == 4) {
            // Mode 4 disables all sixteen slots across the four players.
            GameScreen.playerOneTokens.slotOne.setTouchable(Touchable.disabled);
            GameScreen.playerOneTokens.slotTwo.setTouchable(Touchable.disabled);
            GameScreen.playerOneTokens.slotThree.setTouchable(Touchable.disabled);
            GameScreen.playerOneTokens.slotFour.setTouchable(Touchable.disabled);
            GameScreen.playerThreeTokens.slotOne.setTouchable(Touchable.disabled);
            GameScreen.playerThreeTokens.slotTwo.setTouchable(Touchable.disabled);
            GameScreen.playerThreeTokens.slotThree.setTouchable(Touchable.disabled);
            GameScreen.playerThreeTokens.slotFour.setTouchable(Touchable.disabled);
            GameScreen.playerFourTokens.slotOne.setTouchable(Touchable.disabled);
            GameScreen.playerFourTokens.slotTwo.setTouchable(Touchable.disabled);
            GameScreen.playerFourTokens.slotThree.setTouchable(Touchable.disabled);
            GameScreen.playerFourTokens.slotFour.setTouchable(Touchable.disabled);
            GameScreen.playerTwoTokens.slotOne.setTouchable(Touchable.disabled);
            GameScreen.playerTwoTokens.slotTwo.setTouchable(Touchable.disabled);
            GameScreen.playerTwoTokens.slotThree.setTouchable(Touchable.disabled);
            GameScreen.playerTwoTokens.slotFour.setTouchable(Touchable.disabled);
        } else if ((GameScreen.playerCount == 0 && GameScreen.gameMode == 1) || (GameScreen.gameMode == 1)) {
            GameScreen.playerOneTokens.slotOne.setTouchable(Touchable.disabled);
            GameScreen.playerOneTokens.slotTwo.setTouchable(Touchable.disabled);
            GameScreen.playerOneTokens.slotThree.setTouchable(Touchable.disabled);
            GameScreen.playerOneTokens.slotFour.setTouchable(Touchable.disabled);
            GameScreen.playerThreeTokens.slotOne.setTouchable(Touchable.disabled);
            GameScreen.playerThreeTokens.slotTwo.setTouchable(Touchable.disabled);
            GameScreen.playerThreeTokens.slotThree.setTouchable(Touchable.disabled);
            GameScreen.playerThreeTokens.slotFour.setTouchable(Touchable.disabled);
        }
    }



    /**
     * The branch tests GameScreen.gameMode but passes MenuScreen.gameMode as the first argument
     * and the matching literal 1 to 6 as the second. A mode outside 1 to 6 opens no screen, though
     * the resets below still run.
     */
    public static void loadLevelScreen() {
        if (GameScreen.gameMode == 1) {
            GameScene.instance.setScreen(new GameScreen(MenuScreen.gameMode, 1));
        } else if (GameScreen.gameMode == 2) {
            GameScene.instance.setScreen(new GameScreen(MenuScreen.gameMode, 2));
        } else if (GameScreen.gameMode == 3) {
            GameScene.instance.setScreen(new GameScreen(MenuScreen.gameMode, 3));
        } else if (GameScreen.gameMode == 4) {
            GameScene.instance.setScreen(new GameScreen(MenuScreen.gameMode, 4));
        } else if (GameScreen.gameMode == 5) {
            GameScene.instance.setScreen(new GameScreen(MenuScreen.gameMode, 5));
        } else if (GameScreen.gameMode == 6) {
            GameScene.instance.setScreen(new GameScreen(MenuScreen.gameMode, 6));
        }
        // These run after setScreen, so they replace whatever the new screen's constructor or show
        // set for these fields. The next game starts with player 1 and no dice value or pending
        // steps, and input paused.
        GameScreen.currentPlayer = 1;
        BoardAnimator.diceValue = 0;
        BoardAnimator.pendingSteps = 0;
        GameScreen.inputPaused = true;
    }
}
