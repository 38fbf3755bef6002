package unnamed;

/**
 * A request a {@link ResponseCallback} answers for.
 */
public class Request {
}
