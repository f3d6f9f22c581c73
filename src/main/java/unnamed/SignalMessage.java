/*
 * Message type with a version number and a ByteData payload that starts empty, built on
 * MessageBase. A single DEFAULT_INSTANCE is registered with MessageBase when the class loads, and
 * newBuilder, parseFrom and dynamicMethod all start from it. The static setters write directly
 * into the given message's fields.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgoz;

public final class SignalMessage extends MessageBase implements MessageLike {
    private int version;
    private ByteData payload = ByteData.EMPTY;

    public final int getVersion() {
        return this.version;
    }

    public final ByteData getPayload() {
        return this.payload;
    }

    public static SignalMessageEditor newBuilder() {
        return ((SignalMessageEditor) DEFAULT_INSTANCE.createBuilder());
    }

    public static SignalMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Operation codes are shifted down by one, so code 1 maps to case 0 and returns byte 1,
        // while codes outside 1 to 6 return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", ""};
                return MessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SignalMessage();
            case 4:
                return new SignalMessageEditor(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static SignalMessage parseFrom(ByteData data, ExtensionLookup registry) throws zzgoz {
        return (SignalMessage) MessageBase.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    /**
     * Static fields initialise in textual order, so this instance exists before the static block
     * below registers it.
     */
    private static final SignalMessage DEFAULT_INSTANCE = new SignalMessage();

    static {
        MessageBase.registerDefaultInstance(SignalMessage.class, DEFAULT_INSTANCE);
    }

    // The value argument is ignored; the version is always reset to 0.
    public static void clearVersion(SignalMessage message, int value) {
        message.version = 0;
    }

    public static void setPayload(SignalMessage message, ByteData value) {
        message.payload = value;
    }
}
