/*
 * Forwards writes, flushes and close to a delegate Sink until the first IOException, then marks
 * itself failed and quietly ignores every later call instead of passing it on.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

/**
 * 第一次 IOException 之后不再写入，后续异常都交给 onFailure 处理.
 */
public class FaultTolerantSink extends ForwardingSink {
    public boolean failed;

    public FaultTolerantSink(Sink delegate) {
        super(delegate);
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        if (failed) {
            // Skipping consumes the bytes from source, so the caller sees them as written and its
            // buffer does not keep growing.
            source.skip(byteCount);
            return;
        }

        try {
            super.write(source, byteCount);
        } catch (IOException e) {
            failed = true;
            onFailure(e);
        }

    }

    @Override
    public void close() throws IOException {
        // Close and flush after a failure return at once, so the delegate gets no further calls
        // from here.
        if (failed) return;

        try {
            super.close();
        } catch (IOException e) {
            failed = true;
            onFailure(e);
        }
    }

    @Override
    public void flush() throws IOException {
        if (failed) return;

        try {
            super.flush();
        } catch (IOException e) {
            failed = true;
            onFailure(e);
        }
    }

    public void onFailure(IOException e) {
        throw null;
    }
}
