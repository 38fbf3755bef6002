/*
 * Pairs a reflected method with its argument list, kept behind a read-only view, and prints as
 * "Class.method() [args]".
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public final class MethodCall {

  public final Method method;
  public final List<?> parameters;

  public MethodCall(Method method, List<?> parameters) {
    this.method = method;
    this.parameters = Collections.unmodifiableList(parameters);
  }

  public Method getMethod() {
    return method;
  }

  @Override
  public String toString() {
    return String.format("%s.%s() %s", method.getDeclaringClass().getName(), method.getName(),
        parameters);
  }
}
