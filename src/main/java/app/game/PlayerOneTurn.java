/*
 * Runs seat 1's response to the dice roll held in BoardAnimator.pendingSteps. Until the seat has
 * rolled a 6, rolls below 6 only pass the turn after 0.6 s; the first 6 sets turnUsed and offers
 * the yard pieces. Once turnUsed is set, each roll first enables the eligible pieces. If no 6 is
 * offering a yard piece and at most one track piece can move, it then either moves that piece at
 * once or passes the turn.
 */
package app.game;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class PlayerOneTurn {
    
    public static void takeTurn() {
        //if the dice value is 6 then we enter this block
        if (BoardAnimator.pendingSteps == 6 && !GameScreen.playerOneTokens.turnUsed) {
            
            // we record the step taken
            // to detect whether the move is double six or not
            // needed that for validating
            GameScreen.playerOneTokens.recordRoll(BoardAnimator.pendingSteps);
            
            GameScreen.playerOneTokens.turnUsed = true;
            
            //this method reads the step count and enables the Tiles Animations depends on their conditions,like don't just enable a pice if its not inside track
            GameScreen.playerOneTokens.applyRoll(BoardAnimator.pendingSteps);
            
            ScreenFlow.noOp();
            
        } else if (BoardAnimator.pendingSteps < 6 && !GameScreen.playerOneTokens.turnUsed) {
            GameScreen.playerOneTokens.recordRoll(BoardAnimator.pendingSteps);
            // No piece is enabled here, so the seat simply passes after the delay.
            GameScreen.darkOverlay.addAction(
                Actions.sequence(
                    Actions.delay(0.6f),
                    Actions.run(
                        new Runnable() {
                            @Override public void run() {
                                GameFlow.advanceTurnState();
                            }
                        }
                    )
                )
            );
        } else {
            // Reached when turnUsed is true, or for a roll above 6 before it is set; the latter
            // returns with nothing done.
            if (!GameScreen.playerOneTokens.turnUsed) return;
            
            GameScreen.playerOneTokens.recordRoll(BoardAnimator.pendingSteps);
            
            GameScreen.playerOneTokens.applyRoll(BoardAnimator.pendingSteps);
            
            ScreenFlow.noOp();
            
            // A 6 with any piece still in the yard leaves the choice to the player, since
            // applyRoll has enabled those pieces.
            if ((GameScreen.playerOneTokens.slotOne.steps == -1 && BoardAnimator.pendingSteps == 6) || (GameScreen.playerOneTokens.slotTwo.steps == -1 && BoardAnimator.pendingSteps == 6) || (GameScreen.playerOneTokens.slotThree.steps == -1 && BoardAnimator.pendingSteps == 6) || (GameScreen.playerOneTokens.slotFour.steps == -1 && BoardAnimator.pendingSteps == 6)) return;
            
            // With two or more movable pieces, the player picks one of those applyRoll enabled.
            if (PlayerBoard.countMovable(GameScreen.playerOneTokens) > 1) return;
            
            PawnSprite only = PlayerBoard.firstMovable(GameScreen.playerOneTokens);
            
            // The single movable piece is moved without input. Example: a 4 with pieces at {-1,
            // 20, -1, 56} counts only 20, since 56 + 4 = 60, so slotTwo moves.
            if (only != null && only.steps + BoardAnimator.pendingSteps <= 57) {
                only.setTouchable(Touchable.disabled);
                only.player.resetTiles();
                BoardAnimator.animateStep(only);
                ScreenFlow.updateButtonStates();
                return;
            }
            
            // No piece can move, so the turn passes after 0.6 s.
            GameScreen.darkOverlay.addAction(
                Actions.sequence(
                    Actions.delay(0.6f),
                    Actions.run(
                        new Runnable() {
                            @Override public void run() {
                                GameFlow.advanceTurnState();
                            }
                        }
                    )
                )
            );
            
            
        }
    }
}
