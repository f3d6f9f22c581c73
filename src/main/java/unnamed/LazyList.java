/*
 * List view over an iterator that copies elements into the loaded list only when they are needed.
 * get pulls just enough elements to reach the requested index, while size drains the whole source.
 * Pulled elements stay in loaded, so each one is taken from the iterator once.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class LazyList extends AbstractList {
    public static final DebugLog logger = DebugLog.forClass(LazyList.class);
    public final List loaded;
    public final Iterator source;

    public LazyList(List loaded, Iterator source) {
        this.loaded = loaded;
        this.source = source;
    }

    @Override
    public final Object get(int i) {
        // An element already pulled is served from loaded without touching the source.
        if (this.loaded.size() > i) {
            return this.loaded.get(i);
        }
        if (this.source.hasNext()) {
            this.loaded.add(this.source.next());
            // Each recursive step pulls one element. With two elements loaded, get(5) pulls four
            // more across four nested calls before it returns.
            return get(i);
        }
        // Running out of source elements before reaching i gives NoSuchElementException rather
        // than IndexOutOfBoundsException.
        throw new NoSuchElementException();
    }

    @Override
    public final Iterator iterator() {
        return new LazyListIterator(this);
    }

    @Override
    public final int size() {
        logger.log("potentially expensive size() call");
        logger.log("blowup running");
        // After this loop the source is empty, so later get calls are answered from loaded alone.
        while (this.source.hasNext()) {
            this.loaded.add(this.source.next());
        }
        return this.loaded.size();
    }
}
