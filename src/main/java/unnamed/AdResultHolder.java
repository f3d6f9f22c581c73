/*
 * Keeps the most recent zzde given to setResult and, when an ad load reports a zzs, passes that
 * stored reference and a LoadedCall wrapping the zzs to ReferenceCalls.invoke.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzde;
import com.google.android.gms.ads.internal.client.zzs;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AdResultHolder implements AdLoadedListener {
    /**
     * Atomic, so setResult and onAdLoaded may run on different threads without extra locking.
     */
    public final AtomicReference<zzde> result = new AtomicReference<>();

    public AdResultHolder() {
    }

    public final void setResult(zzde value) {
        // Replaces any earlier value, so only the last one set is seen by later load callbacks.
        this.result.set(value);
    }

    @Override
    public final void onAdLoaded(zzs value) {
        ReferenceCalls.invoke(this.result, new LoadedCall(value));
    }
}
