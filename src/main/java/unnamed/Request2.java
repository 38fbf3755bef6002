package unnamed;

/**
 * A request a {@link HeaderProvider} supplies headers for.
 */
public class Request2 {
}
