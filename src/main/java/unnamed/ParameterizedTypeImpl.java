/*
 * Represents a parameterized type such as List<String>, built at run time from its arguments,
 * owner and raw type, and returns each part as given.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

/**
 * Internal implementation of {@code java.lang.reflect.ParameterizedType}.
 */
public class ParameterizedTypeImpl implements ParameterizedType {

    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type[] typeArguments, Type ownerType, Type rawType) {
        this.typeArguments = typeArguments;
        this.ownerType = ownerType;
        this.rawType = rawType;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return typeArguments;
    }

    @Override
    public Type getOwnerType() {
        return ownerType;
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Equality needs the exact same class, so a JDK-made ParameterizedType for the same type
        // is not equal to this one.
        if (o == null || ParameterizedTypeImpl.class != o.getClass()) return false;
        ParameterizedTypeImpl other = (ParameterizedTypeImpl) o;
        // Arrays.equals compares the arguments element by element and treats two null arrays as
        // equal.
        return Arrays.equals(this.typeArguments, other.typeArguments)
                && (this.ownerType != null ? this.ownerType.equals(other.ownerType) : other.ownerType == null)
                && (this.rawType != null ? this.rawType.equals(other.rawType) : other.rawType == null);
    }

    @Override
    public int hashCode() {
        // Null parts count as 0, matching the null handling in equals, so equal objects hash
        // alike.
        return ((typeArguments != null ? Arrays.hashCode(typeArguments) : 0) * 31 + (ownerType != null ? ownerType.hashCode() : 0)) * 31 + (rawType != null ? rawType.hashCode() : 0);
    }
}
