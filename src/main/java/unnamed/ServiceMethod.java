/*
 * Builds the invoker for one service interface method. The request annotations are parsed first.
 * Then the generic return type is checked, and the method with its RequestFactory is handed to
 * HttpServiceMethod. The resulting object's invoke runs a call with the given arguments.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

public abstract class ServiceMethod<T> {
    public static <T> ServiceMethod<T> parseAnnotations(
            Retrofit retrofit, Method method) {
        RequestFactory requestFactory = RequestFactory.parseAnnotations(retrofit, method);
        
        Type returnType = method.getGenericReturnType();
        if (Utils2.hasUnresolvableType(returnType)) {
            throw Utils2.methodError(method, "Method return type must not include a type variable or wildcard: %s", returnType);
        }
        // This compares against the primitive void class, which is the return type of a method
        // declared void.
        if (returnType == Void.TYPE) {
            throw Utils2.methodError(method, "Service methods cannot return void.");
        }
        
        return HttpServiceMethod.parseAnnotations(retrofit, method, requestFactory);
    }
    @Nullable public abstract T invoke(Object[] args);
}
