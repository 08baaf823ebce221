/*
 * Builds two yes/no panels from UiFactory sprites: an exit dialog on the menu and a quit dialog on
 * the game screen. dismissPanel slides GameScreen.stageMenu away. Each show method creates its
 * group only while the static reference is null, places it one designWidth to the left and slides
 * it to x 0 with swingOut over 0.9 s. The touch listener is attached only when that slide ends, so
 * taps during it do nothing. Each hide method refuses to start while the panel still has running
 * actions. It slides the panel right, and its completion callback tears the panel down and nulls
 * the reference so the next show builds it again. confirmChoice and menuChoice pick which teardown
 * runs.
 */
package app.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class PanelDialogs {

    /**
     * Read by dismissPanel: 1 removes stageMenu and returns to a new MenuScreen, 2 only removes
     * stageMenu, and any other value leaves it attached.
     */
    static int menuChoice;
    /**
     * Written by the quit dialog's listener, 0 for yes and 1 for no, and read by hideQuitDialog's
     * completion callback.
     */
    public static int confirmChoice;
    /**
     * Non-null from the first showQuitDialog until hideQuitDialog tears it down with choice 0 or
     * 1.
     */
    static Group quitPanel;

    /**
     * Builds the exit dialog at most once: while exitPanel is non-null, further calls do nothing.
     * The group starts one designWidth off to the left and slides to x 0 over 0.9 s, and the menu
     * stage is untouchable meanwhile.
     */
    public static void showExitDialog(Stage parentStage) {
        // The black rectangle is shown on every call, even when the dialog already exists and
        // nothing else happens.
        MenuScreen.blackRect.setVisible(true);
        if (MenuScreen.exitPanel == null) {
            parentStage.addActor(MenuScreen.exitPanel = new Group());
            MenuScreen.exitPanel.setPosition(-GameScene.designWidth, 0);
            MenuScreen.stageMain.setTouchable(Touchable.disabled);
            // 297 is about half of 595, so the panel sits centred. Example with designWidth 1000:
            // the panel starts at x 203, "no" (247 wide, 123 about half) at 500 − 323 = 177 and
            // "yes" at 500 + 77 = 577.
            float w = 595f, h = 500f, x = GameScene.designWidth / 2f - 297f, y = GameScene.designHeight * 0.33f;

            UiFactory.createNamedSprite("panelexit", "board/exitui.png", x, y, w, h, 1.0f, 1.0f, true, Touchable.disabled, MenuScreen.exitPanel);
            UiFactory.createNamedSprite("no", "board/no.png", GameScene.designWidth / 2f - (123 + GameScene.designWidth * 0.2f), GameScene.designHeight * 0.4f, 247, 116, 1.0f, 1.0f, true, Touchable.enabled, MenuScreen.exitPanel);
            UiFactory.createNamedSprite("yes", "board/yes.png", GameScene.designWidth / 2f - (123 - GameScene.designWidth * 0.2f), GameScene.designHeight * 0.4f, 247, 116, 1.0f, 1.0f, true, Touchable.enabled, MenuScreen.exitPanel);
            MenuScreen.exitPanel.addAction(Actions.sequence(Actions.moveTo(0, 0, 0.9f, Interpolation.swingOut), Actions.run(new Runnable() {
                @Override
                public void run() {
                    MenuScreen.blackRect.setVisible(true);
                    // Attached only after the slide-in, so a press during the 0.9 s animation
                    // cannot choose anything.
                    MenuScreen.exitPanel.addListener(new InputListener() {
                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            if (pointer == 0) {
                                // hit works in the panel's local coordinates and skips untouchable
                                // actors, so the disabled background never comes back as the
                                // pressed actor.
                                final Actor pressed = MenuScreen.exitPanel.hit(x, y, true);
                                if (pressed != null && pressed.getName() != null) {
                                    if ("yes".equals(pressed.getName())) {
                                        // The press animation takes 0.2 s in all, and the
                                        // application exits only when it ends.
                                        pressed.addAction(Actions.sequence(
                                                Actions.scaleTo(0.9f, 0.9f, 0.1f),
                                                Actions.scaleTo(1.0f, 1.0f, 0.1f),
                                                Actions.run(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        Gdx.app.exit();
                                                    }
                                                })));
                                    } else if ("no".equals(pressed.getName())) {
                                        pressed.addAction(Actions.sequence(
                                                Actions.scaleTo(0.9f, 0.9f, 0.1f),
                                                Actions.scaleTo(1.0f, 1.0f, 0.1f),
                                                Actions.run(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        hideExitDialog();
                                                    }
                                                })));
                                    }
                                }
                                // Returning false on both paths means this listener gets no
                                // touchUp or drag events for the touch.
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
        // Proceeds only when exitPanel exists and has no running actions; otherwise it does
        // nothing.
        if (MenuScreen.exitPanel != null && MenuScreen.exitPanel.getActions().size == 0) {
            MenuScreen.exitPanel.addAction(Actions.sequence(Actions.moveTo(GameScene.designWidth, 0, 0.9f, Interpolation.swingIn), Actions.run(new Runnable() {
                @Override
                public void run() {
                    // The reference is checked again because it may have been cleared while the
                    // 0.9 s slide ran.
                    if (MenuScreen.exitPanel != null) {
                        MenuScreen.exitPanel.clear();
                        MenuScreen.exitPanel.remove();
                        MenuScreen.exitPanel = null;
                    }
                    MenuScreen.blackRect.setVisible(false);
                    // MenuScreen.active and stageMain touch are restored only after the panel has
                    // left, never during the slide-out.
                    MenuScreen.active = false;
                    MenuScreen.stageMain.setTouchable(Touchable.enabled);
                }
            })));
        }
    }

    /**
     * Quit dialog for the game screen, built at most once while quitPanel is non-null. Here "yes"
     * is on the left and "no" on the right, the mirror of the exit dialog.
     */
    public static void showQuitDialog(Stage parentStage) {
        if (quitPanel == null) {
            parentStage.addActor(quitPanel = new Group());
            // The origin is set at the screen centre, the point scale actions on the group would
            // use.
            quitPanel.setOrigin(GameScene.designWidth / 2f, GameScene.designHeight / 2f);
            // Stops any actions running on the menu stage before input to it is disabled.
            MenuScreen.stageMain.clearActions();
            MenuScreen.stageMain.setTouchable(Touchable.disabled);
            quitPanel.setPosition(-GameScene.designWidth, 0);
            GameScreen.blackFadeRect.setVisible(true);
            GameScreen.menuOpen = true;

            float w = 595, h = 500, x = GameScene.designWidth / 2f - 297f, y = GameScene.designHeight * 0.33f;
            UiFactory.createNamedSprite("quitpanel", "board/quitui.png", x, y, w, h, 1.0f, 1.0f, true, Touchable.disabled, quitPanel);
            UiFactory.createNamedSprite("yes", "board/yes.png", GameScene.designWidth / 2f - (123 + GameScene.designWidth * 0.2f), GameScene.designHeight * 0.4f, 247, 116, 1.0f, 1.0f, true, Touchable.enabled, quitPanel);
            UiFactory.createNamedSprite("no", "board/no.png", GameScene.designWidth / 2f - (123 - GameScene.designWidth * 0.2f), GameScene.designHeight * 0.4f, 247, 116, 1.0f, 1.0f, true, Touchable.enabled, quitPanel);
            quitPanel.addAction(Actions.sequence(Actions.moveTo(0, 0, 0.9f, Interpolation.swingOut), Actions.run(new Runnable() {
                @Override
                public void run() {
                    // inputPaused is raised only when the panel arrives. Any touch on the panel
                    // clears it again, before the pressed button is known.
                    GameScreen.inputPaused = true;
                    quitPanel.addListener(new InputListener() {
                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            GameScreen.inputPaused = false;
                            if (pointer == 0) {
                                final Actor pressed = quitPanel.hit(x, y, true);
                                // The pressed button shrinks and regrows over 0.6 s. The sound,
                                // the choice and the hide all wait for that to finish.
                                pressed.addAction(Actions.sequence(Actions.scaleTo(0.95f, 0.95f, 0.3f), Actions.scaleTo(1.0f, 1.0f, 0.3f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!GameScene.muted) {
                                            GameScene.tapSound.setVolume(GameScene.tapSound.play(), 0.6f);
                                        }
                                        if (pressed == null || pressed.getName() == null) return;
                                        if ("yes".equals(pressed.getName())) {
                                            // Choice 0 makes hideQuitDialog's callback switch to a
                                            // new MenuScreen after the slide-out. Choice 1 also
                                            // refreshes the turn highlight at once.
                                            confirmChoice = 0;
                                            hideQuitDialog();
                                        } else if ("no".equals(pressed.getName())) {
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
        // A hide asked for while the slide-in or a previous hide is still running is dropped, not
        // queued.
        if (quitPanel != null && quitPanel.getActions().size == 0) {
            quitPanel.addAction(Actions.sequence(Actions.moveTo(GameScene.designWidth, 0, 0.9f, Interpolation.swingIn), Actions.run(new Runnable() {
                @Override
                public void run() {
                    // Values other than 0 or 1 leave quitPanel attached, but input and the fade
                    // rectangle are still restored below.
                    switch (confirmChoice) {
                        // Tearing down before setScreen means the next showQuitDialog on any
                        // screen builds a fresh group.
                        case 0:
                            if (quitPanel != null) {
                                quitPanel.clear();
                                quitPanel.remove();
                                quitPanel = null;
                                GameScene.instance.setScreen(new MenuScreen());
                            }
                            break;
                        case 1:
                            if (quitPanel != null) {
                                quitPanel.clear();
                                quitPanel.remove();
                                quitPanel = null;
                            }
                            break;
                    }
                    // These three restores run for every confirmChoice value, including ones that
                    // keep the panel attached.
                    MenuScreen.stageMain.setTouchable(Touchable.enabled);
                    GameScreen.blackFadeRect.setVisible(false);
                    GameScreen.menuOpen = false;
                }
            })));
        }
    }

    public static void dismissPanel() {
        // Input and the turn highlight are restored straight away, before the slide-out even
        // starts.
        GameScreen.inputPaused = false;
        ScreenFlow.refreshBoard();
        if (GameScreen.stageMenu != null && GameScreen.stageMenu.getActions().size == 0) {
            // stageMenu leaves to the left, opposite to the two dialogs, and a call is dropped
            // while it still has running actions.
            GameScreen.stageMenu.addAction(Actions.sequence(Actions.moveTo(-GameScene.designWidth, 0, 0.9f, Interpolation.swingIn), Actions.run(new Runnable() {
                @Override
                public void run() {
                    if (GameScreen.stageMenu != null) {
                        switch (menuChoice) {
                            case 1:
                                GameScreen.stageMenu.clear();
                                GameScreen.stageMenu.remove();
                                GameScreen.stageMenu = null;
                                GameScene.instance.setScreen(new MenuScreen());
                                MenuScreen.stageMain.setTouchable(Touchable.enabled);
                                break;
                            case 2:
                                GameScreen.stageMenu.clear();
                                GameScreen.stageMenu.remove();
                                GameScreen.stageMenu = null;
                                break;
                        }
                        // Board touch and the fade rectangle are restored for every menuChoice, as
                        // long as stageMenu still existed when the slide ended.
                        GameScreen.stageBoard.setTouchable(Touchable.enabled);
                        GameScreen.blackFadeRect.setVisible(false);
                    }
                    GameScreen.menuOpen = false;
                }
            })));
        }
    }


}
