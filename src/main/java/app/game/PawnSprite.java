/*
 * An Image actor for one pawn that keeps its PlayerBoard, index, step count and a route list
 * picked from GameScreen by seat. It owns a 42x42 circle indicator on the board group.
 * showIndicator moves that indicator to the pawn, 5 units lower, and spins it, and hideIndicator
 * stops and hides it.
 */
package app.game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import java.util.ArrayList;

public class PawnSprite extends Image {

    public Image indicator;
    public PlayerBoard player = null;
    public int steps;
    public int pawnIndex;
    ArrayList<Vector2> homePath;

    public PawnSprite(Texture texture, int index, int steps, PlayerBoard player, Group stageBoard) {
        super(texture);

        this.player = player;
        this.pawnIndex = index;
        this.steps = steps;
        remove();

        // Seats 1 to 4 each take their own route, and any other seat leaves homePath null.
        if (player.seat == 1) {
            homePath = GameScreen.playerOneRoute;
        } else if (player.seat == 3) {
            homePath = GameScreen.playerThreeRoute;
        } else if (player.seat == 2) {
            homePath = GameScreen.playerTwoRoute;
        } else if (player.seat == 4) {
            homePath = GameScreen.playerFourRoute;
        }

        indicator = UiFactory.createSprite("board/circle.png", getX()+3, -100, 42, 42, 1.0f, 1.0f, false, Touchable.disabled, stageBoard);


    }

    /**
     * Leaves player, homePath and indicator null, so the indicator methods need the other
     * constructor.
     */
    public PawnSprite(Texture texture, int index) {
        super(texture);
        this.pawnIndex = index;
    }

    @Override
    public void act(float deltaTime) {
        super.act(deltaTime);
    }

    public void showIndicator() {
        if (indicator != null) {
            indicator.setPosition(getX(), getY()-5);
            indicator.setSize(42, 42);
        }
        // Each call adds a forever-rotation action, which hideIndicator clears again.
        indicator.addAction(Actions.forever(Actions.rotateBy(-360, 1.5f)));
        indicator.setVisible(true);
    }

    /**
     * Rotation goes back to 0 so the next spin starts from upright.
     */
    public void hideIndicator() {
        indicator.clearActions();
        indicator.setRotation(0);
        indicator.setVisible(false);
    }
}
