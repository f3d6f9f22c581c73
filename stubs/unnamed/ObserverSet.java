// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

import java.util.Set;

public class ObserverSet {
    public ObserverSet(Set observers) {
    }

    public void notifyObservers(Object event) {
    }
}
