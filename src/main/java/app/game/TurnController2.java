package app.game;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

   /**
    * Chooses and starts the move for player B after a roll held in BoardAnimator.pendingSteps.
    */
   public class TurnController2{

    public static void playTurn(){
        playTurn(GameScreen.playerATokens);
    }

    public static void playTurn(PlayerBoard playerBTokens){
        // A six with no earlier roll pending marks one as pending and selects the first pawn.
        if(BoardAnimator.pendingSteps == 6 && !playerBTokens.turnUsed){
            playerBTokens.recordRoll(BoardAnimator.pendingSteps);
            playerBTokens.turnUsed = true;
            Selector.select(playerBTokens.slotOne);
            ScreenFlow.noOp();
        }
        else if (BoardAnimator.pendingSteps < 6 && !playerBTokens.turnUsed) {
            playerBTokens.recordRoll(BoardAnimator.pendingSteps);
            GameScreen.darkOverlay.addAction(Actions.sequence(Actions.delay(.6f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    GameFlow.advanceTurnState();
                }
            })));
        }
        else if (playerBTokens.turnUsed){
            playerBTokens.recordRoll(BoardAnimator.pendingSteps);
            // With a six, choices are tried in order: a capture, then a pawn with steps -1, then
            // the tile from pickTile or the only movable pawn.
            if(BoardAnimator.pendingSteps == 6){
                ScreenFlow.noOp();
                // A non-null result means a capture move exists; its first element is the pawn to
                // move, and it takes priority over every other choice.
                PawnSprite[] captureTile = BoardSearch.find(playerBTokens, BoardAnimator.pendingSteps,
                        26, GameScreen.playerXTokens);
                if(captureTile != null){
                    Selector.select(captureTile[0]);
                    return;
                }
                else if(captureTile != null) return;

                // First pawn whose step count is still -1, if any
                PawnSprite homeTile = playerBTokens.slotOne;
                if (homeTile.steps != -1) {
                    homeTile = playerBTokens.slotTwo;
                    if (homeTile.steps != -1) {
                        homeTile = playerBTokens.slotThree;
                        if (homeTile.steps != -1) {
                            homeTile = playerBTokens.slotFour;
                            if (homeTile.steps != -1) {
                                homeTile = null;
                            }
                        }
                    }
                }

                // A pawn still at step -1 is preferred after a capture, so a six brings out a new
                // pawn before any pawn already on the board moves.
                if (homeTile != null){
                    Selector.select(homeTile);
                    return;}
                else if (homeTile!=null) return;

                PawnSprite pickTile = playerBTokens.pickTile(
                        playerBTokens, BoardAnimator.pendingSteps);

                // With several movable pawns the choice is left to pickTile; a null pick means no
                // move and the turn passes.
                if(PlayerBoard.countMovable(playerBTokens) > 1){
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
                    PawnSprite singleTile = PlayerBoard.firstMovable(playerBTokens);
                    // A pawn may only move if its steps plus the roll stay within 57; otherwise
                    // the roll is wasted and the turn passes.
                    if (singleTile != null && singleTile.steps +BoardAnimator.pendingSteps <= 57){
                        // Touch is disabled before animating so the pawn cannot be tapped again
                        // while it moves.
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
                // A roll of six or more returns without acting in this branch.
                if (BoardAnimator.pendingSteps >= 6) return;
                ScreenFlow.noOp();
                PawnSprite[] captureTile = BoardSearch.find(playerBTokens, BoardAnimator.pendingSteps,
                        26, GameScreen.playerXTokens);
                if(captureTile != null){
                    Selector.select(captureTile[0]);
                    return;
                }
                else if(captureTile != null) return;

                PawnSprite pickTile = playerBTokens.pickTile(
                        playerBTokens, BoardAnimator.pendingSteps);

                if (PlayerBoard.countMovable(playerBTokens) > 1){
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
                    PawnSprite singleTile = PlayerBoard.firstMovable(playerBTokens);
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
