package app.game;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class TurnController {

    /**
     * Acts on BoardAnimator.pendingSteps for player A: a first 6 sets the pending flag, a first
     * lower roll passes the turn, and after that the move may be made automatically.
     */
    public static void advanceTurn() {
        if (BoardAnimator.pendingSteps == 6 && !GameScreen.playerATokens.turnUsed) {
            GameScreen.playerATokens.applyRoll(BoardAnimator.pendingSteps);
            GameScreen.playerATokens.turnUsed = true;
            GameScreen.playerATokens.recordRoll(BoardAnimator.pendingSteps);
            ScreenFlow.noOp();
        } else if (BoardAnimator.pendingSteps < 6 && !GameScreen.playerATokens.turnUsed) {
            GameScreen.playerATokens.applyRoll(BoardAnimator.pendingSteps);
            ScreenFlow.noOp();
            // Waits 0.6 seconds before passing the turn so the rolled value can be seen.
            GameScreen.goalSpriteE.addAction(Actions.sequence(Actions.delay(0.6f), Actions.run(new Runnable() {
                public void run() {
                    GameFlow.advanceTurnState();
                }
            })));
        } else if (GameScreen.playerATokens.turnUsed) {
            GameScreen.playerATokens.applyRoll(BoardAnimator.pendingSteps);
            GameScreen.playerATokens.recordRoll(BoardAnimator.pendingSteps);
            ScreenFlow.noOp();

            // A 6 with any pawn at -1 leaves the choice to the player, so no automatic move is
            // made.
            boolean playerCaptured = (GameScreen.playerATokens.slotOne.steps == -1 && BoardAnimator.pendingSteps == 6) || (GameScreen.playerATokens.slotTwo.steps == -1 && BoardAnimator.pendingSteps == 6) || (GameScreen.playerATokens.slotThree.steps == -1 && BoardAnimator.pendingSteps == 6) || (GameScreen.playerATokens.slotFour.steps == -1 && BoardAnimator.pendingSteps == 6);

            if (playerCaptured) return;
            // With more than one movable pawn the player must choose.
            if (PlayerBoard.countMovable(GameScreen.playerATokens) > 1) return;
            ScreenFlow.noOp();
            // With a single movable pawn the move is made automatically
            PawnSprite movable = PlayerBoard.firstMovable(GameScreen.playerATokens);
            // 57 is the step limit; a roll that would overshoot it passes the turn instead of
            // moving.
            if (movable != null && movable.steps + BoardAnimator.pendingSteps <= 57) {
                // The pawn is disabled before the animation so it cannot be tapped again while it
                // moves.
                movable.setTouchable(Touchable.disabled);
                movable.player.resetTiles();
                BoardAnimator.animateStep(movable);
                ScreenFlow.updateButtonStates();
            } else {
                GameScreen.goalSpriteE.addAction(Actions.sequence(Actions.delay(0.6f), Actions.run(new Runnable() {
                    public void run() {
                        GameFlow.advanceTurnState();
                    }
                })));
            }
        }
    }

}
