// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

import java.util.concurrent.Executor;

public class EventSink {
    public Executor executor;
}
