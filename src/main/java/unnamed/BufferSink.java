/*
 * Declares a chainable output sink built around an Okio Buffer that is also a WritableByteChannel
 * and an HttpResponse. Each write method returns the sink itself, so calls can be chained.
 * buffer() gives direct access to the internal Buffer, and every write, emit and flush may throw
 * IOException.
 */
package unnamed;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

import okio.Buffer;
import okio.ByteString;
import okio.Source;

/** An outbound stream with an underlying {@linkplain Buffer buffer}. */
public interface BufferSink extends HttpResponse, WritableByteChannel {
    /** Returns this sink's internal buffer. */
    Buffer buffer();

    BufferSink writeUtf8(String string) throws IOException;

    long writeAll(Source source) throws IOException;

    BufferSink write(byte[] source) throws IOException;

    BufferSink write(byte[] source, int offset, int byteCount) throws IOException;

    BufferSink writeByte(int b) throws IOException;

    BufferSink writeShort(int s) throws IOException;

    BufferSink writeInt(int i) throws IOException;

    BufferSink writeDecimalLong(long v) throws IOException;

    BufferSink writeHexadecimalUnsignedLong(long v) throws IOException;

    BufferSink writeByteString(ByteString byteString) throws IOException;

    BufferSink emit() throws IOException;

    @Override
    void flush() throws IOException;
}
