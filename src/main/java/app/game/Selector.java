package app.game;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * A pawn's touch listener: tapping an enabled pawn plays the current roll with it.
 */
public class Selector extends InputListener {

    final PawnSprite pawn;

    public Selector(PawnSprite pawn) {
        this.pawn = pawn;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        select(pawn);
        // Returning false leaves the touch unclaimed, so scene2d sends this listener no touchUp or
        // drag for it.
        return false;
    }

    /**
     * Hides the seat's highlights and disables the pawns, then plays the roll: a yard pawn, only
     * offered on a six, steps out onto its route's first tile and its seat rolls again; any other
     * pawn walks the roll through BoardAnimator.
     */
    public static void select(PawnSprite pawn) {
        pawn.player.resetTiles();
        ScreenFlow.updateButtonStates();
        if (pawn.steps != -1) {
            BoardAnimator.animateStep(pawn);
            return;
        }
        // Steps become 1 at once, before the 0.15 s tween finishes, so code reading steps during
        // the tween already sees the pawn on its route.
        pawn.steps = 1;
        pawn.addAction(Actions.moveTo(pawn.homePath.get(0).x, pawn.homePath.get(0).y, 0.15f));
        if (!GameScene.muted) {
            // play() returns this sound instance's id, so only that instance is set to 0.6 volume.
            GameScene.pawnsOpenHomeSound.setVolume(GameScene.pawnsOpenHomeSound.play(), 0.6f);
        }
        // As after any six: a computer seat rolls by itself, a human seat gets the dice back.
        if ((GameScreen.currentPlayer == 3 || GameScreen.currentPlayer == 2 || GameScreen.currentPlayer == 4)
                && (GameScreen.gameMode == 1 || GameScreen.gameMode == 5 || GameScreen.gameMode == 6)) {
            // The roll waits 0.5 s, longer than the 0.15 s exit tween.
            GameScreen.darkOverlay.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    GameScreen.diceSprite.setTouchable(Touchable.disabled);
                    GameScreen.rollDice();
                }
            })));
        } else {
            GameScreen.diceSprite.setTouchable(Touchable.enabled);
        }
    }
}
