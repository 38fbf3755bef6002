package unnamed;

/**
 * The view of one cube card, which a {@link BaseCubeBinder} binds.
 */
public interface CubeViewHolder {
}
