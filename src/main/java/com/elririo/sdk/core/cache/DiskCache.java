/*
 * Stores and reads bitmaps as PNG files named by key inside one folder. get decodes a file only
 * when it exists, and put creates the folder when needed and writes each bitmap losslessly at
 * quality 100.
 */
package com.elririo.sdk.core.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Decoded bitmaps kept as PNG files in one folder, one file per key.
 */
public class DiskCache {
    public final File directory;

    public DiskCache(File directory) {
        this.directory = directory;
    }

    public Bitmap get(String key) {
        File file = new File(directory, key);
        // A missing key, or a key that names a folder, gives null without decoding anything.
        if (!file.isFile()) {
            return null;
        }
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    public void put(String key, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        if (!directory.isDirectory() && !directory.mkdirs()) {
            return;
        }
        File file = new File(directory, key);
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            // A failed write deletes the partly written file, so no broken PNG stays under the
            // key.
            file.delete();
        }
    }
}
