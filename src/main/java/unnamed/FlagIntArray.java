/*
 * Holds ten int slots plus a bitmask in flags that records which slots were written, so a stored
 * zero can be told apart from an empty slot. Bit i is set by put(i, ...) and cleared only by
 * clear().
 */
package unnamed;

import java.util.Arrays;

public final class FlagIntArray {
  public int flags;
  public final int[] values = new int[10];

  public void copyFrom(FlagIntArray other) {
    // Merges rather than replaces: only slots set in other overwrite this one, and slots set only
    // here keep their values and flags.
    for (int i = 0; i < 10; i++) {
      if (other.hasFlag(i)) {
        put(i, other.valueAt(i));
      }
    }
  }

  public FlagIntArray put(int index, int value) {
    // Out-of-range indexes are ignored silently, and the object is still returned for chaining.
    if (index < 0 || index >= values.length) {
      return this;
    }
    flags |= 0x1 << index;
    values[index] = value;
    return this;
  }

  public int valueAt(int index) {
    // Reads the slot without checking its flag, so an unset slot reads 0.
    return values[index];
  }

  public int count() {
    // For example, put(1, 9) then put(4, 3) leaves flags at 0b10010, so count() returns 2.
    return Integer.bitCount(flags);
  }

  public boolean hasFlag(int index) {
    return (flags & (0x1 << index)) != 0;
  }

  public void clear() {
    flags = 0;
    Arrays.fill(values, 0);
  }

  public int getValue1() {
    if ((flags & (0x1 << 1)) != 0) {
      return values[1];
    } else {
      return -1;
    }
  }

  public int getValue4OrDefault(int defaultValue) {
    if ((flags & (0x1 << 4)) != 0) {
      return values[4];
    } else {
      return defaultValue;
    }
  }

  public int getValue5OrDefault(int defaultValue) {
    if ((flags & (0x1 << 5)) != 0) {
      return values[5];
    } else {
      return defaultValue;
    }
  }

  public int getValue7() {
    if ((flags & (0x1 << 7)) != 0) {
      return values[7];
    } else {
      return 0xFFFF;
    }
  }
}
