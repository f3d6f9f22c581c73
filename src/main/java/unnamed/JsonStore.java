/*
 * Holds a JSONObject and routes changes through a TaskQueue. clear, scheduleAdd and scheduleRemove
 * only enqueue tasks that are handed this store, while getJson and setJson read and replace the
 * object directly. The scheduled changes therefore only show up in getJson after the queue has run
 * them.
 */
package unnamed;

import java.util.HashSet;

import org.json.JSONObject;

public final class JsonStore {
    public JSONObject json;
    public final TaskQueue queue;

    public JsonStore(TaskQueue queue) {
        this.queue = queue;
    }

    public final JSONObject getJson() {
        return this.json;
    }

    public final void clear() {
        this.queue.enqueue(new ClearTask(this, null));
    }

    public final void scheduleAdd(JSONObject jsonObject, HashSet set, long time) {
        this.queue.enqueue(new AddTask(this, set, jsonObject, time, null));
    }

    public final void scheduleRemove(JSONObject jsonObject, HashSet set, long time) {
        this.queue.enqueue(new RemoveTask(this, set, jsonObject, time, null));
    }

    public final void setJson(JSONObject json) {
        this.json = json;
    }
}
