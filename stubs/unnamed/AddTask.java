// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

import java.util.HashSet;

import org.json.JSONObject;

public class AddTask implements Runnable {
    public AddTask(JsonStore store, HashSet<?> set, JSONObject json, long time, Object unused) {
    }

    @Override
    public void run() {
    }
}
