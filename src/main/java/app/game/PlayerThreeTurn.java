package app.game;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class PlayerThreeTurn {
	
	public static void takeTurn() {
		// Same turn rules as seats 1 and 2, applied to seat 3's pieces.
		if (BoardAnimator.pendingSteps == 6 && !GameScreen.playerYTokens.turnUsed) {
			GameScreen.playerYTokens.recordRoll(BoardAnimator.pendingSteps);
			GameScreen.playerYTokens.turnUsed = true;
			GameScreen.playerYTokens.applyRoll(BoardAnimator.pendingSteps);
			ScreenFlow.noOp();
		} else if (BoardAnimator.pendingSteps < 6 && !GameScreen.playerYTokens.turnUsed) {
			ScreenFlow.noOp();
			GameScreen.playerYTokens.recordRoll(BoardAnimator.pendingSteps);
			// Without a 6 this turn, the turn passes after a 0.6-second delay.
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
			
			if (!GameScreen.playerYTokens.turnUsed) return;
			GameScreen.playerYTokens.recordRoll(BoardAnimator.pendingSteps);
			GameScreen.playerYTokens.applyRoll(BoardAnimator.pendingSteps);
			// A 6 with a yard piece present leaves the choice to the player.
			if ((GameScreen.playerYTokens.slotOne.steps == -1 && BoardAnimator.pendingSteps == 6) || (GameScreen.playerYTokens.slotTwo.steps == -1 && BoardAnimator.pendingSteps == 6) || (GameScreen.playerYTokens.slotThree.steps == -1 && BoardAnimator.pendingSteps == 6) || (GameScreen.playerYTokens.slotFour.steps == -1 && BoardAnimator.pendingSteps == 6)) return;
			
			// Several movable pieces wait for a tap from the player.
			if (PlayerBoard.countMovable(GameScreen.playerYTokens) > 1) return;
			PawnSprite yOnly = PlayerBoard.firstMovable(GameScreen.playerYTokens);
			// A single movable piece is disabled, its highlights cleared, and then it is moved
			// automatically.
			if (yOnly != null && yOnly.steps + BoardAnimator.pendingSteps <= 57) {
				yOnly.setTouchable(Touchable.disabled);
				yOnly.player.resetTiles();
				BoardAnimator.animateStep(yOnly);
				ScreenFlow.updateButtonStates();
				return;
			}
			// Nothing can move, so the turn passes.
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
