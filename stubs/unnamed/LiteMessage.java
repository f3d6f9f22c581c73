// Stand-in for a protobuf-lite internal type (not served): the members the library fragments call.
package unnamed;

public abstract class LiteMessage {
    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    public static Object buildMessageInfo(LiteMessage defaultInstance, String info, Object[] objects) {
        return null;
    }

    public static void registerDefault(Class<?> messageClass, LiteMessage defaultInstance) {
    }

    public Object createBuilder() {
        return null;
    }
}
