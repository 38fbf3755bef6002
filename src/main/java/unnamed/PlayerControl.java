/*
 * Declares a video player contract: the MediaController.MediaPlayerControl methods plus data
 * source, looping, speed, release, attaching to a ViewGroup, the OmgVideoView and
 * OmgVideoController to drive, and four listener setters. Six listener interfaces are nested, but
 * only the prepared, info, completion and buffering-update listeners have setters here.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.MediaController;

import com.tanjinc.omgvideoplayer.OmgVideoController;
import com.tanjinc.omgvideoplayer.OmgVideoView;

public interface PlayerControl extends MediaController.MediaPlayerControl {

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnInfoListener(OnInfoListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnBufferingUpdateListener(OnBufferingUpdateListener listener);

    void setLooping(boolean looping);

    void release();

    void setDataSource(String path);

    void attachTo(ViewGroup viewGroup);

    void setSpeed(float speed);

    void setVideoView(OmgVideoView videoView);

    void setVideoController(OmgVideoController controller);

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnBufferingUpdateListener {
        void onBufferingUpdate(int percent);
    }

    interface OnErrorListener {

        boolean onError(int errorCode, int extra);

    }

    interface OnVideoSizeChangedListener {

        void onVideoSizeChanged(int width, int height);

    }

    interface OnInfoListener {
        boolean onInfo(int code, int extra);

    }
}
