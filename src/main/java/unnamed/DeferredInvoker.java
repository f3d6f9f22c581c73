/*
 * Bundles a request with the processor, listener and callback it needs, so that run can later pass
 * the request's first and second values to processor.process.
 */
package unnamed;

public final class DeferredInvoker implements Runnable {
    public final Request request;
    public final Listener listener;
    public final Processor processor;
    public final Callback callback;

    public DeferredInvoker(Request request, Processor processor, Listener listener, Callback callback) {
        this.request = request;
        this.processor = processor;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.processor.process(this.request.first, this.request.second, this.listener, this.callback);
    }
}
