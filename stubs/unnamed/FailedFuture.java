// Stand-in for a futures-library internal type (not served): the members the library fragments call.
package unnamed;

public class FailedFuture implements ListenableFuture {
    public FailedFuture(Throwable cause) {
    }
}
