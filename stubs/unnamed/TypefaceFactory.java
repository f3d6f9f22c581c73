// Stand-in for an AndroidX compat internal type (not served): the members the library fragments call.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.CancellationSignal;

public final class TypefaceFactory {
    public static Typeface createFromFonts(Context context, CancellationSignal cancellationSignal, FontRequestHelper.FontEntry[] fonts, int style) {
        return null;
    }
}
