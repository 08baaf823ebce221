/*
 * Builds and updates the board's pieces for game modes 1 to 4: coloured dice and turn badges at
 * the corners, one shared dice sprite, route paths, token boards and the per-turn highlight. It
 * holds no state itself; each method reads gameMode, playerCount and currentPlayer from static
 * GameScreen fields and writes sprites and boards back there. spawnTokens sets routes at once and
 * queues the boards and dice on darkOverlay, and createBadges places the badges. On a turn change,
 * updateTurnHighlight pulses the active badge, stops the others, moves the dice through
 * positionDice and switches the lights. Modes 1 and 2 use ids 1 and 3, mode 3 adds 2, and mode 4
 * adds 4.
 */
package app.game;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class BoardSetup {

    /**
     * Places each mode's dice badges and turn badges around the board, then starts the pulse on the
     * id-1 badge (yellowTurnBadge). Each mode builds its own set of sprites and needs playerCount
     * to be 0. Any other gameMode creates nothing.
     */
    public static void createBadges() {
        // The four checks test different gameMode values, so a call builds one mode's set, and
        // each also needs playerCount 0. Each sprite comes from its own createNamedSprite call and
        // overwrites its GameScreen field, so calling this again replaces those references.
        if (GameScreen.gameMode == 1 && GameScreen.playerCount == 0) {
            // Sprites are placed from the board anchors (leftAnchorX, rightAnchorX, topAnchorY,
            // bottomAnchorY) plus a fraction of the design size. For example, with designWidth 1000
            // and designHeight 1800, this badge sits at leftAnchorX + 100 and bottomAnchorY + 30.6.
            GameScreen.yellowDiceBadge = UiFactory.createNamedSprite("yellow",
                "board/dicer.png",
                GameScreen.leftAnchorX + 0.100f * GameScene.designWidth,
                GameScreen.bottomAnchorY + 0.017f * GameScene.designHeight,
                GameScreen.diceBadgeWidth,
                GameScreen.diceBadgeHeight,
                1f,
                1f,
                true,
                Touchable.disabled,
                GameScreen.stageBoard
            );

            // The red dice badge sits inward from the top-right corner. With designWidth 1000 and
            // designHeight 1800 that is rightAnchorX - 10 and topAnchorY - 16.2. Right-hand and
            // top offsets are subtracted, mirroring the added offsets on the left and bottom.
            GameScreen.redDiceBadge = UiFactory.createNamedSprite("red",
                "board/dicey.png",
                GameScreen.rightAnchorX - 0.010f * GameScene.designWidth,
                GameScreen.topAnchorY - 0.009f * GameScene.designHeight,
                GameScreen.diceBadgeWidth,
                GameScreen.diceBadgeHeight,
                1f,
                1f,
                true,
                Touchable.disabled,
                GameScreen.stageBoard
            );

            // The turn badge sits above its dice badge on the same side. Its y offset is 0.111 of
            // designHeight against 0.017 for the dice badge, a gap of 0.094, or 169.2 with
            // designHeight 1800. Touchable.disabled, passed to every badge, keeps badges out of
            // scene2d hit detection, so touches go to whatever lies under them.
            GameScreen.yellowTurnBadge = UiFactory.createNamedSprite("yellow",
                "board/turnr.png",
                GameScreen.leftAnchorX + 0.050f * GameScene.designWidth,
                GameScreen.bottomAnchorY + 0.111f * GameScene.designHeight,
                GameScreen.turnBadgeWidth,
                GameScreen.turnBadgeHeight,
                1f,
                1f,
                true,
                Touchable.disabled,
                GameScreen.stageBoard
            );

            // In mode 1 the id-3 badge uses "comp.png". Mode 2 uses "turny1.png" here, and modes 3
            // and 4 use "turny.png" in redTurnBadge.
            GameScreen.opponentTurnBadge = UiFactory.createNamedSprite("red",
                "board/comp.png",
                GameScreen.rightAnchorX - 0.055f * GameScene.designWidth,
                GameScreen.topAnchorY - 0.055f * GameScene.designHeight,
                GameScreen.turnBadgeWidth,
                GameScreen.turnBadgeHeight,
                1f,
                1f,
                true,
                Touchable.disabled,
                GameScreen.stageBoard
            );

            // The move target is the exact point the badge was created at, reached over 2 seconds
            // with linear easing, so the badge travels only if the sprite did not start there.
            // Actions added to one actor run side by side, so this move and the pulse added below
            // play together until updateTurnHighlight clears them. Wrapping a single action in a
            // sequence adds no extra step.
            GameScreen.yellowTurnBadge.addAction(
                Actions.sequence(
                    Actions.moveTo(
                        GameScreen.leftAnchorX + 0.050f * GameScene.designWidth,
                        GameScreen.bottomAnchorY + 0.111f * GameScene.designHeight,
                        2.0f, Interpolation.linear
                    )
                )
            );

            // This is the same move for the id-3 turn badge, aimed at its own creation point at
            // rightAnchorX - 0.055 and topAnchorY - 0.055 of the design size.
            GameScreen.opponentTurnBadge.addAction(
                Actions.sequence(
                    Actions.moveTo(
                        GameScreen.rightAnchorX - 0.055f * GameScene.designWidth,
                        GameScreen.topAnchorY - 0.055f * GameScene.designHeight,
                        2.0f, Interpolation.linear
                    )
                )
            );

            // Endless pulse on the badge of the player whose turn it is
            GameScreen.yellowTurnBadge.addAction(
                Actions.forever(
                    Actions.sequence(
                        Actions.scaleTo(0.95f, 0.95f, 0.1f),
                        Actions.scaleTo(1.0f, 1.0f, 0.1f)
                    )
                )
            );
        }
        // Mode 2 builds the same four sprites at the same spots as mode 1, but it adds no move
        // actions and starts the yellow pulse after a delay.
        if (GameScreen.gameMode == 2 && GameScreen.playerCount == 0) {
            GameScreen.yellowDiceBadge = UiFactory.createNamedSprite("yellow",
                "board/dicer.png",
                GameScreen.leftAnchorX + 0.100f * GameScene.designWidth,
                GameScreen.bottomAnchorY + 0.017f * GameScene.designHeight,
                GameScreen.diceBadgeWidth,
                GameScreen.diceBadgeHeight,
                1f,
                1f,
                true,
                Touchable.disabled,
                GameScreen.stageBoard
            );

            GameScreen.redDiceBadge = UiFactory.createNamedSprite("red",
                "board/dicey.png",
                GameScreen.rightAnchorX - 0.010f * GameScene.designWidth,
                GameScreen.topAnchorY - 0.009f * GameScene.designHeight,
                GameScreen.diceBadgeWidth,
                GameScreen.diceBadgeHeight,
                1f,
                1f,
                true,
                Touchable.disabled,
                GameScreen.stageBoard
            );

            GameScreen.yellowTurnBadge = UiFactory.createNamedSprite("yellow",
                "board/turnr.png",
                GameScreen.leftAnchorX + 0.050f * GameScene.designWidth,
                GameScreen.bottomAnchorY + 0.111f * GameScene.designHeight,
                GameScreen.turnBadgeWidth,
                GameScreen.turnBadgeHeight,
                1f,
                1f,
                true,
                Touchable.disabled,
                GameScreen.stageBoard
            );

            GameScreen.opponentTurnBadge = UiFactory.createNamedSprite("red",
                "board/turny1.png",
                GameScreen.rightAnchorX - 0.055f * GameScene.designWidth,
                GameScreen.topAnchorY - 0.055f * GameScene.designHeight,
                GameScreen.turnBadgeWidth,
                GameScreen.turnBadgeHeight,
                1f,
                1f,
                true,
                Touchable.disabled,
                GameScreen.stageBoard
            );

            // The pulse waits 1 second, then loops a 0.2-second cycle: it shrinks to 0.95 in 0.1 s
            // and grows back to 1.0 in 0.1 s, both linear. At 1.25 s after this call the loop is
            // 0.05 s into its second cycle, so the scale is 0.975.
            GameScreen.yellowTurnBadge.addAction(
                Actions.delay(1.0f,
                Actions.forever(
                    Actions.sequence(
                        Actions.scaleTo(0.95f, 0.95f, 0.1f),
                        Actions.scaleTo(1.0f, 1.0f, 0.1f)
                    )
                )
                )
            );
        }
        // Mode 3 places three colours, yellow, green and red, each with a dice badge and a turn
        // badge; no blue sprite is built.
        if (GameScreen.gameMode == 3 && GameScreen.playerCount == 0) {
            // Writes the mode number followed by the text to standard output, for example "3 game
            // mod  3"; it changes nothing on the board.
            System.out.println(GameScreen.gameMode + " game mod  3");

            GameScreen.yellowDiceBadge = UiFactory.createNamedSprite("yellow",
                "board/dicer.png",
                GameScreen.leftAnchorX + 0.100f * GameScene.designWidth,
                GameScreen.bottomAnchorY + 0.017f * GameScene.designHeight,
                GameScreen.diceBadgeWidth,
                GameScreen.diceBadgeHeight,
                1f,
                1f,
                true,
                Touchable.disabled,
                GameScreen.stageBoard
            );

            // The green dice badge shares its x with the yellow one (leftAnchorX + 0.100 of the
            // width) and its y with the red one (topAnchorY - 0.009 of the height). The four
            // corners come from combining those two x and two y anchors.
            GameScreen.greenDiceBadge = UiFactory.createNamedSprite("green",
                "board/diceg.png",
                GameScreen.leftAnchorX + 0.100f * GameScene.designWidth,
                GameScreen.topAnchorY - 0.009f * GameScene.designHeight,
                GameScreen.diceBadgeWidth,
                GameScreen.diceBadgeHeight,
                1f,
                1f,
                true,
                Touchable.disabled,
                GameScreen.stageBoard
            );

            GameScreen.redDiceBadge = UiFactory.createNamedSprite("red",
                "board/dicey.png",
                GameScreen.rightAnchorX - 0.010f * GameScene.designWidth,
                GameScreen.topAnchorY - 0.009f * GameScene.designHeight,
                GameScreen.diceBadgeWidth,
                GameScreen.diceBadgeHeight,
                1f,
                1f,
                true,
                Touchable.disabled,
                GameScreen.stageBoard
            );

            GameScreen.yellowTurnBadge = UiFactory.createNamedSprite("yellow",
                "board/turnr.png",
                GameScreen.leftAnchorX + 0.050f * GameScene.designWidth,
                GameScreen.bottomAnchorY + 0.111f * GameScene.designHeight,
                GameScreen.turnBadgeWidth,
                GameScreen.turnBadgeHeight,
                1f,
                1f,
                true,
                Touchable.disabled,
                GameScreen.stageBoard
            );

            // In modes 3 and 4 the red turn badge is redTurnBadge, not opponentTurnBadge.
            // updateTurnHighlight switches on that field for those modes.
            GameScreen.greenTurnBadge = UiFactory.createNamedSprite("green",
                "board/turng.png",
                GameScreen.leftAnchorX + 0.050f * GameScene.designWidth,
                GameScreen.topAnchorY - 0.055f * GameScene.designHeight,
                GameScreen.turnBadgeWidth,
                GameScreen.turnBadgeHeight,
                1f,
                1f,
                true,
                Touchable.disabled,
                GameScreen.stageBoard
            );

            // redTurnBadge takes the same spot and size as opponentTurnBadge in modes 1 and 2, so
            // the red corner is laid out alike in every mode.
            GameScreen.redTurnBadge = UiFactory.createNamedSprite("red",
                "board/turny.png",
                GameScreen.rightAnchorX - 0.055f * GameScene.designWidth,
                GameScreen.topAnchorY - 0.055f * GameScene.designHeight,
                GameScreen.turnBadgeWidth,
                GameScreen.turnBadgeHeight,
                1f,
                1f,
                true,
                Touchable.disabled,
                GameScreen.stageBoard
            );

            // In modes 3 and 4 the yellow pulse starts at once, with no delay and no move action.
            // The other turn badges stay still until updateTurnHighlight gives one of them a
            // pulse.
            GameScreen.yellowTurnBadge.addAction(
                Actions.forever(
                    Actions.sequence(
                        Actions.scaleTo(0.95f, 0.95f, 0.1f),
                        Actions.scaleTo(1.0f, 1.0f, 0.1f)
                    )
                )
            );

        }

        // Mode 4 fills all four corners, with one dice badge and one turn badge per colour.
        if (GameScreen.gameMode == 4 && GameScreen.playerCount == 0) {

            GameScreen.yellowDiceBadge = UiFactory.createNamedSprite("yellow",
                "board/dicer.png",
                GameScreen.leftAnchorX + 0.100f * GameScene.designWidth,
                GameScreen.bottomAnchorY + 0.017f * GameScene.designHeight,
                GameScreen.diceBadgeWidth,
                GameScreen.diceBadgeHeight,
                1f,
                1f,
                true,
                Touchable.disabled,
                GameScreen.stageBoard
            );

            GameScreen.greenDiceBadge = UiFactory.createNamedSprite("green",
                "board/diceg.png",
                GameScreen.leftAnchorX + 0.100f * GameScene.designWidth,
                GameScreen.topAnchorY - 0.009f * GameScene.designHeight,
                GameScreen.diceBadgeWidth,
                GameScreen.diceBadgeHeight,
                1f,
                1f,
                true,
                Touchable.disabled,
                GameScreen.stageBoard
            );

            GameScreen.redDiceBadge = UiFactory.createNamedSprite("red",
                "board/dicey.png",
                GameScreen.rightAnchorX - 0.010f * GameScene.designWidth,
                GameScreen.topAnchorY - 0.009f * GameScene.designHeight,
                GameScreen.diceBadgeWidth,
                GameScreen.diceBadgeHeight,
                1f,
                1f,
                true,
                Touchable.disabled,
                GameScreen.stageBoard
            );

            // The blue badge takes the last corner pairing: x from rightAnchorX and y from
            // bottomAnchorY.
            GameScreen.blueDiceBadge = UiFactory.createNamedSprite("blue",
                "board/diceb.png",
                GameScreen.rightAnchorX - 0.010f * GameScene.designWidth,
                GameScreen.bottomAnchorY + 0.017f * GameScene.designHeight,
                GameScreen.diceBadgeWidth,
                GameScreen.diceBadgeHeight,
                1f,
                1f,
                true,
                Touchable.disabled,
                GameScreen.stageBoard
            );

            GameScreen.yellowTurnBadge = UiFactory.createNamedSprite("yellow",
                "board/turnr.png",
                GameScreen.leftAnchorX + 0.050f * GameScene.designWidth,
                GameScreen.bottomAnchorY + 0.111f * GameScene.designHeight,
                GameScreen.turnBadgeWidth,
                GameScreen.turnBadgeHeight,
                1f,
                1f,
                true,
                Touchable.disabled,
                GameScreen.stageBoard
            );

            GameScreen.greenTurnBadge = UiFactory.createNamedSprite("green",
                "board/turng.png",
                GameScreen.leftAnchorX + 0.050f * GameScene.designWidth,
                GameScreen.topAnchorY - 0.055f * GameScene.designHeight,
                GameScreen.turnBadgeWidth,
                GameScreen.turnBadgeHeight,
                1f,
                1f,
                true,
                Touchable.disabled,
                GameScreen.stageBoard
            );

            GameScreen.redTurnBadge = UiFactory.createNamedSprite("red",
                "board/turny.png",
                GameScreen.rightAnchorX - 0.055f * GameScene.designWidth,
                GameScreen.topAnchorY - 0.055f * GameScene.designHeight,
                GameScreen.turnBadgeWidth,
                GameScreen.turnBadgeHeight,
                1f,
                1f,
                true,
                Touchable.disabled,
                GameScreen.stageBoard
            );

            // The blue turn badge mirrors the yellow one across the board. With designWidth 1000
            // and designHeight 1800 it sits at rightAnchorX - 55, bottomAnchorY + 199.8, against
            // leftAnchorX + 50, bottomAnchorY + 199.8 for yellow.
            GameScreen.blueTurnBadge = UiFactory.createNamedSprite("blue",
                "board/turnb.png",
                GameScreen.rightAnchorX - 0.055f * GameScene.designWidth,
                GameScreen.bottomAnchorY + 0.111f * GameScene.designHeight,
                GameScreen.turnBadgeWidth,
                GameScreen.turnBadgeHeight,
                1f,
                1f,
                true,
                Touchable.disabled,
                GameScreen.stageBoard
            );

            GameScreen.yellowTurnBadge.addAction(
                Actions.forever(
                    Actions.sequence(
                        Actions.scaleTo(0.95f, 0.95f, 0.1f),
                        Actions.scaleTo(1.0f, 1.0f, 0.1f)
                    )
                )
            );

        }

    }

    /**
     * Moves the dice next to the current player's corner and sets whether it can be touched.
     * Offsets are fixed pixel amounts, not design fractions. For example, player 1 gets leftAnchorX
     * + 83 and bottomAnchorY + 32. A currentPlayer with no branch for the mode returns early and
     * leaves the dice where it is.
     */
    public static void positionDice() {
        // In mode 1 the dice is touchable only on id 1's turn. Id 3's branch disables it, so a
        // touch then does not reach rollDice. Any other currentPlayer matches no branch and leaves
        // the dice as it was.
        if (GameScreen.gameMode == 1 && GameScreen.playerCount == 0) {
            if (GameScreen.currentPlayer == 1) {
                // The offsets are fixed pixels from the anchors: with leftAnchorX 40 and
                // bottomAnchorY 100 the dice goes to (123, 132).
                GameScreen.diceSprite.setPosition(GameScreen.leftAnchorX + 83f, GameScreen.bottomAnchorY + 32f);
                GameScreen.diceSprite.setTouchable(Touchable.enabled);

            } else if (GameScreen.currentPlayer == 3) {
                // Top-right corner: with rightAnchorX 900 and topAnchorY 1700 the dice goes to
                // (905, 1696).
                GameScreen.diceSprite.setPosition(GameScreen.rightAnchorX + 5f, GameScreen.topAnchorY - 4f);
                GameScreen.diceSprite.setTouchable(Touchable.disabled);
            }
        }

        // Unlike mode 1, mode 2 enables touch on both turns, so either player can roll by touching
        // the dice.
        if (GameScreen.gameMode == 2 && GameScreen.playerCount == 0) {
            if (GameScreen.currentPlayer == 1) {
                GameScreen.diceSprite.setPosition(GameScreen.leftAnchorX + 83f, GameScreen.bottomAnchorY + 32f);
            } else if (GameScreen.currentPlayer == 3) {
                GameScreen.diceSprite.setPosition(GameScreen.rightAnchorX + 5f, GameScreen.topAnchorY - 4f);
            } else {
                // Leaving here skips the touch change below, so an id without a branch keeps the
                // dice's current touchable state as well as its position.
                return;
            }
            // This is set once after the position branches, so each listed id ends with the dice
            // touchable.
            GameScreen.diceSprite.setTouchable(Touchable.enabled);

        }

        // Mode 3 adds id 2 at the top-left corner; id 4 or any other value leaves through the
        // return below.
        if (GameScreen.gameMode == 3 && GameScreen.playerCount == 0) {
            if (GameScreen.currentPlayer == 1) {
                GameScreen.diceSprite.setPosition(GameScreen.leftAnchorX + 83f, GameScreen.bottomAnchorY + 32f);
            } else if (GameScreen.currentPlayer == 2) {
                // Player 2 pairs the yellow x offset (leftAnchorX + 83) with the red y offset
                // (topAnchorY - 4). The same pairing is used by the badges in createBadges.
                GameScreen.diceSprite.setPosition(GameScreen.leftAnchorX + 83f, GameScreen.topAnchorY - 4f);
            } else if (GameScreen.currentPlayer == 3) {
                GameScreen.diceSprite.setPosition(GameScreen.rightAnchorX + 5f, GameScreen.topAnchorY - 4f);
            } else {
                return;
            }
            GameScreen.diceSprite.setTouchable(Touchable.enabled);

        }

        // Mode 4 covers ids 1 to 4, one per corner, and enables touch for each.
        if (GameScreen.gameMode == 4 && GameScreen.playerCount == 0) {
            if (GameScreen.currentPlayer == 1) {
                GameScreen.diceSprite.setPosition(GameScreen.leftAnchorX + 83f, GameScreen.bottomAnchorY + 32f);
            } else if (GameScreen.currentPlayer == 2) {
                GameScreen.diceSprite.setPosition(GameScreen.leftAnchorX + 83f, GameScreen.topAnchorY - 4f);
            } else if (GameScreen.currentPlayer == 3) {
                GameScreen.diceSprite.setPosition(GameScreen.rightAnchorX + 5f, GameScreen.topAnchorY - 4f);
            } else if (GameScreen.currentPlayer == 4) {
                // Id 4 pairs the right x offset (rightAnchorX + 5) with the bottom y offset
                // (bottomAnchorY + 32). With rightAnchorX 900 and bottomAnchorY 100 that is (905,
                // 132).
                GameScreen.diceSprite.setPosition(GameScreen.rightAnchorX + 5f, GameScreen.bottomAnchorY + 32f);
            } else {
                return;
            }
            GameScreen.diceSprite.setTouchable(Touchable.enabled);

        }

    }

    /**
     * Builds the dice sprite that every turn moves around. It is called only from the queued
     * runnables in spawnTokens, so diceSprite stays null until that action runs.
     * positionDice must not run before that, or it will dereference null.
     */
    public static void createDice() {

        // Each call makes a new sprite and overwrites diceSprite, so later calls to positionDice
        // and updateTurnHighlight act on the newest one. It starts on the face "dice/1.png",
        // offset from the GameScreen start point: with diceStartX 300 and diceStartY 500 it is
        // created at (291, 498). The name string is passed as it stands, leading space included.
        GameScreen.diceSprite = UiFactory.createNamedSprite(" dice",
            "dice/1.png",
            GameScreen.diceStartX - 9f,
            GameScreen.diceStartY - 2f,
            GameScreen.diceObjectWidth,
            GameScreen.diceObjectHeight,
            1f,
            1f,
            true,
            Touchable.enabled,
            GameScreen.stageBoard
        );
        // Visibility is set explicitly after creation, whatever state createNamedSprite left it
        // in.
        GameScreen.diceSprite.setVisible(true);

        // Touching the dice rolls it
        GameScreen.diceSprite.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Every touch-down calls rollDice with no check of currentPlayer. Which turns can
                // roll depends on the touchable state that positionDice sets.
                GameScreen.rollDice();
                // In scene2d, returning false means this listener gets no touchUp or touchDragged
                // for the touch and the event is not marked handled. The event then keeps going to
                // other listeners on the dice and its parents.
                return false;
            }
        });
    }

    /**
     * Gives the current player's badge the pulse and a turn light, and turns off the others. It
     * uses the same player ids as spawnTokens. Unlike createBadges, it does not check playerCount,
     * so the badge fields it uses must already exist for the active mode. The active badge gets a
     * new pulse on each call. Each branch calls positionDice before the lights are switched.
     */
    public static void updateTurnHighlight() {
        // Modes 1 and 2 switch between ids 1 and 3; any other id changes nothing. There is no
        // playerCount check here, but positionDice has one, so with a non-zero playerCount the
        // pulse and lights still switch while the dice stays put.
        if (GameScreen.gameMode == 1) {
            if (GameScreen.currentPlayer == 1) {
                GameScreen.yellowTurnBadge.addAction(
                    Actions.forever(
                        Actions.sequence(
                            Actions.scaleTo(0.95f, 0.95f, 0.1f),
                            Actions.scaleTo(1.0f, 1.0f, 0.1f)
                        )
                    )
                );
                // clearActions drops every action on that badge, including its pulse and any move
                // from createBadges still running. It leaves the scale wherever the pulse stopped,
                // somewhere from 0.95 to 1.0.
                GameScreen.opponentTurnBadge.clearActions();
                // positionDice reads the same currentPlayer, so this moves the dice to id 1's
                // bottom-left spot and, in mode 1, makes it touchable.
                BoardSetup.positionDice();
                // The turn lights are not built in this class; they must already be assigned, or
                // this call throws NullPointerException.
                GameScreen.yellowTurnLight.setVisible(true);
                GameScreen.redTurnLight.setVisible(false);

            } else if (GameScreen.currentPlayer == 3) {
                GameScreen.opponentTurnBadge.addAction(
                    Actions.forever(
                        Actions.sequence(
                            Actions.scaleTo(0.95f, 0.95f, 0.1f),
                            Actions.scaleTo(1.0f, 1.0f, 0.1f)
                        )
                    )
                );
                GameScreen.yellowTurnBadge.clearActions();
                // In mode 1 this also makes the dice untouchable, so a touch during id 3's turn
                // does not call rollDice.
                BoardSetup.positionDice();
                GameScreen.yellowTurnLight.setVisible(false);
                GameScreen.redTurnLight.setVisible(true);

            }

        }
        // Mode 2 runs the same steps as mode 1. The only difference on screen comes from
        // positionDice, which keeps the dice touchable on id 3's turn too.
        if (GameScreen.gameMode == 2) {
            if (GameScreen.currentPlayer == 1) {
                GameScreen.yellowTurnBadge.addAction(
                    Actions.forever(
                        Actions.sequence(
                            Actions.scaleTo(0.95f, 0.95f, 0.1f),
                            Actions.scaleTo(1.0f, 1.0f, 0.1f)
                        )
                    )
                );

                GameScreen.opponentTurnBadge.clearActions();
                BoardSetup.positionDice();
                GameScreen.yellowTurnLight.setVisible(true);
                GameScreen.redTurnLight.setVisible(false);

            } else if (GameScreen.currentPlayer == 3) {
                GameScreen.opponentTurnBadge.addAction(
                    Actions.forever(
                        Actions.sequence(
                            Actions.scaleTo(0.95f, 0.95f, 0.1f),
                            Actions.scaleTo(1.0f, 1.0f, 0.1f)
                        )
                    )
                );
                GameScreen.yellowTurnBadge.clearActions();
                BoardSetup.positionDice();
                GameScreen.yellowTurnLight.setVisible(false);
                GameScreen.redTurnLight.setVisible(true);
            }

        }
        // Mode 3 switches among ids 1, 2 and 3 and sets three lights. blueTurnLight is left alone,
        // and id 4 or any other value changes nothing.
        if (GameScreen.gameMode == 3) {
            if (GameScreen.currentPlayer == 1) {
                GameScreen.yellowTurnBadge.addAction(
                    Actions.forever(
                        Actions.sequence(
                            Actions.scaleTo(0.95f, 0.95f, 0.1f),
                            Actions.scaleTo(1.0f, 1.0f, 0.1f)
                        )
                    )
                );
                // In mode 3, when player 1's turn starts, both the red and green badges
                // are called. The three light flags are set so that exactly one is true.
                GameScreen.redTurnBadge.clearActions();
                GameScreen.greenTurnBadge.clearActions();
                BoardSetup.positionDice();

                GameScreen.yellowTurnLight.setVisible(true);
                GameScreen.redTurnLight.setVisible(false);
                GameScreen.greenTurnLight.setVisible(false);
            } else if (GameScreen.currentPlayer == 2) {
                // Id 2 maps to the green badge and light, matching "tokeng" in spawnTokens.
                GameScreen.greenTurnBadge.addAction(
                    Actions.forever(
                        Actions.sequence(
                            Actions.scaleTo(0.95f, 0.95f, 0.1f),
                            Actions.scaleTo(1.0f, 1.0f, 0.1f)
                        )
                    )
                );
                GameScreen.redTurnBadge.clearActions();
                GameScreen.yellowTurnBadge.clearActions();
                // For id 2 this puts the dice at leftAnchorX + 83, topAnchorY - 4.
                BoardSetup.positionDice();

                GameScreen.yellowTurnLight.setVisible(false);
                GameScreen.redTurnLight.setVisible(false);
                GameScreen.greenTurnLight.setVisible(true);
            } else if (GameScreen.currentPlayer == 3) {
                // Id 3 uses redTurnBadge here, the field created for modes 3 and 4.
                GameScreen.redTurnBadge.addAction(
                    Actions.forever(
                        Actions.sequence(
                            Actions.scaleTo(0.95f, 0.95f, 0.1f),
                            Actions.scaleTo(1.0f, 1.0f, 0.1f)
                        )
                    )
                );
                GameScreen.yellowTurnBadge.clearActions();
                GameScreen.greenTurnBadge.clearActions();
                BoardSetup.positionDice();

                GameScreen.yellowTurnLight.setVisible(false);
                GameScreen.redTurnLight.setVisible(true);
                GameScreen.greenTurnLight.setVisible(false);
            }

        }
        // Each mode 4 branch pulses one badge, clears the other three and sets one of the four
        // light flags to true, so after any listed id exactly one light flag is on.
        if (GameScreen.gameMode == 4) {
            if (GameScreen.currentPlayer == 1) {
                GameScreen.yellowTurnBadge.addAction(
                    Actions.forever(
                        Actions.sequence(
                            Actions.scaleTo(0.95f, 0.95f, 0.1f),
                            Actions.scaleTo(1.0f, 1.0f, 0.1f)
                        )
                    )
                );
                GameScreen.redTurnBadge.clearActions();
                GameScreen.greenTurnBadge.clearActions();
                GameScreen.blueTurnBadge.clearActions();
                BoardSetup.positionDice();

                GameScreen.yellowTurnLight.setVisible(true);
                GameScreen.redTurnLight.setVisible(false);
                GameScreen.greenTurnLight.setVisible(false);
                GameScreen.blueTurnLight.setVisible(false);

            } else if (GameScreen.currentPlayer == 2) {
                GameScreen.greenTurnBadge.addAction(
                    Actions.forever(
                        Actions.sequence(
                            Actions.scaleTo(0.95f, 0.95f, 0.1f),
                            Actions.scaleTo(1.0f, 1.0f, 0.1f)
                        )
                    )
                );
                GameScreen.redTurnBadge.clearActions();
                GameScreen.yellowTurnBadge.clearActions();
                GameScreen.blueTurnBadge.clearActions();
                BoardSetup.positionDice();

                GameScreen.yellowTurnLight.setVisible(false);
                GameScreen.redTurnLight.setVisible(false);
                GameScreen.greenTurnLight.setVisible(true);
                GameScreen.blueTurnLight.setVisible(false);
            } else if (GameScreen.currentPlayer == 3) {
                GameScreen.redTurnBadge.addAction(
                    Actions.forever(
                        Actions.sequence(
                            Actions.scaleTo(0.95f, 0.95f, 0.1f),
                            Actions.scaleTo(1.0f, 1.0f, 0.1f)
                        )
                    )
                );
                GameScreen.yellowTurnBadge.clearActions();
                GameScreen.greenTurnBadge.clearActions();
                GameScreen.blueTurnBadge.clearActions();
                BoardSetup.positionDice();

                GameScreen.yellowTurnLight.setVisible(false);
                GameScreen.redTurnLight.setVisible(true);
                GameScreen.greenTurnLight.setVisible(false);
                GameScreen.blueTurnLight.setVisible(false);
            } else if (GameScreen.currentPlayer == 4) {
                // Id 4 maps to blue, matching "tokenb" below in spawnTokens.
                GameScreen.blueTurnBadge.addAction(
                    Actions.forever(
                        Actions.sequence(
                            Actions.scaleTo(0.95f, 0.95f, 0.1f),
                            Actions.scaleTo(1.0f, 1.0f, 0.1f)
                        )
                    )
                );
                GameScreen.redTurnBadge.clearActions();
                GameScreen.yellowTurnBadge.clearActions();
                GameScreen.greenTurnBadge.clearActions();
                // For id 4 the dice goes to rightAnchorX + 5, bottomAnchorY + 32.
                BoardSetup.positionDice();

                GameScreen.yellowTurnLight.setVisible(false);
                GameScreen.redTurnLight.setVisible(false);
                GameScreen.greenTurnLight.setVisible(false);
                GameScreen.blueTurnLight.setVisible(true);
            }

        }
    }

    /**
     * Builds the routes right away, but the tokens and dice only once the darkOverlay action runs;
     * then the boards that the mode does not build are cleared, so no earlier game's pawns are met.
     * Player ids passed to PathLayout and PlayerBoard are 1 for "tokenr", 2 for "tokeng", 3 for
     * "tokeny" and 4 for "tokenb". These must match the currentPlayer values used for turns.
     * Nothing happens unless playerCount is 0.
     */
    public static void spawnTokens() {
        // The routes are set at once, before the queued action, so they are already in place when
        // the boards are built.
        if (GameScreen.gameMode == 1 && GameScreen.playerCount == 0) {

            // Routes for ids 1 and 3 only. Two-player modes never fill playerTwoRoute or
            // playerFourRoute, so those stay as they were.
            GameScreen.playerOneRoute = PathLayout.buildPath(1);
            GameScreen.playerThreeRoute = PathLayout.buildPath(3);
            // Tokens and the dice are created from a queued action on the overlay
            GameScreen.darkOverlay.addAction(
                Actions.sequence(
                    Actions.delay(0.0f),
                    Actions.run(new Runnable() {
                        // A delay of 0 does not make this immediate. A scene2d sequence moves to
                        // its next action only on a later act call, so this runs at the earliest
                        // on darkOverlay's second act after spawnTokens, and only while
                        // darkOverlay is being acted. Until then diceSprite and the token fields
                        // keep their old values.
                        @Override
                        public void run() {
                            // Boards are built in the order id 1 then id 3, each on stageBoard
                            // with its colour prefix and id.
                            GameScreen.playerOneTokens = new PlayerBoard("tokenr", GameScreen.stageBoard, 1);
                            GameScreen.playerThreeTokens = new PlayerBoard("tokeny", GameScreen.stageBoard, 3);
                            // Only the two-player mode 1 layout sets turnUsed on the id-3 board
                            // at creation. Modes 2 to 4 leave it as PlayerBoard sets it.
                            GameScreen.playerThreeTokens.turnUsed = true;
                            // The chained assignment sets both unused boards to null in one
                            // statement.
                            GameScreen.playerTwoTokens = GameScreen.playerFourTokens = null;
                            // createDice comes last, so diceSprite is assigned only after both
                            // boards exist.
                            BoardSetup.createDice();
                        }
                    })
                )
            );
        }
        // Mode 2 repeats mode 1's routes and boards step for step; the only difference is the
        // turnUsed line.
        if (GameScreen.gameMode == 2 && GameScreen.playerCount == 0) {

            GameScreen.playerOneRoute = PathLayout.buildPath(1);
            GameScreen.playerThreeRoute = PathLayout.buildPath(3);
            GameScreen.darkOverlay.addAction(
                Actions.sequence(
                    Actions.delay(0.0f),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            GameScreen.playerOneTokens = new PlayerBoard("tokenr", GameScreen.stageBoard, 1);
                            GameScreen.playerThreeTokens = new PlayerBoard("tokeny", GameScreen.stageBoard, 3);
                            GameScreen.playerTwoTokens = GameScreen.playerFourTokens = null;
                            BoardSetup.createDice();
                        }
                    })
                )
            );
        }
        if (GameScreen.gameMode == 3 && GameScreen.playerCount == 0) {

            // Mode 3 also builds the id-2 route, in the order 1, 3, 2 as written, and leaves
            // playerFourRoute untouched.
            GameScreen.playerOneRoute = PathLayout.buildPath(1);
            GameScreen.playerThreeRoute = PathLayout.buildPath(3);
            GameScreen.playerTwoRoute = PathLayout.buildPath(2);
            GameScreen.darkOverlay.addAction(
                Actions.sequence(
                    Actions.delay(0.0f),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            GameScreen.playerOneTokens = new PlayerBoard("tokenr", GameScreen.stageBoard, 1);

                            GameScreen.playerThreeTokens = new PlayerBoard("tokeny", GameScreen.stageBoard, 3);
                            GameScreen.playerTwoTokens = new PlayerBoard("tokeng", GameScreen.stageBoard, 2);
                            // Only the id-4 board is cleared, since mode 3 builds boards for ids
                            // 1, 2 and 3.
                            GameScreen.playerFourTokens = null;
                            BoardSetup.createDice();
                        }
                    })
                )
            );
        }

        // Mode 4 builds every route and board, so nothing is set to null.
        if (GameScreen.gameMode == 4 && GameScreen.playerCount == 0) {

            GameScreen.playerOneRoute = PathLayout.buildPath(1);
            GameScreen.playerThreeRoute = PathLayout.buildPath(3);
            GameScreen.playerTwoRoute = PathLayout.buildPath(2);
            GameScreen.playerFourRoute = PathLayout.buildPath(4);

            GameScreen.darkOverlay.addAction(
                Actions.sequence(
                    Actions.delay(0.0f),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            GameScreen.playerOneTokens = new PlayerBoard("tokenr", GameScreen.stageBoard, 1);

                            GameScreen.playerThreeTokens = new PlayerBoard("tokeny", GameScreen.stageBoard, 3);
                            GameScreen.playerTwoTokens = new PlayerBoard("tokeng", GameScreen.stageBoard, 2);

                            GameScreen.playerFourTokens = new PlayerBoard("tokenb", GameScreen.stageBoard, 4);
                            // The dice is created after all four boards, as in the other modes.
                            BoardSetup.createDice();
                        }
                    })
                )
            );
        }
    }
}
