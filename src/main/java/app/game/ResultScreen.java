/*
 * Runs the end of a game: arriveHome counts each pawn that reaches home and parks it beside tile
 * 56 of BoardAnimator.tiles, and once a seat's count reaches GameScreen.pawnsPerPlayer it adds to
 * that seat's win counter and calls showResult. showResult builds the overlay on
 * GameScreen.stageResult, locks the board and dice, grows the overlay, and then plays a win
 * effect. Its touch listener turns a tap on "lobby" or "replay" into menuChoice and calls
 * runResultAction. runResultAction shrinks the overlay and then switches screens. All shared state
 * is in static fields of GameScreen and GameScene, and menuChoice must be set before the shrink
 * ends, because it is read only in the closing callback.
 */
package app.game;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Result overlay shown on GameScreen.stageResult once every pawn of a seat has arrived, with the
 * replay/lobby choice that follows.
 */
public class ResultScreen {

    /**
     * 0 returns to MenuScreen, 1 starts a new GameScreen for the current mode, and any other value
     * switches nothing. Because the field is static and starts at 0, a call made before any tap
     * leads to the lobby.
     */
    static int menuChoice = 0;

    /**
     * Shrinks the overlay to zero over 0.6 seconds with swingIn and makes every choice in the run
     * callback, so the screen changes only after the shrink has finished.
     */
    public static void runResultAction() {
        // Does nothing when no overlay exists, or while it still acts, so a second tap
        // does not start a second transition.
        if (GameScreen.stageResult == null) return;
        if (GameScreen.stageResult.getActions().size != 0) return;
        // Clears the flag that showResult set when the overlay appeared.
        GameScreen.exitPending = false;
        GameScreen.stageResult.addAction(Actions.sequence(Actions.scaleTo(0, 0, 0.6f, Interpolation.swingIn), Actions.run(new Runnable() {
            @Override
            public void run() {
                // Checked again because stageResult may have been cleared while the animation was
                // running.
                if (GameScreen.stageResult == null) {
                    return;
                }
                if (menuChoice == 0) {
                    GameScene.instance.setScreen(new MenuScreen());
                } else if (menuChoice == 1) {
                    // Each branch passes MenuScreen.gameMode as the first argument and the
                    // matching GameScreen.gameMode as the second, then loads the level screen. For
                    // example, mode 3 gives new GameScreen(MenuScreen.gameMode, 3). A mode outside
                    // 1 to 6 keeps the current screen.
                    if (GameScreen.gameMode == 1) {
                        GameScene.instance.setScreen(new GameScreen(MenuScreen.gameMode, 1));
                        ScreenFlow.loadLevelScreen();
                    } else if (GameScreen.gameMode == 2) {
                        GameScene.instance.setScreen(new GameScreen(MenuScreen.gameMode, 2));
                        ScreenFlow.loadLevelScreen();
                    } else if (GameScreen.gameMode == 3) {
                        GameScene.instance.setScreen(new GameScreen(MenuScreen.gameMode, 3));
                        ScreenFlow.loadLevelScreen();
                    } else if (GameScreen.gameMode == 4) {
                        GameScene.instance.setScreen(new GameScreen(MenuScreen.gameMode, 4));
                        ScreenFlow.loadLevelScreen();
                    } else if (GameScreen.gameMode == 5) {
                        GameScene.instance.setScreen(new GameScreen(MenuScreen.gameMode, 5));
                        ScreenFlow.loadLevelScreen();
                    } else if (GameScreen.gameMode == 6) {
                        GameScene.instance.setScreen(new GameScreen(MenuScreen.gameMode, 6));
                        ScreenFlow.loadLevelScreen();
                    }
                }
                // Runs whether or not a screen switch happened, restoring input and hiding the
                // dimming rectangle that showResult made visible.
                GameScreen.inputPaused = false;
                GameScreen.blackFadeRect.setVisible(false);
            }
        })));

    }

