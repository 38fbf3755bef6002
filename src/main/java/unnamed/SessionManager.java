package unnamed;

/**
 * What the host app gives the game centre for sharing; set through
 * AppResourceManager.setShareListener and held by SdkState.
 */
public interface SessionManager {
}
