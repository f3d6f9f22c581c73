// Stand-in for an AndroidX compat internal type (not served): the members the library fragments call.
package unnamed;

import android.os.Handler;

public class TypefaceCallbackRelay {
    public TypefaceCallbackRelay(FontRequestHelper.FontResultCallback callback, Handler handler) {
    }
}
