/*
 * Checks the game rules both directly and through short played turns. Direct checks build
 * PlayerBoards with pawns at chosen step counts and call BoardSearch, PlayerBoard, PathLayout and
 * ResultScreen. Played checks start a mode with play, set steps with place, set turnUsed so queued
 * faces are used, and run frames until the move and the turn change finish. Seats one and three
 * lie 26 steps apart either way, as the captures here show: a seat-one pawn at step s shares a
 * square with a seat-three pawn at s + 26.
 */
package app.game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import org.junit.jupiter.api.Test;

/** The rules that the jobs rest on. */
class RulesTest extends Harness {

    /** A seat's board with its pawns at these step counts, in slot order; the rest in the yard. */
    static PlayerBoard board(int seat, int... steps) {
        PlayerBoard board = new PlayerBoard("tokenr", new Group(), seat);
        PawnSprite[] slots = BoardSearch.slots(board);
        // Slots are filled from slotOne on, so a list shorter than four leaves the later pawns as
        // built.
        for (int i = 0; i < steps.length; i++) slots[i].steps = steps[i];
        return board;
    }

    @Test
    void aPieceMeetsTheFirstOpponentOnItsSquareOnlyOnTheSharedTrack() {
        PlayerBoard opponents = board(3, 38, 38, 4);
        // 12 + 26 = 38 matches the first two opponents, and slotOne wins as the first in slot
        // order; 30 - 26 = 4 matches slotThree from behind.
        assertSame(opponents.slotOne, BoardSearch.find(board(1, 12).slotOne, 26, 26, opponents));
        assertSame(opponents.slotThree, BoardSearch.find(board(1, 30).slotOne, 26, 26, opponents));
        // 12 + 39 = 51 and 12 - 13 = -1 miss both 38 and 4; a board with every pawn in the yard, a
        // step outside 1 to 51, or no board finds nothing.
        assertNull(BoardSearch.find(board(1, 12).slotOne, 39, 13, opponents));
        assertNull(BoardSearch.find(board(1, 25).slotOne, 26, 26, board(3)));
        assertNull(BoardSearch.find(board(1, 64).slotOne, 26, 26, opponents));
        assertNull(BoardSearch.find(board(1, 12).slotOne, 26, 26, null));
    }

    @Test
    void theComputersSearchPairsTheFirstMoveThatLandsOnAnOpponent() {
        // slotOne is in the yard and skipped; slotTwo at 10 moves 4 to 14, and 14 + 26 = 40 is the
        // step of humans' slotTwo.
        PlayerBoard own = board(3, -1, 10, 20);
        PlayerBoard humans = board(1, 49, 40);
        PawnSprite[] pair = BoardSearch.find(own, 4, 26, humans);
        assertSame(own.slotTwo, pair[0]);
        assertSame(humans.slotTwo, pair[1]);
        // 48 + 5 = 53 leaves the shared track, so nothing meets; a yard pawn would give -1 + 6 +
        // 26 = 31, a match, but yard pawns are skipped.
        assertNull(BoardSearch.find(board(3, 48), 5, 26, board(1, 27)));
        assertNull(BoardSearch.find(board(3, -1), 6, 26, board(1, 31)));
    }

    @Test
    void aBoardCountsPicksAndOffersItsMovablePawns() {
        PlayerBoard board = board(1, -1, 3, 55);
        // countMovable takes no roll, so the roll is set in BoardAnimator.pendingSteps first: with
        // 2, the pawns at 3 and 55 can move, 55 + 2 landing exactly on 57.
        BoardAnimator.pendingSteps = 2;
        assertEquals(2, PlayerBoard.countMovable(board));
        // pickTile chooses the further pawn, the one at 55.
        assertSame(board.slotThree, board.pickTile(board, 2));
        BoardAnimator.pendingSteps = 3;
        // With 3, 55 + 3 = 58 passes home, leaving only the pawn at 3.
        assertEquals(1, PlayerBoard.countMovable(board));
        assertSame(board.slotTwo, PlayerBoard.firstMovable(board));
        assertSame(board.slotTwo, board.pickTile(board, 3));
        // canMove is false for a yard pawn even on a 6; applyRoll still offers it, as nearHome
        // shows.
        assertFalse(board.canMove(board.slotOne, 6));
        PlayerBoard tied = board(1, -1, 9, -1, 9);
        // Two pawns tied at step 9 resolve to the earlier slot.
        assertSame(tied.slotTwo, tied.pickTile(tied, 2));

        // applyRoll reports a movable pawn and makes only such pawns touchable; resetTiles hides
        // the highlights, and a second applyRoll shows them again, attached to the stage tree.
        assertTrue(board.applyRoll(2));
        assertEquals(Touchable.disabled, board.slotOne.getTouchable());
        assertEquals(Touchable.enabled, board.slotTwo.getTouchable());
        board.resetTiles();
        assertFalse(board.slotTwo.indicator.isVisible());
        board.applyRoll(2);
        assertTrue(board.slotTwo.indicator.isVisible() && board.slotTwo.indicator.hasParent());
        PlayerBoard nearHome = board(1, -1, 55);
        // A 6 offers the yard pawn but not the one at 55, since 55 + 6 = 61 is past 57.
        nearHome.applyRoll(6);
        assertEquals(Touchable.enabled, nearHome.slotOne.getTouchable());
        assertEquals(Touchable.disabled, nearHome.slotTwo.getTouchable());
    }

