package unnamed;

/**
 * The host app's ad listener (AppResourceManager.setAdActionCallback): told each ad action a game
 * takes (ad type, action code, extra info).
 */
public interface GameAdActionCallback {
    /**
     * adType and adAction are codes for the action; extra carries any further info.
     */
    void onAdAction(String gameId, int adType, int adAction, String extra);
}
