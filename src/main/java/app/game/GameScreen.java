/*
 * Builds and runs the in-game board screen. show creates a stage with a stretch viewport over the
 * design size, four layered groups, the board, a sound toggle, badges and tokens, and routes input
 * to this object before the stage. Nearly all game state sits in static fields, so the turn
 * handlers, board setup and dice code read and write the same layout sizes, token boards, routes
 * and current player. rollDice plays a looping dice animation, then after a short delay picks the
 * step count, hands control to the handler for the current seat and mode, and shows the matching
 * dice face.
 */
package app.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import java.util.ArrayList;
import java.util.Random;

/**
 * Is the first input processor in the multiplexer set up in show, so keyUp sees back-type keys
 * before any stage actor does.
 */
public class GameScreen extends InputAdapter implements Screen {

    /**
     * Dice face image: rollDice hides it while rolling, swaps its drawable to the rolled face,
     * then shows it again.
     */
    static Image diceSprite;
    Stage stage;
    private Texture background;
    private SpriteBatch batch;

    /**
     * One token board per seat; pickTargetTile and rollDice choose among them by currentPlayer,
     * with seat 1 mapped to playerOneTokens and so on.
     */
    public static PlayerBoard playerOneTokens;
    public static PlayerBoard playerThreeTokens;
    public static PlayerBoard playerTwoTokens;
    public static PlayerBoard playerFourTokens;


    /**
     * Created in show; its action queue serves as a timer that builds the four turn lights two
     * seconds later.
     */
    public static Image darkOverlay;
    public static Image redTurnLight;
    public static Image yellowTurnLight;
    public static Image greenTurnLight;
    public static Image blueTurnLight;
    public static Image winBadge;
    public static Image blackFadeRect;

    public static PawnSprite capturedPiece;

    public static int pawnsPerPlayer;

    /**
     * Set by the constructor; gameMode decides which handler rollDice calls for each seat and
     * whether pickTargetTile searches one board or three.
     */
    public static int playerCount;
    public static int gameMode;

    /**
     * Computed once by the static initializer below. With a design width of 720, for example,
     * leftAnchorX is 14.4 and rightAnchorX is 529.2.
     */
    public static float leftAnchorX;

    public static float rightAnchorX;

    public static float topAnchorY;

    public static float bottomAnchorY;

    public static float turnBadgeWidth;

    public static float turnBadgeHeight;


    public static Group stageMain;
    public static Group stageBoard;
    public static Group stageMenu;
    public static Group stageResult;
    public static Group stageOverlay;


    /**
     * The constructor writes static fields, so the most recently constructed screen sets the mode
     * and player count seen by all static helpers.
     */
    public GameScreen(int playerCount, int gameMode) {
        this.playerCount = playerCount;
        this.gameMode = gameMode;


    }

    /**
     * In mode 1 only one opposing board is searched: playerOneTokens when currentPlayer is 3,
     * otherwise playerThreeTokens, always with offsets 26 and 26. In other modes each player
     * searches the three other boards in a fixed order with offset pairs 39/13, 26/26 and 13/39,
     * and the first non-null result wins. Returns null when no board yields a target or when
     * currentPlayer is outside 1 to 4.
     */
    public static PawnSprite pickTargetTile(PawnSprite piece) {
        PawnSprite target = null;
        if (gameMode == 1) {
            if (currentPlayer == 3) {
                target = BoardSearch.find(piece, 26, 26, playerOneTokens);
            } else {
                target = BoardSearch.find(piece, 26, 26, playerThreeTokens);
            }
        } else if (currentPlayer == 1) {
            // Each offset pair sums to 52: the next seat in number order, wrapping 4 to 1, gets
            // 39/13, the seat two ahead gets 26/26, and the seat three ahead gets 13/39.
            target = BoardSearch.find(piece, 39, 13, playerTwoTokens);
            if (target != null) return target;
            target = BoardSearch.find(piece, 26, 26, playerThreeTokens);
            if (target != null) return target;
            target = BoardSearch.find(piece, 13, 39, playerFourTokens);
        } else if (currentPlayer == 2) {
            target = BoardSearch.find(piece, 39, 13, playerThreeTokens);
            if (target != null) return target;
            target = BoardSearch.find(piece, 26, 26, playerFourTokens);
            if (target != null) return target;
            target = BoardSearch.find(piece, 13, 39, playerOneTokens);
        } else if (currentPlayer == 3) {
            target = BoardSearch.find(piece, 39, 13, playerFourTokens);
            if (target != null) return target;
            target = BoardSearch.find(piece, 26, 26, playerOneTokens);
            if (target != null) return target;
            target = BoardSearch.find(piece, 13, 39, playerTwoTokens);
        } else if (currentPlayer == 4) {
            target = BoardSearch.find(piece, 39, 13, playerOneTokens);
            if (target != null) return target;
            target = BoardSearch.find(piece, 26, 26, playerTwoTokens);
            if (target != null) return target;
            target = BoardSearch.find(piece, 13, 39, playerThreeTokens);
        }
        return target;
    }

