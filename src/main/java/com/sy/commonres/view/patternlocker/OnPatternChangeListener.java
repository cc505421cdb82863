package com.sy.commonres.view.patternlocker;

import java.util.List;

/**
 * Callbacks of {@link PatternLockerView} while a pattern is drawn: hitIndexList holds the indexes (0..8,
 * row by row) of the cells hit so far, in the order they were hit.
 */
public interface OnPatternChangeListener {

    void onStart(PatternLockerView view);

    void onChange(PatternLockerView view, List<Integer> hitIndexList);

    void onComplete(PatternLockerView view, List<Integer> hitIndexList);

    void onClear(PatternLockerView view);
}
