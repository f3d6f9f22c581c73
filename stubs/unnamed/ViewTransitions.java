// Stand-in for a library-internal type (not served): the members the library fragments call.
package unnamed;

import android.view.View;

public final class ViewTransitions {
    public static String getTransitionName(View view) {
        return null;
    }
}
