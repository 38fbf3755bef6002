package unnamed;

/**
 * The null-safe emptiness checks under the name some game-centre files use; see
 * {@link CollectionUtils}.
 */
public class ListUtils extends CollectionUtils {
}
