// Stand-in for the maker's splash gate (consent and ad start-up), which no registry serves. It
// asks nothing: once the splash's message queue runs, it hands on to the splash.
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class SecurityChecker {
    public Handler handler = new Handler(Looper.getMainLooper());
    public Runnable onReady;

    public SecurityChecker(Activity activity, Runnable onReady) {
        this.onReady = onReady;
        handler.post(onReady);
    }

    public void proceed(Activity activity, Runnable onDone) {
        onDone.run();
    }

    public void release() {
        handler.removeCallbacks(onReady);
    }
}
