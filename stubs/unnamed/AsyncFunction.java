// Stand-in for a futures-library internal type (not served): the members the library fragments call.
package unnamed;

public interface AsyncFunction {
    ListenableFuture apply(Object input);
}
