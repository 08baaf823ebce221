/*
 * Drives each job a user sees, end to end, through Harness: start-up, the menu's buttons and back
 * key, starting each mode, rolling, moving, capturing, the computer's turn, winning and replaying,
 * the in-game dialog and pause. Each test starts from the menu via menu or play, queues dice faces
 * with rolls where a result must be fixed, and runs frames so animations finish before asserting
 * on the static GameScreen and GameScene state. Tests that swap a shared Gdx field or stub put it
 * back in finally, so later tests see the original.
 */
package app.game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.doCallRealMethod;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import org.junit.jupiter.api.Test;

/** One test for each job of the game, driven as a user drives it. */
class JobsTest extends Harness {

    @Test
    void startShowsTheLoadingBarThenTheMenu() {
        game = new GameScene(null);
        game.create();
        // rollSound is already loaded when create returns, yet half a second later the loading
        // screen still shows.
        assertNotNull(GameScene.rollSound);
        frames(0.5f);
        assertInstanceOf(LoadingScreen.class, game.getScreen());
        runUntil(() -> game.getScreen() instanceof MenuScreen, 5);
    }

    @Test
    void computerEntryStartsAModeOneGame() {
        GameScreen screen = play("computer");
        // Mode 1 puts the pawns of seats one and three on the game stage and gives seat one the
        // first turn.
        assertEquals(1, GameScreen.gameMode);
        assertSame(screen.stage, GameScreen.playerOneTokens.slotOne.getStage());
        assertSame(screen.stage, GameScreen.playerThreeTokens.slotOne.getStage());
        assertEquals(1, GameScreen.currentPlayer);
    }

    @Test
    void localEntriesStartTwoThreeAndFourSeatGames() {
        String[] entries = {"local2", "local3", "local4"};
        for (int mode = 2; mode <= 4; mode++) {
            GameScreen screen = play(entries[mode - 2]);
            assertEquals(mode, GameScreen.gameMode);
            assertSame(screen.stage, GameScreen.playerThreeTokens.slotOne.getStage());
            // playerTwoTokens may be null, so it is checked before its stage: seat two joins from
            // three seats up, and seat four only in the four-seat game.
            assertEquals(mode >= 3, GameScreen.playerTwoTokens != null && GameScreen.playerTwoTokens.slotOne.getStage() == screen.stage);
            assertEquals(mode == 4, GameScreen.playerFourTokens != null && GameScreen.playerFourTokens.slotOne.getStage() == screen.stage);
        }
    }

    @Test
    void menuSoundButtonMutesAndUnmutes() {
        MenuScreen menu = menu();
        // Tapping music_on mutes and puts a music_off button in its place; 0.7 s lets the swap
        // finish before the next tap.
        tap(menu.scene, "music_on");
        frames(0.7f);
        assertTrue(GameScene.muted);
        tap(menu.scene, "music_off");
        frames(0.7f);
        assertFalse(GameScene.muted);
        assertNotNull(menu.scene.getRoot().findActor("music_on"));
    }

    @Test
    void likeOpensTheStorePage() {
        Net net = Gdx.net;
        // The mock replaces Gdx.net only for this test, and finally restores it even when verify
        // fails.
        Gdx.net = mock(Net.class);
        try {
            tap(menu().scene, "like");
            frames(0.7f);
            verify(Gdx.net).openURI("https://play.google.com/store/apps/details?id=com.example.app");
        } finally {
            Gdx.net = net;
        }
    }

    @Test
    void backKeyOpensTheExitDialogWhoseNoClosesItAndYesEndsTheApp() {
        MenuScreen menu = menu();
        // Escape opens the exit dialog behind the dark rectangle; No removes the panel and hides
        // the rectangle.
        key(Input.Keys.ESCAPE);
        frames(1);
        assertTrue(MenuScreen.blackRect.isVisible());
        tap(menu.scene, "no");
        frames(1.5f);
        assertNull(MenuScreen.exitPanel);
        assertFalse(MenuScreen.blackRect.isVisible());
        // Back opens the same dialog; its Yes reaches Gdx.app.exit, which the harness stubs to do
        // nothing so the run goes on.
        key(Input.Keys.BACK);
        frames(1);
        tap(menu.scene, "yes");
        frames(0.5f);
        verify(Gdx.app).exit();
    }

