// Stand-in for a message-runtime internal type (not served): the members the library fragments call.
package unnamed;

public class SignalEnvelope {
    public static SignalEnvelope getDefaultInstance() {
        return null;
    }

    public static void setIdentity(SignalEnvelope envelope, IdentityInfo identity) {
    }

    public static void setPayloadValue(SignalEnvelope envelope, PayloadValue value) {
    }

    public static void setFlags(SignalEnvelope envelope, int value) {
    }
}
