// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface ActiveViewJsonBuilder {
    JSONObject toJson(ActiveViewState state) throws JSONException;
}
