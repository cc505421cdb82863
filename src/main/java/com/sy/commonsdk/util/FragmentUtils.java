/*
 * Wraps FragmentManager transactions that add, replace, switch between and remove fragments. Each
 * method builds one transaction and commits it with commitAllowingStateLoss. The commit therefore
 * goes through even after the activity has saved its state, but the change can be lost if that
 * state is restored. The commit is asynchronous, so fragments are not yet attached when a method
 * returns.
 */
package com.sy.commonsdk.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public final class FragmentUtils {

    private FragmentUtils() {
    }

    public static void add(FragmentManager fm, Fragment fragment, int containerId) {
        // The tag is the class name, so two fragments of the same class added this way share one
        // tag.
        fm.beginTransaction().add(containerId, fragment, fragment.getClass().getName()).commitAllowingStateLoss();
    }

    /**
     * Adds all fragments to the container and shows only the one at showIndex.
     */
    public static void add(FragmentManager fm, List<Fragment> fragments, int containerId, int showIndex) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            // The index in the tag keeps fragments of one class apart, as a class name plus "0",
            // "1" and so on; a showIndex outside the list hides them all.
            ft.add(containerId, fragment, fragment.getClass().getName() + i);
            if (i != showIndex) {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }

    public static void replace(FragmentManager fm, Fragment fragment, int containerId, String tag) {
        fm.beginTransaction().replace(containerId, fragment, tag).commitAllowingStateLoss();
    }

    /**
     * Shows the fragment at showIndex and hides the others; all must have been added to one manager.
     */
    public static void showHide(int showIndex, List<Fragment> fragments) {
        if (showIndex < 0 || showIndex >= fragments.size()) {
            return;
        }
        // The manager comes from the fragment being shown, which must already be attached, or
        // getParentFragmentManager throws IllegalStateException.
        FragmentManager fm = fragments.get(showIndex).getParentFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (i == showIndex) {
                ft.show(fragments.get(i));
            } else {
                ft.hide(fragments.get(i));
            }
        }
        ft.commitAllowingStateLoss();
    }

    public static void removeAll(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        if (fragments.isEmpty()) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment fragment : fragments) {
            ft.remove(fragment);
        }
        ft.commitAllowingStateLoss();
    }
}
