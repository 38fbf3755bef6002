package unnamed;

/**
 * Base of the item holders that answer for one item.
 */
public abstract class AbstractItemHolder {
}
