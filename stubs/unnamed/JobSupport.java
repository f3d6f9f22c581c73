// Stand-in for a coroutines-runtime internal type (not served): the members the library fragments call.
package unnamed;

public class JobSupport {
    public String nameString() {
        return null;
    }

    public void completeWith(Object state) {
    }

    public void handleResult(Object result) {
    }

    public Object makeCompletion(Object state) {
        return null;
    }

    public void handleException(Throwable exception) {
    }

    public boolean isActive() {
        return false;
    }

    public String cancellationMessage() {
        return null;
    }
}
