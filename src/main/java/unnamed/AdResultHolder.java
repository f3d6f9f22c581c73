package unnamed;

import com.google.android.gms.ads.internal.client.zzde;
import com.google.android.gms.ads.internal.client.zzs;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AdResultHolder implements c93 {
    /**
     * Atomic, so setResult and c may run on different threads without extra locking.
     */
    public final AtomicReference<zzde> result = new AtomicReference<>();

    public AdResultHolder() {
    }

    public final void setResult(zzde zzde) {
        this.result.set(zzde);
    }

    /**
     * Passes the reference itself, together with a LoadedCall wrapping the argument.
     */
    @Override
    public final void c(zzs zzs) {
        ReferenceCalls.invoke(this.result, new LoadedCall(zzs));
    }
}
