/*
 * Binder stub base for the offline utils creator. asInterface turns an IBinder into an
 * OfflineUtilsCreator, returning the local object when it lives in this process and a proxy
 * otherwise.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class OfflineUtilsCreatorStub extends StubBase implements OfflineUtilsCreator {

    public static OfflineUtilsCreator asInterface(IBinder iBinder) {
        if (iBinder == null) {
            // A null binder yields null rather than a proxy.
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
        if (queryLocalInterface instanceof OfflineUtilsCreator) {
            return (OfflineUtilsCreator) queryLocalInterface;
        }
        // Any other binder, remote or not of this type, is wrapped in an OfflineUtilsCreatorProxy.
        return new OfflineUtilsCreatorProxy(iBinder);
    }

    protected OfflineUtilsCreatorStub() {
        super(null);
    }
}
