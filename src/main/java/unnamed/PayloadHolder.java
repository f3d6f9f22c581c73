/*
 * Immutable wrapper that holds one SignalPayload and returns it through getPayload.
 */
package unnamed;

public final class PayloadHolder {
    public final SignalPayload payload;

    public PayloadHolder(SignalPayload payload) {
        this.payload = payload;
    }

    public final SignalPayload getPayload() {
        return this.payload;
    }
}