    @Test
    void aDoubleSixIsTheLastTwoRecordedRolls() {
        PlayerBoard board = board(1);
        // Only the last two recorded rolls count: 6 then 6 is a double six, and a later 2 ends it.
        board.recordRoll(6);
        assertFalse(board.isDoubleSix(6));
        board.recordRoll(6);
        assertTrue(board.isDoubleSix(6));
        board.recordRoll(2);
        assertFalse(board.isDoubleSix(6));
    }

    @Test
    void eachSeatsFirstRollIsASixAndAThirdSixInARowIsRedrawn() {
        GameScreen screen = play("local2");
        // Without turnUsed, the queued 2 gives way to the seat's opening 6.
        rolls(2);
        roll(screen, 0.6f);
        assertEquals(6, BoardAnimator.diceValue);
        // With a second six recorded by hand, a drawn 6 would be the third in a row, so it is
        // redrawn and the queued 4 shows; the dice is enabled by hand so this tap reaches it.
        GameScreen.playerOneTokens.recordRoll(6);
        GameScreen.diceSprite.setTouchable(Touchable.enabled);
        rolls(6, 4);
        roll(screen, 0.6f);
        assertEquals(4, BoardAnimator.diceValue);
    }

    @Test
    void turnsPassInEachModesSeatOrder() {
        String[] entries = {"computer", "local2", "local3", "local4"};
        // After seat one, modes 1 and 2 go to three, mode 3 goes to two then three, and mode 4 to
        // two, three and four; each ends back at one.
        int[][] orders = {{3, 1}, {3, 1}, {2, 3, 1}, {2, 3, 4, 1}};
        for (int mode = 1; mode <= 4; mode++) {
            play(entries[mode - 1]);
            for (int next : orders[mode - 1]) {
                GameFlow.advanceTurnState();
                assertEquals(next, GameScreen.currentPlayer);
            }
        }
    }

    @Test
    void severalMovablePawnsWaitForATapAndTheTappedOneMoves() {
        GameScreen screen = play("local2");
        PlayerBoard seat = GameScreen.playerOneTokens;
        // With slotOne in the yard and no six, the pawns at 5 and 20 can both move 3, so both are
        // highlighted and the move waits for a tap.
        seat.turnUsed = true;
        place(seat.slotTwo, 5);
        place(seat.slotThree, 20);
        rolls(3);
        roll(screen, 1);
        assertTrue(seat.slotTwo.indicator.isVisible());
        assertTrue(seat.slotThree.indicator.isVisible());
        tap(screen.stage, seat.slotTwo);
        // Only the tapped pawn moves, 5 to 8; the other's highlight goes and the turn passes to
        // seat three.
        frames(2);
        assertEquals(8, seat.slotTwo.steps);
        assertEquals(20, seat.slotThree.steps);
        assertFalse(seat.slotThree.indicator.isVisible());
        assertEquals(3, GameScreen.currentPlayer);
    }

    @Test
    void seatFoursLonePawnMovesByItselfAndItsHighlightGoes() {
        GameScreen screen = play("local4");
        GameScreen.currentPlayer = 4;
        PlayerBoard seat = GameScreen.playerFourTokens;
        seat.turnUsed = true;
        // A lone movable pawn moves 5 to 8 with no tap; after seat four the turn returns to seat
        // one.
        place(seat.slotOne, 5);
        rolls(3);
        roll(screen, 3);
        assertEquals(8, seat.slotOne.steps);
        assertFalse(seat.slotOne.indicator.isVisible());
        assertEquals(1, GameScreen.currentPlayer);
    }

