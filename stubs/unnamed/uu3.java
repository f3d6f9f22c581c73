// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

public class uu3 {
    public uu3(rv3 first, fq4 second) {
    }
}
