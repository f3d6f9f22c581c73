// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

import java.util.Set;

public class ListenerModule {
    public static Set listenerSet(EventListener listener, ListeningExecutor executor) {
        return null;
    }
}
