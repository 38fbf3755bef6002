/*
 * Both handlers ignore their arguments and throw a NullPointerException, since throw null raises
 * one.
 */
package unnamed;

public class ThrowingStub extends AbstractItemHolder {

    public void onErrorCode(int errorCode) {
        throw null;
    }

    public void onErrorRange(int responseRangeInvalid, int errorCode) {
        throw null;
    }

}
