package unnamed;

/**
 * The signed-in game user SdkState holds.
 */
public interface UserInfo {
}
