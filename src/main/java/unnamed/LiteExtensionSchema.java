/*
 * Extension schema for ExtendableMessageBase messages. It recognises them with an instanceof test
 * and resolves an extension by passing the default instance and the field number to an
 * ExtensionLookup. The read and write hooks take a FieldReader or FieldWriter together with an
 * ExtensionFields container.
 */
package unnamed;

import java.io.IOException;

public final class LiteExtensionSchema extends SchemaBase {
   @Override
   public final ExtensionFields extensionsOf(Object message) {
      ExtendableMessageBase extendable = (ExtendableMessageBase) message;
      throw null;
   }

   @Override
   public final void setUnknownFieldsOf(Object message) {
      ExtensionFields extensions = ((ExtendableMessageBase) message).extensions;
      throw null;
   }

   @Override
   public final ExtensionFields unknownFieldsOf(Object message) {
      ExtensionFields extensions = ((ExtendableMessageBase) message).extensions;
      throw null;
   }

   @Override
   public final boolean isMessageInstance(MessageBase message) {
      // Any other MessageBase, and null, gives false.
      return message instanceof ExtendableMessageBase;
   }

   @Override
   public final Object findExtension(ExtensionLookup lookup, MessageBase defaultInstance, int fieldNumber) {
      // Whatever the lookup returns, null included, is returned unchanged, with no caching or
      // validation.
      return lookup.find(defaultInstance, fieldNumber);
   }

   @Override
   public final Object parseExtension(FieldReader reader, Object extension, ExtensionLookup lookup, ExtensionFields extensions, Object unknownFields, UnknownFieldsHandler unknownFieldsHandler) throws IOException {
      throw null;
   }

   @Override
   public final void writeFields(FieldReader reader, Object extension, ExtensionLookup lookup, ExtensionFields extensions) throws IOException {
      throw null;
   }

   @Override
   public final void writeExtensions(FieldWriter writer, Object extension, ExtensionLookup lookup, ExtensionFields extensions) throws IOException {
      throw null;
   }
}
