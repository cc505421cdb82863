package com.jess.arms.base;

import javax.inject.Inject;

/**
 * An empty injectable value. BaseLazyLoadFragment injects it so that the Dagger component of a
 * lazy fragment has a field of the base class to set, even when the presenter is its only need.
 */
public final class Unused {

    @Inject
    public Unused() {
    }
}
