// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public abstract class CallbackStub {
    public abstract void onErrorCode(int code) throws RemoteException;

    public abstract void onAdLoaded(AdLoadResult result) throws RemoteException;

    public abstract void onAdRequestFailed(zze error) throws RemoteException;

    public abstract void onAdOpened() throws RemoteException;

    public abstract void onAdClosed() throws RemoteException;

    public abstract void onAdClicked() throws RemoteException;

    public abstract void onAdImpression() throws RemoteException;
}
