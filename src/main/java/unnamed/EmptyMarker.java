/*
 * Placeholder implementation that carries no state and adds no methods.
 */
package unnamed;

public final class EmptyMarker implements Placeholder {
    public EmptyMarker() {
    }
}
