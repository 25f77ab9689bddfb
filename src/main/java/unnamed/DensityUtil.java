/*
 * Converts dp to pixels with the system display density, adding 0.5 before truncating so the
 * result rounds.
 */
package unnamed;

import android.content.res.Resources;

/**
 * Unit conversion with the system display metrics.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
