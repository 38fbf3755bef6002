/*
 * Subclass of `AbstractItemHolder` that declares an `isEnabled` method.
 */
package unnamed;

public class RankCardBase extends AbstractItemHolder {

    public boolean isEnabled() {
        throw null;
    }
}
