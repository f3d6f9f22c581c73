// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

import android.os.RemoteException;

public interface RemoteCallAction {
    void invoke(Object target) throws RemoteException;
}
