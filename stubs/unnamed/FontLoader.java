// Stand-in for an AndroidX compat internal type (not served): the members the library fragments call.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public final class FontLoader {
    public static Typeface loadBlocking(Context context, FontQuery request, TypefaceCallbackRelay callback, int style, int timeout) {
        return null;
    }

    public static Typeface loadAsync(Context context, FontQuery request, int style, Object fourth, TypefaceCallbackRelay callback) {
        return null;
    }
}
