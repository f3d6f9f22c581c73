/*
 * Callback contract with one hook, onComplete, that takes and returns nothing.
 */
package unnamed;

public interface ActionCallback {
    public void onComplete();
}
