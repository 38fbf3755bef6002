/*
 * Forwards a view click to a ClickListener together with a fixed source id, so one listener can
 * tell apart the views it serves.
 */
package unnamed;

import android.view.View;

public final class ClickCallbackFactory implements View.OnClickListener {

    public final int mSourceId;
    public final ClickListener mListener;

    public ClickCallbackFactory(ClickListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View src) {
        mListener._internalCallbackOnClick(mSourceId, src);
    }

    public interface ClickListener {
        public void _internalCallbackOnClick(int id, View view);
    }
}
