/*
 * Identifies a method or constructor by name plus exact parameter types, for use as a hash key.
 * Constructors get an empty name, and a null parameter array becomes the shared empty array.
 * equals compares parameter classes by identity, in order. hashCode mixes only the name and the
 * argument count, so overloads of equal arity collide but stay unequal.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public final class MethodKey {

	public static final Class<?>[] NO_ARGS = new Class<?>[0];
	
	public final String name;
	
	public final Class<?>[] paramTypes;
	
	
	public MethodKey(Method method)
	{
		 this(method.getName(), method.getParameterTypes());
	}
	
	public MethodKey(String baseName, Class<?>[] params)
	{
		this.name = baseName;
		// The array is kept by reference, so later changes to it change this key's equality and
		// hash bucket.
		this.paramTypes = (params == null) ? NO_ARGS : params;
	}

	public String getName() {
		return name;
	}
	
	@Override
	public int hashCode() {
		return name.hashCode() + paramTypes.length;
	}

	@Override
	public String toString() {
		return name + "(" + paramTypes.length + "-args)";
	}

	@Override
	public boolean equals(Object o) {
        if (o == this) return true;
        if (o == null) return false;
        if (o.getClass() != MethodKey.class) return false;

        MethodKey other = (MethodKey) o;
        if (!name.equals(other.name)) return false;
        Class<?>[] otherParams = other.paramTypes;

        int len = paramTypes.length;
        
        if (otherParams.length != len) return false;

        for (int i = 0; i < len; ++i) {
            if (otherParams[i] != paramTypes[i]) {
                return false;
            }
        }
        return true;
	}

	public MethodKey(Constructor<?> ctor)
	{
		this("", ctor.getParameterTypes());
	}

	public int getArgCount() {
		return paramTypes.length;
	}
}
