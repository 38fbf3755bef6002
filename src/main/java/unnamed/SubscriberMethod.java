/*
 * Describes one event subscriber method with its thread mode, event type, priority and sticky
 * flag. Equality uses a text key built on first use from the declaring class, method name and
 * event type. So two instances for the same method and event are equal even if their other
 * settings differ.
 */
package unnamed;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public class SubscriberMethod {
    public final Method method;
    public final ThreadMode threadMode;
    public final Class<?> eventType;
    public final int priority;
    public final boolean sticky;
    /** Key compared in equals, built lazily */
    public String cacheKey;

    public SubscriberMethod(Method method, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }

    /**
     * Synchronized so the key is built once per instance. For a method onEvent in class a.Foo
     * taking a.Event, the key is "a.Foo#onEvent(a.Event".
     */
    public final synchronized void checkMethodString() {
        if (cacheKey == null) {
            StringBuilder builder = new StringBuilder(64);
            builder.append(method.getDeclaringClass().getName());
            builder.append('#').append(method.getName());
            builder.append('(').append(eventType.getName());
            cacheKey = builder.toString();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof SubscriberMethod) {
            checkMethodString();
            SubscriberMethod otherSubscriberMethod = (SubscriberMethod) other;
            otherSubscriberMethod.checkMethodString();
            // Both keys were built just above, so neither is null here.
            return cacheKey.equals(otherSubscriberMethod.cacheKey);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Method.hashCode combines the declaring class name and the method name, both part of the
        // key, so equal objects get equal hashes.
        return method.hashCode();
    }

}
