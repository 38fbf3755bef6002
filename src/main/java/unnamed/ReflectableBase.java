/*
 * computeReflected passes this object to ReflectionHelper.resolve, then returns that same object.
 */
package unnamed;

public abstract class ReflectableBase extends ReflectedBase implements Reflectable {
    @Override
    public ReflectedElement computeReflected() {
        ReflectionHelper.resolve(this);
        return this;
    }
}
