/*
 * Advances the turn to the next seat according to GameScreen.gameMode and refreshes the turn
 * highlight. advanceTurnState reads and writes the shared static GameScreen.currentPlayer, whose
 * seats are numbered 1 to 4. In modes 5, 6 and 1, moving onto some seats also queues a delayed
 * action on GameScreen.darkOverlay. That action disables a control and calls GameScreen.rollDice,
 * so those seats roll without input. Every path that changes the seat calls refreshBoard, which
 * hands off to BoardSetup.updateTurnHighlight.
 */
package app.game;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class GameFlow {
    
    public static void clearState() {
    
    }
    
    /**
     * Rotates currentPlayer to the next seat for the current mode. Any mode outside 1 to 6 returns
     * with the seat unchanged and nothing refreshed. Branches that return early do their own
     * clearState and refreshBoard. The two calls at the end therefore run only for modes 2, 3 and
     * 4, and for the wrap back to seat 1 in modes 5 and 6.
     */
    public static void advanceTurnState() {
        // Mode 2 uses seats 1 and 3 only. Any seat other than 1 goes back to 1, so play runs 1 → 3
        // → 1.
        if (GameScreen.gameMode == 2) {
            if (GameScreen.currentPlayer == 1) {
                GameScreen.currentPlayer = 3;
            } else {
                GameScreen.currentPlayer = 1;
            }
        } else if (GameScreen.gameMode == 3) {
            // Mode 3 cycles 1 → 2 → 3 → 1. Any other value, 4 included, becomes 1.
            if (GameScreen.currentPlayer == 1) {
                GameScreen.currentPlayer = 2;
            } else if (GameScreen.currentPlayer == 2) {
                GameScreen.currentPlayer = 3;
            } else {
                GameScreen.currentPlayer = 1;
            }
        } else if (GameScreen.gameMode == 4) {
                // Mode 4 cycles all four seats, 1 → 2 → 3 → 4 → 1.
                if (GameScreen.currentPlayer == 1) {
                    GameScreen.currentPlayer = 2;
                } else if (GameScreen.currentPlayer == 2) {
                    GameScreen.currentPlayer = 3;
                } else if (GameScreen.currentPlayer == 3) {
                    GameScreen.currentPlayer = 4;
                } else {
                    GameScreen.currentPlayer = 1;
                }
            } else if (GameScreen.gameMode == 5) {
                        // Mode 5 cycles 1 → 2 → 3 → 1. Moving to seat 2 or 3 refreshes the board
                        // at once. Then, 0.9 s later in darkOverlay's act time, it disables that
                        // seat's indicator and rolls the dice. Returning skips the shared tail, so
                        // the refresh is not run a second time. Moving back to seat 1 queues no
                        // roll.
                        if (GameScreen.currentPlayer == 1) {
                            GameScreen.currentPlayer = 2;
                            clearState();
                            refreshBoard();
                            // The indicator is made untouchable before rollDice, so it cannot be
                            // tapped while this seat's roll is made for it.
                            GameScreen.darkOverlay.addAction(Actions.sequence(Actions.delay(0.9f), Actions.run(new Runnable() {
                                                        @Override public void run() {
                                                            GameScreen.playerTwoTokens.indicator.setTouchable(Touchable.disabled);
                                                            GameScreen.rollDice();
                                                        }
                                                    })));
                            return;
                        } else if (GameScreen.currentPlayer == 2) {
                                    GameScreen.currentPlayer = 3;
                                    clearState();
                                    refreshBoard();
                                    GameScreen.darkOverlay.addAction(Actions.sequence(Actions.delay(0.9f), Actions.run(new Runnable() {
                                                                @Override public void run() {
                                                                    GameScreen.playerThreeTokens.indicator.setTouchable(Touchable.disabled);
                                                                    GameScreen.rollDice();
                                                                }
                                                            })));
                                    return;
                                } else {
                                            GameScreen.currentPlayer = 1;
                                        }
                    } else if (GameScreen.gameMode == 6) {
                            // Mode 6 is mode 5 extended to seat 4: seats 2, 3 and 4 each get the
                            // same delayed roll. Only the wrap from 4, or any other value, to 1
                            // falls through to the shared tail.
                            if (GameScreen.currentPlayer == 1) {
                                GameScreen.currentPlayer = 2;
                                clearState();
                                refreshBoard();
                                GameScreen.darkOverlay.addAction(Actions.sequence(Actions.delay(0.9f), Actions.run(new Runnable() {
                                                        @Override public void run() {
                                                            GameScreen.playerTwoTokens.indicator.setTouchable(Touchable.disabled);
                                                            GameScreen.rollDice();
                                                        }
                                                    })));
                                return;
                            } else if (GameScreen.currentPlayer == 2) {
                                        GameScreen.currentPlayer = 3;
                                        clearState();
                                        refreshBoard();
                                        GameScreen.darkOverlay.addAction(Actions.sequence(Actions.delay(0.9f), Actions.run(new Runnable() {
                                                                @Override public void run() {
                                                                    GameScreen.playerThreeTokens.indicator.setTouchable(Touchable.disabled);
                                                                    GameScreen.rollDice();
                                                                }
                                                            })));
                                        return;
                                    } else if (GameScreen.currentPlayer == 3) {
                                                GameScreen.currentPlayer = 4;
                                                clearState();
                                                refreshBoard();
                                                GameScreen.darkOverlay.addAction(Actions.sequence(Actions.delay(0.9f), Actions.run(new Runnable() {
                                                                        @Override public void run() {
                                                                            GameScreen.playerFourTokens.indicator.setTouchable(Touchable.disabled);
                                                                            GameScreen.rollDice();
                                                                        }
                                                                    })));
                                                return;
                                            } else {
                                                GameScreen.currentPlayer = 1;
                                            }
                        } else if (GameScreen.gameMode == 1) {
                                // Mode 1 alternates seats 1 and 3. Going to 3 disables diceSprite
                                // and, after 0.8 s, rolls for seat 3. Going back to 1 re-enables
                                // diceSprite so the dice can be tapped again.
                                if (GameScreen.currentPlayer == 1) {
                                    GameScreen.currentPlayer = 3;
                                    clearState();
                                    refreshBoard();
                                    GameScreen.darkOverlay.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new Runnable() {
                                                                @Override public void run() {
                                                                    GameScreen.diceSprite.setTouchable(Touchable.disabled);
                                                                    GameScreen.rollDice();
                                                                }
                                                            })));
                                    return;
                                } else {
                                    GameScreen.diceSprite.setTouchable(Touchable.enabled);
                                    GameScreen.currentPlayer = 1;
                                    // Here refreshBoard runs before clearState, the reverse of the
                                    // other branches.
                                    refreshBoard();
                                    clearState();
                                    return;
                                }
                            } else {
                                // Unknown modes leave currentPlayer and the highlight as they
                                // were.
                                return;
                            }
        
        clearState();
        refreshBoard();
    }
    
    /**
     * Updates the highlight only for seats 1 to 4. Any other currentPlayer value, such as 0,
     * leaves it untouched.
     */
    public static void refreshBoard() {
        if (GameScreen.currentPlayer == 1 || GameScreen.currentPlayer == 2 || GameScreen.currentPlayer == 3 || GameScreen.currentPlayer == 4) {
            BoardSetup.updateTurnHighlight();
        }
    }
}
