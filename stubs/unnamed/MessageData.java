// Stand-in for a protobuf-lite internal type (not served): the members the library fragments call.
package unnamed;

public interface MessageData {
    Builder newBuilder();

    /** The builder type returned by newBuilder. */
    interface Builder {
        Builder merge(MessageData other);

        Object build();
    }
}
