/*
 * Consumer that casts the accepted object to OfflineBridge and calls handle on it with the two
 * strings fixed at construction.
 */
package unnamed;

public final class StringPairConsumer implements Consumer {
    public final String first;
    public final String second;

    public StringPairConsumer(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object obj) {
        ((OfflineBridge) obj).handle(this.first, this.second);
    }
}
