package unnamed;

/**
 * Gaps between the cells of a grid, for the screens that name it a divider: the same gaps as
 * {@link GridSpacingDecoration}, with the list's background showing through them.
 */
public class GridDividerDecoration extends GridSpacingDecoration {

    /**
     * The arguments pass straight through, and all the gap arithmetic lives in
     * GridSpacingDecoration.
     */
    public GridDividerDecoration(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, includeEdge);
    }
}
