// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

import com.google.android.gms.ads.internal.client.zzs;

public interface AdLoadedListener {
    void onAdLoaded(zzs value);
}
