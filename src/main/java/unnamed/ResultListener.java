/*
 * Callback pair: onResult takes a CallbackResult and onComplete takes nothing.
 */
package unnamed;

public interface ResultListener {
    void onResult(CallbackResult result);
    void onComplete();
}
