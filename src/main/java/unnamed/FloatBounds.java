/*
 * Holds a mutable pair of public float fields named lower and upper.
 */
package unnamed;

public final class FloatBounds {
    public float lower;
    public float upper;

    public boolean isInRange(float value) {
        throw null;
    }
}
