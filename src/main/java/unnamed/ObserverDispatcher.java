package unnamed;

import java.util.Set;

/**
 * Each callback wraps its id, plus the error for h0, in its own event type and hands it to
 * notifyObservers.
 */
public final class ObserverDispatcher extends ObserverSet implements IdListener {

    public ObserverDispatcher(Set observers) {
        super(observers);
    }

    @Override
    public final void B(final ObservedId id) {
        this.notifyObservers(new IdCallB(id));
    }

    @Override
    public final void Z(final ObservedId id) {
        this.notifyObservers(new IdCallZ(id));
    }

    @Override
    public final void h(final ObservedId id) {
        this.notifyObservers(new IdCallH(id));
    }

    @Override
    public final void h0(final ObservedId id, final Throwable error) {
        this.notifyObservers(new IdFailureCall(id, error));
    }
}
