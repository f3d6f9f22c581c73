// Stand-in for a coroutines-runtime internal type (not served): the members the library fragments call.
package unnamed;

public class LockFreeQueue<T> {
    public LockFreeQueue(boolean flag) {
    }

    public boolean add(T element) {
        return false;
    }

    public T poll() {
        return null;
    }

    public int size() {
        return 0;
    }
}
