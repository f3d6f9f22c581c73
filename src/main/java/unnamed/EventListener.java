/*
 * Callback interface with a single method, so a lambda can implement it.
 */
package unnamed;

public interface EventListener {

	public void onEvent(Event event);

}
