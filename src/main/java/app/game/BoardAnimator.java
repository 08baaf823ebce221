/*
 * Walks a pawn along its player's route one tile per scene2d action chain, and each finished step
 * lowers pendingSteps and calls animateStep again until the count runs out. The last step settles
 * the landing. Seven fixed step counts never capture. Elsewhere pickTargetTile may pick a piece,
 * and retreatPath walks it back to its start point. A diceValue below 6 passes the turn through
 * GameFlow.advanceTurnState after a delay. Otherwise the same player goes again, either by an
 * automatic rollDice for players 2 to 4 in modes 1, 5 and 6, or by re-enabling the dice sprite.
 */
package app.game;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import java.util.ArrayList;

public class BoardAnimator {

    /**
     * Read only when a move ends, and compared with 6 to decide whether the turn passes or the
     * same player goes again; loadLevelScreen resets it to 0.
     */
    static int diceValue;
    /**
     * Tiles still to walk. Each finished step decrements it, and the move resolves once it is no
     * longer positive, so a starting value of 0 or 1 both give exactly one step.
     */
    static int pendingSteps;
    /**
     * Reassigned from currentPlayer on every step, so it always follows whoever is moving now.
     */
    static ArrayList<Vector2> tiles;

    /**
     * A currentPlayer outside 1 to 4 leaves tiles as whatever route was set last, or null if none
     * was ever set.
     */
    public static void animateStep(PawnSprite piece) {
        if (GameScreen.currentPlayer == 1) tiles = GameScreen.playerOneRoute;
        else if (GameScreen.currentPlayer == 2) tiles = GameScreen.playerTwoRoute;
        else if (GameScreen.currentPlayer == 3) tiles = GameScreen.playerThreeRoute;
        else if (GameScreen.currentPlayer == 4) tiles = GameScreen.playerFourRoute;

        // steps is the index of the next tile to reach, so the route needs at least 57 entries. At
        // 57 or more nothing is queued, no callback runs and pendingSteps is left unchanged.
        if (piece.steps < 57) {
            float targetX = tiles.get(piece.steps).x;
            float targetY = tiles.get(piece.steps).y;
            if (!GameScene.muted) {
                GameScene.pawnWalkClockSound.setVolume(GameScene.pawnWalkClockSound.play(), 0.6f);
            }
            // The zero-length scaleTo resets scale at once, then the pawn moves over 0.15 s.
            // Example: steps 3 and pendingSteps 2 moves to tile 3 (steps 4, pending 1), recurses,
            // moves to tile 4 (steps 5, pending 0) and resolves.
            piece.addAction(Actions.sequence(Actions.scaleTo(1.0f, 1.0f, 0.0f), Actions.moveTo(targetX, targetY, 0.15f), Actions.run(new Runnable() {
                public void run() {
                    piece.steps++;
                    pendingSteps--;
                    if (pendingSteps > 0) {
                        animateStep(piece);
                        return;
                    }

                    // landing on one of these squares never captures another piece
                    if (piece.steps == 9 || piece.steps == 14 || piece.steps == 22
                            || piece.steps == 27 || piece.steps == 35 || piece.steps == 40 || piece.steps == 48) {
                        // diceValue below 6 hands control to advanceTurnState after a 0.6 s overlay
                        // delay. From 6 upward the turn resolves here, and players 2 to 4 in modes
                        // 1, 5 and 6 roll on their own.
                        if (diceValue < 6) {
                            GameScreen.darkOverlay.addAction(Actions.sequence(Actions.delay(0.6f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    GameFlow.advanceTurnState();
                                }
                            })));
                            // Removing and re-adding the pawn puts it last among stageBoard's
                            // children, so it draws above the pieces it shares a square with.
                            piece.remove();
                            GameScreen.stageBoard.addActor(piece);
                            return;
                        } else {
                            piece.remove();
                            GameScreen.stageBoard.addActor(piece);
                            // Players 2 to 4 in modes 1, 5 and 6 get a roll 0.5 s later with the
                            // dice untouchable. Every other case hands the dice back to touch
                            // input.
                            if (GameScreen.currentPlayer == 3 || GameScreen.currentPlayer == 2 || GameScreen.currentPlayer == 4) {
                                if (GameScreen.gameMode == 1 || GameScreen.gameMode == 5 || GameScreen.gameMode == 6) {
                                    GameScreen.darkOverlay.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            GameScreen.diceSprite.setTouchable(Touchable.disabled);
                                            GameScreen.rollDice();
                                            GameFlow.clearState();
                                        }
                                    })));
                                } else {
                                    GameScreen.diceSprite.setTouchable(Touchable.enabled);
                                }
                            } else {
                                GameScreen.diceSprite.setTouchable(Touchable.enabled);
                            }
                        }
                        // For a diceValue of 6 or more this runs at once. In the automatic-roll
                        // case clearState runs again when the delayed roll fires.
                        GameFlow.clearState();
                        return;
                    }

