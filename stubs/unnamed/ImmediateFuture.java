// Stand-in for a futures-library internal type (not served): the members the library fragments call.
package unnamed;

public class ImmediateFuture implements ListenableFuture {
    public static final ImmediateFuture NULL_FUTURE = new ImmediateFuture(null);

    public ImmediateFuture(Object value) {
    }
}
