package app.game;

import o0.Gdx;
import u0.Animation;
import u0.Batch;
import u0.TextureRegion;
import z0.Actor;

/**
 * Actor that draws one frame of a frame-based animation at a fixed rectangle, ignoring the actor's
 * own position and size.
 */
public class FrameAnimation extends Actor {

    Animation animation;
    float elapsed, originX, originY, width, height;

    public FrameAnimation(TextureRegion[] frames, float duration, Animation.PlayMode mode, float x, float y, float w, float h) {
        animation = new Animation<>(duration, frames);
        animation.e(mode);
        originX = x;
        originY = y;
        width = w;
        height = h;
    }

    @Override
    public void i(float delta) {
        // Time comes from Gdx.b.a(), not from the delta argument.
        elapsed = elapsed + Gdx.b.a();
        // once the animation has run out, its clock restarts at 0.5
        if (animation.c(elapsed)) elapsed = 0.5f;
    }

    @Override
    public void q(Batch batch, float parentAlpha) {
        // Nothing is drawn when no frame is returned for the current time.
        if (animation.a(elapsed) != null) {
            batch.q((TextureRegion) animation.a(elapsed), originX, originY, width, height);
        }
    }
}
