/*
 * Provider that also exposes a Class object through getComponentClass.
 */
package unnamed;

public interface TypedClassProvider extends Provider {
    Class<?> getComponentClass();
}
