/*
 * Builds the ordered list of screen positions a token of one of four players passes through, one
 * Vector2 for each step index from 0 to 56. buildPath runs one loop over the indices: an else-if
 * chain picks the band of indices, a nested branch picks the player, and the point is computed
 * from static route origins, cellSize and narrowCellSize on GameScreen, fractions of GameScene's
 * designWidth and designHeight, and some fixed pixel values. Each pass appends at most one point,
 * so list position equals step index. Nothing is cached; the static values are read at call time,
 * so the result reflects whatever they hold then.
 */
package app.game;

import com.badlogic.gdx.math.Vector2;
import java.util.ArrayList;

/**
 * Holds no fields, so every call to buildPath builds and returns a new list.
 */
public class PathLayout {

    // Board positions of the 57 path cells, in order, for the given player (1 to 4)
    public static ArrayList<Vector2> buildPath(int playerType) {
        // Filled strictly in step order, so a step count can be used directly as an index; for a
        // playerType other than 1 to 4 no branch matches and the list comes back empty, not null.
        ArrayList<Vector2> path = new ArrayList<>();

        // Bands below split the 57 indices into runs of 5, 6, 2, 5, 6, 2, 5, 6, 2, 5, 6, 1 and 6
        // cells, which sum to 57, so each valid player gets exactly one point per index.
        for(int i = 0; i <= 56; i++){
            // Fresh objects every pass mean each list entry is its own Vector2, so moving one
            // stored position later cannot shift another; only the one matching playerType is
            // kept.
            Vector2 point1 = new Vector2();
            Vector2 point2 = new Vector2();
            Vector2 point3 = new Vector2();
            Vector2 point4 = new Vector2();

            // Both are assigned in every branch that adds a point, so the zero start never reaches
            // the list.
            float x = 0;
            float y = 0;

            // Cells 0 to 4 form the first straight run out of the player's start; each cell is one
            // cellSize further along, e.g. for player 1 at i = 3 the y offset is 3 *
            // cellSize plus a small height-based nudge.
            if(i <= 4){
                if(playerType == 1){
                    x = GameScreen.routeOneX-15;
                    y = GameScreen.routeOneY-2 + (i * GameScreen.cellSize + ((GameScene.designHeight)*.005f));
                    point1.set(x, y);
                    path.add(point1);
                }
                else if(playerType == 2){
                    // Player 2 moves along x here: i = 0 gives routeTwoX + 2 and i = 4 gives
                    // routeTwoX + 2 + 4 * cellSize, with y fixed.
                    x = GameScreen.routeTwoX + 2 + (i * GameScreen.cellSize);
                    y = GameScreen.routeTwoY + 2 + 15 - ((GameScene.designHeight) * .008f);
                    point2.set(x, y);
                    path.add(point2);
                }
                else if(playerType == 3){
                    x = GameScreen.routeThreeX + 14;
                    // The nudge sits inside the subtracted bracket, so it is added: y =
                    // routeThreeY + 2 - i * cellSize + 0.005 * designHeight, falling one cellSize
                    // per step.
                    y = GameScreen.routeThreeY + 2 - (i*GameScreen.cellSize - ((GameScene.designHeight)*.005f));
                    point3.set(x,y);
                    path.add(point3);
                }
                else if(playerType == 4) {
                    // Player 4's first run goes the other way along x, one cellSize less per step.
                    x = GameScreen.routeFourX + 5 - (i * GameScreen.cellSize);
                    y = GameScreen.routeFourY - 15;
                    point4.set(x,y);
                    path.add(point4);
                }
            }
            else if(i <= 10){
                if(playerType==1){
                    // For player 1 x shrinks by one narrowCellSize per cell, so i = 5 gives the
                    // base x and i = 10 sits five token widths to the left.
                    x = GameScreen.routeOneX - 5 - GameScreen.narrowCellSize + ((GameScene.designWidth) * .003f) -
                            ((i - 5) * (GameScreen.narrowCellSize));
                    // Player 1's y in this band is a fixed pixel value, not derived from
                    // routeOneY.
                    y = 585;
                    point1.set(x, y);
                    path.add(point1);
                }
                else if (playerType == 2){
                    // Does not depend on i; it reduces to routeTwoX - 8 + 5 * cellSize, so this
                    // run is vertical.
                    x = GameScreen.routeTwoX + 2 -10 +(4) * (GameScreen.cellSize) + (GameScreen.cellSize);
                    // Offset (i - 4) makes i = 5 one cellSize past the base and i = 10 six
                    // cellSizes past it.
                    y = GameScreen.routeTwoY + 10 + (i-4)*(GameScreen.cellSize) - ((GameScene.designHeight) * .005f);
                    point2.set(x,y);
                    path.add(point2);
                }
                else if (playerType == 3){
                    // Steps by cellSize + 1 rather than cellSize: i = 5 gives routeThreeX + 5 +
                    // (cellSize + 1).
                    x = GameScreen.routeThreeX + 5 + (i-4)*(GameScreen.cellSize+1);
                    y = GameScreen.routeThreeY - ((GameScene.designHeight)*.165f);
                    point3.set(x,y );
                    path.add(point3);
                }
                else if (playerType == 4){
                    x = GameScreen.routeThreeX + 15;
                    // y drops from routeFourY - 5 - cellSize at i = 5 to routeFourY - 5 - 6 *
                    // cellSize at i = 10.
                    y = GameScreen.routeFourY - 5 - (i-4)*(GameScreen.cellSize);
                    point4.set(x, y);
                    path.add(point4);
                }
            }
            else if(i <= 12){
                // Two-cell band whose spacing is wider than cellSize: cellSize + 7 for player 1
                // and cellSize + 15 for the others.
                if(playerType == 1){
                    x = ((GameScene.designWidth)*.025f)-2;
                    // With (i - 5), i = 11 gives routeOneY - 20 + 6 * (cellSize + 7) and i = 12
                    // adds one more step.
                    y = GameScreen.routeOneY-20+((i-5)*(GameScreen.cellSize+7));
                    point1.set(x, y);
                    path.add(point1);
                }
                else if (playerType == 2){
                    // i = 11 gives routeTwoX - 80 + 6 * (cellSize + 15).
                    x = GameScreen.routeTwoX-80+((i-5)*(GameScreen.cellSize+15));
                    y = GameScreen.routeTwoY+10+GameScreen.cellSize*6 - ((GameScene.designHeight)*.005f);
                    point2.set(x, y);
                    path.add(point2);
                }
                else if(playerType == 3){
                    x = GameScreen.routeThreeX + ((GameScene.designWidth)*.39f);
                    // Counts downward: i = 12 sits 7 * (cellSize + 15) below routeThreeY + 85.
                    y= GameScreen.routeThreeY+85-((i-5)*(GameScreen.cellSize+15));
                    point3.set(x, y);
                    path.add(point3);
                }
                else if(playerType == 4) {
                    x = GameScreen.routeFourX + 85 -((i-5)*(GameScreen.cellSize+15));
                    y = (GameScene.designHeight)*.255f;
                    point4.set(x,y);
                    path.add(point4);
                }
            }
            else if(i <= 17){
                if(playerType == 1){
                    // x runs from 0.025 * designWidth + cellSize at i = 13 to + 5 * cellSize at i
                    // = 17, with y fixed at 710.
                    x = (GameScene.designWidth)*.025f + ((i-12) * GameScreen.cellSize);
                    y = 710;
                    point1.set(x, y);
                    path.add(point1);
                }
                else if (playerType == 2){
                    x = GameScreen.routeTwoX+27+(7)*(GameScreen.cellSize);
                    // (18 - i) counts down from 5 at i = 13 to 1 at i = 17, so y falls as i rises.
                    y = GameScreen.routeTwoY+8+(18-i)*(GameScreen.cellSize) - ((GameScene.designHeight)*.005f);
                    point2.set(x, y);
                    path.add(point2);
                }
                else if(playerType == 3){
                    // Same countdown applied to x, with a step of cellSize + 0.9.
                    x = GameScreen.routeThreeX + 5+((18-i)*(GameScreen.cellSize+.9f));
                    y= (GameScene.designHeight)*.46f;
                    point3.set(x, y);
                    path.add(point3);
                }
                else if(playerType == 4) {
                    x = GameScreen.routeOneX -15;
                    // y goes from routeFourY - 2 - 5 * cellSize at i = 13 up to routeFourY - 2 -
                    // cellSize at i = 17.
                    y = GameScreen.routeFourY -2 - ((18 - (i))*(GameScreen.cellSize));
                    point4.set(x, y);
                    path.add(point4);
                }
            }
            else if(i <= 23){
                if(playerType == 1){
                    x = 280;
                    // (i - 11) gives 7 at i = 18 and 12 at i = 23.
                    y = GameScreen.routeOneY + 72 + ((i-11) * GameScreen.cellSize);
                    point1.set(x, y);
                    path.add(point1);
                }
                else if(playerType == 2){
                    // (i - 10) gives 8 to 13 cell steps over i = 18 to 23.
                    x = GameScreen.routeTwoX+25+(i-10)*GameScreen.cellSize - ((GameScene.designWidth)*.005f);
                    y = GameScreen.routeTwoY + 15 - ((GameScene.designHeight)*.005f);
                    point2.set(x, y);
                    path.add(point2);
                }
                else if(playerType == 3) {
                    x = GameScreen.routeThreeX + 15;
                    // y falls by one cellSize per step, starting 8 cells below routeThreeY - 20 at
                    // i = 18.
                    y = GameScreen.routeThreeY - 20 - (i - 10) * GameScreen.cellSize + ((GameScene.designHeight)*.01f);
                    point3.set(x, y);
                    path.add(point3);
                }
                else if(playerType == 4) {
                    x = GameScreen.routeFourX - 15 - (i-10)*GameScreen.cellSize;
                    y = 585;
                    point4.set(x, y);
                    path.add(point4);
                }
            }
            else if(i <= 25){
                if (playerType == 1){
                    // No route origin is added: x is 7 * (cellSize + 5) at i = 24 and 8 *
                    // (cellSize + 5) at i = 25.
                    x = (i-17) * (GameScreen.cellSize+5);
                    y = GameScreen.routeOneY+27+(13)*GameScreen.cellSize;
                    point1.set(x, y);
                    path.add(point1);
                }
                else if(playerType == 2){
                    x = GameScreen.routeTwoX+27+(13)*GameScreen.cellSize - ((GameScene.designWidth)*.005f);
                    // (i - 23) is 1 or 2 in this band, each step cellSize + 16 lower.
                    y = GameScreen.routeTwoY + 15 - (i-23)*(GameScreen.cellSize+16) - ((GameScene.designHeight)*.005f);
                    // Player 2 uses add here rather than set; the point is newly
                    // created each pass, so the result depends on Vector2's starting position.
                    point2.add(x, y);
                    path.add(point2);
                }
                else if(playerType == 3) {
                    // x steps left by cellSize + 15: one step at i = 24, two at i = 25.
                    x = GameScreen.routeThreeX + 15 - (i - 23) * (GameScreen.cellSize + 15);
                    y = (GameScene.designHeight)*.258f;
                    point3.set(x, y);
                    path.add(point3);
                }
                else if(playerType == 4) {
                    x = (GameScene.designWidth)*.025f-2;
                    y = GameScreen.routeFourY-15 + ((i-23)*(GameScreen.cellSize+15));
                    point4.set(x, y);
                    path.add(point4);
                }
            }
            else if(i <= 30){
                if (playerType == 1){
                    x = GameScreen.cellSize*9;
                    // Steps by narrowCellSize instead of cellSize.
                    y = GameScreen.routeOneY + 12 + ((38 - i)*GameScreen.narrowCellSize);
                    point1.set(x, y);
                    path.add(point1);
                }
                else if(playerType == 2){
                    x = GameScreen.routeTwoX + 25 + ((38 - i) * GameScreen.cellSize)- ((GameScene.designWidth)*.005f);
                    y = GameScreen.routeTwoY - 15 - GameScreen.cellSize * 2 - ((GameScene.designHeight)*.005f);
                    point2.set(x, y);
                    path.add(point2);
                }
                else if(playerType == 3) {
                    x = GameScreen.routeThreeX - 105;
                    // (i - 38) is negative here, so i = 26 gives routeThreeY - 10 - 12 * cellSize.
                    y = GameScreen.routeThreeY - 10 + ((i - 38) * GameScreen.cellSize);
                    point3.set(x, y);
                    path.add(point3);
                }
                else if(playerType == 4) {
                    x = GameScreen.routeFourX-15-((38-i)*GameScreen.cellSize);
                    y = 710;
                    point4.set(x, y);
                    path.add(point4);
                }
            }
            else if(i <= 36){
                if(playerType == 1){
                    // (i - 22) gives 9 to 14 cell steps over i = 31 to 36.
                    x = 36 + (i - 22) * GameScreen.cellSize + ((GameScene.designWidth)*.002f);
                    y = GameScreen.routeOneY + 34 + GameScreen.cellSize * 7;
                    point1.set(x, y);
                    path.add(point1);
                }
                else if(playerType == 2){
                    x = GameScreen.routeTwoX + 25 + GameScreen.cellSize * 7;
                    // (i - 28) gives 3 at i = 31 up to 8 at i = 36.
                    y = GameScreen.routeTwoY - 12 - (i - 28) * GameScreen.cellSize;
                    // An extra 0.002 * designHeight is taken off y inside the set call rather than
                    // in y itself.
                    point2.set(x, y - ((GameScene.designHeight)*.002f));
                    path.add(point2);
                }
                else if(playerType == 3) {
                    x = GameScreen.routeThreeX - 10 - (i - 28) * GameScreen.cellSize;
                    y = (GameScene.designHeight)*.46f;
                    point3.set(x, y);
                    path.add(point3);
                }
                else if(playerType == 4) {
                    x = 280;
                    y = GameScreen.routeFourY + 15 + (i - 28) * GameScreen.cellSize;
                    point4.set(x, y);
                    path.add(point4);
                }
            }
            else if(i <= 38){
                if(playerType ==1){
                    x = 38+(14)*GameScreen.cellSize;
                    // (43 - i) is 6 at i = 37 and 5 at i = 38, with steps of cellSize + 10.
                    y = (GameScreen.routeOneY - 48) + (43-i)*(GameScreen.cellSize + 10);
                    point1.set(x, y);
                    path.add(point1);
                }
                else if(playerType == 2){
                    // (44 - i) is 7 at i = 37 and 6 at i = 38.
                    x = GameScreen.routeTwoX - 142 + ((44 - i) * (GameScreen.cellSize + 16));
                    y = (GameScene.designHeight)*.255f;
                    // A new libGDX Vector2 starts at (0, 0), so add stores the same position set
                    // would; the same holds for the add calls further down.
                    point2.add(x, y);
                    path.add(point2);
                }
                else if(playerType == 3) {
                    x = (GameScene.designWidth)*.025f-2;
                    // (i - 43) is -6 and -5, so both cells lie below routeThreeY + 87.
                    y = GameScreen.routeThreeY + 87 + (i-43) * (GameScreen.cellSize+15);
                    point3.set(x, y);
                    path.add(point3);
                }
                else if(playerType == 4) {
                    x = GameScreen.routeFourX + 85 - ((43-i) * (GameScreen.cellSize + 15));
                    y = GameScreen.routeOneY + 612;
                    point4.set(x,y);
                    path.add(point4);
                }
            }
            else if(i <= 43){
                if(playerType==1){
                    // (52 - i) runs from 13 at i = 39 to 9 at i = 43, so x moves left one cellSize
                    // per step from an offset of 37.
                    x = (52 - i)*GameScreen.cellSize + 37;
                    y = GameScreen.routeOneY + (GameScreen.cellSize*5);
                    point1.set(x, y);
                    path.add(point1);
                }
                else if(playerType == 2){
                    x = GameScreen.routeTwoX + ((GameScene.designWidth)*.31f);
                    // (46 - i) gives 7 down to 3 cell steps over i = 39 to 43.
                    y = GameScreen.routeTwoY - 10 - (46 - i) * GameScreen.cellSize - ((GameScene.designHeight)*.003f);
                    point2.add(x, y);
                    path.add(point2);
                }
                else if(playerType == 3) {
                    // (i - 46) is -7 at i = 39 rising to -3 at i = 43.
                    x = GameScreen.routeThreeX - 12 + (i-46) * GameScreen.cellSize;
                    y = GameScreen.routeThreeY - ((GameScene.designHeight)*.165f);
                    point3.set(x, y);
                    path.add(point3);
                }
                else if(playerType == 4) {
                    x = 405;
                    y = GameScreen.routeFourY + 16 - (i-46) * GameScreen.cellSize;
                    point4.set(x,y);
                    path.add(point4);
                }
            }
            else if(i <= 49){
                if(playerType == 1){
                    x = 42 + GameScreen.cellSize*8 + .0015f*(GameScene.designWidth);
                    // (48 - i) runs from 4 at i = 44 to -1 at i = 49, so the last cell lands one
                    // cellSize below routeOneY + 5.
                    y = (GameScreen.routeOneY+5) + ((48-i))*(GameScreen.cellSize);
                    point1.set(x, y);
                    path.add(point1);
                }
                else if(playerType == 2){
                    // Same countdown on x: i = 49 puts the cell one cellSize left of routeTwoX -
                    // 2.
                    x = GameScreen.routeTwoX - 2 + ((48 - i) * GameScreen.cellSize)+ ((GameScene.designWidth)*.004f);
                    y = GameScreen.routeTwoY - 15  - (GameScreen.cellSize*2 + ((GameScene.designHeight)*.005f));
                    point2.set(x, y);
                    path.add(point2);
                }
                else if(playerType == 3) {
                    x = GameScreen.routeThreeX - 105;
                    // (i - 48) runs from -4 to 1 over this band.
                    y = GameScreen.routeThreeY + 10 + ((i - 48) * GameScreen.cellSize);
                    point3.set(x, y);
                    path.add(point3);
                }
                else if(playerType == 4) {
                    x = GameScreen.routeFourX + 5 - (48-i)*GameScreen.cellSize;
                    y = GameScreen.routeOneY + 349;
                    point4.set(x,y);
                    path.add(point4);
                }
            }
            else if(i <= 50){
                if(playerType == 1){
                    // With i = 50, (i - 43) is 7, giving x = 7 * cellSize + 25 + 0.004 *
                    // designWidth.
                    x = (i-43)*GameScreen.cellSize + 25 + .004f*(GameScene.designWidth);
                    y = GameScreen.routeOneY + 7 - GameScreen.cellSize;
                    point1.set(x, y);
                    path.add(point1);
                }
                else if(playerType == 2){
                    x = GameScreen.routeTwoX + 2 - GameScreen.cellSize;
                    y = GameScreen.routeTwoY -(GameScreen.cellSize+((GameScene.designHeight)*.007f));
                    point2.add(x, y);
                    path.add(point2);
                }
                else if(playerType == 3) {
                    x = GameScreen.routeThreeX - GameScreen.cellSize;
                    y = GameScreen.routeThreeY + 57;
                    point3.set(x, y);
                    path.add(point3);
                }
                else if(playerType == 4) {
                    x = 668;
                    y = GameScreen.routeFourY+93-(GameScreen.cellSize);
                    point4.set(x,y);
                    path.add(point4);
                }
            }
            else if(i<=56){
                if(playerType == 1){
                    x = 25+GameScreen.cellSize*7 + .005f*(GameScene.designWidth);
                    // (i - 51) runs 0 to 5, so y rises from routeOneY + 8 by one cellSize per
                    // step.
                    y = (GameScreen.routeOneY+8) + ((i-51))*(GameScreen.cellSize);
                    point1.set(x, y);
                    path.add(point1);
                }
                else if(playerType == 2){
                    x = GameScreen.routeTwoX +(i-51)*GameScreen.cellSize;
                    y = GameScreen.routeTwoY+2-(GameScreen.cellSize +((GameScene.designHeight)*.008f));
                    point2.add(x, y);
                    path.add(point2);
                }
                else if(playerType == 3) {
                    x = GameScreen.routeThreeX - 45;
                    // (51 - i) runs 0 to -5, so y falls from routeThreeY + 10 one cellSize per
                    // step.
                    y = GameScreen.routeThreeY+10+((51-i)*GameScreen.cellSize);
                    point3.set(x, y);
                    path.add(point3);
                }
                else if(playerType == 4) {
                    // x moves left from routeFourX + 5 by one cellSize per step.
                    x = GameScreen.routeFourX+5-((i-51)*GameScreen.cellSize);
                    y = GameScreen.routeFourY+93-(GameScreen.cellSize);
                    point4.set(x,y);
                    path.add(point4);
                }
            }
        }

        // Holds 57 points for playerType 1 to 4, none otherwise.
        return path;

    }
}
