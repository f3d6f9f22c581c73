/*
 * Callback contract with three no-argument hooks: onStart, onStop and onDestroy.
 */
package unnamed;

public interface LifecycleCallbacks {
    public void onStart();
    public void onStop();
    public void onDestroy();
}
