package unnamed;

public interface MembershipCallback {
    void onPlaybackUpdate(boolean playWhenReady, boolean playbackState, int currentPosition, long duration);

    boolean isReady();
}
