// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

public interface IdListener {
    void B(ObservedId id);

    void Z(ObservedId id);

    void h(ObservedId id);

    void h0(ObservedId id, Throwable error);
}
