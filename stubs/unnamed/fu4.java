// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

public class fu4 {
    public fu4(ot4 id) {
    }
}
