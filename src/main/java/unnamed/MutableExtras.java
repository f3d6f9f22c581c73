/*
 * Extras whose map can be written through set. Construction copies every entry of an initial
 * Extras into this instance's map, and the no-argument form starts from Extras.Empty.INSTANCE.
 */
package unnamed;

public final class MutableExtras extends Extras {
    public MutableExtras(Extras extras) {
        ArgChecks.requireParam(extras, "initialExtras");
        getMap().putAll(extras.getMap());
    }

    public MutableExtras(Extras extras, int mask, ConstructorMarker marker) {
        // Bit 1 of mask replaces the passed extras with Extras.Empty.INSTANCE; the no-argument
        // constructor passes mask 1 and null.
        this((mask & 1) != 0 ? Extras.Empty.INSTANCE : extras);
    }

    public MutableExtras() {
        this(null, 1, null);
    }

    public final <T> void set(Extras.Key<T> key, T t) {
        ArgChecks.requireParam(key, "key");
        getMap().put(key, t);
    }
}
