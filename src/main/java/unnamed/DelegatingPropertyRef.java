/*
 * Exposes a zero-argument mutable property reference whose getter, setter and delegate all come
 * from the object returned by getReflected(), cast to MutableProperty0.
 */
package unnamed;

import kotlin.SinceKotlin;

public abstract class DelegatingPropertyRef extends SuspendLambdaBase implements MutableProperty0 {

    public DelegatingPropertyRef() {
        super();
    }

    @SinceKotlin
    public DelegatingPropertyRef(Object receiver) {
        super(receiver);
    }

    @Override
    public Property0.Getter getGetter() {
        return ((MutableProperty0) getReflected()).getGetter();
    }

    @Override
    public ReflectedCallable computeReflected() {
        // This instance is passed to Reflections.mutableProperty0, and then the instance itself is
        // returned as the reflected callable.
        Reflections.mutableProperty0(this);
        return this;
    }

    @Override
    @SinceKotlin
    public Object getDelegate() {
        return ((MutableProperty0) getReflected()).getDelegate();
    }

    @Override
    public MutableProperty0.Setter getSetter() {
        return ((MutableProperty0) getReflected()).getSetter();
    }

    @Override
    public Object invoke() {
        // Invoking the reference with no arguments reads the property's current value through
        // get().
        return get();
    }
}
