// Stand-in for a message-runtime internal type (not served): the members the library fragments call.
package unnamed;

public class LiteBuilder {
    protected Object defaultInstance;
    protected boolean isBuilt;

    public LiteBuilder(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    protected void copyOnWriteInternal() {
    }
}
