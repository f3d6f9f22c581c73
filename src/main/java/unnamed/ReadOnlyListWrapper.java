/*
 * Presents a LazyStringList as a list that cannot be written through. size, zzf and zzh forward to
 * the delegate, get reads it as an IndexedList, and iteration uses iterator classes bound to this
 * wrapper.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyListWrapper extends AbstractList implements RandomAccess, LazyStringList {

    public final LazyStringList delegate;

    public ReadOnlyListWrapper(LazyStringList delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void d(ByteString element) {
        // Refuses every element; AbstractList's inherited add, set and remove(int) also throw
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object get(int i) {
        // The delegate must also be an IndexedList for this cast.
        return ((IndexedList)delegate).get(i);
    }

    @Override
    public final Iterator iterator() {
        return new ReadOnlyIterator(this);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new ReadOnlyListIterator(this, i);
    }

    @Override
    public final int size() {
        return delegate.size();
    }

    @Override
    public final LazyStringList zze() {
        // Returns this wrapper rather than the delegate.
        return this;
    }

    @Override
    public final Object zzf(int i) {
        return delegate.zzf(i);
    }

    @Override
    public final List zzh() {
        return delegate.zzh();
    }

    /**
     * Returns the wrapped list itself, bypassing this wrapper.
     */
    public static LazyStringList unwrap(ReadOnlyListWrapper item) {
        return item.delegate;
    }
}
