/*
 * Wraps one ad manager and tags it with a numeric id. The manager is built through the factory's
 * builder from the given context, a new zzq as ad size and the placeholder id as ad unit id. Load,
 * show and show-without-context calls pass straight through to that one manager.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;

public final class AdRequestHandler implements AdHandle {
    public final long id;
    public final AdManager adManager;

    public AdRequestHandler(long id, Context context, AdHandleListener listener, AdComponentFactory factory, String placeholderId) {
        this.id = id;
        AdManagerBuilder builder = factory.adManagerBuilder();
        builder.setContext(context);
        builder.setAdSize(new zzq());
        builder.setAdUnitId(placeholderId);
        AdManager interstitial = builder.build().createAdManager();
        this.adManager = interstitial;
        // The adapter receives both this handler and the caller's listener, so the manager's
        // callbacks go through it; idOf reads the id given here.
        interstitial.setListener(new AdHandleListenerAdapter(this, listener));
    }

    public static long idOf(AdRequestHandler instance) {
        return instance.id;
    }

    @Override
    public final void loadAd(zzl adRequest) {
        this.adManager.loadAd(adRequest);
    }

    @Override
    public final void show() {
        this.adManager.show();
    }

    // Shows the ad with an empty wrapped context.
    @Override
    public final void showWithoutContext() {
        this.adManager.showWithContext(ObjectWrappers.wrap(null));
    }
}
