/*
 * Picks one image for the player of a given pawn and places it on GameScreen.stageResult, choosing
 * it from the two mode values and the pawn's seat. GameScreen.gameMode sets which seats
 * drawWinEffect handles: 2 handles seats 1 and 3, 3 and 5 handle seats 1 to 3, and 4 and 6 handle
 * seats 1 to 4. MenuScreen.gameMode 0 puts a result image in the box given by GameScreen.resultX,
 * resultY, resultWidth and resultHeight. The values 90, 180 and 270 instead put a coloured pawn at
 * an offset from GameScreen.winBadge. Across those three values each seat's colour moves one step
 * along the cycle green, red, blue, yellow.
 */
package app.game;

import com.badlogic.gdx.scenes.scene2d.Touchable;

/**
 * Static helpers that place a named result or turn-marker sprite on GameScreen.stageResult for the
 * given pawn's player. Which sprite is used depends on two separate mode fields,
 * GameScreen.gameMode and MenuScreen.gameMode, so both must be set before any call.
 */
public class WinEffects  {

    /**
     * Only one branch runs per call. The first test needs GameScreen.gameMode 1 together with
     * MenuScreen.gameMode 0. The three after it test MenuScreen.gameMode alone, so they match
     * whatever GameScreen.gameMode holds. Seat 1 gets its own image in every branch, and every
     * other seat shares the second image. Any other pair, such as GameScreen.gameMode 2 with
     * MenuScreen.gameMode 0, matches no test and places nothing.
     */
    public static void drawComputerWinEffect(PawnSprite pawn) {

        if (GameScreen.gameMode==1 && MenuScreen.gameMode==0) {

            // The result image fills the result box: seat 1 shows its own win image and any other
            // seat shows the computer's.
            if (pawn.player.seat == 1) {
                UiFactory.createNamedSprite("pawn_yellow", "result/winp1.png", GameScreen.resultX, GameScreen.resultY, GameScreen.resultWidth, GameScreen.resultHeight, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
            } else {
                UiFactory.createNamedSprite("pawn_yellow", "result/wincomp.png", GameScreen.resultX, GameScreen.resultY, GameScreen.resultWidth, GameScreen.resultHeight, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
            }

            // Returning here stops the MenuScreen.gameMode tests below from running, though with
            // MenuScreen.gameMode 0 none of them could match anyway.
            return;

        }

        // From here on the sprite sits at a position derived from winBadge and the pawn's
        // size, not at the result box. The x offset is winBadge width / 2 - pawn width / 2 +
        // 0.08 * designWidth. With designWidth 720 the last term is 57.6, and the size is 50.4 x
        // 76.8 (0.070 * 720 by 0.060 * 1280).
        if (MenuScreen.gameMode == 90) {

            // Seat 1 takes green here and any other seat blue. Worked y: with a winBadge 200 tall
            // and a pawn 60 tall, y is 100 - 30 + 0.36 * 1280 = 70 + 460.8 = 530.8.
            if (pawn.player.seat == 1) {

                UiFactory.createNamedSprite("pawn_green", "object/ak_green.png", GameScreen.winBadge.getWidth() / 2 - pawn.getWidth() / 2 + GameScene.designWidth * 0.08f, (GameScreen.winBadge.getHeight()) / 2 - pawn.getHeight() / 2 + GameScene.designHeight * 0.36f, GameScene.designWidth * 0.070f, GameScene.designHeight * 0.060f, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
            } else {
                UiFactory.createNamedSprite("pawn_blue", "object/ak_blue.png", GameScreen.winBadge.getWidth() / 2 - pawn.getWidth() / 2 + GameScene.designWidth * 0.08f, (GameScreen.winBadge.getHeight()) / 2 - pawn.getHeight() / 2 + GameScene.designHeight * 0.36f, GameScene.designWidth * 0.070f, GameScene.designHeight * 0.060f, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
            }

            return;
        }

        // Each seat moves one colour on from the 90 branch: seat 1 goes from green to red and the
        // other seats from blue to yellow. The position and size are computed exactly as at 90,
        // and only the texture and name change.
        if (MenuScreen.gameMode == 180) {

            if (pawn.player.seat == 1) {

                UiFactory.createNamedSprite("pawn_red", "object/ak_pawn_red.png", GameScreen.winBadge.getWidth() / 2 - pawn.getWidth() / 2 + GameScene.designWidth * 0.08f, (GameScreen.winBadge.getHeight()) / 2 - pawn.getHeight() / 2 + GameScene.designHeight * 0.36f, GameScene.designWidth * 0.070f, GameScene.designHeight * 0.060f, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
            } else {
                UiFactory.createNamedSprite("pawn_yellow", "object/ak_pawn_yellow.png", GameScreen.winBadge.getWidth() / 2 - pawn.getWidth() / 2 + GameScene.designWidth * 0.08f, (GameScreen.winBadge.getHeight()) / 2 - pawn.getHeight() / 2 + GameScene.designHeight * 0.36f, GameScene.designWidth * 0.070f, GameScene.designHeight * 0.060f, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
            }

            return;
        }

        // One more step along the cycle: seat 1 is blue and the other seats green.
        if (MenuScreen.gameMode == 270) {

            if (pawn.player.seat == 1) {

                UiFactory.createNamedSprite("pawn_blue", "object/ak_pawn_blue.png", GameScreen.winBadge.getWidth() / 2 - pawn.getWidth() / 2 + GameScene.designWidth * 0.08f, (GameScreen.winBadge.getHeight()) / 2 - pawn.getHeight() / 2 + GameScene.designHeight * 0.36f, GameScene.designWidth * 0.070f, GameScene.designHeight * 0.060f, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
            } else {
                UiFactory.createNamedSprite("pawn_green", "object/ak_pawn_green.png", GameScreen.winBadge.getWidth() / 2 - pawn.getWidth() / 2 + GameScene.designWidth * 0.08f, (GameScreen.winBadge.getHeight()) / 2 - pawn.getHeight() / 2 + GameScene.designHeight * 0.36f, GameScene.designWidth * 0.070f, GameScene.designHeight * 0.060f, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
            }

            return;
        }


    }

    /**
     * Each branch needs both mode values to match. Any pair not listed places nothing, such as
     * GameScreen.gameMode 1, GameScreen.gameMode 5 with MenuScreen.gameMode 90, or any
     * MenuScreen.gameMode other than 0, 90, 180 or 270. Within a branch the seat tests are
     * separate if statements rather than an else chain. A pawn has one seat, so at most one of
     * them matches. A seat the branch does not test, such as seat 2 in mode 2, reaches the return
     * without placing anything.
     */
    public static void drawWinEffect(PawnSprite pawn) {

        // Two seats are handled here: seat 1 shows winp1 and seat 3 shows winp3, both in the
        // result box.
        if (GameScreen.gameMode == 2 && MenuScreen.gameMode==0) {

        if (pawn.player.seat == 1) {

        UiFactory.createNamedSprite("pawn_yellow", "result/winp1.png", GameScreen.resultX, GameScreen.resultY, GameScreen.resultWidth, GameScreen.resultHeight, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
    }
        if (pawn.player.seat == 3) {

        UiFactory.createNamedSprite("pawn_yellow", "result/winp3.png", GameScreen.resultX, GameScreen.resultY, GameScreen.resultWidth, GameScreen.resultHeight, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
    }

        // Every branch ends in return, so once a mode pair matches no later test runs, even if the
        // seat placed nothing.
        return;
    }
    //Position Pawn 90y position
        if (GameScreen.gameMode == 2 && MenuScreen.gameMode==90) {

        // Seat 1 is green and seat 3 blue, two steps apart in the cycle green, red, blue, yellow.
        // In every coloured branch the name passed matches the texture's colour.
        if (pawn.player.seat == 1) {

        UiFactory.createNamedSprite("pawn_green", "object/ak_pawn_green.png", GameScreen.winBadge.getWidth() / 2 - pawn.getWidth() / 2 + GameScene.designWidth * 0.08f, (GameScreen.winBadge.getHeight()) / 2 - pawn.getHeight() / 2 + GameScene.designHeight * 0.36f, GameScene.designWidth * 0.070f, GameScene.designHeight * 0.060f, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
    }
        if (pawn.player.seat == 3) {

        UiFactory.createNamedSprite("pawn_blue", "object/ak_pawn_blue.png", GameScreen.winBadge.getWidth() / 2 - pawn.getWidth() / 2 + GameScene.designWidth * 0.08f, (GameScreen.winBadge.getHeight()) / 2 - pawn.getHeight() / 2 + GameScene.designHeight * 0.36f, GameScene.designWidth * 0.070f, GameScene.designHeight * 0.060f, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
    }

        return;
    }

    //Position Pawn 180y position
        if (GameScreen.gameMode == 2 && MenuScreen.gameMode==180) {

        // Each seat moves one colour on from the 90 branch: seat 3 goes from blue to yellow and
        // seat 1 from green to red.
        if (pawn.player.seat == 3) {

        UiFactory.createNamedSprite("pawn_yellow", "object/ak_pawn_yellow.png", GameScreen.winBadge.getWidth() / 2 - pawn.getWidth() / 2 + GameScene.designWidth * 0.08f, (GameScreen.winBadge.getHeight()) / 2 - pawn.getHeight() / 2 + GameScene.designHeight * 0.36f, GameScene.designWidth * 0.070f, GameScene.designHeight * 0.060f, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
    }
        if (pawn.player.seat == 1) {

        UiFactory.createNamedSprite("pawn_red", "object/ak_pawn_red.png", GameScreen.winBadge.getWidth() / 2 - pawn.getWidth() / 2 + GameScene.designWidth * 0.08f, (GameScreen.winBadge.getHeight()) / 2 - pawn.getHeight() / 2 + GameScene.designHeight * 0.36f, GameScene.designWidth * 0.070f, GameScene.designHeight * 0.060f, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
    }

        return;
    }

    //Position Pawn 270y position
        if (GameScreen.gameMode == 2 && MenuScreen.gameMode==270) {

        // One more step: seat 3 is green and seat 1 blue.
        if (pawn.player.seat == 3) {

        UiFactory.createNamedSprite("pawn_green", "object/ak_pawn_green.png", GameScreen.winBadge.getWidth() / 2 - pawn.getWidth() / 2 + GameScene.designWidth * 0.08f, (GameScreen.winBadge.getHeight()) / 2 - pawn.getHeight() / 2 + GameScene.designHeight * 0.36f, GameScene.designWidth * 0.070f, GameScene.designHeight * 0.060f, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
    }
        if (pawn.player.seat == 1) {

        UiFactory.createNamedSprite("pawn_blue", "object/ak_pawn_blue.png", GameScreen.winBadge.getWidth() / 2 - pawn.getWidth() / 2 + GameScene.designWidth * 0.08f, (GameScreen.winBadge.getHeight()) / 2 - pawn.getHeight() / 2 + GameScene.designHeight * 0.36f, GameScene.designWidth * 0.070f, GameScene.designHeight * 0.060f, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
    }

        return;
    }


        // Three seats, each with its own result image, winp1, winp2 or winp3; seat 4 places
        // nothing in this mode.
        if (GameScreen.gameMode == 3 && MenuScreen.gameMode == 0){
        if (pawn.player.seat == 1) {

            UiFactory.createNamedSprite("pawn_yellow", "result/winp1.png", GameScreen.resultX, GameScreen.resultY, GameScreen.resultWidth, GameScreen.resultHeight, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
        }

        if (pawn.player.seat == 2) {

            UiFactory.createNamedSprite("pawn_yellow", "result/winp2.png", GameScreen.resultX, GameScreen.resultY, GameScreen.resultWidth, GameScreen.resultHeight, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
        }

        if (pawn.player.seat == 3) {

            UiFactory.createNamedSprite("pawn_yellow", "result/winp3.png", GameScreen.resultX, GameScreen.resultY, GameScreen.resultWidth, GameScreen.resultHeight, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
        }

        return;
    }

    //Position Pawn 90y position
        if (GameScreen.gameMode == 3 && MenuScreen.gameMode==90) {

        // Seats 1, 2 and 3 take green, red and blue, which are consecutive colours in the cycle
        // that the 180 and 270 branches step through.
        if (pawn.player.seat == 1) {

        UiFactory.createNamedSprite("pawn_green", "object/ak_pawn_green.png", GameScreen.winBadge.getWidth() / 2 - pawn.getWidth() / 2 + GameScene.designWidth * 0.08f, (GameScreen.winBadge.getHeight()) / 2 - pawn.getHeight() / 2 + GameScene.designHeight * 0.36f, GameScene.designWidth * 0.070f, GameScene.designHeight * 0.060f, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
    }
        if (pawn.player.seat == 2) {

        UiFactory.createNamedSprite("pawn_red", "object/ak_pawn_red.png", GameScreen.winBadge.getWidth() / 2 - pawn.getWidth() / 2 + GameScene.designWidth * 0.08f, (GameScreen.winBadge.getHeight()) / 2 - pawn.getHeight() / 2 + GameScene.designHeight * 0.36f, GameScene.designWidth * 0.070f, GameScene.designHeight * 0.060f, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
    }

        if (pawn.player.seat == 3) {

        UiFactory.createNamedSprite("pawn_blue", "object/ak_pawn_blue.png", GameScreen.winBadge.getWidth() / 2 - pawn.getWidth() / 2 + GameScene.designWidth * 0.08f, (GameScreen.winBadge.getHeight()) / 2 - pawn.getHeight() / 2 + GameScene.designHeight * 0.36f, GameScene.designWidth * 0.070f, GameScene.designHeight * 0.060f, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
    }

        return;
    }

    //Position Pawn 180y position
        if (GameScreen.gameMode == 3 && MenuScreen.gameMode==180) {

        // Shifted one step from 90: seat 1 is red, seat 2 blue and seat 3 yellow. The seat tests
        // come in a different order here, which changes nothing, since only one can match.
        if (pawn.player.seat == 3) {

        UiFactory.createNamedSprite("pawn_yellow", "object/ak_pawn_yellow.png", GameScreen.winBadge.getWidth() / 2 - pawn.getWidth() / 2 + GameScene.designWidth * 0.08f, (GameScreen.winBadge.getHeight()) / 2 - pawn.getHeight() / 2 + GameScene.designHeight * 0.36f, GameScene.designWidth * 0.070f, GameScene.designHeight * 0.060f, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
    }
        if (pawn.player.seat == 1) {

        UiFactory.createNamedSprite("pawn_red", "object/ak_pawn_red.png", GameScreen.winBadge.getWidth() / 2 - pawn.getWidth() / 2 + GameScene.designWidth * 0.08f, (GameScreen.winBadge.getHeight()) / 2 - pawn.getHeight() / 2 + GameScene.designHeight * 0.36f, GameScene.designWidth * 0.070f, GameScene.designHeight * 0.060f, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
    }
        if (pawn.player.seat == 2) {

        UiFactory.createNamedSprite("pawn_blue", "object/ak_pawn_blue.png", GameScreen.winBadge.getWidth() / 2 - pawn.getWidth() / 2 + GameScene.designWidth * 0.08f, (GameScreen.winBadge.getHeight()) / 2 - pawn.getHeight() / 2 + GameScene.designHeight * 0.36f, GameScene.designWidth * 0.070f, GameScene.designHeight * 0.060f, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
    }

        return;
    }

    //Position Pawn 270y position
        if (GameScreen.gameMode == 3 && MenuScreen.gameMode==270) {

        // Shifted again: seat 1 is blue, seat 2 yellow and seat 3 green.
        if (pawn.player.seat == 2) {

        UiFactory.createNamedSprite("pawn_yellow", "object/ak_pawn_yellow.png", GameScreen.winBadge.getWidth() / 2 - pawn.getWidth() / 2 + GameScene.designWidth * 0.08f, (GameScreen.winBadge.getHeight()) / 2 - pawn.getHeight() / 2 + GameScene.designHeight * 0.36f, GameScene.designWidth * 0.070f, GameScene.designHeight * 0.060f, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
    }
        if (pawn.player.seat == 3) {

        UiFactory.createNamedSprite("pawn_green", "object/ak_pawn_green.png", GameScreen.winBadge.getWidth() / 2 - pawn.getWidth() / 2 + GameScene.designWidth * 0.08f, (GameScreen.winBadge.getHeight()) / 2 - pawn.getHeight() / 2 + GameScene.designHeight * 0.36f, GameScene.designWidth * 0.070f, GameScene.designHeight * 0.060f, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
    }
        if (pawn.player.seat == 1) {

        UiFactory.createNamedSprite("pawn_blue", "object/ak_pawn_blue.png", GameScreen.winBadge.getWidth() / 2 - pawn.getWidth() / 2 + GameScene.designWidth * 0.08f, (GameScreen.winBadge.getHeight()) / 2 - pawn.getHeight() / 2 + GameScene.designHeight * 0.36f, GameScene.designWidth * 0.070f, GameScene.designHeight * 0.060f, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
    }

        return;
    }


        // Four seats with images winp1 to winp4, all placed in the same result box under the same
        // actor name pawn_yellow.
        if (GameScreen.gameMode == 4 && MenuScreen.gameMode == 0){
        if (pawn.player.seat == 1) {

            UiFactory.createNamedSprite("pawn_yellow", "result/winp1.png", GameScreen.resultX, GameScreen.resultY, GameScreen.resultWidth, GameScreen.resultHeight, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
        }

        if (pawn.player.seat == 2) {

            UiFactory.createNamedSprite("pawn_yellow", "result/winp2.png", GameScreen.resultX, GameScreen.resultY, GameScreen.resultWidth, GameScreen.resultHeight, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
        }

        if (pawn.player.seat == 3) {

            UiFactory.createNamedSprite("pawn_yellow", "result/winp3.png", GameScreen.resultX, GameScreen.resultY, GameScreen.resultWidth, GameScreen.resultHeight, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
        }

        if (pawn.player.seat == 4) {

            UiFactory.createNamedSprite("pawn_yellow", "result/winp4.png", GameScreen.resultX, GameScreen.resultY, GameScreen.resultWidth, GameScreen.resultHeight, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
        }

        return;
    }

    //Position Pawn 90y position
        if (GameScreen.gameMode == 4 && MenuScreen.gameMode==90) {

        // Each of the four colours is used once: seat 1 green, 2 red, 3 blue, 4 yellow. Worked x:
        // with a winBadge 300 wide and a pawn 50 wide, x is 150 - 25 + 57.6 = 182.6. A larger pawn
        // shifts the sprite left and down but does not change its size.
        if (pawn.player.seat == 4) {

        UiFactory.createNamedSprite("pawn_yellow", "object/ak_pawn_yellow.png", GameScreen.winBadge.getWidth() / 2 - pawn.getWidth() / 2 + GameScene.designWidth * 0.08f, (GameScreen.winBadge.getHeight()) / 2 - pawn.getHeight() / 2 + GameScene.designHeight * 0.36f, GameScene.designWidth * 0.070f, GameScene.designHeight * 0.060f, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
    }
        if (pawn.player.seat == 1) {

        UiFactory.createNamedSprite("pawn_green", "object/ak_pawn_green.png", GameScreen.winBadge.getWidth() / 2 - pawn.getWidth() / 2 + GameScene.designWidth * 0.08f, (GameScreen.winBadge.getHeight()) / 2 - pawn.getHeight() / 2 + GameScene.designHeight * 0.36f, GameScene.designWidth * 0.070f, GameScene.designHeight * 0.060f, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
    }

        if (pawn.player.seat == 2) {

        UiFactory.createNamedSprite("pawn_red", "object/ak_pawn_red.png", GameScreen.winBadge.getWidth() / 2 - pawn.getWidth() / 2 + GameScene.designWidth * 0.08f, (GameScreen.winBadge.getHeight()) / 2 - pawn.getHeight() / 2 + GameScene.designHeight * 0.36f, GameScene.designWidth * 0.070f, GameScene.designHeight * 0.060f, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
    }

        if (pawn.player.seat == 3) {

        UiFactory.createNamedSprite("pawn_blue", "object/ak_pawn_blue.png", GameScreen.winBadge.getWidth() / 2 - pawn.getWidth() / 2 + GameScene.designWidth * 0.08f, (GameScreen.winBadge.getHeight()) / 2 - pawn.getHeight() / 2 + GameScene.designHeight * 0.36f, GameScene.designWidth * 0.070f, GameScene.designHeight * 0.060f, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
    }

        return;
    }

    //Position Pawn 180y position
        if (GameScreen.gameMode == 4 && MenuScreen.gameMode==180) {

        // Each seat moves one colour on: seat 1 is red, 2 blue, 3 yellow and 4 green, so the four
        // seats still show four different colours.
        if (pawn.player.seat == 3) {

        UiFactory.createNamedSprite("pawn_yellow", "object/ak_pawn_yellow.png", GameScreen.winBadge.getWidth() / 2 - pawn.getWidth() / 2 + GameScene.designWidth * 0.08f, (GameScreen.winBadge.getHeight()) / 2 - pawn.getHeight() / 2 + GameScene.designHeight * 0.36f, GameScene.designWidth * 0.070f, GameScene.designHeight * 0.060f, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
    }

        if (pawn.player.seat == 4) {

        UiFactory.createNamedSprite("pawn_green", "object/ak_pawn_green.png", GameScreen.winBadge.getWidth() / 2 - pawn.getWidth() / 2 + GameScene.designWidth * 0.08f, (GameScreen.winBadge.getHeight()) / 2 - pawn.getHeight() / 2 + GameScene.designHeight * 0.36f, GameScene.designWidth * 0.070f, GameScene.designHeight * 0.060f, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
    }

        if (pawn.player.seat == 1) {

        UiFactory.createNamedSprite("pawn_red", "object/ak_pawn_red.png", GameScreen.winBadge.getWidth() / 2 - pawn.getWidth() / 2 + GameScene.designWidth * 0.08f, (GameScreen.winBadge.getHeight()) / 2 - pawn.getHeight() / 2 + GameScene.designHeight * 0.36f, GameScene.designWidth * 0.070f, GameScene.designHeight * 0.060f, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
    }

        if (pawn.player.seat == 2) {

        UiFactory.createNamedSprite("pawn_blue", "object/ak_pawn_blue.png", GameScreen.winBadge.getWidth() / 2 - pawn.getWidth() / 2 + GameScene.designWidth * 0.08f, (GameScreen.winBadge.getHeight()) / 2 - pawn.getHeight() / 2 + GameScene.designHeight * 0.36f, GameScene.designWidth * 0.070f, GameScene.designHeight * 0.060f, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
    }

        return;
    }

    //Position Pawn 270y position
        if (GameScreen.gameMode == 4 && MenuScreen.gameMode==270) {

        // Two steps on from 90: seat 1 is blue, 2 yellow, 3 green and 4 red.
        if (pawn.player.seat == 2) {

        UiFactory.createNamedSprite("pawn_yellow", "object/ak_pawn_yellow.png", GameScreen.winBadge.getWidth() / 2 - pawn.getWidth() / 2 + GameScene.designWidth * 0.08f, (GameScreen.winBadge.getHeight()) / 2 - pawn.getHeight() / 2 + GameScene.designHeight * 0.36f, GameScene.designWidth * 0.070f, GameScene.designHeight * 0.060f, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
    }

        if (pawn.player.seat == 3) {

        UiFactory.createNamedSprite("pawn_green", "object/ak_pawn_green.png", GameScreen.winBadge.getWidth() / 2 - pawn.getWidth() / 2 + GameScene.designWidth * 0.08f, (GameScreen.winBadge.getHeight()) / 2 - pawn.getHeight() / 2 + GameScene.designHeight * 0.36f, GameScene.designWidth * 0.070f, GameScene.designHeight * 0.060f, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
    }

        if (pawn.player.seat == 4) {

        UiFactory.createNamedSprite("pawn_red", "object/ak_pawn_red.png", GameScreen.winBadge.getWidth() / 2 - pawn.getWidth() / 2 + GameScene.designWidth * 0.08f, (GameScreen.winBadge.getHeight()) / 2 - pawn.getHeight() / 2 + GameScene.designHeight * 0.36f, GameScene.designWidth * 0.070f, GameScene.designHeight * 0.060f, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
    }

        if (pawn.player.seat == 1) {

        UiFactory.createNamedSprite("pawn_blue", "object/ak_pawn_blue.png", GameScreen.winBadge.getWidth() / 2 - pawn.getWidth() / 2 + GameScene.designWidth * 0.08f, (GameScreen.winBadge.getHeight()) / 2 - pawn.getHeight() / 2 + GameScene.designHeight * 0.36f, GameScene.designWidth * 0.070f, GameScene.designHeight * 0.060f, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
    }

        return;
    }

        // Mode 5 shows pl1 for seat 1 and comp1 and comp2 for seats 2 and 3, all in the result
        // box. It has no coloured-pawn branch, so with MenuScreen.gameMode 90, 180 or 270 nothing
        // is placed.
        if (GameScreen.gameMode == 5 && MenuScreen.gameMode == 0){
        if (pawn.player.seat == 1) {

            UiFactory.createNamedSprite("pawn_yellow", "result/pl1.png", GameScreen.resultX, GameScreen.resultY, GameScreen.resultWidth, GameScreen.resultHeight, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
        }

        if (pawn.player.seat == 2) {

            UiFactory.createNamedSprite("pawn_yellow", "result/comp1.png", GameScreen.resultX, GameScreen.resultY, GameScreen.resultWidth, GameScreen.resultHeight, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
        }

        if (pawn.player.seat == 3) {

            UiFactory.createNamedSprite("pawn_yellow", "result/comp2.png", GameScreen.resultX, GameScreen.resultY, GameScreen.resultWidth, GameScreen.resultHeight, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
        }

        return;
    }

        // Same as mode 5 with a fourth seat that shows comp3. Again only MenuScreen.gameMode 0 is
        // handled, and seat 4 is the only addition.
        if (GameScreen.gameMode == 6 && MenuScreen.gameMode == 0){
        if (pawn.player.seat == 1) {

            UiFactory.createNamedSprite("pawn_yellow", "result/pl1.png", GameScreen.resultX, GameScreen.resultY, GameScreen.resultWidth, GameScreen.resultHeight, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
        }

        if (pawn.player.seat == 2) {

            UiFactory.createNamedSprite("pawn_yellow", "result/comp1.png", GameScreen.resultX, GameScreen.resultY, GameScreen.resultWidth, GameScreen.resultHeight, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
        }

        if (pawn.player.seat == 3) {

            UiFactory.createNamedSprite("pawn_yellow", "result/comp2.png", GameScreen.resultX, GameScreen.resultY, GameScreen.resultWidth, GameScreen.resultHeight, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
        }

        if (pawn.player.seat == 4) {

            UiFactory.createNamedSprite("pawn_yellow", "result/comp3.png", GameScreen.resultX, GameScreen.resultY, GameScreen.resultWidth, GameScreen.resultHeight, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageResult);
        }

        return;
    }

    }
}
