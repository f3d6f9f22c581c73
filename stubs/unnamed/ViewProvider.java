// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

import android.view.View;

public interface ViewProvider {
    View getView();
}