    @Test
    void aSafeSquareDoesNotCaptureAndARollPastHomeIsLost() {
        GameScreen screen = play("local2");
        PawnSprite mover = GameScreen.playerOneTokens.slotOne;
        PawnSprite sitter = GameScreen.playerThreeTokens.slotOne;
        GameScreen.playerOneTokens.turnUsed = true;
        // 7 + 2 = 9 and 9 + 26 = 35, so mover and sitter share a square, yet the sitter stays: the
        // square is safe.
        place(mover, 7);
        place(sitter, 35);
        rolls(2);
        roll(screen, 2);
        assertEquals(9, mover.steps);
        assertEquals(35, sitter.steps);
        assertEquals(3, GameScreen.currentPlayer);

        GameScreen.playerThreeTokens.turnUsed = true;
        // 56 + 3 = 59 passes 57, so the roll is lost, the pawn stays put and the turn passes.
        place(sitter, 56);
        rolls(3);
        roll(screen, 1.5f);
        assertEquals(56, sitter.steps);
        assertEquals(1, GameScreen.currentPlayer);
    }

    @Test
    void aLaterGameMeetsNoPawnOfAnEarlierGamesSeats() {
        GameScreen earlier = play("local4");
        // A seat-two pawn left on the track by a four-seat game must not be met in the two-seat
        // game that follows; the seat-three move from 41 to 44 ends with no captured piece.
        place(GameScreen.playerTwoTokens.slotOne, 5);
        key(Input.Keys.ESCAPE);
        frames(1.2f);
        tap(earlier.stage, "yes");
        runUntil(() -> game.getScreen() instanceof MenuScreen, 3);
        tap(((MenuScreen) game.getScreen()).scene, "local2");
        runUntil(() -> game.getScreen() instanceof GameScreen, 2);
        frames(2.2f);
        GameScreen.currentPlayer = 3;
        PlayerBoard seat = GameScreen.playerThreeTokens;
        seat.turnUsed = true;
        place(seat.slotOne, 41);
        rolls(3);
        roll((GameScreen) game.getScreen(), 2);
        assertEquals(44, seat.slotOne.steps);
        assertNull(GameScreen.capturedPiece);
        assertEquals(1, GameScreen.currentPlayer);
    }

    @Test
    void theComputerPrefersACaptureThenAPawnOutThenItsFurthestPawn() {
        play("computer");
        PlayerBoard computer = GameScreen.playerThreeTokens;
        GameScreen.currentPlayer = 3;
        // 10 + 6 = 16 and 16 + 26 = 42, so a 6 on the pawn at 10 captures seat one's pawn; the
        // capture wins over bringing out the yard pawn, which stays at -1.
        place(computer.slotTwo, 10);
        place(computer.slotThree, 20);
        place(GameScreen.playerOneTokens.slotOne, 42);
        BoardAnimator.pendingSteps = 6;
        TurnController.playTurn(computer);
        assertTrue(computer.slotTwo.hasActions());
        assertEquals(-1, computer.slotOne.steps);

        // Actions are cleared so hasActions reflects only the next choice; with no capture left,
        // the 6 brings slotOne out to step 1.
        computer.slotTwo.clearActions();
        GameScreen.playerOneTokens.slotOne.steps = -1;
        TurnController.playTurn(computer);
        assertEquals(1, computer.slotOne.steps);

        computer.slotOne.clearActions();
        // With a 3 and no capture, the furthest pawn, at 20, moves rather than the one at 10.
        BoardAnimator.pendingSteps = 3;
        TurnController.playTurn(computer);
        assertTrue(computer.slotThree.hasActions());
        assertFalse(computer.slotTwo.hasActions());
    }

    @Test
    void everySeatsRouteHasFiftySevenPoints() {
        // Each of seats 1 to 4 has 57 route points, one per step; seat 5 gets an empty route.
        for (int seat = 1; seat <= 4; seat++) assertEquals(57, PathLayout.buildPath(seat).size());
        assertTrue(PathLayout.buildPath(5).isEmpty());
    }

    @Test
    void onlyASeatsFourthArrivalShowsItsResult() {
        GameScreen screen = play("computer");
        PlayerBoard computer = GameScreen.playerThreeTokens;
        // arriveHome is called directly here, with the animator's route set to seat three's first.
        BoardAnimator.tiles = GameScreen.playerThreeRoute;
        int wins = GameScene.computerWins;
        // Three arrivals raise pawnsHome to 3 and show no crown; the fourth adds the crown and one
        // computer win, and the yellow pawn follows within 0.6 s.
        ResultScreen.arriveHome(computer.slotOne);
        ResultScreen.arriveHome(computer.slotTwo);
        ResultScreen.arriveHome(computer.slotThree);
        assertEquals(3, computer.pawnsHome);
        assertNull(screen.stage.getRoot().findActor("crown"));
        ResultScreen.arriveHome(computer.slotFour);
        assertNotNull(screen.stage.getRoot().findActor("crown"));
        assertEquals(wins + 1, GameScene.computerWins);
        frames(0.6f);
        assertNotNull(screen.stage.getRoot().findActor("pawn_yellow"));
    }
}
