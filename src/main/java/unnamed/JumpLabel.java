package unnamed;

/**
 * A jump target in bytecode that records forward references until its offset is known.
 */
public class JumpLabel {

    /** Pairs of (jump instruction offset, reference type | reference handle), or null. */
    public int[] sourceReferences;

    /** The number of ints used in {@link #sourceReferences}. */
    public int referenceCount;

    /** The bytecode offset of this label, valid once it is resolved. */
    public int bytecodeOffset;

    /** State bits of this label; bit 2 marks it as resolved. */
    public int flags;


    /**
     * Adds a forward jump to this label, growing the reference array when it is full.
     *
     * @param jumpInstructionOffset the bytecode offset of the jump instruction.
     * @param referenceHandle the position in the code where the offset must later be written.
     * @param referenceType the type bits telling whether the offset takes two or four bytes.
     */
    public final void addForwardReference(
            final int jumpInstructionOffset, final int referenceHandle, final int referenceType) {
        // Created lazily: 6 ints hold three references, two ints each.
        if (sourceReferences == null) {
            sourceReferences = new int[6];
        }
        if (referenceCount >= sourceReferences.length) {
            // Grows by 6 ints, room for three more references.
            int[] newSourceReferences = new int[sourceReferences.length + 6];
            System.arraycopy(sourceReferences, 0, newSourceReferences, 0, sourceReferences.length);
            sourceReferences = newSourceReferences;
        }
        sourceReferences[referenceCount++] = jumpInstructionOffset;
        // Packs the type into the high 4 bits and the handle into the low 28 bits. Handles must
        // stay below 2^28 or they spill into the type, which resolve compares exactly.
        sourceReferences[referenceCount++] = referenceHandle | referenceType;
    }

    /**
     * Writes the offset of this label relative to the jump instruction. If the label is not
     * resolved yet, a placeholder is written and a forward reference is recorded.
     *
     * @param code the bytecode being written.
     * @param baseOffset the bytecode offset of the jump instruction.
     * @param wideOffset whether the offset is written on four bytes instead of two.
     */
    public void putOffset(MethodWriter methodWriter, ByteVector code, int baseOffset, boolean wideOffset) {
        // Flag value 2 is the resolved mark set in resolve.
        if ((flags & 2) == 0) {
            if (wideOffset) {
                // 536870912 is 0x20000000 (four-byte form); 268435456 below is 0x10000000, the
                // two-byte form that resolve tests for.
                addForwardReference(baseOffset, code.length, 536870912);
                // Placeholder overwritten by resolve; the recorded handle is code.length before
                // the write.
                code.putInt(-1);
            } else {
                addForwardReference(baseOffset, code.length, 268435456);
                code.putShort(-1);
            }
        } else {
            if (wideOffset) {
                // The offset is relative to the jump instruction. Example: label at 120, jump at
                // 100 writes 20; a backward jump writes a negative value.
                code.putInt(bytecodeOffset - baseOffset);
            } else {
                // Only the low 16 bits are kept, so the distance has to fit a signed short.
                code.putShort(bytecodeOffset - baseOffset);
            }
        }
    }

    /**
     * Makes this label point to the given bytecode offset and patches every recorded forward
     * reference in {@code data}.
     *
     * @param bytecodeOffset the bytecode offset of this label.
     * @param data the bytecode to patch.
     */
    public void resolve(final MethodWriter methodWriter, final int bytecodeOffset, final byte[] data) {
        // Marked resolved first, so any later putOffset writes the real offset instead of
        // recording another reference.
        this.flags |= 2;
        this.bytecodeOffset = bytecodeOffset;
        for (int i = 0; i < referenceCount; ) {
            int sourceHandle = sourceReferences[i++];
            int referenceHandle = sourceReferences[i++];
            int referenceOffset = referenceHandle & 0xfffffff;
            // Measured from the jump instruction, not from the patched bytes. Example: jump at 10,
            // bytes at 11, label at 50: 40 is written at 11 and 12.
            int relativeOffset = bytecodeOffset - sourceHandle;
            if ((referenceHandle & 0xf0000000) == 268435456) {
                // Big-endian, high byte first.
                data[referenceOffset] = (byte) (relativeOffset >>> 8);
                data[referenceOffset + 1] = (byte) relativeOffset;
            } else {
                data[referenceOffset++] = (byte) (relativeOffset >>> 24);
                data[referenceOffset++] = (byte) (relativeOffset >>> 16);
                data[referenceOffset++] = (byte) (relativeOffset >>> 8);
                data[referenceOffset] = (byte) relativeOffset;
            }
        }
    }
}
