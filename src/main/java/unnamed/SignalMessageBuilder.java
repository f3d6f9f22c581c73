/*
 * Builder for SignalEnvelope messages with three chained setters for identity, payload value and
 * flags. Each setter first checks isBuilt and, if it is set, calls copyOnWrite and clears the
 * flag. It then writes through SignalEnvelope's static setter and returns this. The marker
 * constructor ignores its argument and starts from the same default instance.
 */
package unnamed;

public final class SignalMessageBuilder extends MessageBuilderBase implements MessageLike {
    public SignalMessageBuilder() {
        super(SignalEnvelope.getDefaultInstance());
    }

    public final SignalMessageBuilder setIdentity(IdentityInfo identity) {
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }
        SignalEnvelope.setIdentity((SignalEnvelope) this.instance, identity);
        return this;
    }

    public final SignalMessageBuilder setPayloadValue(PayloadValue value) {
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }
        SignalEnvelope.setPayloadValue((SignalEnvelope) this.instance, value);
        return this;
    }

    public final SignalMessageBuilder setFlags(int value) {
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }
        SignalEnvelope.setFlags((SignalEnvelope) this.instance, value);
        return this;
    }

    public SignalMessageBuilder(SignalEnvelopeMarker marker) {
        super(SignalEnvelope.getDefaultInstance());
    }
}