    @Test
    void tappingTheDiceRollsAndTheSeatActsOnTheFace() {
        GameScreen screen = play("computer");
        // The dice hides while it rolls and shows again within 0.6 s; random is not queued, yet
        // the face is 6, the seat's opening six.
        tap(screen.stage, GameScreen.diceSprite);
        assertFalse(GameScreen.diceSprite.isVisible());
        frames(0.6f);
        assertTrue(GameScreen.diceSprite.isVisible());
        assertEquals(6, BoardAnimator.diceValue);
        TextureRegionDrawable face = (TextureRegionDrawable) GameScreen.diceSprite.getDrawable();
        assertEquals("dice/6.png", ((FileTextureData) face.getRegion().getTexture().getTextureData()).getFileHandle().path());
        // With that six, seat one's first yard pawn is offered: touchable and highlighted.
        assertEquals(Touchable.enabled, GameScreen.playerOneTokens.slotOne.getTouchable());
        assertTrue(GameScreen.playerOneTokens.slotOne.indicator.isVisible());
    }

    @Test
    void aSixBringsAPawnOutASingleMovablePawnMovesByItselfAndTheTurnPasses() {
        GameScreen screen = play("local2");
        PawnSprite pawn = GameScreen.playerOneTokens.slotOne;
        roll(screen, 0.6f);
        // Tapping the yard pawn puts it on route index 0 (step 1), and the dice is enabled again
        // for the bonus roll.
        tap(screen.stage, pawn);
        frames(0.3f);
        assertEquals(1, pawn.steps);
        assertAt(GameScreen.playerOneRoute.get(0), pawn);
        assertEquals(Touchable.enabled, GameScreen.diceSprite.getTouchable());
        // A 3 then moves the lone pawn on the track from step 1 to 4, route index 3, with no tap,
        // and the turn passes to seat three.
        rolls(3);
        roll(screen, 2.5f);
        assertEquals(4, pawn.steps);
        assertAt(GameScreen.playerOneRoute.get(3), pawn);
        assertEquals(3, GameScreen.currentPlayer);
        assertAt(new Vector2(GameScreen.rightAnchorX + 5f, GameScreen.topAnchorY - 4f), GameScreen.diceSprite);
    }

    @Test
    void landingOnAnOpponentSendsItBackToItsYardAndTheSeatRollsAgain() {
        GameScreen screen = play("computer");
        PawnSprite mover = GameScreen.playerOneTokens.slotOne;
        PawnSprite target = GameScreen.playerThreeTokens.slotTwo;
        Vector2 yard = new Vector2(target.getX(), target.getY());
        // turnUsed lets the queued face through instead of the opening six; step 10 plus 2 is 12,
        // and seat three's pawn at step 38 lies 26 ahead, on the same square.
        GameScreen.playerOneTokens.turnUsed = true;
        place(mover, 10);
        place(target, 38);
        rolls(2);
        roll(screen, 8);
        assertEquals(12, mover.steps);
        assertEquals(-1, target.steps);
        // The captured pawn returns to the yard position saved before place, and seat one keeps
        // the turn with the dice enabled.
        assertAt(yard, target);
        assertEquals(1, GameScreen.currentPlayer);
        assertEquals(Touchable.enabled, GameScreen.diceSprite.getTouchable());
    }

    @Test
    void theComputerRollsAndMovesByItself() {
        GameScreen screen = play("computer");
        GameScreen.playerOneTokens.turnUsed = true;
        // Seat one's 1 moves nothing and passes the turn; the computer's 6 brings a pawn out to
        // step 1, and its bonus 4 takes it to step 5, route index 4, before seat one gets the turn
        // back.
        rolls(1, 6, 4);
        roll(screen, 6.5f);
        PawnSprite pawn = GameScreen.playerThreeTokens.slotOne;
        assertEquals(5, pawn.steps);
        assertAt(GameScreen.playerThreeRoute.get(4), pawn);
        assertEquals(1, GameScreen.currentPlayer);
        assertEquals(Touchable.enabled, GameScreen.diceSprite.getTouchable());
    }

