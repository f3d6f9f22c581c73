/*
 * Carries a client object into a remote call: invoke casts the listener to AdClientListener and
 * passes it the stored client.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public final class ClientCallbackAdapter implements RemoteCallAction {
    public final zze client;

    public ClientCallbackAdapter(zze client) {
        this.client = client;
    }

    @Override
    public final void invoke(Object listener) throws RemoteException {
        ((AdClientListener) listener).notifyClient(this.client);
    }
}