    public static float diceStartX;
    /**
     * Non-null only while a roll is in progress. rollDice builds it when null and removes and
     * clears it when the roll resolves, so a second call during the wait reuses the running
     * animation.
     */
    static FrameAnimation diceAnimation;

    public static float resultWidth;
    public static float resultHeight;
    public static float resultX;
    public static float sizeC;
    public static float pieceWidth;
    public static float sizeD;
    public static float sizeD0;
    public static float sizeD1;
    public static float sizeE;
    public static float sizeF;
    public static float routeOneY;
    public static float sizeG;
    public static float routeTwoX;
    public static float routeOneX;
    public static float routeTwoY;
    public static float sizeI;
    public static float routeThreeX;
    public static float sizeJ;
    public static float diceBadgeWidth;
    public static float routeThreeY;

    public static Image boardSprite;
    public static Image opponentTurnBadge;
    public static Image greenDiceBadge;
    public static Image redDiceBadge;
    public static Image yellowDiceBadge;
    public static Image blueDiceBadge;
    public static Image blueTurnBadge;
    public static Image yellowTurnBadge;
    public static Image redTurnBadge;
    public static Image greenTurnBadge;


    /**
     * Holds a reference to one of the four per-seat route lists, chosen by setActiveRoute. It is
     * not a copy, so any change made through it changes that seat's route.
     */
    static ArrayList<Vector2> activeRouteList;
    public static ArrayList<Vector2> playerOneRoute;
    public static ArrayList<Vector2> playerTwoRoute;
    public static ArrayList<Vector2> playerThreeRoute;
    public static ArrayList<Vector2> playerFourRoute;

    /**
     * Seat whose turn it is, from 1 to 4; initLayout resets it to 1.
     */
    public static int currentPlayer;
    public static int homeStep;
    public static Random random = new Random();
    /**
     * Set by pause and cleared by resume. While it is true, render still draws but skips
     * stage.act, so actions and animations freeze.
     */
    public static boolean inputPaused;
    /**
     * menuOpen and exitPending gate keyUp, so the back keys either dismiss a panel or open the
     * quit dialog, never both.
     */
    public static boolean menuOpen;
    public static boolean exitPending;



    static {
        // Runs once when the class loads, so these anchors use the design size at that moment and
        // are not recomputed for later screens. With a design height of 1280, topAnchorY is 1088,
        // bottomAnchorY is 128 and turnBadgeHeight is 43.52.
        float screenWidth = GameScene.designWidth;
        leftAnchorX = screenWidth * 0.020f;
        rightAnchorX = screenWidth * 0.735f;
        float screenHeight = GameScene.designHeight;
        topAnchorY = screenHeight * 0.85f;
        bottomAnchorY = screenHeight * 0.1f;
        turnBadgeWidth = screenWidth * 0.25f;
        turnBadgeHeight = screenHeight * 0.034f;
    }

    @Override
    public boolean keyUp(int keycode) {
        // Back, Escape and Delete close the open panel or bring up the quit dialog
        if (keycode == Input.Keys.DEL || keycode == Input.Keys.ESCAPE || keycode == Input.Keys.BACK) {
            // A dismiss is tried only when stageMenu exists. While exitPending is set, the key
            // does nothing.
            if (stageMenu != null && menuOpen && !exitPending) {
                PanelDialogs.dismissPanel();
            } else if (!menuOpen && !exitPending) {
                // menuOpen is set before the dialog opens, so a repeated press never opens a
                // second quit dialog.
                menuOpen = true;
                PanelDialogs.showQuitDialog(stage);
            }
        }
        // Returning false lets the multiplexer also pass the key to the stage.
        return false;
    }


