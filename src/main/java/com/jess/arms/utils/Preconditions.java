/*
 * Helpers that return a non-null argument unchanged and throw NullPointerException when it is
 * null. The second form puts the message text into the exception.
 */
package com.jess.arms.utils;

import androidx.annotation.Nullable;

/**
 * Argument checks that fail fast with a NullPointerException.
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, @Nullable Object errorMessage) {
        if (reference == null) {
            // String.valueOf turns a null message into the text "null", so this line never fails
            // on the message itself.
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
