/*
 * Mode-dependent arithmetic and Matrix and Camera helpers, all keyed by the integer mode set at
 * construction.
 */
package unnamed;

import android.graphics.Camera;
import android.graphics.Matrix;

public class PageCurlHelper {

    public int mode;

    public PageCurlHelper(int mode) {
        this.mode = mode;
    }

    public int selectForNotMode2(int ifNot2, int ifIs2) {
        // Doubles the first argument unless mode is 2; for example, (5, 7) gives 10 in mode 1 and
        // 7 in mode 2.
        return mode != 2 ? ifNot2 * 2 : ifIs2;
    }

    public int selectForMode2(int ifIs2, int ifNot2) {
        return mode == 2 ? ifIs2 * 2 : ifNot2;
    }

    /**
     * The pre and post translations make the matrix act around (pivotX, pivotY + offsetY) instead
     * of the origin.
     */
    public void applyPivotTranslate(Matrix matrix, float offsetY, float pivotX, float pivotY) {
        matrix.preTranslate(-pivotX, -(pivotY + offsetY));
        matrix.postTranslate(pivotX, pivotY + offsetY);
    }

    public void rotateCameraX(Camera camera, float degrees) {
        camera.rotateX(-degrees);
    }

    public int computeCurveLength(int steps, int spacing, int extentA, int extentB) {
        if (this.mode == 4) {
            // Mode 4 uses extentA and any other mode uses extentB. Example: steps 3, spacing 10
            // and extentA 20 give (80 + 20) / π ≈ 31.8, truncated to 31.
            return (int) (((double) ((steps + 1) * extentA + (steps - 1) * spacing)) / 3.141592653589793d);
        }
        return (int) (((double) ((steps + 1) * extentB + (steps - 1) * spacing)) / 3.141592653589793d);
    }
}
