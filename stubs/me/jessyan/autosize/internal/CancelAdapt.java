// Stand-in for AutoSize (me.jessyan:autosize): the marker that an Activity or Fragment opts out of screen adaptation.
// No adaptation runs here, so the marker has nothing to cancel.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
