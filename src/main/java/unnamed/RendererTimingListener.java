/*
 * Listens to task events and times renderer runs, but only while the RENDERER_TIMING flag reads
 * true. onStart for RENDERER stores a start time, and success or failure of RENDERER records the
 * time elapsed since that start. A start of PRELOADED_LOADER or SERVER_TRANSACTION instead records
 * an end time and queues a RecordTimingTask on the event sink's executor.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.zzt;

/** A TaskListener that records renderer and loader timings when the timing flag is enabled. */
public final class RendererTimingListener implements TaskListener {
	
	public final TimingRecorder timings;
	public final EventSink eventSink;

	public RendererTimingListener(TimingRecorder timings, EventSink eventSink) {
		this.timings = timings;
		this.eventSink = eventSink;
	}

	@Override public final void onCancelled(TaskEvent event, String task) {}

	@Override
	public final void onFailure(TaskEvent event, String task, Throwable t) {
		// A last start of 0 is skipped. Otherwise, with a start at 1000 ms and a failure at 1250
		// ms, the recorded duration is 250.
		if ((Boolean) zzay.zzc().get(Flags.RENDERER_TIMING)
				&& TaskEvent.RENDERER == event
				&& timings.getLastStart() != 0L) {
			timings.recordDuration(zzt.zzB().currentTimeMillis() - timings.getLastStart());
		}
	}

	@Override public final void onStart(TaskEvent event, String task) {
		if((Boolean) zzay.zzc().get(Flags.RENDERER_TIMING)) {
			if(TaskEvent.RENDERER==event) {

				timings.recordStart(zzt.zzB().currentTimeMillis());

			} else {
				if(TaskEvent.PRELOADED_LOADER==event || TaskEvent.SERVER_TRANSACTION==event){

					timings.recordEnd(zzt.zzB().currentTimeMillis());

					long duration = timings.getStartTime();

					eventSink.executor.execute(new RecordTimingTask(eventSink, duration));
				}
			}
		}
	}

	@Override
	public final void onSuccess(TaskEvent event, String task) {
		if ((Boolean) zzay.zzc().get(Flags.RENDERER_TIMING)
				&& TaskEvent.RENDERER == event
				&& timings.getLastStart() != 0L) {
			timings.recordDuration(zzt.zzB().currentTimeMillis() - timings.getLastStart());
		}
	}
}
