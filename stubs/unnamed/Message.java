// Stand-in for a message-runtime internal type (not served): the members the library fragments call.
package unnamed;

public class Message {
    public static Message getDefaultInstance() {
        return null;
    }

    public static void setKeyImpl(Message message, String value) {
    }

    public static void setValueImpl(Message message, Value value) {
    }

    public static void setTypeImpl(Message message, int value) {
    }
}
