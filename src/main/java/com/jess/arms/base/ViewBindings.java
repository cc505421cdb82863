/*
 * Finds, by reflection, the ViewBinding class that a screen passes as a type argument to a given
 * base class. It calls that class's static inflate with attachToParent false, so the caller
 * decides where the root view goes.
 */
package com.jess.arms.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Inflates the ViewBinding class that a screen names as its base class's type argument, through
 * the binding's static {@code inflate(LayoutInflater, ViewGroup, boolean)}.
 */
final class ViewBindings {

    private ViewBindings() {
    }

    static <VB extends ViewBinding> VB inflate(Class<?> screen, Class<?> base, int argument,
                                              LayoutInflater inflater, @Nullable ViewGroup parent) {
        Class<?> bindingClass = null;
        // Walks up from the screen's class, stopping at the base or at the first superclass
        // declaration whose raw type is the base or a subclass of it; e.g. a screen extending
        // BaseLazyLoadFragment<P, SomeBinding> matches on its own declaration.
        for (Class<?> c = screen; c != null && c != base && bindingClass == null; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            // a base between (BaseLazyLoadFragment) keeps the type arguments' places
            if (superType instanceof ParameterizedType && base.isAssignableFrom((Class<?>) ((ParameterizedType) superType).getRawType())) {
                Type type = ((ParameterizedType) superType).getActualTypeArguments()[argument];
                // Only a concrete class is taken; a type variable leaves bindingClass null, and
                // the walk moves on to the superclass.
                if (type instanceof Class) bindingClass = (Class<?>) type;
            }
        }
        if (bindingClass == null || !ViewBinding.class.isAssignableFrom(bindingClass)) {
            throw new IllegalStateException(screen.getName() + " names no ViewBinding class as type argument of " + base.getSimpleName());
        }
        try {
            @SuppressWarnings("unchecked")
            VB binding = (VB) bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
            return binding;
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            // Unwraps an exception thrown inside inflate, so a layout error surfaces as itself
            // rather than wrapped.
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            throw new IllegalStateException("Cannot inflate " + bindingClass.getName(), cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate " + bindingClass.getName(), e);
        }
    }
}
