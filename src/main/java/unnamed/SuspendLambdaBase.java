/*
 * Abstract mutable Kotlin property reference; its constructors create it bound to a receiver
 * object or unbound.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference;
import kotlin.reflect.KMutableProperty;

public abstract class SuspendLambdaBase extends PropertyReference implements KMutableProperty {
    public SuspendLambdaBase(Object obj) {
        super(obj);
    }

    public SuspendLambdaBase() {
    }
}
