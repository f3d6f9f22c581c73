// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

import android.os.IBinder;

public class OfflineUtilsCreatorProxy implements OfflineUtilsCreator {
    public OfflineUtilsCreatorProxy(IBinder remote) {
    }
}