    public static float sizeN0;
    public static float narrowCellSize;
    public static float cellSize;
    public static float diceObjectWidth;
    public static float diceObjectHeight;


    /**
     * Besides sizes, this resets the turn state: player 1 starts and pawnsPerPlayer is 4. Because
     * show calls it, every new game screen starts over from here.
     */
    public void initLayout() {
        float screenWidth = GameScene.designWidth;
        diceBadgeWidth = screenWidth * 0.15f;
        diceBadgeHeight = screenWidth * 0.15f;
        resultWidth = 309f;
        resultHeight = 201f;
        // Centres the 309-wide result panel using 154 as half its width. With a width of 720,
        // resultX is 206.
        resultX = screenWidth / 2f - 154f;
        resultY = GameScene.designHeight * 0.520f;
        sizeC = 20f;
        pieceWidth = screenWidth * 0.058f;
        pieceHeight = GameScene.designHeight * 0.048f;
        sizeD = 38f;
        sizeD0 = 55f;
        sizeD1 = 42f;
        sizeE = 62f;

        diceStartX = GameScene.designWidth * 0.147f;
        diceStartY = GameScene.designHeight * 0.127f;
        sizeF = GameScene.designWidth * 0.75f;
        sizeG = GameScene.designHeight * 0.85f;
        diceObjectHeight = 88f;
        diceObjectWidth = 88f;

        routeOneX = GameScene.designWidth * 0.411f;
        routeOneY = GameScene.designHeight * 0.285f;
        routeTwoX = GameScene.designWidth * 0.085f;
        routeTwoY = GameScene.designHeight * 0.549f;
        routeThreeX = GameScene.designWidth * 0.539f;
        routeThreeY = GameScene.designHeight * 0.720f;
        routeFourX = GameScene.designWidth * 0.858f;
        routeFourY = GameScene.designHeight * 0.470f;

        currentPlayer = 1;
        pawnsPerPlayer = 4;
        homeStep = 57;

        sizeJ = GameScene.designWidth * 0.06f;
        sizeI = 45f;
        cellSize = 46.5f;
        sizeN0 = 50.5f;
        narrowCellSize = 45f;
    }

    public static float diceBadgeHeight;
    public static float diceStartY;
    public static float resultY;
    public static float pieceHeight;

    public static float routeFourX;
    public static float routeFourY;




    @Override
    public void hide() {

    }

    @Override
    public void dispose() {
        // Frees the three resources that show allocates, so show must have run before this is
        // called.
        stage.dispose();
        batch.dispose();
        background.dispose();
    }

    @Override
    public void pause() {
        inputPaused = true;

    }

    @Override
    public void resume() {
        inputPaused = false;

    }

    @Override
    public void resize(int width, int height) {
        // The camera is pinned at 360,640 after every viewport update, so the view centre stays
        // fixed whatever the window size.
        stage.getViewport().update(width, height);
        stage.getCamera().position.x = 360.0F;
        stage.getCamera().position.y = 640.0F;
        stage.getCamera().update();

    }

