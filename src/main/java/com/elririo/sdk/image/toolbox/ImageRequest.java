package com.elririo.sdk.image.toolbox;

import com.elririo.sdk.request2.HttpNetworkResponse;
import com.elririo.sdk.request2.Request;
import com.elririo.sdk.request2.Result;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Downloads a file (an image) into the cache file it is given. The queue runs at most a few of
 * these at a time.
 */
public class ImageRequest extends Request<File> {
    public final File target;

    public ImageRequest(String url, File target, Result.Callback<File> callback) {
        super(0, url, callback);
        this.target = target;
    }

    @Override
    public Result<File> parseNetworkResponse(HttpNetworkResponse response) {
        // Writing to .tmp and renaming means a reader checking target.isFile never sees a
        // half-written file.
        File tmp = new File(target.getPath() + ".tmp");
        try {
            FileOutputStream out = new FileOutputStream(tmp);
            try {
                out.write(response.data);
            } finally {
                out.close();
            }
            // If the rename fails, the temporary file is deleted and any earlier target is left as
            // it was.
            if (!tmp.renameTo(target)) {
                throw new IOException("can't write " + target);
            }
            return Result.success(target);
        } catch (IOException e) {
            tmp.delete();
            return Result.failure(e);
        }
    }

    /**
     * Told when a requested file is in the cache, or why it could not be had.
     */
    public interface ImageLoadListener {
        void onLoaded(File file);

        void onError(Exception e);
    }
}
