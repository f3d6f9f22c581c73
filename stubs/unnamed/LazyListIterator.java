// Stand-in for a library-internal type (not served): the members the library fragments call.
package unnamed;

import java.util.Iterator;

public class LazyListIterator implements Iterator<Object> {
    public LazyListIterator(LazyList list) {
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        return null;
    }
}
