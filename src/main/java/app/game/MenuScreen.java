package app.game;

public class MenuScreen extends o0.l_2 implements o0.r_2 {
	z0.h_2 scene;
	private t0.l_2 background;
	private u0.d_2 spriteBatch;
	int tick = 0;
	/**
	 * Offsets are fractions of the design height, so the whole menu shifts with the design
	 * resolution rather than the real screen size.
	 */
	public static float yOffset = GameScene.designHeight * 0.05f;
	public static float bottomRowOffset = GameScene.designHeight * 0.02f;

	public static b1.b_2 blackRect, computerButton, localButton;
	static z0.e_2 stage;
	static z0.e_2 auxStage;
	public static boolean active;
	public static int gameMode;

	@Override
	public boolean J(int b) {
		// backspace, escape or back key
		if (b == 67 || b == 111 || b == 4) {

			PanelDialogs.showExitDialog(scene);
		}
		return false;
	}

	@Override
	public void N() {

	}

	@Override
	public void f(int w, int h) {
		scene.i0().n(w, h);
		// The viewport is pinned to 360 by 640 after each resize; changing these alters how the
		// design coordinates map to the screen.
		scene.e0().a.e = 360;
		scene.e0().a.f = 640;
		scene.e0().c();
	}

	@Override
	public void k() {
		if (GameScene.app != null)
			GameScene.app.m(false, true);

		scene = new z0.h_2(new f1.a_2(GameScene.designWidth, GameScene.designHeight));

		stage = new z0.e_2();

		spriteBatch = new u0.d_2();
		background = new t0.l_2(o0.i_2.e.a("board/gamebackg.jpg"));

		// The same flag is passed to every sprite below; it is flipped to false before the overlay
		// so that only the overlay starts hidden.
		Boolean v = true;
		UiFactory.createNamedSprite("ludotitle", "board/gamename.png",
				GameScene.designWidth / 2.0f - 480.0f / 2.0f, GameScene.designHeight * 0.72f + yOffset, 480, 151, 1f,
				1f, v, z0.i_2.disabled, stage);

		float wid = GameScene.designWidth * 0.36f;
		float hg = GameScene.designHeight * 0.2f;
		float spc = GameScene.designWidth * 0.25f;
		localButton = UiFactory.createNamedSprite("local2", "board/btn_2p.png",
				GameScene.designWidth / 2.0f - wid / 2.0f - spc, GameScene.designHeight * 0.45f + yOffset, wid, hg, 1f,
				1f, v, z0.i_2.enabled, stage);
		// Each call overwrites localButton, so after setup the field holds only the "local4"
		// sprite; the buttons are told apart by name in the click handler.
		localButton = UiFactory.createNamedSprite("local3", "board/btn_3p.png",
				GameScene.designWidth / 2.0f - wid / 2.0f + spc, GameScene.designHeight * 0.45f + yOffset,
				GameScene.designWidth * 0.36f, GameScene.designHeight * 0.2f, 1f, 1f, v, z0.i_2.enabled, stage);

		localButton = UiFactory.createNamedSprite("local4", "board/btn_4p.png",
				GameScene.designWidth / 2.0f - wid / 2.0f - spc,
				GameScene.designHeight * 0.5f - GameScene.designHeight * 0.3f + yOffset,
				GameScene.designWidth * 0.36f, GameScene.designHeight * 0.2f, 1f, 1f, v, z0.i_2.enabled, stage);

		computerButton = UiFactory.createNamedSprite("computer", "board/btn_comp.png",
				GameScene.designWidth / 2.0f - wid / 2.0f + spc,
				GameScene.designHeight * 0.5f - GameScene.designHeight * 0.3f + yOffset,
				GameScene.designWidth * 0.36f, GameScene.designHeight * 0.2f, 1f, 1f, v, z0.i_2.enabled, stage);

		float bottomRowY = GameScene.designHeight * 0.09f - bottomRowOffset;
		if (!GameScene.paused) {

			// The sound icon follows GameScene.paused, which here means sound is muted rather than
			// the game being paused.
			UiFactory.createNamedSprite("music_on", "board/souon.png", 72f, bottomRowY, 90, 93, 1f, 1f, v,
					z0.i_2.enabled, stage);
		} else {
			UiFactory.createNamedSprite("music_off", "board/souoff.png", 72f, bottomRowY,
					90, 93,
					1f, 1f, v, z0.i_2.enabled, stage);
		}
		UiFactory.createNamedSprite("like", "board/btn_rate.png", 234f, bottomRowY, 90, 93,
				1f,
				1f, v, z0.i_2.enabled, stage);
		UiFactory.createNamedSprite("share", "board/btn_share.png", 396f, bottomRowY, 90, 93,
				1f,
				1f, v, z0.i_2.enabled, stage);

		UiFactory.createNamedSprite("privacy", "board/btn_privacy.png", 558f, bottomRowY,
				90,
				93, 1f,
				1f, v, z0.i_2.enabled, stage);

		v = false;
		blackRect = UiFactory.createNamedSprite("blackrect", "board/dark.png", -300, -300,
				3000f, 3000f, 1f, 1f, v,
				z0.i_2.disabled, stage);

		// The same overlay is built twice, so the stage holds two hidden full-screen sprites and
		// blackRect refers to the second one.
		blackRect = UiFactory.createNamedSprite("blackrect", "board/dark.png", -300, -300,
				3000f, 3000f, 1f, 1f, v,
				z0.i_2.disabled, stage);

		stage.k(new z0.g_2() {

			@Override
			public boolean i(z0.f_2 event, float x, float y, int pointer, int button) {
				z0.b_2 hit;
				// Only the primary button reacts; other buttons fall through without a sound or an
				// action.
				if (button != 0) {
					return false;
				}

				if (!GameScene.paused) {
					GameScene.tapSound.n(GameScene.tapSound.y(), 0.6f);
				}
				// The hit test touches only actors on this stage; an actor with no name counts as
				// a miss and gets no press animation.
				hit = stage.M(x, y, true);
				if (hit == null || hit.y() == null) {

					return false;
				}

				// The screen switch runs in the final step, after the 0.3 s shrink and the 0.3 s
				// restore, so the press animation finishes first.
				hit.j(a1.a_2.r(
						a1.a_2.o(.95f, .95f, 0.3f, w0.c_2.Q),

						a1.a_2.o(1f, 1f, 0.3f, w0.c_2.R),

						a1.a_2.l(new Runnable() {
							@Override
							public void run() {
								// show game screen etc

								if ("computer".equals(hit.y())) {

									GameScene.instance.d(
											new GameScreen(MenuScreen.gameMode, 1));

								} else if ("local2".equals(hit.y())) {
									GameScene.instance.d(new GameScreen(MenuScreen.gameMode, 2));
									System.out.println(gameMode + "  2  game mode " + GameScreen.gameMode);

								} else if ("local3".equals(hit.y())) {

									GameScene.instance.d(new GameScreen(MenuScreen.gameMode, 3));
									System.out.println(gameMode + "  33 game mode " + GameScreen.gameMode);

								} else if ("local4".equals(hit.y())) {
									GameScene.instance.d(
											new GameScreen(MenuScreen.gameMode, 4));

								} else if ("share".equals(hit.y())) {

								} else if ("like".equals(hit.y())) {
									o0.i_2.f.a("https://play.google.com/store/apps/details?id=com.example.app");
								} else if ("music_on".equals(hit.y())) {

									// Both the name and the texture are swapped, so the next tap
									// takes the opposite branch.
									hit.Y("music_off");
									((b1.b_2) hit).p0(
											new c1.f_2(new u0.c_2(UiFactory.loadTexture("board/souoff.png"))));

									GameScene.paused = true;
								} else if ("music_off".equals(hit.y())) {
									hit.Y("music_on");
									((b1.b_2) hit).p0(
											new c1.f_2(new u0.c_2(UiFactory.loadTexture("board/souon.png"))));

									GameScene.paused = false;
								} else if ("setting1".equals(hit.y())) {

									System.out.println(" actor " + hit.y());

								} else if ("privacy".equals(hit.y())) {

								}
							}
						})));

				return false;
			}

		});

		scene.S(stage);
		// Set up to receive input from the Scenes
		o0.i_2.d.a(new o0.m_2(this, scene));

		o0.i_2.d.b(true);
	}

	@Override
	public void p(float dt) {

		o0.i_2.g.glClearColor(0, 0, 0, 1);
		// color buffer bit
		o0.i_2.g.glClear(16384);

		spriteBatch.C();
		// The background is drawn at the real screen size before the scene, so the scene's actors
		// appear on top of it.
		spriteBatch.j(
				background, 0f, 0f, o0.i_2.b.getWidth(),
				o0.i_2.b.getHeight());
		spriteBatch.end();

		scene.Z();
		scene.P();
	}

	@Override
	public void a() {
		if (GameScene.app != null)
			GameScene.app.p();
	}

	@Override
	public void b() {

	}

}
