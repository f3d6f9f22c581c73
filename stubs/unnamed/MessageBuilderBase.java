// Stand-in for a message-runtime internal type (not served): the members the library fragments call.
package unnamed;

public class MessageBuilderBase {
    protected Object instance;
    protected boolean isBuilt;

    public MessageBuilderBase(Object defaultInstance) {
        this.instance = defaultInstance;
    }

    protected void copyOnWrite() {
    }
}
