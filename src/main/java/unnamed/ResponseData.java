/*
 * Immutable holder pairing a request with its JSON response and a response config, with one shared
 * ResponseDataAdapter exposed as the type adapter.
 */
package unnamed;

import org.json.JSONObject;

public final class ResponseData {
    public static final ResponseAdapter typeAdapter = new ResponseDataAdapter();
    public final RequestInfo request;
    public final JSONObject json;
    public final ResponseConfig config;

    public ResponseData(RequestInfo request, JSONObject json, ResponseConfig config) {
        this.request = request;
        this.json = json;
        this.config = config;
    }
}