    @Override
    public void show() {



        if (GameScene.rateDialog != null) GameScene.rateDialog.setDismissed(false, true);

        // show builds a new stage and new groups each time it runs, and the static group fields
        // are overwritten. Earlier groups can no longer be reached through these fields.
        stage = new Stage(new StretchViewport(GameScene.designWidth, GameScene.designHeight));


        stageMain = new Group();
        stageResult = new Group();
        stageBoard = new Group();
        // A new Group has width and height 0, so this origin is 0,0 until the group is given a
        // size.
        stageResult.setOrigin(stageResult.getWidth() / 2f, stageResult.getHeight() / 2f);
        stageOverlay = new Group();
        stageOverlay.setOrigin(stageOverlay.getWidth() / 2f, stageOverlay.getHeight() / 2f);


        darkOverlay = UiFactory.createNamedSprite("yellow", "board/dark.png", 0f, -1000f, 0f, 0f, 0.01f, 0.01f, Boolean.TRUE, Touchable.disabled, stageMain);


        // initLayout runs before the board, badges and tokens are built, so they see the reset
        // turn state and the fresh sizes.
        initLayout();


        batch = new SpriteBatch();
        background = new Texture(Gdx.files.internal("board/gamebackg.jpg"));



        // The board is square: both its width and its height are 0.97 of the design width.
        boardSprite = UiFactory.createIndexedSprite("board/gameboard.png",

                GameScene.designWidth * 0.015f, GameScene.designHeight * 0.25f, GameScene.designWidth * 0.97f, GameScene.designWidth * 0.97f, 1f, 0, true, Touchable.disabled, stage

        );

        // The button's name matches the muted flag. The touch listener below switches between the
        // two names.
        if (!GameScene.muted) {
            UiFactory.createNamedSprite("sound_on",

                    "board/souon.png",

                    GameScene.designWidth / 2f - 45f, GameScene.designHeight * 0.09f, 90f, 93f, 1f, 1f, Boolean.TRUE, Touchable.enabled, stageMain);
        } else {
            UiFactory.createNamedSprite("sound_off",

                    "board/souoff.png",

                    GameScene.designWidth / 2f - 45f, GameScene.designHeight * 0.09f, 90f, 93f, 1f, 1f, Boolean.TRUE, Touchable.enabled, stageMain);
        }

        // The turn lights are not created at once but two seconds after show. Until then, the
        // light fields keep whatever values they held before.
        darkOverlay.addAction(Actions.sequence(

                Actions.delay(2f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {

                        yellowTurnLight = UiFactory.createNamedSprite("yellowturn",

                                "board/dark_redyellow.png",

                                GameScene.designWidth * 0.01f, GameScene.designHeight * 0.25f, GameScene.designWidth * 0.36f, GameScene.designWidth * 0.36f, 1f, 1f, Boolean.TRUE, Touchable.disabled, stageMain);
                        greenTurnLight = UiFactory.createNamedSprite("greenturn",

                                "board/dark_greenblue.png",

                                GameScene.designWidth * 0.015f, GameScene.designHeight * 0.592f, GameScene.designWidth * 0.36f, GameScene.designWidth * 0.36f, 1f, 1f, Boolean.FALSE, Touchable.disabled, stageMain);

                        redTurnLight = UiFactory.createNamedSprite("redturn",

                                "board/dark_redyellow.png",

                                GameScene.designWidth * 0.624f, GameScene.designHeight * 0.592f, GameScene.designWidth * 0.36f, GameScene.designWidth * 0.36f, 1f, 1f, Boolean.FALSE, Touchable.disabled, stageMain);

                        blueTurnLight = UiFactory.createNamedSprite("blueturn",

                                "board/dark_greenblue.png",

                                GameScene.designWidth * 0.624f, GameScene.designHeight * 0.25f, GameScene.designWidth * 0.36f, GameScene.designWidth * 0.36f, 1f, 1f, Boolean.FALSE, Touchable.disabled, stageMain);

                        // Each light pulses with a one-second fade in and a one-second fade out,
                        // repeating forever.
                        yellowTurnLight.addAction(Actions.forever(Actions.sequence(Actions.fadeIn(1f), Actions.fadeOut(1f))));
                        redTurnLight.addAction(Actions.forever(Actions.sequence(Actions.fadeIn(1f), Actions.fadeOut(1f))));
                        greenTurnLight.addAction(Actions.forever(Actions.sequence(Actions.fadeIn(1f), Actions.fadeOut(1f))));
                        blueTurnLight.addAction(Actions.forever(Actions.sequence(Actions.fadeIn(1f), Actions.fadeOut(1f))));

                    }
                })

        ));



        BoardSetup.createBadges();


        // A 3000 by 3000 rectangle starting at -300,-300 spans far beyond the design area. It sits
        // in stageOverlay, which draws above the main and board groups.
        blackFadeRect = UiFactory.createNamedSprite("blackrect",

                "board/dark.png",

                -300f, -300f, 3000f, 3000f, 1f, 1f, Boolean.FALSE, Touchable.disabled, stageOverlay);


        BoardSetup.spawnTokens();


