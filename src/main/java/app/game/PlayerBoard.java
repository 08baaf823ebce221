/*
 * Holds one seat's four pieces and decides which of them may move for a roll. The constructor
 * builds the pieces, gives each a Selector listener, and places the ones still at -1 steps in the
 * seat's yard via layoutTiles. startPoint gives the same yard slot back for a captured piece. A
 * steps value of -1 marks a yard piece, and 57 is the highest value a move may reach. The turn
 * classes call recordRoll and then applyRoll, which shows and enables eligible pieces.
 * countMovable and firstMovable let them move a lone candidate without input, and resetTiles hides
 * the indicators afterwards.
 */
package app.game;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class PlayerBoard {
    /**
     * Seat number 1 to 4; it picks the yard coordinates in layoutTiles and startPoint. Any other
     * value leaves the pieces unplaced and makes startPoint return null.
     */
    public final int seat;
    /**
     * turnUsed is set by the turn classes when this seat first rolls a 6; from then on every roll
     * goes through their full move logic. movedFlag holds advanceAny's last result.
     */
    boolean turnUsed, movedFlag;
    /**
     * The two most recent rolls, oldest first; recordRoll shifts them along.
     */
    int[] rollHistory = {0, 0};
    /**
     * GameFlow disables touch on this image before rolling for the seat automatically.
     */
    Image indicator;
    /**
     * The four pieces; each one's steps is -1 while it sits in the yard.
     */
    PawnSprite slotOne, slotTwo, slotThree, slotFour;
    
    /**
     * Every piece starts at x 0, y -0.1 × designHeight, with the texture board/<pieceType>.png and
     * touch disabled. layoutTiles at the end then moves the yard pieces into their slots. The slot
     * fields must be assigned before the listeners are added, since each Selector is handed its
     * own piece.
     */
    public PlayerBoard(String pieceType, Group parent, int seat) {
        this.seat = seat;
        slotOne = UiFactory.createAnimatedSprite(this, "board/" + pieceType + ".png", 0, GameScene.designHeight * -0.1f, GameScreen.pieceWidth, GameScreen.pieceHeight, 1, 1, 1, -1, true, Touchable.disabled, parent);
        slotTwo = UiFactory.createAnimatedSprite(this, "board/" + pieceType + ".png", 0, GameScene.designHeight * -0.1f, GameScreen.pieceWidth, GameScreen.pieceHeight, 1, 1, 2, -1, true, Touchable.disabled, parent);
        slotThree = UiFactory.createAnimatedSprite(this, "board/" + pieceType + ".png", 0, GameScene.designHeight * -0.1f, GameScreen.pieceWidth, GameScreen.pieceHeight, 1, 1, 3, -1, true, Touchable.disabled, parent);
        slotFour = UiFactory.createAnimatedSprite(this, "board/" + pieceType + ".png", 0, GameScene.designHeight * -0.1f, GameScreen.pieceWidth, GameScreen.pieceHeight, 1, 1, 4, -1, true, Touchable.disabled, parent);
        
        slotOne.addListener(new Selector(this.slotOne));
        slotTwo.addListener(new Selector(this.slotTwo));
        slotThree.addListener(new Selector(this.slotThree));
        slotFour.addListener(new Selector(this.slotFour));
        
        layoutTiles();
    }
    /**
     * startPoint returns this same instance on every call.
     */
    Vector2 positions = new Vector2();
    
    /**
     * Moves the latest roll into slot 0 and stores the new one in slot 1. Starting from {0, 0},
     * recording 6 then 6 gives {6, 6}; a further 3 gives {6, 3}.
     */
    public void recordRoll(int steps) {
        rollHistory[0] = rollHistory[1];
        rollHistory[1] = steps;
    }
    
    /**
     * Answers from the stored history, so the current roll must be recorded first. It is true just
     * when both stored rolls are 6.
     */
    public boolean isDoubleSix(int steps) {
        if (rollHistory[0] == rollHistory[1] && rollHistory[0] == 6) return true;
        return false;
    }
    
    /**
     * Moves only pieces whose steps is -1, so pieces on the track keep their places. Seats 1 and 2
     * use the left columns (0.1 and 0.235 of width) and seats 3 and 4 the right (0.71 and 0.842).
     * Seats 1 and 4 use the lower rows (0.3 and 0.375 of height) and seats 2 and 3 the upper
     * (0.645 and 0.72).
     */
    public void layoutTiles() {
        if (seat == 1) {
            if (slotOne.steps == -1) slotOne.setPosition(GameScene.designWidth * 0.1f, GameScene.designHeight * 0.375f);
            if (slotTwo.steps == -1) slotTwo.setPosition(GameScene.designWidth * 0.1f, GameScene.designHeight * 0.3f);
            if (slotThree.steps == -1) slotThree.setPosition(GameScene.designWidth * 0.235f, GameScene.designHeight * 0.375f);
            if (slotFour.steps == -1) slotFour.setPosition(GameScene.designWidth * 0.235f, GameScene.designHeight * 0.3f);
        } else if (seat == 2) {
            if (slotOne.steps == -1) slotOne.setPosition(GameScene.designWidth * 0.1f, GameScene.designHeight * 0.72f);
            if (slotTwo.steps == -1) slotTwo.setPosition(GameScene.designWidth * 0.1f, GameScene.designHeight * 0.645f);
            if (slotThree.steps == -1) slotThree.setPosition(GameScene.designWidth * 0.235f, GameScene.designHeight * 0.645f);
            if (slotFour.steps == -1) slotFour.setPosition(GameScene.designWidth * 0.235f, GameScene.designHeight * 0.72f);
        } else if (seat == 3) {
            if (slotOne.steps == -1) slotOne.setPosition(GameScene.designWidth * 0.71f, GameScene.designHeight * 0.72f);
            if (slotTwo.steps == -1) slotTwo.setPosition(GameScene.designWidth * 0.842f, GameScene.designHeight * 0.645f);
            if (slotThree.steps == -1) slotThree.setPosition(GameScene.designWidth * 0.842f, GameScene.designHeight * 0.72f);
            if (slotFour.steps == -1) slotFour.setPosition(GameScene.designWidth * 0.71f, GameScene.designHeight * 0.645f);
        } else if (seat == 4) {
            if (slotOne.steps == -1) slotOne.setPosition(GameScene.designWidth * 0.71f, GameScene.designHeight * 0.375f);
            if (slotTwo.steps == -1) slotTwo.setPosition(GameScene.designWidth * 0.71f, GameScene.designHeight * 0.3f);
            if (slotThree.steps == -1) slotThree.setPosition(GameScene.designWidth * 0.842f, GameScene.designHeight * 0.375f);
            if (slotFour.steps == -1) slotFour.setPosition(GameScene.designWidth * 0.842f, GameScene.designHeight * 0.3f);
        }
    }
    
    /**
     * Returns the yard slot of GameScreen.capturedPiece, using its pawnIndex 1 to 4 and the same
     * coordinates as layoutTiles. For example, seat 1 with index 3 gives (0.235 × width, 0.375 ×
     * height). Any other index or seat returns null.
     */
    public Vector2 startPoint() {
        // The slot is chosen by this board's seat and the captured piece's pawnIndex.
        // GameScreen.capturedPiece must therefore be set before any call on seats 1 to 4, since
        // its field is read.
        if (seat == 1) {
            switch (GameScreen.capturedPiece.pawnIndex) {
                case 1: return positions.set(GameScene.designWidth * 0.1f, GameScene.designHeight * 0.375f);
                case 2: return positions.set(GameScene.designWidth * 0.1f, GameScene.designHeight * 0.3f);
                case 3: return positions.set(GameScene.designWidth * 0.235f, GameScene.designHeight * 0.375f);
                case 4: return positions.set(GameScene.designWidth * 0.235f, GameScene.designHeight * 0.3f);
                default: return null;
            }
        } else if (seat == 2) {
            switch (GameScreen.capturedPiece.pawnIndex) {
                case 1: return positions.set(GameScene.designWidth * 0.1f, GameScene.designHeight * 0.72f);
                case 2: return positions.set(GameScene.designWidth * 0.1f, GameScene.designHeight * 0.645f);
                case 3: return positions.set(GameScene.designWidth * 0.235f, GameScene.designHeight * 0.645f);
                case 4: return positions.set(GameScene.designWidth * 0.235f, GameScene.designHeight * 0.72f);
                default: return null;
            }
        } else if (seat == 3) {
            switch (GameScreen.capturedPiece.pawnIndex) {
                case 1: return positions.set(GameScene.designWidth * 0.71f, GameScene.designHeight * 0.72f);
                case 2: return positions.set(GameScene.designWidth * 0.842f, GameScene.designHeight * 0.645f);
                case 3: return positions.set(GameScene.designWidth * 0.842f, GameScene.designHeight * 0.72f);
                case 4: return positions.set(GameScene.designWidth * 0.71f, GameScene.designHeight * 0.645f);
                default: return null;
            }
        } else if (seat == 4) {
            switch (GameScreen.capturedPiece.pawnIndex) {
                case 1: return positions.set(GameScene.designWidth * 0.71f, GameScene.designHeight * 0.375f);
                case 2: return positions.set(GameScene.designWidth * 0.71f, GameScene.designHeight * 0.3f);
                case 3: return positions.set(GameScene.designWidth * 0.842f, GameScene.designHeight * 0.375f);
                case 4: return positions.set(GameScene.designWidth * 0.842f, GameScene.designHeight * 0.3f);
                default: return null;
            }
        } else {
            return null;
        }
        
    }
    
    /**
     * Looks only at the given board's pieces. A piece is returned if it can move and is at least as
     * far along as every other movable piece. The checks run from slot one to four, so a tie goes
     * to the earlier slot. Returns null when no piece can move.
     */
    public PawnSprite pickTile(PlayerBoard tokens, int steps) {
        boolean canOne = canMove(tokens.slotOne, steps);
        boolean canTwo = canMove(tokens.slotTwo, steps);
        boolean canThree = canMove(tokens.slotThree, steps);
        boolean canFour = canMove(tokens.slotFour, steps);
        
        // Example: slotOne at 10 and slotTwo at 30 are both movable, with slotThree and slotFour
        // in the yard. slotOne fails its check against slotTwo and slotTwo passes, so slotTwo is
        // returned. canMove needs steps above 0, so a piece at 0 or -1 never counts. A piece at 52
        // with a roll of 6 also fails, since 52 + 6 = 58 passes the 57 limit.
        if (canOne && (!canTwo || tokens.slotOne.steps >= tokens.slotTwo.steps) && (!canThree || tokens.slotOne.steps >= tokens.slotThree.steps) && (!canFour || tokens.slotOne.steps >= tokens.slotFour.steps)) return tokens.slotOne;
        if (canTwo && (!canOne || tokens.slotTwo.steps >= tokens.slotOne.steps) && (!canThree || tokens.slotTwo.steps >= tokens.slotThree.steps) && (!canFour || tokens.slotTwo.steps >= tokens.slotFour.steps)) return tokens.slotTwo;
        if (canThree && (!canOne || tokens.slotThree.steps >= tokens.slotOne.steps) && (!canTwo || tokens.slotThree.steps >= tokens.slotTwo.steps) && (!canFour || tokens.slotThree.steps >= tokens.slotFour.steps)) return tokens.slotThree;
        if (canFour && (!canOne || tokens.slotFour.steps >= tokens.slotOne.steps) && (!canTwo || tokens.slotFour.steps >= tokens.slotTwo.steps) && (!canThree || tokens.slotFour.steps >= tokens.slotThree.steps)) return tokens.slotFour;
        return null;
    }
    
    // helpers
    public boolean canMove(PawnSprite slot, int steps)  {return (slot.steps > 0 && slot.steps + steps <= 57);}
    
    /**
     * On a 6, every yard piece is shown and enabled first, then advanceEach adds the track pieces
     * that stay within 57. The return value comes only from advanceEach, so a 6 with all four
     * pieces in the yard enables them all yet returns false. Any other roll leaves yard pieces
     * alone and returns advanceAny's result.
     */
    public boolean applyRoll(int roll) {
        boolean couldMove;
        if (roll == 6) {
            if (this.slotOne.steps == -1) {
                this.slotOne.showIndicator();
                this.slotOne.setTouchable(Touchable.enabled);
            }
            if (this.slotTwo.steps == -1) {
                this.slotTwo.showIndicator();
                this.slotTwo.setTouchable(Touchable.enabled);
            }
            if (this.slotThree.steps == -1) {
                this.slotThree.showIndicator();
                this.slotThree.setTouchable(Touchable.enabled);
            }
            if (this.slotFour.steps == -1) {
                this.slotFour.showIndicator();
                this.slotFour.setTouchable(Touchable.enabled);
            }
            return advanceEach(roll);
        } else {
            couldMove = advanceAny(roll);
            return couldMove;
        }
    }
    
    /**
     * Result of the last advanceEach call.
     */
    boolean anyMoved;
    int pawnsHome;
    
    /**
     * Counts, from 0 to 4, the pieces with steps above 0 that stay within 57 after adding
     * BoardAnimator.pendingSteps. The roll comes from that static field, not a parameter, so the
     * field must hold the current roll. Example: steps {-1, 12, 55, 0} with a pending 3 counts
     * only 12, since 55 + 3 = 58 and 0 is not above 0.
     */
    public static int countMovable(PlayerBoard tokens) {
        int val = 0;
        if (tokens.slotOne.steps > 0 && tokens.slotOne.steps + BoardAnimator.pendingSteps <= 57) val++;
        if (tokens.slotTwo.steps > 0 && tokens.slotTwo.steps + BoardAnimator.pendingSteps <= 57) val++;
        if (tokens.slotThree.steps > 0 && tokens.slotThree.steps + BoardAnimator.pendingSteps <= 57) val++;
        if (tokens.slotFour.steps > 0 && tokens.slotFour.steps + BoardAnimator.pendingSteps <= 57) val++;
        return val;
    }
    
    /**
     * Applies the same test as countMovable in slot order and returns the first match, or null if
     * none matches. When countMovable is 1, this is the only movable piece.
     */
    public static PawnSprite firstMovable(PlayerBoard tokens) {
        if (tokens.slotOne.steps > 0 && tokens.slotOne.steps + BoardAnimator.pendingSteps <= 57) return tokens.slotOne;
        if (tokens.slotTwo.steps > 0 && tokens.slotTwo.steps + BoardAnimator.pendingSteps <= 57) return tokens.slotTwo;
        if (tokens.slotThree.steps > 0 && tokens.slotThree.steps + BoardAnimator.pendingSteps <= 57) return tokens.slotThree;
        if (tokens.slotFour.steps > 0 && tokens.slotFour.steps + BoardAnimator.pendingSteps <= 57) return tokens.slotFour;
        return null;
    }
    
    // shows and enables every piece that can still move the given steps without passing 57
    public boolean advanceEach(int steps) {
        // Cleared first so a call that enables nothing returns false. This test accepts steps of
        // 0. Pieces that fail it are left as they were rather than hidden or disabled, so earlier
        // enables remain. With steps 6, a piece at 51 qualifies and one at 52 does not.
        anyMoved = false;
        
        if (this.slotOne.steps >= 0 && this.slotOne.steps + steps <= 57) {
            this.slotOne.showIndicator();
            this.slotOne.setTouchable(Touchable.enabled);
            anyMoved = true;
        }
        
        if (this.slotTwo.steps >= 0 && this.slotTwo.steps + steps <= 57) {
            this.slotTwo.showIndicator();
            this.slotTwo.setTouchable(Touchable.enabled);
            anyMoved = true;
        }
        
        if (this.slotThree.steps >= 0 && this.slotThree.steps + steps <= 57) {
            this.slotThree.showIndicator();
            this.slotThree.setTouchable(Touchable.enabled);
            anyMoved = true;
        }
        
        if (this.slotFour.steps >= 0 && this.slotFour.steps + steps <= 57) {
            this.slotFour.showIndicator();
            this.slotFour.setTouchable(Touchable.enabled);
            anyMoved = true;
        }
        return anyMoved;
    }
    
    /**
     * Applies the same test and effects as advanceEach, but stores its result in movedFlag instead
     * of anyMoved.
     */
    public boolean advanceAny(int steps) {
        movedFlag = false;
        
        if (this.slotOne.steps >= 0 && this.slotOne.steps + steps <= 57) {
            this.slotOne.showIndicator();
            this.slotOne.setTouchable(Touchable.enabled);
            movedFlag = true;
        }
        
        if (this.slotTwo.steps >= 0 && this.slotTwo.steps + steps <= 57) {
            this.slotTwo.showIndicator();
            this.slotTwo.setTouchable(Touchable.enabled);
            movedFlag = true;
        }
        
        if (this.slotThree.steps >= 0 && this.slotThree.steps + steps <= 57) {
            this.slotThree.showIndicator();
            this.slotThree.setTouchable(Touchable.enabled);
            movedFlag = true;
        }
        
        if (this.slotFour.steps >= 0 && this.slotFour.steps + steps <= 57) {
            this.slotFour.showIndicator();
            this.slotFour.setTouchable(Touchable.enabled);
            movedFlag = true;
        }
        
        return movedFlag;
    }
    
    /**
     * Hides all four indicators but leaves touchability as it was, so callers disable pieces
     * separately.
     */
    public void resetTiles() {
        this.slotOne.hideIndicator();
        this.slotTwo.hideIndicator();
        this.slotThree.hideIndicator();
        this.slotFour.hideIndicator();
    }
}