                    // The result is kept in GameScreen.capturedPiece because retreatPath reads it
                    // again when the walk back ends.
                    GameScreen.capturedPiece = GameScreen.pickTargetTile(piece);
                    if (GameScreen.capturedPiece != null) {
                        GameScreen.setActiveRoute(GameScreen.capturedPiece);
                        // The captured piece walks backwards from index steps − 1 down to 0. The
                        // dice stays disabled until retreatPath's last step enables it.
                        retreatPath(GameScreen.capturedPiece, GameScreen.activeRouteList, GameScreen.capturedPiece.steps - 1);
                        GameFlow.clearState();
                        GameScreen.diceSprite.setTouchable(Touchable.disabled);
                        return;
                    }

                    if (diceValue < 6) {
                        // Only an exact landing on homeStep calls arriveHome in this
                        // branch. Below, in the diceValue ≥ 6 branch, any step count at or past it
                        // does.
                        if (piece.steps == GameScreen.homeStep) {
                            ResultScreen.arriveHome(piece);
                            if (GameScreen.currentPlayer == 3 || GameScreen.currentPlayer == 2 || GameScreen.currentPlayer == 4) {
                                if ((GameScreen.gameMode == 1 || GameScreen.gameMode == 5 || GameScreen.gameMode == 6) && GameScreen.capturedPiece == null) {
                                    GameScreen.darkOverlay.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            GameScreen.diceSprite.setTouchable(Touchable.disabled);
                                            GameScreen.rollDice();
                                            GameFlow.clearState();
                                        }
                                    })));
                                    return;
                                }
                            }
                        } else {
                            // Any landing other than exactly homeStep with a low roll passes the
                            // turn after 0.6 s, and the pawn keeps its current draw order.
                            GameScreen.darkOverlay.addAction(Actions.sequence(Actions.delay(0.6f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    GameFlow.advanceTurnState();
                                }
                            })));
                            return;
                        }
                    } else {
                        // With a roll of 6 or more, overshooting homeStep still counts as
                        // arriving, unlike the exact check above.
                        if (piece.steps >= GameScreen.homeStep) {
                            ResultScreen.arriveHome(piece);
                        }
                        piece.remove();
                        GameScreen.stageBoard.addActor(piece);
                        if (GameScreen.currentPlayer == 3 || GameScreen.currentPlayer == 2 || GameScreen.currentPlayer == 4) {
                            if ((GameScreen.gameMode == 1 || GameScreen.gameMode == 5 || GameScreen.gameMode == 6) && GameScreen.capturedPiece == null) {
                                GameScreen.darkOverlay.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        GameScreen.diceSprite.setTouchable(Touchable.disabled);
                                        GameScreen.rollDice();
                                        GameFlow.clearState();
                                    }
                                })));
                                return;
                            }
                        }
                    }
                    // Reached by player 1, by players 2 to 4 outside modes 1, 5 and 6, and after
                    // an exact home arrival with a low roll that did not schedule a roll.
                    GameScreen.diceSprite.setTouchable(Touchable.enabled);
                    GameFlow.clearState();
                }
            })));
        }
    }

    /**
     * Recursive: each call moves the piece to route[index] in 0.07 s and then calls itself with
     * index − 1. Example: index 4 visits tiles 4, 3, 2, 1 and 0, five moves taking 0.35 s in all.
     * A negative index does nothing.
     */
    public static void retreatPath(final PawnSprite piece, final ArrayList<Vector2> route, final int index) {
        if (index >= 0) {
            piece.addAction(Actions.sequence(Actions.moveTo(route.get(index).x, route.get(index).y, 0.07f), Actions.run(new Runnable() {
                public void run() {
                    if (index - 1 >= 0) {
                        retreatPath(piece, route, index - 1);
                    } else if (index >= 0) {
                        // After tile 0 the captured piece slides to its player's start point over
                        // 0.5 s. steps = -1 marks it as off the board.
                        final Vector2 startPoint = piece.player.startPoint();
                        GameScreen.capturedPiece.addAction(Actions.moveTo(startPoint.x, startPoint.y, 0.5f));
                        GameScreen.capturedPiece.steps = -1;
                        piece.setSize(GameScreen.pieceWidth, GameScreen.pieceHeight);
                        // If the captured player has no movable piece left, its turnUsed flag is
                        // cleared.
                        if (PlayerBoard.countMovable(piece.player) == 0) {
                            piece.player.turnUsed = false;
                        }
                        GameScreen.diceSprite.setTouchable(Touchable.enabled);
                        if (GameScreen.currentPlayer == 3 || GameScreen.currentPlayer == 2 || GameScreen.currentPlayer == 4) {
                            if (GameScreen.gameMode == 1 || GameScreen.gameMode == 5 || GameScreen.gameMode == 6) {
                                GameScreen.darkOverlay.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        GameScreen.rollDice();
                                        GameFlow.clearState();
                                    }
                                })));
                            }
                        }
                    }
                }
            })));
        }
    }


}
