/*
 * Feeds a zxing decoder the inverted luminance source before hybrid binarization, so codes printed
 * light on a dark background can be read.
 */
package unnamed;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.common.HybridBinarizer;
import com.journeyapps.barcodescanner.Decoder;

public class InvertingReader extends Decoder {
    public InvertingReader(Reader delegate) {
        super(delegate);
    }
    @Override
    public BinaryBitmap toBitmap(LuminanceSource source) {
        return new BinaryBitmap(new HybridBinarizer(source.invert()));
    }
}
