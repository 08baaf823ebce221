package app.game;

import a1.Actions;
import o0.Gdx;
import w0.Interpolation;
import z0.Actor;
import z0.Group;
import z0.InputEvent;
import z0.InputListener;
import z0.Stage;
import z0.Touchable;

public class PanelDialogs {

    static int menuChoice;
    public static int confirmChoice;

    /**
     * Builds the exit dialog at most once: while auxStage is non-null, further calls do nothing.
     * The group starts one designWidth off to the left and slides to x 0 over 0.9 s, and the menu
     * stage is untouchable meanwhile.
     */
    public static void showExitDialog(Stage parentStage) {
        MenuScreen.blackRect.j0(true);
        if (MenuScreen.auxStage == null) {
            parentStage.S(MenuScreen.auxStage = new Group());
            MenuScreen.auxStage.b0(-MainGame.designWidth, 0);
            MenuScreen.stage.i0(Touchable.disabled);
            // 297 is about half of the 595-wide panel, so the panel sits centred horizontally.
            float w = 595f, h = 500f, x = MainGame.designWidth / 2f - 297f, y = MainGame.designHeight * 0.33f;

            ActorFactory.addImage("panelexit", "board/exitui.png", x, y, w, h, 1.0f, 1.0f, true, Touchable.disabled, MenuScreen.auxStage);
            // Buttons are 247 wide, and 123 is about half of that. "no" is centred 20% of
            // designWidth left of middle, "yes" 20% right. At a designWidth of 1280, "no" sits at
            // x 261 and "yes" at x 773.
            ActorFactory.addImage("no", "board/no.png", MainGame.designWidth / 2f - (123 + MainGame.designWidth * 0.2f), MainGame.designHeight * 0.4f, 247, 116, 1.0f, 1.0f, true, Touchable.enabled, MenuScreen.auxStage);
            ActorFactory.addImage("yes", "board/yes.png", MainGame.designWidth / 2f - (123 - MainGame.designWidth * 0.2f), MainGame.designHeight * 0.4f, 247, 116, 1.0f, 1.0f, true, Touchable.enabled, MenuScreen.auxStage);
            MenuScreen.auxStage.j(Actions.q(Actions.i(0, 0, 0.9f, Interpolation.O), Actions.l(new Runnable() {
                @Override
                public void run() {
                    MenuScreen.blackRect.j0(true);
                    // The listener is added only after the slide-in ends, so taps during the
                    // animation are ignored.
                    MenuScreen.auxStage.k(new InputListener() {
                        @Override
                        public boolean i(InputEvent event, float x, float y, int pointer, int button) {
                            // Only the first pointer is handled. Returning false in every case
                            // leaves the event unconsumed.
                            if (pointer == 0) {
                                final Actor pressed = MenuScreen.auxStage.M(x, y, true);
                                if (pressed != null && pressed.y() != null) {
                                    // The actor's name picks the action. The press animation
                                    // (shrink and restore, 0.2 s) plays before the action runs.
                                    if ("yes".equals(pressed.y())) {
                                        pressed.j(Actions.r(
                                                Actions.n(0.9f, 0.9f, 0.1f),
                                                Actions.n(1.0f, 1.0f, 0.1f),
                                                Actions.l(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        Gdx.a.h();
                                                    }
                                                })));
                                    } else if ("no".equals(pressed.y())) {
                                        pressed.j(Actions.r(
                                                Actions.n(0.9f, 0.9f, 0.1f),
                                                Actions.n(1.0f, 1.0f, 0.1f),
                                                Actions.l(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        hideExitDialog();
                                                    }
                                                })));
                                    }
                                }
                                return false;
                            } else {
                                return false;
                            }
                        }
                    });
                }
            })));
        }
    }

    public static void hideExitDialog() {
        // Proceeds only when auxStage exists and u().f is 0; otherwise the call does nothing.
        if (MenuScreen.auxStage != null && MenuScreen.auxStage.u().f == 0) {
            MenuScreen.auxStage.j(Actions.q(Actions.i(MainGame.designWidth, 0, 0.9f, Interpolation.N), Actions.l(new Runnable() {
                @Override
                public void run() {
                    // The re-check covers the group being cleared by another path during the 0.9 s
                    // slide-out. The blackRect, active flag and menu input are restored either
                    // way.
                    if (MenuScreen.auxStage != null) {
                        MenuScreen.auxStage.l();
                        MenuScreen.auxStage.S();
                        MenuScreen.auxStage = null;
                    }
                    MenuScreen.blackRect.j0(false);
                    MenuScreen.active = false;
                    MenuScreen.stage.i0(Touchable.enabled);
                }
            })));
        }
    }

    /**
     * Quit dialog for the game screen, built at most once while stageMain is non-null. Here "yes"
     * is on the left and "no" on the right, the mirror of the exit dialog.
     */
    public static void showQuitDialog(Stage parentStage) {
        if (GameScreen.stageMain == null) {
            parentStage.S(GameScreen.stageMain = new Group());
            GameScreen.stageMain.Z(MainGame.designWidth / 2f, MainGame.designHeight / 2f);
            MenuScreen.stage.m();
            MenuScreen.stage.i0(Touchable.disabled);
            GameScreen.stageMain.b0(-MainGame.designWidth, 0);
            GameScreen.blackFadeRect.j0(true);
            GameScreen.menuOpen = true;

            float w = 595, h = 500, x = MainGame.designWidth / 2f - 297f, y = MainGame.designHeight * 0.33f;
            ActorFactory.addImage("quitpanel", "board/quitui.png", x, y, w, h, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.stageMain);
            ActorFactory.addImage("yes", "board/yes.png", MainGame.designWidth / 2f - (123 + MainGame.designWidth * 0.2f), MainGame.designHeight * 0.4f, 247, 116, 1.0f, 1.0f, true, Touchable.enabled, GameScreen.stageMain);
            ActorFactory.addImage("no", "board/no.png", MainGame.designWidth / 2f - (123 - MainGame.designWidth * 0.2f), MainGame.designHeight * 0.4f, 247, 116, 1.0f, 1.0f, true, Touchable.enabled, GameScreen.stageMain);
            GameScreen.stageMain.j(Actions.q(Actions.i(0, 0, 0.9f, Interpolation.O), Actions.l(new Runnable() {
                @Override
                public void run() {
                    // inputPaused stays true from the end of the slide-in until the first touch on
                    // the dialog.
                    GameScreen.inputPaused = true;
                    GameScreen.stageMain.k(new InputListener() {
                        @Override
                        public boolean i(InputEvent event, float x, float y, int pointer, int button) {
                            GameScreen.inputPaused = false;
                            if (pointer == 0) {
                                final Actor pressed = GameScreen.stageMain.M(x, y, true);
                                pressed.j(Actions.r(Actions.n(0.95f, 0.95f, 0.3f), Actions.n(1.0f, 1.0f, 0.3f), Actions.l(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!MainGame.paused) {
                                            MainGame.tapSound.n(MainGame.tapSound.y(), 0.6f);
                                        }
                                        if (pressed == null || pressed.y() == null) return;
                                        // confirmChoice carries the answer to hideQuitDialog, so
                                        // it must be set before that call: 0 leaves for
                                        // MenuScreen, 1 only closes the panel.
                                        if ("yes".equals(pressed.y())) {
                                            confirmChoice = 0;
                                            hideQuitDialog();
                                        } else if ("no".equals(pressed.y())) {
                                            confirmChoice = 1;
                                            hideQuitDialog();
                                            ScreenFlow.refreshBoard();
                                        }
                                    }
                                })));
                            }
                            return false;
                        }
                    });
                }
            })));
        }
    }

    public static void hideQuitDialog() {
        if (GameScreen.stageMain != null && GameScreen.stageMain.u().f == 0) {
            GameScreen.stageMain.j(Actions.q(Actions.i(MainGame.designWidth, 0, 0.9f, Interpolation.N), Actions.l(new Runnable() {
                @Override
                public void run() {
                    // Values other than 0 or 1 leave stageMain attached, but input and the fade
                    // rectangle are still restored below.
                    switch (confirmChoice) {
                        case 0:
                            if (GameScreen.stageMain != null) {
                                GameScreen.stageMain.l();
                                GameScreen.stageMain.S();
                                GameScreen.stageMain = null;
                                MainGame.instance.d(new MenuScreen());
                            }
                            break;
                        case 1:
                            if (GameScreen.stageMain != null) {
                                GameScreen.stageMain.l();
                                GameScreen.stageMain.S();
                                GameScreen.stageMain = null;
                            }
                            break;
                    }
                    MenuScreen.stage.i0(Touchable.enabled);
                    GameScreen.blackFadeRect.j0(false);
                    GameScreen.menuOpen = false;
                }
            })));
        }
    }

    /**
     * Input is unpaused and the board refreshed at once, before the slide-out. Everything else
     * waits for the 0.9 s animation to the left.
     */
    public static void dismissPanel() {
        GameScreen.inputPaused = false;
        ScreenFlow.refreshBoard();
        if (GameScreen.stageMenu != null && GameScreen.stageMenu.u().f == 0) {
            GameScreen.stageMenu.j(Actions.q(Actions.i(-MainGame.designWidth, 0, 0.9f, Interpolation.N), Actions.l(new Runnable() {
                @Override
                public void run() {
                    if (GameScreen.stageMenu != null) {
                        // menuChoice 1 returns to MenuScreen and 2 only closes the panel. Any
                        // other value keeps stageMenu attached, but the board is still made
                        // touchable again.
                        switch (menuChoice) {
                            case 1:
                                GameScreen.stageMenu.l();
                                GameScreen.stageMenu.S();
                                GameScreen.stageMenu = null;
                                MainGame.instance.d(new MenuScreen());
                                MenuScreen.stage.i0(Touchable.enabled);
                                break;
                            case 2:
                                GameScreen.stageMenu.l();
                                GameScreen.stageMenu.S();
                                GameScreen.stageMenu = null;
                                break;
                        }
                        GameScreen.stageBoard.i0(Touchable.enabled);
                        GameScreen.blackFadeRect.j0(false);
                    }
                    GameScreen.menuOpen = false;
                }
            })));
        }
    }


}
