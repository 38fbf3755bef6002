/*
 * Encodes text as a QR code with ZXing's MultiFormatWriter, passing UTF-8 and margin hints. The
 * resulting BitMatrix is converted into an ARGB pixel array, opaque black for set modules and
 * opaque white otherwise, and turned into a Bitmap. A WriterException is logged and yields null.
 */
package com.galrabex.play.common.util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

import unnamed.PlayLogger;

/**
 * 二维码工具类
 */
public class ZXingUtils {

    /**
     * 生成二维码
     *
     * @param text          内容
     * @param width         宽度
     * @param height        高度
     * @param marginWhite   边框尺寸
     * @return 二维码图片，生成失败时返回null
     */
    public static Bitmap createQrCode(String text, int width, int height, int marginWhite) {
        QRCodeWriter writer = new QRCodeWriter();
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // MARGIN sets the width of the quiet zone around the symbol, in modules rather than
        // pixels.
        hints.put(EncodeHintType.MARGIN, marginWhite);
        try {
            BitMatrix bitMatrix = multiFormatWriter.encode(text, BarcodeFormat.QR_CODE, width, height, hints);
            // Pixels are stored row-major at index y * width + x; for example, with width 200 the
            // point x = 5, y = 2 lands at index 405.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    pixels[offset + x] = bitMatrix.get(x, y) ?
                            0xff000000 : 0xffffffff;

                }
            }
            // The array is read in the same row-major order with stride width, so it matches the
            // fill loop above.
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            PlayLogger.e("创建二维码失败-> %s",e.getMessage());
            e.printStackTrace();
        }
        return null;
    }
}
