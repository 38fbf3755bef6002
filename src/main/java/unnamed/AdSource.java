package unnamed;

/**
 * Where an ad comes from, as an {@link AdSourceProvider} hands it out.
 */
public interface AdSource {
}