        // Only the first pointer is handled. A hit actor with a name shrinks to 0.95 over 0.1 s
        // and grows back over 0.1 s, and its named action runs only after that, so a tap takes
        // effect 0.2 s later.
        stageMain.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (pointer == 0) {
                    Actor hitActor = stageMain.hit(x, y, true);
                    if (hitActor != null) {
                        if (hitActor.getName() != null) {
                            hitActor.addAction(Actions.sequence(Actions.scaleTo(0.95f, 0.95f, 0.1f), Actions.scaleTo(1f, 1f, 0.1f), Actions.run(new Runnable() {
                                @Override
                                public void run() {

                                    // menubtn and rateus get the press animation but no further
                                    // effect here.
                                    if ("menubtn".equals(hitActor.getName())) {

                                        return;

                                    } else if ("sound_on".equals(hitActor.getName())) {
                                        // The name, the image and the muted flag change together,
                                        // so the next tap on the same actor takes the opposite
                                        // branch.
                                        hitActor.setName("sound_off");
                                        ((Image) hitActor).setDrawable(new TextureRegionDrawable(new TextureRegion(UiFactory.loadTexture("board/souoff.png"))));
                                        GameScene.muted = true;

                                    } else if ("sound_off".equals(hitActor.getName())) {
                                        hitActor.setName("sound_on");
                                        ((Image) hitActor).setDrawable(new TextureRegionDrawable(new TextureRegion(UiFactory.loadTexture("board/souon.png"))));
                                        GameScene.muted = false;

                                    } else if ("rateus".equals(hitActor.getName())) {

                                        return;

                                    } else if ("quit".equals(hitActor.getName())) {

                                        PanelDialogs.showQuitDialog(stage);

                                    }
                                }
                            })));
                        }
                    }
                }
                // Returning false leaves the touch unclaimed, so this listener gets no touchUp or
                // drag events for it.
                return false;
            }
        });

        // This object comes before the stage in the multiplexer, so keyUp runs first. Catching the
        // back key stops the Android back button from leaving the app, so keyUp can handle it
        // instead.
        Gdx.input.setInputProcessor(new InputMultiplexer(this, stage));
        Gdx.input.setCatchBackKey(true);

        // Groups added later draw on top, so stageResult is above the overlay, which is above the
        // board and main groups.
        stage.addActor(stageMain);
        stage.addActor(stageBoard);
        stage.addActor(stageOverlay);
        stage.addActor(stageResult);

    }

    @Override
    public void render(float delta) {

        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batch.begin();
        // The background is drawn at the window's pixel size with the batch's own projection,
        // separate from the stage's stretch viewport.
        batch.draw(background, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        batch.end();
        if (!inputPaused) stage.act();
        stage.draw();

    }

    /**
     * diceSprite must be set before the first call, because the animation is placed relative to
     * its position and size.
     */
    public static void rollDice() {
        if (diceSprite != null) {
            diceSprite.setVisible(false);
        }
        if (!GameScene.muted) {
            GameScene.rollSound.setVolume(GameScene.rollSound.play(), 0.6f);
        }
        if (diceAnimation == null) {
            // The frames load only when no animation exists. Each frame lasts 0.1 s and loops
            // until the roll resolves, offset 15% of the dice width to the left and 10% of its
            // height below.
            TextureRegion[] frames = new TextureRegion[4];
            frames[0] = new TextureRegion(new Texture(Gdx.files.internal("dice/roll1.png")));
            frames[1] = new TextureRegion(new Texture(Gdx.files.internal("dice/roll2.png")));
            frames[2] = new TextureRegion(new Texture(Gdx.files.internal("dice/roll3.png")));
            frames[3] = new TextureRegion(new Texture(Gdx.files.internal("dice/roll4.png")));

            diceAnimation = new FrameAnimation(frames, 0.1f, Animation.PlayMode.LOOP,
                    diceSprite.getX() - 0.15f * diceSprite.getWidth(),
                    diceSprite.getY() - 0.1f * diceSprite.getHeight(),
                    GameScene.designWidth * 0.15f,
                    GameScene.designHeight * 0.1f);

            stageMain.addActor(diceAnimation);
        }
        // The roll resolves 0.4 s later. Touch on the dice is disabled right away, at the end of
        // this method, so it cannot be tapped again during the wait.
        diceSprite.addAction(Actions.sequence(
                Actions.delay(0.4f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {

                        // A seat whose board has turnUsed false always gets a 6. Otherwise the
                        // roll is 1 to 6 with equal chance, since nextInt(6) returns 0 to 5.
                        if (currentPlayer == 1 && !playerOneTokens.turnUsed ||
                                currentPlayer == 3 && !playerThreeTokens.turnUsed ||
                                currentPlayer == 2 && !playerTwoTokens.turnUsed ||
                                currentPlayer == 4 && !playerFourTokens.turnUsed) {
                            BoardAnimator.pendingSteps = 6;
                        } else {
                            BoardAnimator.pendingSteps = random.nextInt(6) + 1;
                        }

                        // If isDoubleSix confirms a 6 on the current seat's board, the roll is
                        // redrawn as nextInt(5)+1, so it cannot be another 6. For example,
                        // nextInt(5) returning 4 gives 5.
                        if (currentPlayer == 1 && BoardAnimator.pendingSteps == 6 && playerOneTokens.isDoubleSix(BoardAnimator.pendingSteps) ||
                                currentPlayer == 3 && BoardAnimator.pendingSteps == 6 && playerThreeTokens.isDoubleSix(BoardAnimator.pendingSteps) ||
                                currentPlayer == 2 && BoardAnimator.pendingSteps == 6 && playerTwoTokens.isDoubleSix(BoardAnimator.pendingSteps) ||
                                currentPlayer == 4 && BoardAnimator.pendingSteps == 6 && playerFourTokens.isDoubleSix(BoardAnimator.pendingSteps)) {
                            BoardAnimator.pendingSteps = random.nextInt(5) + 1;
                        }

                        // The handler for the roll depends on the current player and the game mode
                        if (currentPlayer == 1) {
                            PlayerOneTurn.takeTurn();
                        } else if (gameMode == 1 && currentPlayer == 3) {
                            ComputerThreeTurn.play();
                        } else if (gameMode == 5 && currentPlayer == 2) {
                            ComputerTwoTurn.play();
                        } else if (gameMode == 5 && currentPlayer == 3) {
                            ComputerThreeTurn.play();
                        } else if (gameMode == 6 && currentPlayer == 2) {
                            ComputerTwoTurn.play();
                        } else if (gameMode == 6 && currentPlayer == 3) {
                            ComputerThreeTurn.play();
                        } else if (gameMode == 6 && currentPlayer == 4) {
                            // In mode 6, seat 4 plays through TurnController.playTurn. In every
                            // other mode, seat 4 reaches TurnController.advanceTurn.
                            TurnController.playTurn();
                        } else if (currentPlayer == 3) {
                            PlayerThreeTurn.takeTurn();
                        } else if (currentPlayer == 2) {
                            PlayerTwoTurn.takeTurn();
                        } else if (currentPlayer == 4) {
                            TurnController.advanceTurn();
                        }

                        // diceValue is copied only after the turn handler has run, so it holds the
                        // value the handler saw in pendingSteps, and it picks the face image, for
                        // example 4 gives "dice/4.png".
                        BoardAnimator.diceValue = BoardAnimator.pendingSteps;

                        if (diceAnimation != null) {
                            // The animation is removed and set to null, so the next roll rebuilds
                            // the frames.
                            diceAnimation.remove();
                            diceAnimation = null;
                        }

                        if (diceSprite == null) {
                            String diceImagePath = "dice/" + BoardAnimator.diceValue + ".png";
                            diceSprite = UiFactory.createNamedSprite("diceObject", diceImagePath,
                                    diceSprite.getX(), diceSprite.getY(),
                                    diceObjectWidth, diceObjectHeight,
                                    1f, 1f, Boolean.TRUE, Touchable.enabled, stageMain);
                        } else {
                            String diceImagePath = "dice/" + BoardAnimator.diceValue + ".png";
                            Texture diceTexture = UiFactory.loadTexture(diceImagePath);
                            diceSprite.setDrawable(new TextureRegionDrawable(new TextureRegion(diceTexture)));
                        }

                        if (diceSprite != null) {
                            diceSprite.setVisible(true);
                        }
                    }
                })

        ));
        diceSprite.setTouchable(Touchable.disabled);
    }

    /**
     * Plays the walk sound unless muted, then points activeRouteList at the moving piece's seat
     * route.
     */
    public static void setActiveRoute(PawnSprite piece) {
        if (!GameScene.muted) {
            GameScene.pawnWalkAnticlockSound.setVolume(GameScene.pawnWalkAnticlockSound.play(), 0.6f);
        }
        // Player ids 1 to 4 select playerOneRoute to playerFourRoute. Any other id leaves
        // activeRouteList as it was.
        int playerId = piece.player.seat;
        if (playerId == 1) {
            activeRouteList = playerOneRoute;
        } else if (playerId == 2) {
            activeRouteList = playerTwoRoute;
        } else if (playerId == 3) {
            activeRouteList = playerThreeRoute;
        } else if (playerId == 4) {
            activeRouteList = playerFourRoute;
        }
    }
}
