package unnamed;

/**
 * The response {@link ResponseCallback#onSuccess} receives.
 */
public class Response2 {
}
