package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * A source read at any position, as RandomAccessSource reads a file.
 */
public interface ReadableSource extends Closeable {

    long length() throws IOException;

    /**
     * Reads at most length bytes into buffer, starting at offset, and returns how many bytes were
     * read.
     */
    int read(byte[] buffer, int offset, int length) throws IOException;

    /**
     * Moves to position; length is the length the caller expects to read from there.
     */
    void seek(long position, long length) throws IOException;
}
