/*
 * Fixed-size byte buffer node in a circular doubly linked list; the readable bytes lie between pos
 * and limit. Several nodes can share one array: shared marks that others see these bytes, and
 * owner marks that this node may append to them. split, compact and writeTo move bytes between
 * nodes and reuse pooled segments through SegmentPool2.
 */
package unnamed;

public final class Segment2 {
    public final byte[] data;
    public int pos;
    public int limit;
    public boolean shared;
    public boolean owner;
    public Segment2 next;
    public Segment2 prev;

    public Segment2() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public Segment2(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    /**
     * Inserts the segment right after this node and returns it; this node must already be in a
     * list so that next is not null.
     */
    public final Segment2 push(Segment2 segment) {
        segment.prev = this;
        segment.next = this.next;
        this.next.prev = segment;
        this.next = segment;
        return segment;
    }

    public final Segment2 pop() {
        // Null when this was the only node; otherwise the node that followed it.
        Segment2 result = this.next != this?this.next:null;
        this.prev.next = this.next;
        this.next.prev = this.prev;
        this.next = null;
        this.prev = null;
        return result;
    }

    /**
     * Cuts the first byteCount readable bytes into a new node placed before this one. From 1024
     * bytes up the array is shared rather than copied, and smaller prefixes are copied into a
     * pooled segment.
     */
    public final Segment2 split(int byteCount) {
        Segment2 prefix;
        if(byteCount > 0 && byteCount <= this.limit - this.pos) {
            if(byteCount >= 1024) {
                prefix = this.share();
            } else {
                prefix = SegmentPool2.take();
                System.arraycopy(this.data, this.pos, prefix.data, 0, byteCount);
            }

            prefix.limit = prefix.pos + byteCount;
            this.pos += byteCount;
            this.prev.push(prefix);
            return prefix;
        } else {
            throw new IllegalArgumentException();
        }
    }

    public final Segment2 share() {
        this.shared = true;
        return new Segment2(this.data, this.pos, this.limit, true, false);
    }

    public final void compact() {
        if(this.prev == this) {
            throw new IllegalStateException();
        } else if(this.prev.owner) {
            int byteCount = this.limit - this.pos;
            // Free space after prev's limit, plus its front gap when its bytes may be shifted. For
            // example, prev with pos 100 and limit 8000, not shared, gives 192 + 100 = 292.
            int availableByteCount = 8192 - this.prev.limit + (this.prev.shared?0:this.prev.pos);
            if(byteCount <= availableByteCount) {
                this.writeTo(this.prev, byteCount);
                this.pop();
                SegmentPool2.recycle(this);
            }
        }
    }

    /**
     * Appends byteCount bytes to the sink. If they don't fit after its limit, the sink's data is
     * shifted to the front first; for example, pos 3000, limit 8000 and 2000 bytes moves 5000
     * bytes to 0, and the limit then becomes 7000.
     */
    public final void writeTo(Segment2 sink, int byteCount) {
        if(!sink.owner) {
            throw new IllegalArgumentException();
        } else {
            if(sink.limit + byteCount > 8192) {
                // A shared sink can't be shifted, because other segments read the same array.
                if(sink.shared) {
                    throw new IllegalArgumentException();
                }

                if(sink.limit + byteCount - sink.pos > 8192) {
                    throw new IllegalArgumentException();
                }

                System.arraycopy(sink.data, sink.pos, sink.data, 0, sink.limit - sink.pos);
                sink.limit -= sink.pos;
                sink.pos = 0;
            }

            System.arraycopy(this.data, this.pos, sink.data, sink.limit, byteCount);
            sink.limit += byteCount;
            this.pos += byteCount;
        }
    }
}
