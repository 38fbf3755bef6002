package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * The request builder AppRequestManager hands out (Glide's generated request type): a plain
 * RequestBuilder for the given resource class.
 */
public class _RequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

    public _RequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager,
            @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        // Everything is passed on unchanged. No options are added, so requests behave like Glide's
        // own RequestBuilder.
        super(glide, requestManager, transcodeClass, context);
    }
}
