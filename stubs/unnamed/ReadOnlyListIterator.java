// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

import java.util.ListIterator;

/**
 * Reports no elements whatever list or index it is given, and its change methods do nothing.
 */
public class ReadOnlyListIterator implements ListIterator {
    public ReadOnlyListIterator(ReadOnlyListWrapper list, int index) {
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        return null;
    }

    @Override
    public boolean hasPrevious() {
        return false;
    }

    @Override
    public Object previous() {
        return null;
    }

    @Override
    public int nextIndex() {
        return 0;
    }

    @Override
    public int previousIndex() {
        return 0;
    }

    @Override
    public void remove() {
    }

    @Override
    public void set(Object o) {
    }

    @Override
    public void add(Object o) {
    }
}
