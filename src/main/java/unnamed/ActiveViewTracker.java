/*
 * Keeps the latest viewability snapshot and sends it as JSON to a JS message target under the
 * "AFMA_updateActiveView" message. Each viewability event overwrites the shared state, but it is
 * only forwarded while the tracker is active. resume turns forwarding on and sends the current
 * state at once, and pause turns it off. Suppression forces the reported visibility to false
 * without stopping updates.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.zze;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActiveViewTracker implements ViewabilityListener {
    public JsMessageTarget listener;
    public final Executor executor;
    public final ActiveViewJsonBuilder jsonBuilder;
    public final TimeSource timeSource;
    public boolean active = false;
    public boolean suppressed = false;
    public final ActiveViewState state = new ActiveViewState();

    public ActiveViewTracker(Executor executor, ActiveViewJsonBuilder jsonBuilder, TimeSource timeSource) {
        this.executor = executor;
        this.jsonBuilder = jsonBuilder;
        this.timeSource = timeSource;
    }

    @Override
    public final void onViewabilityChanged(ViewabilityEvent event) {
        ActiveViewState activeViewState = this.state;
        // While suppressed, the stored visibility is false whatever the event says, so a
        // suppressed tracker reports not visible.
        activeViewState.visible = this.suppressed ? false : event.visible;
        activeViewState.timestamp = this.timeSource.now();
        this.state.event = event;
        // The state above is recorded even while paused, so a later resume sends the newest
        // snapshot rather than a stale one.
        if (this.active) {
            updateActiveView();
        }
    }

    public final void updateActiveView() {
        try {
            // The JSON is built on the calling thread, so the executor only delivers the snapshot
            // taken here. With no listener set, the built JSON is simply dropped.
            JSONObject json = this.jsonBuilder.toJson(this.state);
            if (this.listener != null) {
                this.executor.execute(() -> this.listener.sendMessage("AFMA_updateActiveView", json));
            }
        } catch (JSONException e) {
            // A JSONException is logged and swallowed, so this update is skipped and the caller
            // never sees the failure.
            zze.zzb("Failed to call video active view js", e);
        }
    }

    public final void pause() {
        this.active = false;
    }

    public final void resume() {
        this.active = true;
        updateActiveView();
    }

    public final void setSuppressed(boolean suppressed) {
        this.suppressed = suppressed;
    }

    public final void setListener(JsMessageTarget listener) {
        this.listener = listener;
    }
}
