/*
 * Draws a texture that is revealed from its left edge as the actor slides right. setOffset moves
 * the actor to originX plus the offset. updateFrames turns that offset into a fraction of width,
 * which sets both the drawn width and the source width. act repeats the update each frame and
 * copies the actor's scale and rotation into the fields that draw uses. The texture is drawn at
 * originX, originY, which setOffset leaves unchanged, so the visible width grows while the actor's
 * position moves.
 */
package app.game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class SlidingSprite extends Actor {
    
    Texture texture;
    // fixed start position the offset is measured from
    public float originX, originY;
    /**
     * Current x, equal to originX plus the last offset; setOffset never changes startY.
     */
    public float startX, startY;
    public float width, height;
    public float scaleX, scaleY;
    public float rotation;
    public float drawWidth, drawHeight;
    /**
     * Revealed fraction of the width, capped at 1.
     */
    float progress;
    /**
     * srcX and srcY are not assigned in this class, so the source region starts at the texture's
     * corner.
     */
    int srcX, srcY, srcWidth, srcHeight;

    public SlidingSprite(Group parent, Texture texture, float startX, float startY, float width, float height) {

        this.texture = texture;

        this.startX = startX;
        this.startY = startY;
        this.width = width;
        this.height = height;

        this.originX = startX;
        this.originY = startY;

        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        parent.addActor(this);

        setScale(1f);                 // scale X & Y
        setRotation(0f);                // rotation
        setSize(width, height);       // size
        setOrigin(getWidth() / 2f, getHeight() / 2f);    // pivot point

        // With startX equal to originX, progress is 0, so nothing is visible until an offset is
        // set.
        srcWidth = 0;
        srcHeight = texture.getHeight();

        // reveal state initialization
        drawWidth = 0;
        drawHeight = height;

        updateFrames();

        setPosition(startX, startY);
        setSize(width, height);
    }
    
    private void updateFrames() {
        // Example: with width 100 and an offset of 25, progress is 0.25, drawWidth is 25, and a
        // quarter of the texture width is shown.
        progress = (startX - originX) / width;

        // Only values of 1 and above are clamped. For example, an offset of 150 on width 100 gives
        // progress 1 and the full texture width.
        if (progress >= 1) {
            srcWidth = texture.getWidth();  // show the full width
            progress = 1;
        } else {
            srcWidth = (int)(texture.getWidth() * progress);
        }

        drawWidth = progress * width;

        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }
    
    @Override
    public void act(float delta) {
        super.act(delta);
        
        // Scale and rotation are copied only here, so these fields read 0 until the first act
        // call.
        rotation = getRotation();
        scaleX = getScaleX();
        scaleY = getScaleY();

        updateFrames();
    }
    /**
     * The offset is measured from originX, not added to the current position, so setOffset(20)
     * twice leaves the actor at originX + 20.
     */
    public void setOffset(float delta) {
        startX = originX + delta;
        setPosition(startX, startY);

        updateFrames();
    }

    
    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Draws drawWidth × drawHeight at originX, originY from the source region srcX, srcY,
        // srcWidth × srcHeight. The image is rotated and scaled about the centre of the full width
        // and height.
        super.draw(batch, parentAlpha);
        // this.drawWidth to clip percentage
        batch.draw(
            this.texture,
            this.originX, this.originY,
            this.width / 2f, this.height / 2f,        // originX & originY
            this.drawWidth, this.drawHeight,    // width & height
            
            this.scaleX, this.scaleY,                 // scale X & Y
            this.rotation,                            // rotation
            
            this.srcX, this.srcY,
            this.srcWidth, this.srcHeight,
            
            false, false // flipX, flipY
        );
        
        
    }
}
