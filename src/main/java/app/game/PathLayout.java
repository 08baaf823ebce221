package app.game;

import com.badlogic.gdx.math.Vector2;
import java.util.ArrayList;

/**
 * Builds the fixed screen positions of every path cell for each of the four players, so a pawn's
 * step count can be used directly as an index into the list.
 */
public class PathLayout {

    // Board positions of the 57 path cells, in order, for the given player (1 to 4)
    public static ArrayList<Vector2> buildPath(int playerType) {
        // One point is added per iteration for player types 1 to 4, so the list holds 57 entries,
        // indices 0 to 56; any other player type leaves it empty.
        ArrayList<Vector2> path = new ArrayList<>();

        // Index i is the pawn's step count along its route; 57 iterations give indices 0 through
        // 56, one per cell.
        for(int i = 0; i <= 56; i++){
            // Four points are created each pass but only the one matching playerType is filled and
            // added, so each index maps to a fresh point.
            Vector2 a1 = new Vector2();
            Vector2 a2 = new Vector2();
            Vector2 a3 = new Vector2();
            Vector2 a4 = new Vector2();

            float x = 0;
            float y = 0;

            // Cells 0 to 4 form the first straight run out of the player's start; each cell is one
            // boardOffsetH further along, e.g. for player 1 at i = 3 the y offset is 3 *
            // boardOffsetH plus a small height-based nudge.
            if(i <= 4){
                if(playerType == 1){
                    x = GameScreen.boardOffsetM-15;
                    y = GameScreen.boardOffsetN-2 + (i * GameScreen.boardOffsetH + ((GameScene.designHeight)*.005f));
                    a1.set(x, y);
                    path.add(a1);
                }
                else if(playerType == 2){
                    x = GameScreen.boardOffsetO + 2 + (i * GameScreen.boardOffsetH);
                    y = GameScreen.boardOffsetP + 2 + 15 - ((GameScene.designHeight) * .008f);
                    a2.set(x, y);
                    path.add(a2);
                }
                else if(playerType == 3){
                    x = GameScreen.boardOffsetQ + 14;
                    y = GameScreen.boardOffsetR + 2 - (i*GameScreen.boardOffsetH - ((GameScene.designHeight)*.005f));
                    a3.set(x,y);
                    path.add(a3);
                }
                else if(playerType == 4) {
                    x = GameScreen.boardOffsetS + 5 - (i * GameScreen.boardOffsetH);
                    y = GameScreen.boardOffsetT - 15;
                    a4.set(x,y);
                    path.add(a4);
                }
            }
            else if(i <= 10){
                if(playerType==1){
                    // For player 1 x shrinks by one tokenSizeC per cell, so i = 5 gives the base x
                    // and i = 10 sits five token widths to the left.
                    x = GameScreen.boardOffsetM - 5 - GameScreen.tokenSizeC + ((GameScene.designWidth) * .003f) -
                            ((i - 5) * (GameScreen.tokenSizeC));
                    y = 585;
                    a1.set(x, y);
                    path.add(a1);
                }
                else if (playerType == 2){
                    x = GameScreen.boardOffsetO + 2 -10 +(4) * (GameScreen.boardOffsetH) + (GameScreen.boardOffsetH);
                    y = GameScreen.boardOffsetP + 10 + (i-4)*(GameScreen.boardOffsetH) - ((GameScene.designHeight) * .005f);
                    a2.set(x,y);
                    path.add(a2);
                }
                else if (playerType == 3){
                    x = GameScreen.boardOffsetQ + 5 + (i-4)*(GameScreen.boardOffsetH+1);
                    y = GameScreen.boardOffsetR - ((GameScene.designHeight)*.165f);
                    a3.set(x,y );
                    path.add(a3);
                }
                else if (playerType == 4){
                    x = GameScreen.boardOffsetQ + 15;
                    y = GameScreen.boardOffsetT - 5 - (i-4)*(GameScreen.boardOffsetH);
                    a4.set(x, y);
                    path.add(a4);
                }
            }
            else if(i <= 12){
                if(playerType == 1){
                    x = ((GameScene.designWidth)*.025f)-2;
                    y = GameScreen.boardOffsetN-20+((i-5)*(GameScreen.boardOffsetH+7));
                    a1.set(x, y);
                    path.add(a1);
                }
                else if (playerType == 2){
                    x = GameScreen.boardOffsetO-80+((i-5)*(GameScreen.boardOffsetH+15));
                    y = GameScreen.boardOffsetP+10+GameScreen.boardOffsetH*6 - ((GameScene.designHeight)*.005f);
                    a2.set(x, y);
                    path.add(a2);
                }
                else if(playerType == 3){
                    x = GameScreen.boardOffsetQ + ((GameScene.designWidth)*.39f);
                    y= GameScreen.boardOffsetR+85-((i-5)*(GameScreen.boardOffsetH+15));
                    a3.set(x, y);
                    path.add(a3);
                }
                else if(playerType == 4) {
                    x = GameScreen.boardOffsetS + 85 -((i-5)*(GameScreen.boardOffsetH+15));
                    y = (GameScene.designHeight)*.255f;
                    a4.set(x,y);
                    path.add(a4);
                }
            }
            else if(i <= 17){
                if(playerType == 1){
                    x = (GameScene.designWidth)*.025f + ((i-12) * GameScreen.boardOffsetH);
                    y = 710;
                    a1.set(x, y);
                    path.add(a1);
                }
                else if (playerType == 2){
                    x = GameScreen.boardOffsetO+27+(7)*(GameScreen.boardOffsetH);
                    y = GameScreen.boardOffsetP+8+(18-i)*(GameScreen.boardOffsetH) - ((GameScene.designHeight)*.005f);
                    a2.set(x, y);
                    path.add(a2);
                }
                else if(playerType == 3){
                    x = GameScreen.boardOffsetQ + 5+((18-i)*(GameScreen.boardOffsetH+.9f));
                    y= (GameScene.designHeight)*.46f;
                    a3.set(x, y);
                    path.add(a3);
                }
                else if(playerType == 4) {
                    x = GameScreen.boardOffsetM -15;
                    y = GameScreen.boardOffsetT -2 - ((18 - (i))*(GameScreen.boardOffsetH));
                    a4.set(x, y);
                    path.add(a4);
                }
            }
            else if(i <= 23){
                if(playerType == 1){
                    x = 280;
                    y = GameScreen.boardOffsetN + 72 + ((i-11) * GameScreen.boardOffsetH);
                    a1.set(x, y);
                    path.add(a1);
                }
                else if(playerType == 2){
                    x = GameScreen.boardOffsetO+25+(i-10)*GameScreen.boardOffsetH - ((GameScene.designWidth)*.005f);
                    y = GameScreen.boardOffsetP + 15 - ((GameScene.designHeight)*.005f);
                    a2.set(x, y);
                    path.add(a2);
                }
                else if(playerType == 3) {
                    x = GameScreen.boardOffsetQ + 15;
                    y = GameScreen.boardOffsetR - 20 - (i - 10) * GameScreen.boardOffsetH + ((GameScene.designHeight)*.01f);
                    a3.set(x, y);
                    path.add(a3);
                }
                else if(playerType == 4) {
                    x = GameScreen.boardOffsetS - 15 - (i-10)*GameScreen.boardOffsetH;
                    y = 585;
                    a4.set(x, y);
                    path.add(a4);
                }
            }
            else if(i <= 25){
                if (playerType == 1){
                    x = (i-17) * (GameScreen.boardOffsetH+5);
                    y = GameScreen.boardOffsetN+27+(13)*GameScreen.boardOffsetH;
                    a1.set(x, y);
                    path.add(a1);
                }
                else if(playerType == 2){
                    x = GameScreen.boardOffsetO+27+(13)*GameScreen.boardOffsetH - ((GameScene.designWidth)*.005f);
                    y = GameScreen.boardOffsetP + 15 - (i-23)*(GameScreen.boardOffsetH+16) - ((GameScene.designHeight)*.005f);
                    // Player 2 uses add here rather than set; the point is newly
                    // created each pass, so the result depends on Vector2's starting position.
                    a2.add(x, y);
                    path.add(a2);
                }
                else if(playerType == 3) {
                    x = GameScreen.boardOffsetQ + 15 - (i - 23) * (GameScreen.boardOffsetH + 15);
                    y = (GameScene.designHeight)*.258f;
                    a3.set(x, y);
                    path.add(a3);
                }
                else if(playerType == 4) {
                    x = (GameScene.designWidth)*.025f-2;
                    y = GameScreen.boardOffsetT-15 + ((i-23)*(GameScreen.boardOffsetH+15));
                    a4.set(x, y);
                    path.add(a4);
                }
            }
            else if(i <= 30){
                if (playerType == 1){
                    x = GameScreen.boardOffsetH*9;
                    y = GameScreen.boardOffsetN + 12 + ((38 - i)*GameScreen.tokenSizeC);
                    a1.set(x, y);
                    path.add(a1);
                }
                else if(playerType == 2){
                    x = GameScreen.boardOffsetO + 25 + ((38 - i) * GameScreen.boardOffsetH)- ((GameScene.designWidth)*.005f);
                    y = GameScreen.boardOffsetP - 15 - GameScreen.boardOffsetH * 2 - ((GameScene.designHeight)*.005f);
                    a2.set(x, y);
                    path.add(a2);
                }
                else if(playerType == 3) {
                    x = GameScreen.boardOffsetQ - 105;
                    y = GameScreen.boardOffsetR - 10 + ((i - 38) * GameScreen.boardOffsetH);
                    a3.set(x, y);
                    path.add(a3);
                }
                else if(playerType == 4) {
                    x = GameScreen.boardOffsetS-15-((38-i)*GameScreen.boardOffsetH);
                    y = 710;
                    a4.set(x, y);
                    path.add(a4);
                }
            }
            else if(i <= 36){
                if(playerType == 1){
                    x = 36 + (i - 22) * GameScreen.boardOffsetH + ((GameScene.designWidth)*.002f);
                    y = GameScreen.boardOffsetN + 34 + GameScreen.boardOffsetH * 7;
                    a1.set(x, y);
                    path.add(a1);
                }
                else if(playerType == 2){
                    x = GameScreen.boardOffsetO + 25 + GameScreen.boardOffsetH * 7;
                    y = GameScreen.boardOffsetP - 12 - (i - 28) * GameScreen.boardOffsetH;
                    a2.set(x, y - ((GameScene.designHeight)*.002f));
                    path.add(a2);
                }
                else if(playerType == 3) {
                    x = GameScreen.boardOffsetQ - 10 - (i - 28) * GameScreen.boardOffsetH;
                    y = (GameScene.designHeight)*.46f;
                    a3.set(x, y);
                    path.add(a3);
                }
                else if(playerType == 4) {
                    x = 280;
                    y = GameScreen.boardOffsetT + 15 + (i - 28) * GameScreen.boardOffsetH;
                    a4.set(x, y);
                    path.add(a4);
                }
            }
            else if(i <= 38){
                if(playerType ==1){
                    x = 38+(14)*GameScreen.boardOffsetH;
                    y = (GameScreen.boardOffsetN - 48) + (43-i)*(GameScreen.boardOffsetH + 10);
                    a1.set(x, y);
                    path.add(a1);
                }
                else if(playerType == 2){
                    x = GameScreen.boardOffsetO - 142 + ((44 - i) * (GameScreen.boardOffsetH + 16));
                    y = (GameScene.designHeight)*.255f;
                    a2.add(x, y);
                    path.add(a2);
                }
                else if(playerType == 3) {
                    x = (GameScene.designWidth)*.025f-2;
                    y = GameScreen.boardOffsetR + 87 + (i-43) * (GameScreen.boardOffsetH+15);
                    a3.set(x, y);
                    path.add(a3);
                }
                else if(playerType == 4) {
                    x = GameScreen.boardOffsetS + 85 - ((43-i) * (GameScreen.boardOffsetH + 15));
                    y = GameScreen.boardOffsetN + 612;
                    a4.set(x,y);
                    path.add(a4);
                }
            }
            else if(i <= 43){
                if(playerType==1){
                    x = (52 - i)*GameScreen.boardOffsetH + 37;
                    y = GameScreen.boardOffsetN + (GameScreen.boardOffsetH*5);
                    a1.set(x, y);
                    path.add(a1);
                }
                else if(playerType == 2){
                    x = GameScreen.boardOffsetO + ((GameScene.designWidth)*.31f);
                    y = GameScreen.boardOffsetP - 10 - (46 - i) * GameScreen.boardOffsetH - ((GameScene.designHeight)*.003f);
                    a2.add(x, y);
                    path.add(a2);
                }
                else if(playerType == 3) {
                    x = GameScreen.boardOffsetQ - 12 + (i-46) * GameScreen.boardOffsetH;
                    y = GameScreen.boardOffsetR - ((GameScene.designHeight)*.165f);
                    a3.set(x, y);
                    path.add(a3);
                }
                else if(playerType == 4) {
                    x = 405;
                    y = GameScreen.boardOffsetT + 16 - (i-46) * GameScreen.boardOffsetH;
                    a4.set(x,y);
                    path.add(a4);
                }
            }
            else if(i <= 49){
                if(playerType == 1){
                    x = 42 + GameScreen.boardOffsetH*8 + .0015f*(GameScene.designWidth);
                    y = (GameScreen.boardOffsetN+5) + ((48-i))*(GameScreen.boardOffsetH);
                    a1.set(x, y);
                    path.add(a1);
                }
                else if(playerType == 2){
                    x = GameScreen.boardOffsetO - 2 + ((48 - i) * GameScreen.boardOffsetH)+ ((GameScene.designWidth)*.004f);
                    y = GameScreen.boardOffsetP - 15  - (GameScreen.boardOffsetH*2 + ((GameScene.designHeight)*.005f));
                    a2.set(x, y);
                    path.add(a2);
                }
                else if(playerType == 3) {
                    x = GameScreen.boardOffsetQ - 105;
                    y = GameScreen.boardOffsetR + 10 + ((i - 48) * GameScreen.boardOffsetH);
                    a3.set(x, y);
                    path.add(a3);
                }
                else if(playerType == 4) {
                    x = GameScreen.boardOffsetS + 5 - (48-i)*GameScreen.boardOffsetH;
                    y = GameScreen.boardOffsetN + 349;
                    a4.set(x,y);
                    path.add(a4);
                }
            }
            else if(i <= 50){
                if(playerType == 1){
                    x = (i-43)*GameScreen.boardOffsetH + 25 + .004f*(GameScene.designWidth);
                    y = GameScreen.boardOffsetN + 7 - GameScreen.boardOffsetH;
                    a1.set(x, y);
                    path.add(a1);
                }
                else if(playerType == 2){
                    x = GameScreen.boardOffsetO + 2 - GameScreen.boardOffsetH;
                    y = GameScreen.boardOffsetP -(GameScreen.boardOffsetH+((GameScene.designHeight)*.007f));
                    a2.add(x, y);
                    path.add(a2);
                }
                else if(playerType == 3) {
                    x = GameScreen.boardOffsetQ - GameScreen.boardOffsetH;
                    y = GameScreen.boardOffsetR + 57;
                    a3.set(x, y);
                    path.add(a3);
                }
                else if(playerType == 4) {
                    x = 668;
                    y = GameScreen.boardOffsetT+93-(GameScreen.boardOffsetH);
                    a4.set(x,y);
                    path.add(a4);
                }
            }
            else if(i<=56){
                if(playerType == 1){
                    x = 25+GameScreen.boardOffsetH*7 + .005f*(GameScene.designWidth);
                    y = (GameScreen.boardOffsetN+8) + ((i-51))*(GameScreen.boardOffsetH);
                    a1.set(x, y);
                    path.add(a1);
                }
                else if(playerType == 2){
                    x = GameScreen.boardOffsetO +(i-51)*GameScreen.boardOffsetH;
                    y = GameScreen.boardOffsetP+2-(GameScreen.boardOffsetH +((GameScene.designHeight)*.008f));
                    a2.add(x, y);
                    path.add(a2);
                }
                else if(playerType == 3) {
                    x = GameScreen.boardOffsetQ - 45;
                    y = GameScreen.boardOffsetR+10+((51-i)*GameScreen.boardOffsetH);
                    a3.set(x, y);
                    path.add(a3);
                }
                else if(playerType == 4) {
                    x = GameScreen.boardOffsetS+5-((i-51)*GameScreen.boardOffsetH);
                    y = GameScreen.boardOffsetT+93-(GameScreen.boardOffsetH);
                    a4.set(x,y);
                    path.add(a4);
                }
            }
        }

        return path;

    }
}
