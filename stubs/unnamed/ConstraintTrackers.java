// Stand-in for a background-work library internal type (not served): the members the library fragments call.
package unnamed;

import android.content.Context;

public class ConstraintTrackers {
    public static ConstraintTrackers getInstance(Context context, TaskExecutor taskExecutor) {
        return null;
    }

    public ConstraintTracker<NetworkState> getNetworkStateTracker() {
        return null;
    }
}