    @Test
    void theFourthPawnHomeShowsTheResultWhoseReplayAndLobbyWork() {
        GameScreen screen = play("computer");
        bringSeatOneHome(screen);
        assertNotNull(screen.stage.getRoot().findActor("crown"));
        tap(screen.stage, "replay");
        // Replay starts a new mode 1 game; 2.2 s lets it set up, as play does.
        runUntil(() -> game.getScreen() != screen, 2);
        assertEquals(1, GameScreen.gameMode);
        frames(2.2f);
        GameScreen replay = (GameScreen) game.getScreen();
        bringSeatOneHome(replay);
        tap(replay.stage, "lobby");
        runUntil(() -> game.getScreen() instanceof MenuScreen, 2);
    }

    static void bringSeatOneHome(GameScreen screen) {
        PlayerBoard seat = GameScreen.playerOneTokens;
        seat.turnUsed = true;
        // place counts no arrivals, so pawnsHome is set to match the three pawns already at 57.
        place(seat.slotOne, 57);
        place(seat.slotTwo, 57);
        place(seat.slotThree, 57);
        seat.pawnsHome = 3;
        // Step 55 plus a rolled 2 is exactly 57, the fourth arrival, which brings up the result.
        place(seat.slotFour, 55);
        rolls(2);
        roll(screen, 2);
        assertEquals(57, seat.slotFour.steps);
        assertNotNull(screen.stage.getRoot().findActor("pawn_yellow"));
    }

    @Test
    void gameSoundButtonMutesAndUnmutes() {
        GameScreen screen = play("local2");
        // The same swap as the menu's sound button, using the in-game sound_on and sound_off.
        tap(screen.stage, "sound_on");
        frames(0.3f);
        assertTrue(GameScene.muted);
        tap(screen.stage, "sound_off");
        frames(0.3f);
        assertFalse(GameScene.muted);
        assertNotNull(screen.stage.getRoot().findActor("sound_on"));
    }

    @Test
    void backKeyOpensTheQuitDialogWhoseNoResumesAndYesLeavesForTheMenu() {
        GameScreen screen = play("local2");
        // Escape pauses input and fades the board; No closes the panel, lifts the pause and hides
        // the fade.
        key(Input.Keys.ESCAPE);
        frames(1.2f);
        assertTrue(GameScreen.inputPaused);
        assertTrue(GameScreen.blackFadeRect.isVisible());
        tap(screen.stage, "no");
        frames(2);
        assertNull(PanelDialogs.quitPanel);
        assertFalse(GameScreen.inputPaused);
        assertFalse(GameScreen.blackFadeRect.isVisible());
        // Delete opens the same quit dialog, whose Yes returns to the menu.
        key(Input.Keys.DEL);
        frames(1.2f);
        tap(screen.stage, "yes");
        runUntil(() -> game.getScreen() instanceof MenuScreen, 3);
    }

    @Test
    void pauseHoldsTheBoardAndFlushesPreferencesAndResumeGoesOn() {
        GameScreen screen = play("local2");
        Preferences prefs = mock(Preferences.class);
        // The spied app hands out this mock so flush can be verified; finally restores the real
        // lookup for later tests.
        doReturn(prefs).when(Gdx.app).getPreferences(GameScene.storageName);
        try {
            tap(screen.stage, GameScreen.diceSprite);
            // Pause comes mid-roll: after a second the dice is still hidden, and only after resume
            // does the roll finish and show it.
            game.pause();
            verify(prefs).flush();
            frames(1);
            assertFalse(GameScreen.diceSprite.isVisible());
            game.resume();
            frames(0.6f);
            assertTrue(GameScreen.diceSprite.isVisible());
        } finally {
            doCallRealMethod().when(Gdx.app).getPreferences(GameScene.storageName);
        }
    }
}
