// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

public class hu4 {
    public hu4(ot4 id) {
    }
}
