/*
 * Read-only ReadableSource that passes each call straight through to a RandomAccessFile opened in
 * "r" mode. The constructor throws if the file cannot be opened, and close must be called to
 * release the handle.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public class RandomAccessSource implements ReadableSource {

    public final RandomAccessFile file;

    public RandomAccessSource(File f) throws FileNotFoundException {
        this.file = new RandomAccessFile(f, "r");
    }

    @Override
    public long length() throws IOException {
        return file.length();
    }

    @Override
    public void close() throws IOException {
        file.close();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // Reads from the current file pointer and moves it forward. It returns the count of bytes
        // read, or -1 at the end of the file.
        return file.read(buffer, offset, length);
    }

    @Override
    public void seek(long position, long length) throws IOException {
        // The length argument is ignored; only position moves the file pointer.
        file.seek(position);
    }
}
