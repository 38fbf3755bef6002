/*
 * Immutable byte string laid over the segments of a Buffer without copying their bytes. The
 * constructor marks each segment shared and records in a directory each segment's cumulative end
 * offset and its start position in its array. Index lookups binary-search that directory through
 * y, then translate the index to a position in the array. Operations that need contiguous data,
 * such as the encoders and substring, first flatten into a plain ByteString via toByteArray.
 * Serialization also substitutes that flattened form.
 */
package unnamed;

import java.util.Arrays;

public final class SegmentedByteString extends ByteString {
  /**
   * Backing arrays, one per segment, referenced from the source buffer rather than copied.
   */
  public final transient byte[][] segments;
  /**
   * The first half holds cumulative end offsets and the second half holds start positions; for
   * example, segments of 3 and 5 bytes starting at 2 and 0 give {3, 8, 2, 0}.
   */
  public final transient int[] directory;

  public SegmentedByteString(Buffer buffer, int byteCount) {
    super(null); // Arbitrary.
    // Fails if byteCount is negative or larger than the buffer size.
    Util.checkOffsetAndCount(buffer.size, 0, byteCount);

    // Walk through the buffer to count how many segments we'll need.
    int offset = 0;
    int segmentCount = 0;
    for (Segment s = buffer.head; offset < byteCount; s = s.next) {
      // Every segment must contribute at least one byte, or the directory would hold repeated
      // offsets.
      if (s.limit == s.pos) {
        throw new AssertionError("s.limit == s.pos"); // Empty segment.
      }
      offset += s.limit - s.pos;
      segmentCount++;
    }

    // Walk through the buffer again to assign segments and build the directory.
    this.segments = new byte[segmentCount][];
    this.directory = new int[segmentCount * 2];
    offset = 0;
    segmentCount = 0;
    for (Segment s = buffer.head; offset < byteCount; s = s.next) {
      segments[segmentCount] = s.data;
      offset += s.limit - s.pos;
      // The last segment may hold more than was requested, so clamp until the final offset equals
      // byteCount.
      if (offset > byteCount) {
        offset = byteCount;
      }
      directory[segmentCount] = offset;
      directory[segmentCount + segments.length] = s.pos;
      // Marks the segment as shared, because its array is now also referenced by this string.
      s.shared = true;
      segmentCount++;
    }
  }

  /**
   * These encoding and transforming overrides all work on a flattened copy, which costs one full
   * copy per call.
   */
  @Override public String a() {
    return toByteString().a();
  }

  @Override public String j() {
    return toByteString().j();
  }

  @Override public ByteString k() {
    return toByteString().k();
  }

  @Override public ByteString p() {
    return toByteString().p();
  }

  @Override public ByteString q() {
    return toByteString().q();
  }

  @Override public ByteString u() {
    return toByteString().u();
  }

  @Override public String w() {
    return toByteString().w();
  }

  @Override public byte[] toByteArray() {
    // The last cumulative offset is the total length.
    byte[] result = new byte[directory[segments.length - 1]];
    int segmentOffset = 0;
    for (int s = 0, segmentsLength = segments.length; s < segmentsLength; s++) {
      int pos = directory[segmentsLength + s];
      int limit = directory[s];
      // Copies limit - segmentOffset bytes, the segment's own length, starting from its start
      // position.
      System.arraycopy(segments[s], pos, result, segmentOffset, limit - segmentOffset);
      segmentOffset = limit;
    }
    return result;
  }

  @Override
  public byte getByte(int pos) {
    // Throws for any pos outside [0, size).
    Util.checkOffsetAndCount(directory[segments.length - 1], pos, 1L);
    int segment = y(pos);
    // Subtracting the previous segment's end makes pos relative to this segment; with {3, 8, 2,
    // 0}, pos 5 is in segment 1 at offset 5 - 3 = 2, which is array index 2 + 0 = 2.
    int segmentOffset = segment == 0 ? 0 : directory[segment - 1];
    int segmentPos = directory[segments.length + segment];
    return segments[segment][pos - segmentOffset + segmentPos];
  }

  @Override public int size() {
    return directory[segments.length - 1];
  }

  @Override public ByteString substring(int beginIndex, int endIndex) {
    return toByteString().substring(beginIndex, endIndex);
  }

  @Override public String toString() {
    return toByteString().toString();
  }

