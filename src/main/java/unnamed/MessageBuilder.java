/*
 * Builder that writes a key, a value and a type into the message it wraps. If isBuilt is set, each
 * setter first runs copyOnWriteInternal and clears the flag, then writes the field and returns
 * this for chaining.
 */
package unnamed;

public final class MessageBuilder
    extends LiteBuilder implements MessageLiteOrBuilder {

  public MessageBuilder() {
    super(Message.getDefaultInstance());
  }

  public MessageBuilder(BuilderHelper ignored) {
    super(Message.getDefaultInstance());
  }

  public final MessageBuilder setKey(String value) {
    if(isBuilt){
    	copyOnWriteInternal();
    	isBuilt=false;
    }
    Message.setKeyImpl((Message) defaultInstance, value);
    return this;
  }

  /**
   * Builds the given ValueBuilder at the time of the call and stores the resulting Value.
   */
  public final MessageBuilder setValue(ValueBuilder value) {
	  if(isBuilt){
	    	copyOnWriteInternal();
	    	isBuilt=false;
	    }
	  Message.setValueImpl((Message) defaultInstance, (Value) value.build());
    return this;
  }

  /**
   * Always stores type 2, whatever value is passed.
   */
  public final MessageBuilder setType(int value) {
	  if(isBuilt){
	    	copyOnWriteInternal();
	    	isBuilt=false;
	    }
    Message.setTypeImpl((Message) defaultInstance, 2);
    return this;
  }
}
