/*
 * Draws one frame of a TextureRegion animation into a fixed rectangle set at construction. act
 * advances a private clock, and draw picks the key frame for that clock. The Actor's own x, y,
 * width and height are not used by draw, so setPosition and setSize do not move the picture.
 */
package app.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class FrameAnimation extends Actor {

    Animation<TextureRegion> animation;
    float elapsed, originX, originY, width, height;

    /**
     * duration is seconds per frame and mode is the libGDX play mode. x, y, w and h are stored as
     * the draw rectangle.
     */
    public FrameAnimation(TextureRegion[] frames, float duration, Animation.PlayMode mode, float x, float y, float w, float h) {
        animation = new Animation<>(duration, frames);
        animation.setPlayMode(mode);
        originX = x;
        originY = y;
        width = w;
        height = h;
    }

    @Override
    public void act(float delta) {
        // Time comes from Gdx.graphics.getDeltaTime(), not from the delta argument.
        elapsed = elapsed + Gdx.graphics.getDeltaTime();
        // once the animation has run out, its clock restarts at 0.5
        if (animation.isAnimationFinished(elapsed)) elapsed = 0.5f;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The key frame is fetched twice, both times for the same elapsed value, and nothing is
        // drawn while it is null.
        if (animation.getKeyFrame(elapsed) != null) {
            batch.draw(animation.getKeyFrame(elapsed), originX, originY, width, height);
        }
    }
}
