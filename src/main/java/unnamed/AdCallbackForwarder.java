/*
 * Relays ad lifecycle callbacks to a listener. Each override asks AdCallbackOwner's static
 * accessors for the listener and the ad, then calls the matching listener method with that ad
 * first. Both error callbacks end in the same onError method.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public final class AdCallbackForwarder extends CallbackStub {
	/**
	 * Every callback reads this again, so the listener and the ad are looked up at call time and
	 * not captured once.
	 */
	public final AdCallbackOwner callback;

	public AdCallbackForwarder(AdCallbackOwner callback) {
		this.callback = callback;
	}

	@Override
	public final void onErrorCode(int errorCode) throws RemoteException {
		AdCallbackOwner.listenerOf(this.callback).onError(AdCallbackOwner.adOf(this.callback), errorCode);
	}

	@Override
	public final void onAdLoaded(AdLoadResult advisoryState) throws RemoteException {
		AdCallbackOwner.listenerOf(this.callback).onLoaded(AdCallbackOwner.adOf(this.callback), advisoryState);
	}

	@Override
	public final void onAdRequestFailed(zze error) throws RemoteException {
		// Unlike onErrorCode, the int comes from the passed object's zza field. A null argument
		// throws NullPointerException.
		AdCallbackOwner.listenerOf(this.callback).onError(AdCallbackOwner.adOf(this.callback), error.zza);
	}

	@Override
	public final void onAdOpened() throws RemoteException {
		AdCallbackOwner.listenerOf(this.callback).onOpened(AdCallbackOwner.adOf(this.callback));
	}

	@Override
	public final void onAdClosed() throws RemoteException {
		AdCallbackOwner.listenerOf(this.callback).onClosed(AdCallbackOwner.adOf(this.callback));
	}

	@Override
	public final void onAdClicked() throws RemoteException {
		AdCallbackOwner.listenerOf(this.callback).onClicked(AdCallbackOwner.adOf(this.callback));
	}

	@Override
	public final void onAdImpression() throws RemoteException {
		AdCallbackOwner.listenerOf(this.callback).onImpression(AdCallbackOwner.adOf(this.callback));
	}
}
