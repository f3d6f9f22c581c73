// Stand-in for the maker's ad configuration (ad-unit ids), which no registry serves. Ad services
// are not rebuilt: the ids only name the two ad slots.
package unnamed;

import android.app.Application;

public class ActivityTracker {
    private static ActivityTracker instance;
    public Application application;

    public static ActivityTracker getInstance() {
        if (instance == null) {
            instance = new ActivityTracker();
        }
        return instance;
    }

    public void init(Application application) {
        this.application = application;
    }

    public String getBannerNativeId() {
        return "banner_native";
    }

    public String getExitNativeId() {
        return "exit_native";
    }
}
