// Stand-in for a protobuf-lite internal type (not served): the members the library fragments call.
package unnamed;

public class ConfigMessageBuilder {
    public ConfigMessageBuilder(Object unused) {
    }
}
