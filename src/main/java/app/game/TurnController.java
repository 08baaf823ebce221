/*
 * Decides what happens after a roll stored in BoardAnimator.pendingSteps, for the seat-4 tokens in
 * advanceTurn and for a computer-controlled board in playTurn. Both methods branch on the roll and
 * the board's turnUsed flag: a first 6, a first lower roll, or a later roll. When no move is made,
 * they pass the turn through GameFlow.advanceTurnState after a 0.6 second delayed action on a UI
 * actor. When exactly one pawn can move, they animate it at once with BoardAnimator.animateStep.
 * pendingSteps must be set before either method is called, since both only read it.
 */
package app.game;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class TurnController {

    /**
     * Acts on BoardAnimator.pendingSteps for seat 4: a first 6 sets the pending flag, a first
     * lower roll passes the turn, and after that the move may be made automatically.
     */
    public static void advanceTurn() {
        // A first 6 is applied and recorded and control stays with the player. No turn change is
        // scheduled.
        if (BoardAnimator.pendingSteps == 6 && !GameScreen.playerFourTokens.turnUsed) {
            GameScreen.playerFourTokens.applyRoll(BoardAnimator.pendingSteps);
            GameScreen.playerFourTokens.turnUsed = true;
            GameScreen.playerFourTokens.recordRoll(BoardAnimator.pendingSteps);
            ScreenFlow.noOp();
        } else if (BoardAnimator.pendingSteps < 6 && !GameScreen.playerFourTokens.turnUsed) {
            GameScreen.playerFourTokens.applyRoll(BoardAnimator.pendingSteps);
            ScreenFlow.noOp();
            GameScreen.redDiceBadge.addAction(Actions.sequence(Actions.delay(0.6f), Actions.run(new Runnable() {
                public void run() {
                    GameFlow.advanceTurnState();
                }
            })));
        } else if (GameScreen.playerFourTokens.turnUsed) {
            // Once turnUsed is set, each roll is both applied and recorded.
            GameScreen.playerFourTokens.applyRoll(BoardAnimator.pendingSteps);
            GameScreen.playerFourTokens.recordRoll(BoardAnimator.pendingSteps);
            ScreenFlow.noOp();

            // True only on a 6 while at least one slot has steps of -1. For example, a 6 with
            // slotTwo at -1 returns here, leaving the choice to the player.
            boolean yardPawnOffered = (GameScreen.playerFourTokens.slotOne.steps == -1 && BoardAnimator.pendingSteps == 6) || (GameScreen.playerFourTokens.slotTwo.steps == -1 && BoardAnimator.pendingSteps == 6) || (GameScreen.playerFourTokens.slotThree.steps == -1 && BoardAnimator.pendingSteps == 6) || (GameScreen.playerFourTokens.slotFour.steps == -1 && BoardAnimator.pendingSteps == 6);

            if (yardPawnOffered) return;
            // With more than one movable pawn the player chooses, so nothing is scheduled.
            if (PlayerBoard.countMovable(GameScreen.playerFourTokens) > 1) return;
            ScreenFlow.noOp();
            // With a single movable pawn the move is made automatically
            PawnSprite movable = PlayerBoard.firstMovable(GameScreen.playerFourTokens);
            // The move is made only if steps plus the roll stays at or below 57. For example, 53
            // with a 4 reaches 57 and moves, while 53 with a 5 gives 58 and the turn passes.
            if (movable != null && movable.steps + BoardAnimator.pendingSteps <= 57) {
                // Touch is turned off before the animation so the pawn cannot be tapped again
                // mid-move. The tiles are reset before animateStep starts.
                movable.setTouchable(Touchable.disabled);
                movable.player.resetTiles();
                BoardAnimator.animateStep(movable);
                ScreenFlow.updateButtonStates();
            } else {
                GameScreen.redDiceBadge.addAction(Actions.sequence(Actions.delay(0.6f), Actions.run(new Runnable() {
                    public void run() {
                        GameFlow.advanceTurnState();
                    }
                })));
            }
        }
    }


    /**
     * Runs the computer logic on the seat-4 token board.
     */
    public static void playTurn(){
        playTurn(GameScreen.playerFourTokens);
    }

    /**
     * Chooses and starts the computer's move after a roll held in BoardAnimator.pendingSteps.
     */
    public static void playTurn(PlayerBoard computerTokens){
        // A first 6 is recorded, sets turnUsed, and selects slotOne directly.
        if(BoardAnimator.pendingSteps == 6 && !computerTokens.turnUsed){
            computerTokens.recordRoll(BoardAnimator.pendingSteps);
            computerTokens.turnUsed = true;
            Selector.select(computerTokens.slotOne);
            ScreenFlow.noOp();
        }
        else if (BoardAnimator.pendingSteps < 6 && !computerTokens.turnUsed) {
            // A first lower roll is recorded and the turn passes after 0.6 seconds, timed on
            // darkOverlay.
            computerTokens.recordRoll(BoardAnimator.pendingSteps);
            GameScreen.darkOverlay.addAction(Actions.sequence(Actions.delay(.6f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    GameFlow.advanceTurnState();
                }
            })));
        }
        else if (computerTokens.turnUsed){
            computerTokens.recordRoll(BoardAnimator.pendingSteps);
            // On a 6 the choices are tried in priority order: a capture that BoardSearch.find
            // reports against playerOneTokens, then the first pawn still at -1, then pickTile or
            // the single movable pawn.
            if(BoardAnimator.pendingSteps == 6){
                ScreenFlow.noOp();
                PawnSprite[] captureTile = BoardSearch.find(computerTokens, BoardAnimator.pendingSteps,
                        26, GameScreen.playerOneTokens);
                if(captureTile != null){
                    // Only the first element of the returned array is selected.
                    Selector.select(captureTile[0]);
                    return;
                }
                else if(captureTile != null) return;

                // First pawn whose step count is still -1, if any
                PawnSprite homeTile = computerTokens.slotOne;
                if (homeTile.steps != -1) {
                    homeTile = computerTokens.slotTwo;
                    if (homeTile.steps != -1) {
                        homeTile = computerTokens.slotThree;
                        if (homeTile.steps != -1) {
                            homeTile = computerTokens.slotFour;
                            if (homeTile.steps != -1) {
                                homeTile = null;
                            }
                        }
                    }
                }

                if (homeTile != null){
                    Selector.select(homeTile);
                    return;}
                else if (homeTile!=null) return;

                // pickTile is computed before the count, but its result is used only when more
                // than one pawn can move.
                PawnSprite pickTile = computerTokens.pickTile(
                        computerTokens, BoardAnimator.pendingSteps);

                if(PlayerBoard.countMovable(computerTokens) > 1){
                    if(pickTile != null) Selector.select(pickTile);
                    else {
                        GameScreen.darkOverlay.addAction(Actions.sequence(Actions.delay(.6f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                GameFlow.advanceTurnState();
                            }
                        })));
                    }
                }
                else {
                    PawnSprite singleTile = PlayerBoard.firstMovable(computerTokens);
                    // The same 57 limit as in advanceTurn applies. A pawn that would pass it makes
                    // the turn pass instead.
                    if (singleTile != null && singleTile.steps +BoardAnimator.pendingSteps <= 57){
                        singleTile.setTouchable(Touchable.disabled);
                        singleTile.player.resetTiles();
                        BoardAnimator.animateStep(singleTile);
                        ScreenFlow.updateButtonStates();
                        return;
                    }
                    else {
                        GameScreen.darkOverlay.addAction(Actions.sequence(Actions.delay(.6f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                GameFlow.advanceTurnState();
                            }
                        })));
                    }
                }


            }
            else {
                // A roll above 6 returns here with no move and no turn change scheduled.
                if (BoardAnimator.pendingSteps >= 6) return;
                ScreenFlow.noOp();
                // Below 6 there is no yard step, so the order is a capture first, then pickTile or
                // the single movable pawn.
                PawnSprite[] captureTile = BoardSearch.find(computerTokens, BoardAnimator.pendingSteps,
                        26, GameScreen.playerOneTokens);
                if(captureTile != null){
                    Selector.select(captureTile[0]);
                    return;
                }
                else if(captureTile != null) return;

                PawnSprite pickTile = computerTokens.pickTile(
                        computerTokens, BoardAnimator.pendingSteps);

                if (PlayerBoard.countMovable(computerTokens) > 1){
                    if (pickTile != null) Selector.select(pickTile);
                    else {
                        GameScreen.darkOverlay.addAction(Actions.sequence(Actions.delay(.6f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                GameFlow.advanceTurnState();
                            }
                        })));
                    }
                }
                else {
                    PawnSprite singleTile = PlayerBoard.firstMovable(computerTokens);
                    if (singleTile != null && singleTile.steps +BoardAnimator.pendingSteps <= 57){
                        singleTile.setTouchable(Touchable.disabled);
                        singleTile.player.resetTiles();
                        BoardAnimator.animateStep(singleTile);
                        ScreenFlow.updateButtonStates();
                        return;
                    }
                    else {
                        GameScreen.darkOverlay.addAction(Actions.sequence(Actions.delay(.6f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                GameFlow.advanceTurnState();
                            }
                        })));
                    }
                }

            }
        }
    }
}
