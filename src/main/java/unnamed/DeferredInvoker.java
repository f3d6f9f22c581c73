package unnamed;

public final class DeferredInvoker implements Runnable {
    public final Request params;
    public final Listener listener;
    public final Processor target;
    public final Callback callback;

    public DeferredInvoker(Request request, Processor processor, Listener listener, Callback callback) {
        this.params = request;
        this.target = processor;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Request request = this.params;
        Processor processor = this.target;
        Listener currentListener = this.listener;
        Callback currentCallback = this.callback;
        // Forwards the request's first and second fields with the stored listener and callback
        // when run.
        processor.process(request.first, request.second, currentListener, currentCallback);
    }
}
