package unnamed;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

/**
 * Stand-in for zxing-android-embedded's Decoder (that library is not on Maven Central): decodes a
 * camera frame with the given ZXing reader, through the bitmap that createBinaryBitmap makes of it.
 */
public class DelegatingReader {
    public Reader delegate;

    public DelegatingReader(Reader delegate) {
        this.delegate = delegate;
    }

    /**
     * The decoded code, or null when the frame holds none.
     */
    public Result decode(LuminanceSource source) {
        try {
            return delegate.decode(createBinaryBitmap(source));
        } catch (Exception e) {
            return null;
        } finally {
            delegate.reset();
        }
    }

    public BinaryBitmap createBinaryBitmap(LuminanceSource source) {
        return new BinaryBitmap(new HybridBinarizer(source));
    }
}
