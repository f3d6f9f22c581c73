// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

public class AdCallbackOwner {
    public static Listener listenerOf(AdCallbackOwner owner) {
        return null;
    }

    public static Object adOf(AdCallbackOwner owner) {
        return null;
    }

    /** The listener type returned by listenerOf. */
    public interface Listener {
        void onError(Object ad, int code);

        void onLoaded(Object ad, AdLoadResult result);

        void onOpened(Object ad);

        void onClosed(Object ad);

        void onClicked(Object ad);

        void onImpression(Object ad);
    }
}
