package unnamed;

/**
 * What the host app gives the game centre for payments; set through
 * AppResourceManager.setPayListener and held by SdkState.
 */
public interface ApiProvider {
}
