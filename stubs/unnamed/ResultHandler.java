// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

public class ResultHandler {
    public void setPrimary(long value) {
    }

    public void setSecondary(long value) {
    }

    public void setStatus(int value) {
    }
}
