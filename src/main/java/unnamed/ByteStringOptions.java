/*
 * Builds and holds a lookup table for matching input bytes against a fixed set of byte-string
 * options. of() sorts a copy of the options and records where each sorted entry sat in the
 * caller's array. It rejects empty and duplicate options, drops longer options shadowed by a
 * prefix, and has buildTrie encode the rest as a flat int array. The class is also a read-only
 * List whose get returns options in the caller's order, including dropped ones.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

import okio.Buffer;
import okio.ByteString;

public final class ByteStringOptions extends AbstractList<ByteString> implements RandomAccess {
    /**
     * Options in the order passed to of(); the option indexes stored in the trie point into this
     * array.
     */
    public final ByteString[] byteStrings;
    /**
     * Flat nodes: the first int is either a non-negative choice count (select node) or a negated
     * byte count (scan node), and the second is a prefix option index or -1. Bytes come next, then
     * slots holding either an option index (non-negative) or a negated node position.
     */
    public final int[] trie;

    public ByteStringOptions(ByteString[] byteStrings, int[] trie) {
        this.byteStrings = byteStrings;
        this.trie = trie;
    }

    /**
     * Encodes the sorted options from fromIndex (inclusive) to toIndex (exclusive) as trie nodes of ints,
     * starting at byteStringOffset in each option.
     */
    public static void buildTrie(long nodeOffset, Buffer node, int byteStringOffset, List<ByteString> byteStrings, int fromIndex, int toIndex, List<Integer> indexes) {
        // Needs a non-empty range whose options are all at least byteStringOffset long; nodeOffset
        // is the absolute int position where node starts, so child pointers can be absolute.
        if (fromIndex >= toIndex) {
            throw new AssertionError();
        }
        for (int i = fromIndex; i < toIndex; i++) {
            if (byteStrings.get(i).size() < byteStringOffset) {
                throw new AssertionError();
            }
        }

        ByteString from = byteStrings.get(fromIndex);
        ByteString to = byteStrings.get(toIndex - 1);
        int prefixIndex = -1;
        // The first sorted option ending exactly here is a prefix of every other option in the
        // range, so its original index becomes this node's prefix and it is skipped.
        if (byteStringOffset == from.size()) {
            prefixIndex = indexes.get(fromIndex).intValue();
            fromIndex++;
            from = byteStrings.get(fromIndex);
        }

        // The range is sorted, so if the first and last options share this byte, every option
        // between them does too.
        if (from.getByte(byteStringOffset) == to.getByte(byteStringOffset)) {
            // All options share the next bytes: write a scan node.
            int scanByteCount = 0;
            // Counting the bytes shared by the first and last options bounds the run shared by the
            // whole range.
            int max = Math.min(from.size(), to.size());
            for (int i = byteStringOffset; i < max && from.getByte(i) == to.getByte(i); i++) {
                scanByteCount++;
            }

            // Child position is the ints already in node, plus 2 header ints, the scanned bytes
            // and 1 pointer slot; e.g. an empty node at 0 scanning 3 bytes uses 0-1, 2-4 and 5, so
            // the child starts at 6.
            long childNodesOffset = 1L + (nodeOffset + intCount(node) + 2L + scanByteCount);
            node.writeInt(-scanByteCount);
            node.writeInt(prefixIndex);

            int scanEnd = byteStringOffset + scanByteCount;
            for (int i = byteStringOffset; i < scanEnd; i++) {
                // Each byte is stored unsigned, 0 to 255, one per int.
                node.writeInt(from.getByte(i) & 0xff);
            }

            // With one option left, it must end exactly where the scan ends, so the slot holds its
            // index and no child node is written.
            if (fromIndex + 1 == toIndex) {
                if (scanEnd != byteStrings.get(fromIndex).size()) {
                    throw new AssertionError();
                }
                node.writeInt(indexes.get(fromIndex).intValue());
                return;
            }

            Buffer childNodes = new Buffer();
            // childNodes is still empty, so this writes -childNodesOffset; the negative sign marks
            // a node pointer rather than an option index.
            node.writeInt((int) ((intCount(childNodes) + childNodesOffset) * -1L));
            buildTrie(childNodesOffset, childNodes, scanEnd, byteStrings, fromIndex, toIndex, indexes);
            // Children go directly after this node, which is where the offsets computed above
            // expect them.
            node.write(childNodes, childNodes.size());
            return;
        }

        // The options differ in the next byte: write a select node.
        int selectChoiceCount = 1;
        // Equal bytes are adjacent in sorted order, so counting changes between neighbours gives
        // the number of distinct bytes.
        for (int i = fromIndex + 1; i < toIndex; i++) {
            if (byteStrings.get(i - 1).getByte(byteStringOffset) != byteStrings.get(i).getByte(byteStringOffset)) {
                selectChoiceCount++;
            }
        }

        // Header of 2 ints, then one byte and one slot per choice.
        long childNodesOffset = nodeOffset + intCount(node) + 2L + selectChoiceCount * 2;
        node.writeInt(selectChoiceCount);
        node.writeInt(prefixIndex);

        // Choice bytes come out ascending, once per distinct value.
        for (int i = fromIndex; i < toIndex; i++) {
            byte rangeByte = byteStrings.get(i).getByte(byteStringOffset);
            if (i == fromIndex || rangeByte != byteStrings.get(i - 1).getByte(byteStringOffset)) {
                node.writeInt(rangeByte & 0xff);
            }
        }

        Buffer childNodes = new Buffer();
        int rangeEnd;
        for (int rangeStart = fromIndex; rangeStart < toIndex; rangeStart = rangeEnd) {
            byte rangeByte = byteStrings.get(rangeStart).getByte(byteStringOffset);
            rangeEnd = toIndex;
            for (int i = rangeStart + 1; i < toIndex; i++) {
                if (rangeByte != byteStrings.get(i).getByte(byteStringOffset)) {
                    rangeEnd = i;
                    break;
                }
            }

            // A lone option that ends right after this byte gets its index stored directly instead
            // of a child node.
            if (rangeStart + 1 == rangeEnd && byteStringOffset + 1 == byteStrings.get(rangeStart).size()) {
                node.writeInt(indexes.get(rangeStart).intValue());
            } else {
                // intCount(childNodes) grows as earlier siblings are appended, so each pointer
                // targets where its own subtree will begin. For options given as "c","a","b", the
                // trie is [3, -1, a, b, c, 1, 2, 0].
                node.writeInt((int) ((intCount(childNodes) + childNodesOffset) * -1L));
                buildTrie(childNodesOffset, childNodes, byteStringOffset + 1, byteStrings, rangeStart, rangeEnd, indexes);
            }
        }

        node.write(childNodes, childNodes.size());
    }

    public static int intCount(Buffer buffer) {
        // Each writeInt adds 4 bytes.
        return (int) (buffer.size() / 4L);
    }

    public static ByteStringOptions of(ByteString... byteStrings) {
        if (byteStrings.length == 0) {
            // A select node with zero choices and no prefix.
            return new ByteStringOptions(new ByteString[0], new int[]{0, -1});
        }

        List list = new ArrayList<>(Arrays.asList(byteStrings));
        Collections.sort(list);
        List<Integer> indexes = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            indexes.add(Integer.valueOf(-1));
        }
        for (int i = 0; i < list.size(); i++) {
            // Maps sorted position to original position; for "c","a","b" this gives [1, 2, 0].
            indexes.set(Collections.binarySearch(list, byteStrings[i]), i);
        }

        // The empty string sorts first, so checking only the first entry catches it.
        if (((ByteString) list.get(0)).size() == 0) {
            throw new IllegalArgumentException("the empty byte string is not a supported option");
        }

        // Drop options that can never be selected because an earlier option is their prefix.
        for (int i = 0; i < list.size(); i++) {
            ByteString prefix = (ByteString) list.get(i);
            int j = i + 1;
            // Options starting with prefix sit right after it in sorted order, so the scan stops
            // at the first one that doesn't.
            while (j < list.size()) {
                ByteString byteString = (ByteString) list.get(j);
                if (!byteString.startsWith(prefix)) {
                    break;
                }
                if (byteString.size() == prefix.size()) {
                    throw new IllegalArgumentException("duplicate option: " + byteString);
                }
                // A longer option listed after its prefix is removed, and one listed before is
                // kept; remove(j) with an int removes by position, keeping list and indexes
                // aligned.
                if (indexes.get(j).intValue() > indexes.get(i).intValue()) {
                    list.remove(j);
                    indexes.remove(j);
                } else {
                    j++;
                }
            }
        }

        Buffer trieBytes = new Buffer();
        buildTrie(0L, trieBytes, 0, list, 0, list.size(), indexes);
        int count = intCount(trieBytes);
        int[] trie = new int[count];
        for (int i = 0; i < count; i++) {
            trie[i] = trieBytes.readInt();
        }
        if (!trieBytes.exhausted()) {
            throw new AssertionError();
        }
        // The clone keeps the caller's order and is not affected by later writes to the argument
        // array.
        return new ByteStringOptions((ByteString[]) byteStrings.clone(), trie);
    }

    @Override
    public ByteString get(int index) {
        return this.byteStrings[index];
    }

    @Override
    public final int size() {
        return this.byteStrings.length;
    }
}
