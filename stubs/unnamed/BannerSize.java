// Stand-in for the ad service's adaptive banner size: the real ad SDK is not rebuilt here; the
// size is worked out from the given width: 50 dp high on phones, 90 dp from a 728 dp width on.
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public class BannerSize {

    private final int widthDp;
    private final int heightDp;

    private BannerSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    /**
     * An anchored adaptive size for the given width in dp. A width that is not positive (an
     * unknown configuration) falls back to the screen width of the context.
     */
    public static BannerSize forScreenWidth(Context context, int widthDp) {
        int width = widthDp;
        if (width <= 0) {
            width = context.getResources().getConfiguration().screenWidthDp;
        }
        if (width <= 0) {
            width = 320;
        }
        int height = width >= 728 ? 90 : 50;
        return new BannerSize(width, height);
    }

    public int getWidthInPixels(Context context) {
        return toPixels(context, widthDp);
    }

    public int getHeightInPixels(Context context) {
        return toPixels(context, heightDp);
    }

    private static int toPixels(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
