// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

import java.util.List;

import org.json.JSONObject;

public class NativeAdResponse {
    public List<Object> sizes;
    public JSONObject overlayConfig;
}
