/*
 * Static bitmap transforms: shrink to a size limit, JPEG encoding, rounded corners, a circular
 * crop and a cheap blur. The two shape helpers paint the source through a BitmapShader onto a new
 * ARGB_8888 bitmap, so pixels outside the shape stay transparent.
 */
package com.elririo.sdk.imageutil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap helpers of the image loader and the screenshot upload.
 */
public class BitmapUtils {

    /**
     * Scales down so that the longer side is at most maxSide; smaller bitmaps stay as they are.
     */
    public static Bitmap scaleToFit(Bitmap bitmap, int maxSide) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int longer = Math.max(width, height);
        // Returns the same instance, not a copy, when it already fits.
        if (longer <= maxSide) {
            return bitmap;
        }
        // The aspect ratio is kept. For example, 2000x1000 with maxSide 1000 gives a scale of 0.5
        // and a 1000x500 result.
        float scale = (float) maxSide / longer;
        return Bitmap.createScaledBitmap(bitmap, Math.round(width * scale), Math.round(height * scale), true);
    }

    public static byte[] toBytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 90, so transparency is lost.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    public static Bitmap roundCorners(Bitmap source, int radius) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        return result;
    }

    public static Bitmap cropCircle(Bitmap source, int width, int height) {
        int size = Math.min(width, height);
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        // The side is the smaller of the given width and height, and shifting the shader by half
        // the excess centres the crop. For example, 200x100 gives a 100 square shifted left by 50.
        matrix.setTranslate(-(width - size) / 2f, -(height - size) / 2f);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return result;
    }

    /**
     * Blurs by scaling down to an eighth and back up, which smooths the pixels between.
     */
    public static Bitmap scaleAndBlur(Context context, Bitmap source, int width, int height) {
        // For example, 400x300 becomes 50x37 and is then scaled back up. Math.max keeps each side
        // at least 1 for very small targets.
        Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, width / 8), Math.max(1, height / 8), true);
        return Bitmap.createScaledBitmap(small, width, height, true);
    }
}
