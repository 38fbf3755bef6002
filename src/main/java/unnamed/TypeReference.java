/*
 * Captures a generic type argument at run time: a subclass, usually anonymous, such as new
 * TypeReference<List<String>>() {}, reads its own parameterized superclass, and each distinct type
 * is interned in typeCache.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class TypeReference<T> {

	public static ConcurrentMap<Type, Type> typeCache = new ConcurrentHashMap<Type, Type>(16, 0.75f, 1);

	public final Type type;

	static {
		new TypeReference<List<String>>() {
		}.getType();
	}

	public TypeReference() {
		java.lang.reflect.Type superClass = getClass().getGenericSuperclass();

		Type type = ((ParameterizedType) superClass).getActualTypeArguments()[0];

		Type cachedType = typeCache.get(type);
		if (cachedType == null) {
			// putIfAbsent then get makes concurrent constructors share the first stored instance.
			typeCache.putIfAbsent(type, type);
			cachedType = typeCache.get(type);
		}

		this.type = cachedType;
	}

	public Type getType() {
		return this.type;
	}
}
