// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

import org.json.JSONObject;

public interface JsMessageTarget {
    void sendMessage(String name, JSONObject message);
}
