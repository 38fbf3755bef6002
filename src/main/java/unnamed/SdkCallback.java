package unnamed;

/**
 * A host callback kept in SdkState's callback list.
 */
public interface SdkCallback {
}
