/*
 * Builder for SignalContainer messages. If isBuilt is set, setSignal calls copyOnWrite and clears
 * the flag, then stores the signal and returns this for chaining. The marker constructor ignores
 * its argument.
 */
package unnamed;

public final class SignalBuilder extends MessageBuilderBase implements MessageLike {
    public SignalBuilder() {
        super(SignalContainer.getDefaultInstance());
    }

    public final SignalBuilder setSignal(SignalEntry signal) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        SignalContainer.setSignal((SignalContainer) instance, signal);
        return this;
    }

    public SignalBuilder(SignalContainerMarker marker) {
        super(SignalContainer.getDefaultInstance());
    }
}