  // Index of the segment that holds the byte at pos.
  public final int y(int pos) {
    // Searching for pos + 1 finds the first end offset greater than pos; a miss returns
    // -(insertion point) - 1, which ~ turns back into the index. With ends {3, 8}, pos 2 finds 3
    // at index 0, while pos 3 searches for 4 and gets insertion point 1.
    int i = Arrays.binarySearch(directory, 0, segments.length, pos + 1);
    return i >= 0 ? i : ~i;
  }

  public final ByteString toByteString() {
    return new ByteString(toByteArray());
  }

  @Override public void write(Buffer buffer) {
    int segmentOffset = 0;
    for (int s = 0, segmentsLength = segments.length; s < segmentsLength; s++) {
      int pos = directory[segments.length + s];
      int limit = directory[s];
      // The new segment points at the same array and is marked shared and not owned, so no bytes
      // are copied.
      Segment segment = new Segment(segments[s], pos, pos + limit - segmentOffset,
          true /* share */, false /* owner */);
      if (buffer.head == null) {
        // An empty buffer gets a circular list of one segment that links to itself.
        buffer.head = segment.next = segment.prev = segment;
      } else {
        // Otherwise the segment is appended after the tail, which is head.prev in the circular
        // list.
        buffer.head.prev.push(segment);
      }
      segmentOffset = limit;
    }
    // After the loop, segmentOffset equals the total size.
    buffer.size += segmentOffset;
  }

  @Override public boolean rangeEquals(int offset, ByteString other, int otherOffset,
      int byteCount) {
    // An out-of-range start or length returns false instead of throwing.
    if (offset < 0 || offset > size() - byteCount) return false;

    // Go segment-by-segment through this ByteString, calling ByteString.rangeEquals for each
    // overlapping segment. This doesn't return the wrong value, but it's a little clunky.
    for (int s = y(offset); byteCount > 0; s++) {
      int segmentOffset = s == 0 ? 0 : directory[s - 1];
      // The two segmentOffset terms cancel, leaving the bytes from offset to this segment's end,
      // capped by what is left to compare.
      int segmentSize = Math.min(byteCount, directory[s] - segmentOffset + segmentOffset - offset);
      int segmentPos = directory[segments.length + s];

      // Compares this segment's slice against other, so other handles its own layout.
      if (!other.rangeEquals(otherOffset, segments[s],
          segmentPos + (offset - segmentOffset), segmentSize)) {
        return false;
      }

      offset += segmentSize;
      otherOffset += segmentSize;
      byteCount -= segmentSize;
    }

    return true;
  }

  @Override public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
    // Both ranges are bounds-checked up front, so bad arguments return false.
    if (offset < 0 || offset > size() - byteCount
        || otherOffset < 0 || otherOffset > other.length - byteCount) return false;

    // Go segment-by-segment through this ByteString, calling Util.arrayRangeEquals for each
    // overlapping segment. This doesn't return the wrong value, but it's a little clunky.
    for (int s = y(offset); byteCount > 0; s++) {
      int segmentOffset = s == 0 ? 0 : directory[s - 1];
      int segmentSize = Math.min(byteCount, directory[s] - segmentOffset + segmentOffset - offset);
      int segmentPos = directory[segments.length + s];

      // Compares byte by byte within this one segment's array.
      if (!Util.arrayRangeEquals(
          segments[s], segmentPos + (offset - segmentOffset), other, otherOffset, segmentSize)) {
        return false;
      }

      offset += segmentSize;
      otherOffset += segmentSize;
      byteCount -= segmentSize;
    }

    return true;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ByteString) {
      ByteString that = (ByteString) o;
      // Comparing sizes first means rangeEquals only has to check content.
      if (that.size() == size() && rangeEquals(0, that, 0, size())) {
        return true;
      }
    }
    return false;
  }

  @Override public int hashCode() {
    // Zero means not yet computed, so a string whose real hash is 0 is recomputed on every call.
    int result = hashCode;
    if (result != 0) return result;

    result = 1;
    for (int s = 0, segmentsLength = segments.length, p = 0; s < segmentsLength; s++) {
      byte[] data = segments[s];
      int segmentPos = directory[segmentsLength + s];
      int segmentLimit = directory[s];
      // Visits only this segment's bytes: from its start position, for its own length of
      // segmentLimit - p.
      for (int i = segmentPos, limit = segmentPos + (segmentLimit - p); i < limit; i++) {
        result = 31 * result + data[i];
      }
      p = segmentLimit;
    }
    hashCode = result;
    return result;
  }

  /**
   * Java serialization writes the flattened ByteString in place of this object, because the
   * segment fields are transient.
   */
  private Object writeReplace() {
    return toByteString();
  }
}
