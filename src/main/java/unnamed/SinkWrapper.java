/*
 * Lets an okio Sink act as Closeable and Flushable; both calls go to the sink field, which must be
 * set first.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

import okio.Sink;

public class SinkWrapper implements Closeable, Flushable {

    public Sink sink;

    @Override
    public void close() throws IOException {
        sink.close();
    }

    @Override
    public void flush() throws IOException {
        sink.flush();
    }
}
