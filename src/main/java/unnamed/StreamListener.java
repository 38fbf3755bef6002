package unnamed;

import java.io.IOException;
import java.util.List;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Header;
import okio.BufferedSource;

/**
 * A callback interface for the events of a stream.
 */
public interface StreamListener {

    /**
     * Received headers on stream.
     */
    boolean onHeaders(int streamId, List<Header> headers);

    /**
     * Header callback that also reports whether the stream finished with these headers.
     */
    boolean onHeadersFlagged(int streamId, List<Header> headers, boolean inFinished);
    /**
     * `byteCount` bytes of data are available in `source`. You must either read
     * all of the bytes, or call {BufferedSource#skip} to discard them.
     *
     * @throws IOException if an error occurs attempting to read or discard the data.
     * @return true on success.
     */
    boolean onData(int streamId, BufferedSource source, int byteCount, boolean inFinished)
            throws IOException;

    /**
     * Stream reset by remote peer: `errorCode` is the reason for failure.
     */
    void onRstStream(int streamId, ErrorCode errorCode);

    /**
     * Default implementation. Discard incoming data, if any
     */
    StreamListener DEFAULT = new StreamListener() {
      @Override
      public boolean onHeaders(int streamId, List<Header> headers) {
        return true;
      }

      @Override
      public boolean onHeadersFlagged(int streamId, List<Header> headers, boolean inFinished) {
        return true;
      }

      @Override
      public boolean onData(int streamId, BufferedSource source, int byteCount, boolean inFinished)
          throws IOException {
        // Skips exactly byteCount bytes, which keeps the source aligned for the next frame.
        source.skip(byteCount);
        return true;
      }

      @Override
      public void onRstStream(int streamId, ErrorCode errorCode) {
      }
    };
}