    // Places an arriving pawn in its own slot of the home area and shows the result once all have arrived
    public static void arriveHome(final PawnSprite piece) {
        // A scaleTo with no duration halves the pawn's size at once, so several pawns fit in the
        // home area.
        piece.addAction(Actions.sequence(Actions.scaleTo(0.5f, 0.5f)));
        // Every seat branch follows the same order: sound, count, position, then the win check.
        // Seat 1 lines its pawns up 8 units below tile 56, at x offsets +5, -5, -10 and -20. A
        // fourth or later arrival always takes the -20 slot.
        if (piece.player.seat == 1) {
            // The volume is applied to the sound id returned by play(), so only this playback is
            // set to 0.6.
            if (!GameScene.muted) {
                GameScene.rollSound.setVolume(GameScene.rollSound.play(), 0.6f);
            }
            // Counts arrivals for this player; the result appears only when the count equals
            // GameScreen.pawnsPerPlayer.
            piece.player.pawnsHome++;
            if (piece.player.pawnsHome == 1) {
                piece.setPosition(BoardAnimator.tiles.get(56).x + 5.0f, BoardAnimator.tiles.get(56).y - 8.0f);
            } else if (piece.player.pawnsHome == 2) {
                piece.setPosition(BoardAnimator.tiles.get(56).x - 5.0f, BoardAnimator.tiles.get(56).y - 8.0f);
            } else if (piece.player.pawnsHome == 3) {
                piece.setPosition(BoardAnimator.tiles.get(56).x - 10.0f, BoardAnimator.tiles.get(56).y - 8.0f);
            } else {
                piece.setPosition(BoardAnimator.tiles.get(56).x - 20.0f, BoardAnimator.tiles.get(56).y - 8.0f);
            }
            if (piece.player.pawnsHome != GameScreen.pawnsPerPlayer) {
                return;
            }
            // Reached only by the arrival that makes the count equal pawnsPerPlayer, since every
            // other arrival returns just above.
            GameScene.playerOneWins++;

        } else if (piece.player.seat == 2) {
            if (!GameScene.muted) {
                GameScene.rollSound.setVolume(GameScene.rollSound.play(), 0.6f);
            }
            piece.player.pawnsHome++;
            // Seat 2 stacks its pawns in a column at x+5, at y offsets +2, -7, -16 and -27.
            if (piece.player.pawnsHome == 1) {
                piece.setPosition(BoardAnimator.tiles.get(56).x + 5.0f, BoardAnimator.tiles.get(56).y + 2.0f);
            } else if (piece.player.pawnsHome == 2) {
                piece.setPosition(BoardAnimator.tiles.get(56).x + 5.0f, BoardAnimator.tiles.get(56).y - 7.0f);
            } else if (piece.player.pawnsHome == 3) {
                piece.setPosition(BoardAnimator.tiles.get(56).x + 5.0f, BoardAnimator.tiles.get(56).y - 16.0f);
            } else {
                piece.setPosition(BoardAnimator.tiles.get(56).x + 5.0f, BoardAnimator.tiles.get(56).y - 27.0f);
            }
            if (piece.player.pawnsHome != GameScreen.pawnsPerPlayer) {
                return;
            }

            GameScene.playerTwoWins++;
        } else if (piece.player.seat == 3) {
            if (!GameScene.muted) {
                GameScene.rollSound.setVolume(GameScene.rollSound.play(), 0.6f);
            }
            piece.player.pawnsHome++;
            // Seat 3 uses a row at y-10, filled in the order x-7, x, x-14, x-21, so the second
            // pawn sits between the first and the third.
            if (piece.player.pawnsHome == 1) {
                piece.setPosition(BoardAnimator.tiles.get(56).x - 7.0f, BoardAnimator.tiles.get(56).y - 10.0f);
            } else if (piece.player.pawnsHome == 2) {
                piece.setPosition(BoardAnimator.tiles.get(56).x, BoardAnimator.tiles.get(56).y - 10.0f);
            } else if (piece.player.pawnsHome == 3) {
                piece.setPosition(BoardAnimator.tiles.get(56).x - 14.0f, BoardAnimator.tiles.get(56).y - 10.0f);
            } else {
                piece.setPosition(BoardAnimator.tiles.get(56).x - 21.0f, BoardAnimator.tiles.get(56).y - 10.0f);
            }
            if (piece.player.pawnsHome != GameScreen.pawnsPerPlayer) {
                return;
            }
            // Seat 3 advances GameScene.computerWins in mode 1 and GameScene.playerThreeWins in
            // every other mode.
            if (GameScreen.gameMode == 1) {
                GameScene.computerWins++;
            } else {
                GameScene.playerThreeWins++;
            }
        } else {
            // Every seat number other than 1 to 3 lands here. It uses a column on tile 56's own x,
            // at y offsets +2, -7, -16 and -25.
            if (!GameScene.muted) {
                GameScene.rollSound.setVolume(GameScene.rollSound.play(), 0.6f);
            }
            piece.player.pawnsHome++;
            if (piece.player.pawnsHome == 1) {
                piece.setPosition(BoardAnimator.tiles.get(56).x, BoardAnimator.tiles.get(56).y + 2.0f);
            } else if (piece.player.pawnsHome == 2) {
                piece.setPosition(BoardAnimator.tiles.get(56).x, BoardAnimator.tiles.get(56).y - 7.0f);
            } else if (piece.player.pawnsHome == 3) {
                piece.setPosition(BoardAnimator.tiles.get(56).x, BoardAnimator.tiles.get(56).y - 16.0f);
            } else {
                piece.setPosition(BoardAnimator.tiles.get(56).x, BoardAnimator.tiles.get(56).y - 25.0f);
            }
            if (piece.player.pawnsHome != GameScreen.pawnsPerPlayer) {
                return;
            }

            GameScene.playerFourWins++;
        }

        // Reached only after a win counter has been raised, because each branch returns earlier
        // while the count is short.
        showResult(piece);
    }

