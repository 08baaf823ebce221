package app.game;

/**
 * Finds captures. A pawn's steps index its own route: -1 is the yard, 1 to 51 the shared track and
 * 52 to 57 its home column, so only steps 1 to 51 can meet another seat's pawn. The same square
 * lies at step counts that differ by the two seats' offsets, which the callers give.
 */
public class BoardSearch {

    /**
     * The first opponent pawn, in slot order, standing on the piece's square: its steps t equal
     * s + ahead or s - behind. Null when there is none or no opponent board.
     */
    public static PawnSprite find(PawnSprite piece, int ahead, int behind, PlayerBoard opponents) {
        if (opponents == null) return null;
        for (PawnSprite target : slots(opponents)) {
            // Uses the piece's current steps, not a landing square. Both step counts must lie in 1
            // to 51, so yard and home-column pawns never match.
            if (meets(piece.steps, target.steps, ahead, behind)) return target;
        }
        return null;
    }

    /**
     * The first own pawn on the track whose move of roll lands on an opponent pawn, as {mover,
     * target}, or null when no move captures.
     */
    public static PawnSprite[] find(PlayerBoard own, int roll, int offset, PlayerBoard opponents) {
        for (PawnSprite mover : slots(own)) {
            // Skips yard pawns, whose steps are -1.
            if (mover.steps < 1) continue;
            for (PawnSprite target : slots(opponents)) {
                // One offset serves both directions. A mover on 48 rolling 5 reaches 53, outside 1
                // to 51, so it captures nothing.
                if (meets(mover.steps + roll, target.steps, offset, offset)) return new PawnSprite[] {mover, target};
            }
        }
        return null;
    }

    static boolean meets(int s, int t, int ahead, int behind) {
        return s >= 1 && s <= 51 && t >= 1 && t <= 51 && (t == s + ahead || t == s - behind);
    }

    static PawnSprite[] slots(PlayerBoard board) {
        return new PawnSprite[] {board.slotOne, board.slotTwo, board.slotThree, board.slotFour};
    }
}
