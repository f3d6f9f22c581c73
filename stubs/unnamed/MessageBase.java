// Stand-in for a message-runtime internal type (not served): the members the library fragments call.
package unnamed;

import com.google.android.gms.internal.ads.zzgoz;

public abstract class MessageBase {
    public abstract Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1);

    public Object createBuilder() {
        return null;
    }

    public static Object newMessageInfo(MessageBase defaultInstance, String info, Object[] objects) {
        return null;
    }

    public static MessageBase parseFrom(MessageBase defaultInstance, ByteData data, ExtensionLookup registry) throws zzgoz {
        return null;
    }

    public static void registerDefaultInstance(Class<?> messageClass, MessageBase defaultInstance) {
    }
}
