/*
 * Immutable value key combining an object with an index, a count, a timestamp and flags, where -1
 * marks index, count or flags as unset. equals and hashCode use all five fields, so keys built
 * through different constructors match only when every field agrees.
 */
package unnamed;

public class CacheKey2 {
    public final Object key;
    public final int index;
    public final int count;
    public final long timestamp;
    public final int flags;

    public CacheKey2(Object key, int index, int count, long timestamp) {
        this(key, index, count, timestamp, -1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey2)) {
            return false;
        }
        CacheKey2 other = (CacheKey2) obj;
        // key must be non-null, since its own equals is called; the other four fields are compared
        // as primitives.
        return this.key.equals(other.key) && this.index == other.index && this.count == other.count && this.timestamp == other.timestamp && this.flags == other.flags;
    }

    public CacheKey2(Object key, long timestamp) {
        this(key, -1, -1, timestamp, -1);
    }

    public CacheKey2(Object key, long timestamp, int flags) {
        this(key, -1, -1, timestamp, flags);
    }

    public CacheKey2(CacheKey2 other) {
        this.key = other.key;
        this.index = other.index;
        this.count = other.count;
        this.timestamp = other.timestamp;
        this.flags = other.flags;
    }

    public CacheKey2(Object key, int index, int count, long timestamp, int flags) {
        this.key = key;
        this.index = index;
        this.count = count;
        this.timestamp = timestamp;
        this.flags = flags;
    }

    public final CacheKey2 withKey(Object newKey) {
        // Returns this same instance when the new key is equal, so no allocation happens for an
        // unchanged key.
        return this.key.equals(newKey) ? this : new CacheKey2(newKey, this.index, this.count, this.timestamp, this.flags);
    }

    /**
     * The index counts as present for any value other than the -1 used by the timestamp-only
     * constructors.
     */
    public final boolean hasIndex() {
        return this.index != -1;
    }

    @Override
    public final int hashCode() {
        // Only the low 32 bits of the timestamp enter the hash, so timestamps 0 and 1L<<32 hash
        // alike but are still unequal under equals.
        return ((((((this.key.hashCode() + 527) * 31) + this.index) * 31) + this.count) * 31 + ((int) this.timestamp)) * 31 + this.flags;
    }
}
