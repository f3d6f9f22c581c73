// Stand-in for a message-runtime internal type (not served): the members the library fragments call.
package unnamed;

import java.io.IOException;

/**
 * Declares only abstract methods, so every behavior comes from a subclass.
 */
public abstract class SchemaBase {
    public abstract ExtensionFields extensionsOf(Object message);

    public abstract void setUnknownFieldsOf(Object message);

    public abstract ExtensionFields unknownFieldsOf(Object message);

    public abstract boolean isMessageInstance(MessageBase message);

    public abstract Object findExtension(ExtensionLookup lookup, MessageBase defaultInstance, int fieldNumber);

    public abstract Object parseExtension(FieldReader reader, Object extension, ExtensionLookup lookup,
            ExtensionFields extensions, Object unknownFields, UnknownFieldsHandler unknownFieldsHandler) throws IOException;

    public abstract void writeFields(FieldReader reader, Object extension, ExtensionLookup lookup,
            ExtensionFields extensions) throws IOException;

    public abstract void writeExtensions(FieldWriter writer, Object extension, ExtensionLookup lookup,
            ExtensionFields extensions) throws IOException;
}
