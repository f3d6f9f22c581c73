/*
 * Message type with a single shared default instance, created and registered when the class loads;
 * newBuilder derives builders from it. The static setters write a field and OR its presence bit
 * into bitField0_: 1 for name, 2 for timestamp and 4 for enabled. dynamicMethod answers generic
 * requests by number, such as creating an instance, a builder or the message metadata.
 */
package unnamed;

public final class ConfigMessage extends LiteMessage implements LiteMessageContract {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private long timestamp_;
    private boolean isEnabled_;
    private int priority_;
    private String name_ = "";
    private String tag_ = "";
    private String payload_ = "";

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Dispatch is on method - 1. Method 1 returns byte 1, 3 returns the message info, 4 a new
        // instance, 5 a new builder and 6 the default; 2 and any other value return null.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objects = {"", "", "", "", "", FieldVerifier.INSTANCE, "", ""};
                return LiteMessage.buildMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 1:
            default:
                return null;
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        // The default is registered during class initialization, before newBuilder or
        // getDefaultInstance can run.
        ConfigMessage instance = new ConfigMessage();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefault(ConfigMessage.class, instance);
    }

    public static ConfigMessageBuilder newBuilder() {
        // The cast relies on createBuilder on this default producing a ConfigMessageBuilder.
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(ConfigMessage configMessage, String name) {
        // Bits are ORed in, so earlier presence bits survive: setName followed by setEnabled
        // leaves bitField0_ at 5.
        configMessage.bitField0_ |= 1;
        configMessage.name_ = name;
    }

    public static void setTimestamp(ConfigMessage configMessage, long timestamp) {
        configMessage.bitField0_ |= 2;
        configMessage.timestamp_ = timestamp;
    }

    public static void setEnabled(ConfigMessage configMessage, boolean enabled) {
        configMessage.bitField0_ |= 4;
        configMessage.isEnabled_ = enabled;
    }
}
