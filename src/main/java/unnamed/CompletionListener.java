/*
 * Callback with a single no-argument method signalling that some work has ended.
 */
package unnamed;

public interface CompletionListener {
    void onFinished();
}