    /**
     * Marks the result as showing, readies the overlay at zero scale, plays the win sound and adds
     * three named sprites. The names "replay" and "lobby" are what the touch listener checks
     * later.
     */
    public static void showResult(final PawnSprite piece) {
        GameScreen.exitPending = true;
        // Putting the origin at the centre of the design area makes the later scale actions grow
        // and shrink the whole overlay about the middle of the screen.
        GameScreen.stageResult.setOrigin(GameScene.designWidth / 2.0f, GameScene.designHeight / 2.0f);
        GameScreen.stageResult.setScale(0, 0);
        if (!GameScene.muted) {
            GameScene.winSound.setVolume(GameScene.winSound.play(), 0.6f);
        }
        // The badge is kept in GameScreen.winBadge and is not touchable, so a hit test never
        // returns it.
        GameScreen.winBadge = UiFactory.createNamedSprite("crown", "result/winbadge.png", (GameScene.designWidth / 2.0f) - 252, GameScene.designHeight * 0.28f, 505, 702, 1, 1, true, Touchable.disabled, GameScreen.stageResult);
        // Both buttons are 241 wide and sit 120 left of centre, so they are centred. Replay is at
        // 42% of the height, above lobby at 33%.
        UiFactory.createNamedSprite("replay", "result/replay.png", (GameScene.designWidth / 2.0f) - 120, GameScene.designHeight * 0.42f, 241, 90, 1, 1, true, Touchable.enabled, GameScreen.stageResult);
        UiFactory.createNamedSprite("lobby", "result/lobby.png", (GameScene.designWidth / 2.0f) - 120, GameScene.designHeight * 0.33f, 241, 90, 1, 1, true, Touchable.enabled, GameScreen.stageResult);

        // Only the board is re-enabled later, in the button callback. The dice stays disabled
        // here.
        GameScreen.stageBoard.setTouchable(Touchable.disabled);
        GameScreen.diceSprite.setTouchable(Touchable.disabled);
        ScreenFlow.updateButtonStates();
        GameScreen.blackFadeRect.setVisible(true);
        // The overlay grows to full size over 0.4 seconds with swingOut, and only then are the
        // panels cleared and the effect drawn. While this sequence runs, stageResult has actions,
        // so runResultAction returns without effect.
        GameScreen.stageResult.addAction(Actions.delay(0, Actions.sequence(Actions.scaleTo(1, 1, 0.4f, Interpolation.swingOut), Actions.run(
                new Runnable() {
                    public void run() {
                        ScreenFlow.clearPanels();
                        // Mode 1 draws the computer variant of the effect and every other mode
                        // draws the standard one. Either is drawn only if the pawn's seat still
                        // has all its pawns home when the grow ends.
                        if (GameScreen.gameMode == 1) {
                            if (piece.player.pawnsHome == GameScreen.pawnsPerPlayer) {
                                WinEffects.drawComputerWinEffect(piece);
                            }
                        } else {
                            if (piece.player.pawnsHome == GameScreen.pawnsPerPlayer) {
                                WinEffects.drawWinEffect(piece);
                            }
                        }
                    }
                }))));
        // A new listener is added on each call. Because touchDown returns false, this listener
        // gets no later touchUp or touchDragged events for that touch.
        GameScreen.stageResult.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Any touch on the overlay unpauses input, even one that misses a button.
                GameScreen.inputPaused = false;
                // Only the first pointer is acted on, so a second finger on a multi-touch screen
                // is ignored.
                if (pointer == 0) {
                    // The listener is attached to stageResult, so x and y are already in its local
                    // space, which is what hit expects. Passing true returns only touchable
                    // actors.
                    final Actor pressed = GameScreen.stageResult.hit(x, y, true);
                    if (pressed != null && pressed.getName() != null) {
                        // Press feedback dips the button to 95% and back, 0.1 seconds each way,
                        // before the choice is acted on.
                        pressed.addAction(Actions.sequence(Actions.scaleTo(0.95f, 0.95f, 0.1f), Actions.scaleTo(1, 1, 0.1f), Actions.run(new Runnable() {
                            public void run() {
                                // A named actor other than the two buttons ends here with no
                                // choice made.
                                if ("lobby".equals(pressed.getName()))
                                    menuChoice = 0;
                                else if ("replay".equals(pressed.getName()))
                                    menuChoice = 1;
                                else
                                    return;
                                runResultAction();
                                // Re-enables the board after runResultAction has been started,
                                // whether or not it actually began a transition.
                                GameScreen.stageBoard.setTouchable(Touchable.enabled);
                            }
                        })));
                    }
                }
                return false;
            }
        });
    }

}
