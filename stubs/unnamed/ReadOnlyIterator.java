// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

import java.util.Iterator;

public class ReadOnlyIterator implements Iterator {
    public ReadOnlyIterator(ReadOnlyListWrapper list) {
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
