// Stand-in for the maker's interstitial-ad manager, which no registry serves. Ad services are not
// rebuilt: no ad is shown, and the caller's next step runs at once.
package unnamed;

import android.app.Activity;
import android.app.Application;

public class AdInterstitialManager {
    public Application application;

    public AdInterstitialManager(Application application) {
        this.application = application;
    }

    public void refresh() {
    }

    public void showAd(Activity activity, boolean countClick, Runnable onDone) {
        onDone.run();
    }
}
