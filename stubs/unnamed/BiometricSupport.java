// Stand-in for the biometric helper's support check, which no registry serves: the platform's
// BiometricPrompt (API 28+) on a device with a fingerprint sensor.
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

public class BiometricSupport {

    public static boolean isSupported(Activity activity) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                && activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
    }
}
