// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

import java.util.Set;

public class gc3 {
    public gc3(Set observers) {
    }

    public void x0(Object event) {
    }
}
