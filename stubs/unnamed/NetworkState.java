// Stand-in for a background-work library internal type (not served): the members the library fragments call.
package unnamed;

public class NetworkState {
    public boolean isConnected() {
        return false;
    }

    public boolean isMetered() {
        return false;
    }
}
