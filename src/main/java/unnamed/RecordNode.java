/*
 * Each node holds access flags and string-table indices for a name and a descriptor. It appends
 * itself to its builder's list when constructed, and writes those values plus a trailing zero
 * while reporting a fixed size of 8.
 */
package unnamed;

public final class RecordNode {

    public final int flags;
    public final int nameIndex;
    public final int descIndex;
    public RecordNode next;

    public RecordNode(final ClassFileBuilder table, final int access,
               final String name, final String desc) {
        // Appends to the builder's singly linked list: the first node becomes the head, and each
        // later node is linked after the current tail.
        if (table.firstNode == null) {
            table.firstNode = this;
        } else {
            table.lastNode.next = this;
        }
        table.lastNode = this;
        this.flags = access;
        this.nameIndex = table.stringIndex(name);
        this.descIndex = table.stringIndex(desc);
    }

    public void write(final ByteSink out) {
            // 写入 flags（去掉 0x60000 位）和 name/desc 索引，最后写 0
            out.put(flags & ~0x60000);
            out.put(nameIndex);
            out.put(descIndex);
            out.put(0);
        }

    public int getSize() {
            return 8;
    }

    public void release(){}
}
