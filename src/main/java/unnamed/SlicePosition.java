/*
 * Names whether something lies inside or outside a slice.
 */
package unnamed;

public enum SlicePosition {
    INSIDE_SLICE,
    OUTSIDE_SLICE
}
