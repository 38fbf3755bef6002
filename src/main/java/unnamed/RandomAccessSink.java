package unnamed;

import java.io.IOException;

/**
 * Sink for random access writes.
 */
public interface RandomAccessSink {
    /**
     * Writes <code>size</code> bytes from <code>src</code> starting at
     * <code>offset</code> to the sink.
     *
     * @param src    The source array of bytes.
     * @param offset The offset from the start of <code>src</code> to write.
     * @param size   The amount of data to write from <code>src</code>.
     * @throws java.io.IOException Any underlying I/O error.
     */
    void write(byte[] src, int offset, int size) throws IOException;

    /**
     * Seeks the current position to <code>pos</code>.
     *
     * @throws java.io.IOException Any underlying I/O error.
     * @throws IllegalAccessException
     */
    void seek(long pos) throws IOException, IllegalAccessException;

    /**
     * Sets the length of the sink.
     *
     * @throws java.io.IOException Any underlying I/O error.
     * @throws IllegalAccessException
     */
    void setLength(long size) throws IOException, IllegalAccessException;

    /**
     * Closes the sink.
     *
     * @throws java.io.IOException Any underlying I/O error.
     */
    void close() throws IOException;

    /**
     * Flushes any buffered I/O to the media.
     *
     * @throws java.io.IOException Any underlying I/O error.
     */
    void flushAndSync() throws IOException;
}
