// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewTreeUtils {
    public static void addGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
    }

    public static void addScrollChangedListener(View view, ViewTreeObserver.OnScrollChangedListener listener) {
    }
}
