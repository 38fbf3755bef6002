/*
 * A closeable, flushable sink that takes byteCount bytes from an okio Buffer through write2 and
 * exposes an okio Timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

import okio.Buffer;
import okio.Timeout;

public interface HttpResponse extends Closeable, Flushable {
    Timeout timeout();

    void write2(Buffer source, long byteCount) throws IOException;

    @Override
    void close() throws IOException;

    @Override
    void flush() throws IOException;
}
