/*
 * Applies seat 2's roll from BoardAnimator.pendingSteps in three branches. A first 6 sets turnUsed
 * and offers the yard pieces, and rolls below 6 before that pass the turn after 0.6 s. Later rolls
 * enable the eligible pieces, then either wait for a tap, move a lone movable piece at once, or
 * pass the turn.
 */
package app.game;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class PlayerTwoTurn {
	
	public static void takeTurn() {
		if (BoardAnimator.pendingSteps == 6 && !GameScreen.playerTwoTokens.turnUsed) {
			GameScreen.playerTwoTokens.recordRoll(BoardAnimator.pendingSteps);
			GameScreen.playerTwoTokens.turnUsed = true;
			GameScreen.playerTwoTokens.applyRoll(BoardAnimator.pendingSteps);
			ScreenFlow.noOp();
		} else if (BoardAnimator.pendingSteps < 6 && !GameScreen.playerTwoTokens.turnUsed) {
			GameScreen.playerTwoTokens.recordRoll(BoardAnimator.pendingSteps);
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
			if (!GameScreen.playerTwoTokens.turnUsed) return;
			GameScreen.playerTwoTokens.recordRoll(BoardAnimator.pendingSteps);
			GameScreen.playerTwoTokens.applyRoll(BoardAnimator.pendingSteps);
			ScreenFlow.noOp();
			if ((GameScreen.playerTwoTokens.slotOne.steps == -1 && BoardAnimator.pendingSteps == 6) || (GameScreen.playerTwoTokens.slotTwo.steps == -1 && BoardAnimator.pendingSteps == 6) || (GameScreen.playerTwoTokens.slotThree.steps == -1 && BoardAnimator.pendingSteps == 6) || (GameScreen.playerTwoTokens.slotFour.steps == -1 && BoardAnimator.pendingSteps == 6)) return;
			// Two or more movable track pieces leave the choice to the player.
			if (PlayerBoard.countMovable(GameScreen.playerTwoTokens) > 1) return;
			PawnSprite only = PlayerBoard.firstMovable(GameScreen.playerTwoTokens);
			// Exactly one piece passes the 57 check, so it moves without a tap.
			if (only != null && only.steps + BoardAnimator.pendingSteps <= 57) {
				only.setTouchable(Touchable.disabled);
				only.player.resetTiles();
				BoardAnimator.animateStep(only);
				ScreenFlow.updateButtonStates();
				return;
			}
			// Nothing can move, so the turn passes after 0.6 s.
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
