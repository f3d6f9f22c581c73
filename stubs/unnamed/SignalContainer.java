// Stand-in for a message-runtime internal type (not served): the members the library fragments call.
package unnamed;

public class SignalContainer {
    public static SignalContainer getDefaultInstance() {
        return null;
    }

    public static void setSignal(SignalContainer container, SignalEntry signal) {
    }
}
