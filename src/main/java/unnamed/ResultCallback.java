/*
 * Callback that receives a result object together with a map of extra values.
 */
package unnamed;

import java.util.Map;

public interface ResultCallback {

    void onResult(Object value, Map extras);

}
