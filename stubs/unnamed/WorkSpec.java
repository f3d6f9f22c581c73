// Stand-in for a background-work library internal type (not served): the members the library fragments call.
package unnamed;

public class WorkSpec {
    public Constraints constraints;

    public static class Constraints {
        public NetworkType getRequiredNetworkType() {
            return null;
        }
    }
}
