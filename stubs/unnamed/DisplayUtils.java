// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

import android.content.Context;

public final class DisplayUtils {
    public static int dipToPixels(Context context, int dips) {
        return 0;
    }
}
