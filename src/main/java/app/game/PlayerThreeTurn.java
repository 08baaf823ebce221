/*
 * Applies seat 3's roll from BoardAnimator.pendingSteps in three branches. A first 6 sets turnUsed
 * and offers the yard pieces, and rolls below 6 before that pass the turn after 0.6 s. Later rolls
 * enable the eligible pieces, then either wait for a tap, move a lone movable piece at once, or
 * pass the turn.
 */
package app.game;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class PlayerThreeTurn {
	
	public static void takeTurn() {
		if (BoardAnimator.pendingSteps == 6 && !GameScreen.playerThreeTokens.turnUsed) {
			GameScreen.playerThreeTokens.recordRoll(BoardAnimator.pendingSteps);
			GameScreen.playerThreeTokens.turnUsed = true;
			GameScreen.playerThreeTokens.applyRoll(BoardAnimator.pendingSteps);
			ScreenFlow.noOp();
		} else if (BoardAnimator.pendingSteps < 6 && !GameScreen.playerThreeTokens.turnUsed) {
			ScreenFlow.noOp();
			GameScreen.playerThreeTokens.recordRoll(BoardAnimator.pendingSteps);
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
			// does nothing.
			if (!GameScreen.playerThreeTokens.turnUsed) return;
			GameScreen.playerThreeTokens.recordRoll(BoardAnimator.pendingSteps);
			GameScreen.playerThreeTokens.applyRoll(BoardAnimator.pendingSteps);
			// A 6 with a yard piece, or two or more movable track pieces, leaves the choice to the
			// player.
			if ((GameScreen.playerThreeTokens.slotOne.steps == -1 && BoardAnimator.pendingSteps == 6) || (GameScreen.playerThreeTokens.slotTwo.steps == -1 && BoardAnimator.pendingSteps == 6) || (GameScreen.playerThreeTokens.slotThree.steps == -1 && BoardAnimator.pendingSteps == 6) || (GameScreen.playerThreeTokens.slotFour.steps == -1 && BoardAnimator.pendingSteps == 6)) return;
			
			if (PlayerBoard.countMovable(GameScreen.playerThreeTokens) > 1) return;
			PawnSprite only = PlayerBoard.firstMovable(GameScreen.playerThreeTokens);
			// Example: a 2 with track pieces at 56 and 30, and the rest in the yard, counts only
			// 30 since 56 + 2 = 58, so that piece moves.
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
