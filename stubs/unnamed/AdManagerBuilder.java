// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzq;

public interface AdManagerBuilder {
    void setContext(Context context);

    void setAdSize(zzq adSize);

    void setAdUnitId(String adUnitId);

    Built build();

    /** The type returned by build. */
    interface Built {
        AdManager createAdManager();
    }
}
