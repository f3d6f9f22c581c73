/*
 * Writes a log line for each task start, success and failure, plus a label line when a TaskLabel
 * marks that task event as a start or an end. Starts are logged through d, success and failure
 * through e with the suffix s. or f., and cancellation logs nothing.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Logs the start and the end of tasks and of the labels attached to them.
 */
public final class TaskLabelLogger implements TaskListener {

	public final Map startLabels;
	public final Map endLabels;
	public final TaskLog log;

	/**
	 * Creates a TaskLabelLogger that writes the task label information to the given TaskLog.
	 */
	public TaskLabelLogger(Set taskLabelSet, TaskLog taskLog) {
		log = taskLog;
		startLabels = new HashMap();
		endLabels = new HashMap();
		// Each TaskLabel adds two entries keyed by task event. If two labels share a start or end
		// task, the label iterated later replaces the earlier one in that map.
		Iterator iterator = taskLabelSet.iterator();

		while (iterator.hasNext()) {
            TaskLabel label = (TaskLabel)iterator.next();
            startLabels.put(TaskLabel.getStartTask(label), TaskLabel.getLabel(label));
            endLabels.put(TaskLabel.getEndTask(label), TaskLabel.getLabel(label));
        }
	}

	@Override
	public final void onCancelled(TaskEvent taskEvent, String cls) {
		return;
	}

	@Override
	public final void onFailure(TaskEvent taskEvent, String cls, Throwable throwable) {
		log.e("task."+cls, "f.");
		if(endLabels.containsKey(taskEvent))
			log.e("label.".concat(String.valueOf(endLabels.get(taskEvent))), "f.");
	}

	@Override
	public final void onStart(TaskEvent taskEvent, String cls) {
		log.d("task.".concat(String.valueOf(cls)));
		if(startLabels.containsKey(taskEvent))
			log.d("label.".concat(String.valueOf(startLabels.get(taskEvent))));
	}

	@Override
	public final void onSuccess(TaskEvent taskEvent, String cls) {
		log.e("task."+cls, "s.");
		if(endLabels.containsKey(taskEvent))
			log.e("label.".concat(String.valueOf(endLabels.get(taskEvent))), "s.");
	}
}
