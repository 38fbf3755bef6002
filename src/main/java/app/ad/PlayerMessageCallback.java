/*
 * Turns player messages into playback-listener calls and tracking reports for the video view's ad.
 * msg.what selects the event; arg1 and arg2 carry position and duration, and every branch that
 * uses progress stores them on the view first. Each milestone (start, 25%, 50%, 75%, complete) is
 * reported only while its flag on BadVideoView is unset, and the flag is then set. Start can come
 * from either a start or a progress message, and completion from either a completion or a progress
 * message.
 */
package app.ad;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.ixlaren.bmhad.weight.BadVideoView;

import java.util.List;

import app.async.ReportTask;
import app.util.LogUtils;

/**
 * 类: 处理播放器消息（播放事件的上报）
 **/
public class PlayerMessageCallback implements Handler.Callback {
    public final BadVideoView videoView;

    public PlayerMessageCallback(BadVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {

        // Any non-null message returns true, unknown codes included, marking it handled.
        if(msg==null) {
            return false;
        }
        switch (msg.what) {
            case 1: // 开始播放
                if (videoView.playbackListener != null) {
                    videoView.playbackListener.onStart();
                }

                LogUtils.log("播放器onStart"+msg.arg1+","+msg.arg2);
                BadVideoView.updateProgress(videoView, msg.arg1, msg.arg2);
                // Start is reported only when an ad item is attached and the progress branch has
                // not already reported it.
                if (!BadVideoView.isPlayStarted(videoView) &&videoView.adItem!=null) {

                    List<String> startUrls = videoView.adItem.getTrackingUrls("video_play_start");
                    ReportTask.reportEvents(startUrls);
                    BadVideoView.setPlayStarted(videoView, true);
                }
                break;
            case 3: // 播放完成
                BadVideoView.updateProgress(videoView, msg.arg1, msg.arg2);
                if (videoView.playbackListener != null) {
                    videoView.playbackListener.onComplete(msg.arg1, msg.arg2);
                }
                // Checking the released flag prevents a second release when completion follows an
                // earlier release.
                if (!BadVideoView.isReleased(videoView)) {
                    BadVideoView.release(videoView);

                }
                LogUtils.log("播放器onComplete"+msg.arg1+","+msg.arg2);
                // Completion may already have been reported by a progress message where position
                // equalled duration; the shared flag keeps it from being sent twice.
                if (!BadVideoView.isCompleteReported(videoView) && videoView.adItem!=null) {
                    BadVideoView.updateProgress(videoView, msg.arg1, msg.arg2);
                    // The last-frame mark is set on the ad's macro replacer before the complete
                    // URLs are fetched from the same ad item.
                    videoView.adItem.getMacroReplacer().setPlayLastFrame(true);

                    List<String> completeUrls = videoView.adItem.getTrackingUrls("video_play_complete");
                    ReportTask.reportEvents(completeUrls);
                    BadVideoView.setCompleteReported(videoView, true);
                }
                break;
            case 4: // 播放出错
                if (videoView.playbackListener != null) {
                    videoView.playbackListener.onError();
                }
                // Unlike completion, an error releases the player without checking the released
                // flag.
                BadVideoView.release(videoView);

                LogUtils.log("播放器onError"+msg.arg1+","+msg.arg2);
                break;
            case 2: // 停止播放
                LogUtils.log("播放器onStop"+msg.arg1+","+msg.arg2);
                break;
            case 5: // 播放进度
                if (videoView.playbackListener != null) {
                    videoView.playbackListener.onProgress(msg.arg1, msg.arg2);
                }
                LogUtils.log("播放器playProgress"+msg.arg1+","+msg.arg2);
                // 更新播放进度
                BadVideoView.updateProgress(videoView, msg.arg1, msg.arg2);
                if (!BadVideoView.isPlayStarted(videoView) && videoView.adItem != null) {

                    // 上报视频播放开始事件
                    List<String> startUrls =videoView.adItem.getTrackingUrls("video_play_start");
                    ReportTask.reportEvents(startUrls);
                    BadVideoView.setPlayStarted(videoView, true);
                }
                //判断arg1进度为0或arg2进度为0，退出操作
                if(msg.arg1==0 || msg.arg2==0){
                    break;
                }
                // Reached only when position and duration are both non-zero. Example: arg1 30000
                // and arg2 100000 give 0.30.
                float percentage = (float) msg.arg1 / msg.arg2;
                // Milestones use open windows rather than thresholds: quarter (0.27, 0.38), half
                // (0.45, 0.55), three quarters (0.7, 0.8). A progress message must land inside a
                // window for that milestone to be reported; a jump from 0.2 straight to 0.4 skips
                // the quarter.
                if(!BadVideoView.isQuarterReported(videoView) && videoView.adItem!=null && percentage>0.27f&&percentage<0.38f) {
                    // 上报视频播放25%事件
                    List<String> quarterUrls = videoView.adItem.getTrackingUrls("video_play_quarter");
                    ReportTask.reportEvents(quarterUrls);
                    BadVideoView.setQuarterReported(videoView, true);
                }
                if(!BadVideoView.isHalfReported(videoView)&&videoView.adItem!=null  && percentage>0.45f&&percentage<0.55f) {
                    // 上报视频播放50%事件
                    List<String> halfUrls = videoView.adItem.getTrackingUrls("video_play_two_quarters");
                    ReportTask.reportEvents(halfUrls);
                    BadVideoView.setHalfReported(videoView, true);
                }
                if(!BadVideoView.isThreeQuarterReported(videoView)&&videoView.adItem!=null  && percentage>0.7f&&percentage<0.8f) {
                    // 上报视频播放75%事件
                    List<String> threeQuartersUrls = videoView.adItem.getTrackingUrls("video_play_three_quarters");
                    ReportTask.reportEvents(threeQuartersUrls);
                    BadVideoView.setThreeQuarterReported(videoView, true);
                }
                // Completion through progress needs the position to equal the duration exactly,
                // e.g. 100000 of 100000.
                if (!BadVideoView.isCompleteReported(videoView) && videoView.adItem != null) {
                    if(msg.arg1==msg.arg2){
                        // 上报视频播放完成事件
                        List<String> completeUrls = videoView.adItem.getTrackingUrls("video_play_complete");
                        ReportTask.reportEvents(completeUrls);
                        BadVideoView.setCompleteReported(videoView, true);
                    }
                }
                break;
            case 6: // 播放状态
                // Status messages are only logged.
                LogUtils.log("播放器playStuts"+msg.arg1);
                break;
            default:
                break;
        }
        return true;
    }
}
