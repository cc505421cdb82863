/*
 * Works out the concrete type arguments that a target's class supplies to a generic superclass or
 * interface somewhere above it. The constructor walks the whole generic hierarchy once and
 * records, for each parameterized supertype, its type variables next to the arguments given for
 * them. Each lookup then climbs from the target's class to the first supertype whose raw class
 * matches. It replaces each type-variable argument through that record, following chains of
 * variables down toward the target. Arguments that cannot be resolved are returned as the original
 * TypeVariable.
 */
package com.bratetia.auth.core;

import android.os.Build;
import android.util.Log;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Arrays;
import java.util.HashMap;

public final class GenericTypeResolver {
    private final Object target;
    private final Class<?> targetClass;
    /**
     * Maps each raw generic supertype to its declared type variables and the arguments its
     * subclass passed; only the constructor's walk fills it.
     */
    private final HashMap<Class<?>, ResolvedTypes> typeArgsByClass = new HashMap<>();

    public GenericTypeResolver(Object target) {
        this.target = target;
        this.targetClass = target.getClass();
        // Must run before any lookup, because resolveVariable reads only what this walk recorded.
        collectHierarchy(this.targetClass);
    }

    /**
     * Finds the class that declares the variable and takes the argument at the position whose
     * variable name is a suffix of this variable's name. Example: for Foo extends Base<String>,
     * with Base<T> implements Api<R>, resolving Base's T finds Base -> ([String], [T]) and returns
     * String. Returns null for variables declared by a method or constructor, or by a class the
     * walk never reached.
     */
    private Type resolveVariable(TypeVariable<?> typeVariable) {
        if (!(typeVariable.getGenericDeclaration() instanceof Class<?>)) {
            return null;
        }
        final Class<?> typeVariableClass = (Class<?>) typeVariable.getGenericDeclaration();
        Type resolved = null;
        ResolvedTypes resolvedTypes = typeArgsByClass.get(typeVariableClass);
        if (resolvedTypes != null) {
            for (int i = 0; i < resolvedTypes.typeVariables.length; i++) {
                final String name = resolvedTypes.typeVariables[i].getName();
                String typeName = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                        ? typeVariable.getTypeName() : typeVariable.toString();
                if (typeName.endsWith(name)) {
                    resolved = resolvedTypes.actualTypes[i];
                    break;
                }
            }
            // A matched argument that is itself a variable belongs to a class lower in the
            // hierarchy, so the lookup continues there. In the example, Api's R maps to Base's T,
            // which then maps to String.
            if (resolved instanceof TypeVariable<?>) {
                return resolveVariable((TypeVariable<?>) resolved);
            }
        }

        return resolved;
    }

    private void collectHierarchy(Class<?> clazz) {
        final Type genericSuperclass = clazz.getGenericSuperclass();
        // getGenericSuperclass is null for interfaces and Object, and Object is skipped, so the
        // superclass side of the walk stops there.
        if (genericSuperclass != null && genericSuperclass != Object.class) {
            collectType(genericSuperclass);
        }
        for (Type itf : clazz.getGenericInterfaces()) {
            collectType(itf);
        }
    }

    private void collectType(Type type) {
        Class<?> clazz;
        if (type instanceof ParameterizedType) {
            final ParameterizedType parameterizedType = (ParameterizedType) type;
            final Type[] actualTypes = parameterizedType.getActualTypeArguments();
            clazz = (Class<?>) parameterizedType.getRawType();
            typeArgsByClass.put(clazz, new ResolvedTypes(actualTypes, clazz.getTypeParameters()));
        } else {
            // A non-parameterized supertype records nothing, but its own supertypes are still
            // walked so that arguments given higher up are kept.
            clazz = (Class<?>) type;
        }
        collectHierarchy(clazz);
    }

    /**
     * Checks only the interfaces the class declares directly, then retries with its superclass.
     * Climbing past Object passes null and ends in null. target may be an instance or a Class.
     */
    private Type[] resolveInterfaceArguments(Object target, Class<?> clazz) {
        if (target == null) {
            return null;
        }

        Class<?> targetClass = target instanceof Class<?> ? (Class<?>) target : target.getClass();
        Type[] genericInterfaces = targetClass.getGenericInterfaces();
        for (Type gInterface : genericInterfaces) {
            if (gInterface instanceof ParameterizedType) {
                ParameterizedType pType = (ParameterizedType) gInterface;
                if (AssetUtils.typeMatches(clazz, pType.getRawType())) {
                    Type[] types = pType.getActualTypeArguments();
                    Type[] resolved = new Type[types.length];
                    for (int i = 0, len = resolved.length; i < len; i++) {
                        Type tmp = types[i];
                        if (tmp instanceof TypeVariable) {
                            Type variable = resolveVariable((TypeVariable<?>) tmp);
                            // An unresolved variable is kept as is, so callers can get
                            // TypeVariable entries back.
                            resolved[i] = variable == null ? types[i] : variable;
                        } else {
                            resolved[i] = tmp;
                        }
                    }
                    return resolved;
                }
            }
        }
        Class<?> superClass = targetClass.getSuperclass();
        return resolveInterfaceArguments(superClass, clazz);
    }

    public Type[] getInterfaceArguments(Class<?> rawType) {
        // A target that does not implement rawType is logged and gives null.
        if (rawType.isInstance(target)) {
            return resolveInterfaceArguments(targetClass, rawType);
        }
        Log.d("GenericResolvableType", target.getClass().getSimpleName() + " is no implements class:"+rawType);
        return null;
    }

    /**
     * Same climb as the interface lookup, but it matches only each class's direct generic
     * superclass. It accepts any target, yet variables resolve only through the hierarchy this
     * instance recorded.
     */
    public Type[] resolveSuperclassArguments(Object target, Class<?> clazz) {
        if (target == null) {
            return null;
        }
        Class<?> targetClass = target instanceof Class<?> ? (Class<?>) target : target.getClass();
        Type supperType = targetClass.getGenericSuperclass();
        if (supperType instanceof ParameterizedType) {
            ParameterizedType pType = (ParameterizedType) supperType;
            if (AssetUtils.typeMatches(clazz, pType.getRawType())) {
                Type[] types = pType.getActualTypeArguments();
                Type[] resolved = new Type[types.length];
                for (int i = 0, len = resolved.length; i < len; i++) {
                    Type tmp = types[i];
                    if (tmp instanceof TypeVariable) {
                        Type variable = resolveVariable((TypeVariable<?>) tmp);
                        resolved[i] = variable == null ? types[i] : variable;
                    } else {
                        resolved[i] = tmp;
                    }
                }
                return resolved;

            }
        }
        Class<?> superClass = targetClass.getSuperclass();
        return resolveSuperclassArguments(superClass, clazz);

    }

    public Type[] getSuperclassArguments(Class<?> rawType) {
        return resolveSuperclassArguments(this.target, rawType);
    }

    /**
     * Parallel arrays: actualTypes[i] is the argument given for typeVariables[i].
     */
    static class ResolvedTypes {
        Type[] actualTypes;
        TypeVariable<?>[] typeVariables;

        public ResolvedTypes(Type[] actualTypes, TypeVariable<?>[] typeVariables) {
            this.actualTypes = actualTypes;
            this.typeVariables = typeVariables;
        }

        @Override
        public String toString() {
            return "ActualType{"
                    + "actualTypes=" + Arrays.toString(actualTypes)
                    + ", typeVariables=" + Arrays.toString(typeVariables)
                    + '}';
        }
    }

}
