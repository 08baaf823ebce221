package app.game;

import t0.l_2;
import u0.b_2;

/**
 * A sprite revealed from left to right in proportion to how far it has slid from its origin. It is
 * always drawn at the origin, so it grows in place rather than moving.
 */
public class SlidingSprite extends z0.b_2 {
    
    l_2 animation;
    // fixed start position the offset is measured from
    public float originX, originY;
    public float startX, startY;
    public float width, height;
    public float scaleX, scaleY;
    public float rotation;
    public float drawWidth, drawHeight;
    float progress;
    int frameStart, frameEnd, frameCount, frameTotal;

    public SlidingSprite(z0.e_2 parent, l_2 animation, float startX, float startY, float width, float height) {

        this.animation = animation;

        this.startX = startX;
        this.startY = startY;
        this.width = width;
        this.height = height;

        this.originX = startX;
        this.originY = startY;

        animation.j(l_2.a_2.Linear, l_2.a_2.Linear);

        parent.m0(this);

        e0(1f);                 // scale X & Y
        d0(0f);                // rotation
        g0(width, height);       // size
        Z(H() / 2f, x() / 2f);    // pivot point

        frameCount = 0;
        frameTotal = animation.F();

        // animation state variables initialization
        drawWidth = 0;
        // The width starts at 0 so nothing shows until updateFrames computes the reveal.
        drawHeight = height;

        updateFrames();

        b0(startX, startY);
        g0(width, height);
    }
    
    private void updateFrames() {
        // Example: with width 100 and an offset of 25, progress is 0.25, drawWidth is 25, and a
        // quarter of the N() frames are shown.
        progress = (startX - originX) / width;

        // Clamped so an offset of more than one full width shows the full sprite and no more.
        if (progress >= 1) {
            frameCount = animation.N();  // show full frames
            progress = 1;
        } else {
            frameCount = (int)(animation.N() * progress);
        }

        drawWidth = progress * width;

        animation.j(l_2.a_2.Linear, l_2.a_2.Linear);
    }
    
    @Override
    public void i(float delta) {
        super.i(delta);
        
        // Copies the actor's current rotation and scale each frame so the draw call uses them.
        rotation = C();
        scaleX = D();
        scaleY = E();

        updateFrames();
    }
    /**
     * The offset is measured from the fixed origin, not from the current position, so repeated
     * calls do not add up.
     */
    public void setOffset(float delta) {
        startX = originX + delta;
        b0(startX, startY);

        updateFrames();
    }

    
    @Override
    public void q(b_2 batch, float parentAlpha) {
        super.q(batch, parentAlpha);
        // this.drawWidth to clip percentage
        batch.L(
            this.animation,
            this.originX, this.originY,
            this.width / 2f, this.height / 2f,        // originX & originY
            this.drawWidth, this.drawHeight,    // width & height
            
            this.scaleX, this.scaleY,                 // scale X & Y
            this.rotation,                            // rotation
            
            this.frameStart, this.frameEnd,
            this.frameCount, this.frameTotal,
            
            false, false // flipX, flipY
        );
        
        
    }
}
