package unnamed;

import javax.annotation.Nullable;

/**
 * A segment of a buffer.
 *
 * <p>Each segment is a node of a circular doubly-linked list referencing the following and
 * preceding segments. A segment's byte array may be shared with other segments; a shared array is
 * not compacted in place, and only its owner may append data to it.
 */
public final class Segment {
    /**
     * The size of all segments in bytes.
     */
    static final int SIZE = 8192;

    /**
     * Splits of at least this many bytes share the byte array instead of copying it.
     */
    static final int SHARE_MINIMUM = 1024;

    public final byte[] data;

    /**
     * The next byte of application data byte to read in this segment.
     */
    public int pos;

    /**
     * The first byte of available data ready to be written to.
     */
    public int limit;

    /**
     * True if other segments use the same byte array.
     */
    public boolean shared;

    /**
     * True if this segment owns the byte array and can append to it, extending {@code limit}.
     */
    public boolean owner;

    /**
     * Next segment in the circularly-linked list.
     */
    public Segment next;

    /**
     * Previous segment in the circularly-linked list.
     */
    public Segment prev;

    public Segment() {
        this.data = new byte[SIZE];
        this.owner = true;
        this.shared = false;
    }

    public Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    /**
     * Returns a new segment that shares the underlying byte array with this.
     */
    public final Segment share() {
        // Marking this shared stops writeTo from shifting this array's bytes in place.
        shared = true;
        // The copy is not the owner, so it cannot append into bytes this segment may still write.
        return new Segment(data, pos, limit, true, false);
    }

    /**
     * Appends {@code segment} directly after this segment in the circularly-linked list.
     */
    public final Segment push(Segment segment) {
        // This segment must already be in a list; a lone segment must have next and prev pointing
        // to itself.
        segment.prev = this;
        segment.next = next;
        next.prev = segment;
        next = segment;
        return segment;
    }

    /**
     * Splits off the first {@code byteCount} bytes of this segment into a new segment, which is
     * inserted before this one and returned. This segment keeps the remaining data.
     */
    public final Segment split(int byteCount) {
        // byteCount must lie in 1..limit - pos, e.g. pos 100 and limit 5000 allow 1 to 4900.
        if (byteCount <= 0 || byteCount > limit - pos) throw new IllegalArgumentException();
        Segment prefix;

        // Large splits share the array; small ones are copied to avoid short shared segments.
        if (byteCount >= SHARE_MINIMUM) {
            prefix = share();
        } else {
            // A pooled copy starts at pos 0, so only byteCount bytes are copied.
            prefix = SegmentPool.take();
            System.arraycopy(data, pos, prefix.data, 0, byteCount);
        }

        // With sharing, prefix.pos equals this.pos, e.g. pos 100 and byteCount 2000 give prefix
        // limit 2100 and leave this at pos 2100.
        prefix.limit = prefix.pos + byteCount;
        pos += byteCount;
        // Inserting before this keeps the byte order of the list.
        prev.push(prefix);
        return prefix;
    }

    /**
     * Removes this segment from its list.
     *
     * @return the next segment in the list, or null if this was the only one
     */
    @Nullable
    public final Segment pop() {
        // Returns null for the sole element. The links are cleared so a removed segment cannot be
        // walked.
        Segment result = next != this ? next : null;
        prev.next = next;
        next.prev = prev;
        prev = next = null;
        return result;
    }

    /**
     * Moves the data of this segment into its predecessor and recycles this segment when the
     * predecessor is writable and has room for it.
     */
    public final void compact() {
        // A lone segment has no predecessor to compact into.
        if (prev == this) throw new IllegalStateException();
        if (!prev.owner) return;
        int byteCount = limit - pos;
        // Room is the free tail plus, if unshared, the read head that writeTo can shift away, e.g.
        // prev pos 1000 and limit 8000 give 192 + 1000 = 1192.
        int availableByteCount = SIZE - prev.limit + (prev.shared ? 0 : prev.pos);
        if (byteCount > availableByteCount) return;
        writeTo(prev, byteCount);
        // Unlinked before recycling so the pool never gets a segment still in a list.
        pop();
        SegmentPool.recycle(this);
    }

    /**
     * Moves {@code byteCount} bytes from this segment to {@code sink}.
     */
    public final void writeTo(Segment sink, int byteCount) {
        if (!sink.owner) throw new IllegalArgumentException();
        // If the bytes fit after limit they are appended directly.
        if (sink.limit + byteCount > SIZE) {
            // The bytes don't fit after the sink's limit, so shift the sink's data to the front first.
            if (sink.shared) throw new IllegalArgumentException();
            // Even after moving the data to the front the bytes would not fit.
            if (sink.limit + byteCount - sink.pos > SIZE) throw new IllegalArgumentException();
            System.arraycopy(sink.data, sink.pos, sink.data, 0, sink.limit - sink.pos);
            sink.limit -= sink.pos;
            sink.pos = 0;
        }
        System.arraycopy(data, pos, sink.data, sink.limit, byteCount);
        sink.limit += byteCount;
        pos += byteCount;
    }
}
