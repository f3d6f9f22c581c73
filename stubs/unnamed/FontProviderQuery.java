// Stand-in for an AndroidX compat internal type (not served): the members the library fragments call.
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.CancellationSignal;

public final class FontProviderQuery {
    public static FontRequestHelper.FontFamilyResult fetchFonts(Context context, FontQuery request, CancellationSignal cancellationSignal)
            throws PackageManager.NameNotFoundException {
        return null;
    }
}
