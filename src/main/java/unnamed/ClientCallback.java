/*
 * Binder callback interface whose two methods may throw RemoteException across process calls.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface ClientCallback extends IInterface {
   void onReady() throws RemoteException;

   void onMessage( String param1) throws RemoteException;
}
