// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

public class c63 {
    public fq4 a() {
        return null;
    }
}
