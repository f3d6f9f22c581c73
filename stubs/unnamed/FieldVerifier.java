// Stand-in for a protobuf-lite internal type (not served): the members the library fragments call.
package unnamed;

public final class FieldVerifier {
    public static final FieldVerifier INSTANCE = new FieldVerifier();
}
