// Stand-in for a message-runtime internal type (not served): the members the library fragments call.
package unnamed;

public class ExtensionLookup {
    public Object find(MessageBase defaultInstance, int fieldNumber) {
        return null;
    }
}
