package unnamed;

/**
 * A view an adapter sizes and shows or hides, as StubAdapter overrides it.
 */
public abstract class BaseViewAdapter {

    /**
     * Units and how visibility is applied are left to each subclass.
     */
    public abstract void setDimensions(int width, int height);

    public abstract void setVisible(boolean visible);
}
