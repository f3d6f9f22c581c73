// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

public interface du4 {
    void B(ot4 id);

    void Z(ot4 id);

    void h(ot4 id);

    void h0(ot4 id, Throwable error);
}
