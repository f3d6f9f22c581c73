package unnamed;

import java.util.Set;

/**
 * Each callback wraps its id, plus the error for h0, in its own event type and hands it to x0.
 */
public final class ObserverDispatcher extends gc3 implements du4 {

    public ObserverDispatcher(Set observers) {
        super(observers);
    }

    @Override
    public final void B(final ot4 id) {
        this.x0(new fu4(id));
    }

    @Override
    public final void Z(final ot4 id) {
        this.x0(new iu4(id));
    }

    @Override
    public final void h(final ot4 id) {
        this.x0(new hu4(id));
    }

    @Override
    public final void h0(final ot4 id, final Throwable error) {
        this.x0(new gu4(id, error));
    }
}
