package unnamed;

/**
 * Adds only constructors; the optional argument is passed to the base class.
 */
public abstract class SuspendLambdaBase extends CallableReferenceBase implements CallableMember {
    public SuspendLambdaBase(Object obj) {
        super(obj);
    }

    public SuspendLambdaBase() {
    }
}
