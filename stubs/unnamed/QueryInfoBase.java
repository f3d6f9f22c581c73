// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

import android.os.Bundle;

public abstract class QueryInfoBase {
    public abstract void onQueryInfoGenerated(String str, String str2, Bundle bundle);

    public abstract void onQueryInfoFailed(String str);
}
