/*
 * Adapter whose setDimensions and setVisible throw NullPointerException through throw null.
 */
package unnamed;

public class StubAdapter extends BaseViewAdapter {
    @Override
    public void setDimensions(int i, int i2) {
        throw null;
    }

    @Override
    public void setVisible(boolean z) {
        throw null;
    }
}
