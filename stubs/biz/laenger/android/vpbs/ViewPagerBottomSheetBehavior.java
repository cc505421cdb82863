// Stand-in for ViewPagerBottomSheet (biz.laenger.android.vpbs): a CoordinatorLayout behavior that makes its view a
// bottom sheet. Collapsed, the sheet shows its top peekHeight pixels at the bottom of the parent; expanded, all of it
// (its top at the parent's top when it is that tall). The user drags it by touch, and scrolling content inside (such
// as a RecyclerView on a ViewPager page) pulls it up or down through nested scrolling; on release it settles on the
// nearer state. State changes and the slide offset (0 collapsed, 1 expanded) go to the BottomSheetCallback.
// The peek height comes from the layout attribute app:behavior_peekHeight (a dimension) or setPeekHeight.
package biz.laenger.android.vpbs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.lang.ref.WeakReference;

/**
 * Places its view on each layout at an offset worked out from the peek height and the parent's
 * height, and moves it by ViewDragHelper drags or nested pre-scrolls, ending each settle through a
 * posted runnable. Unlike the library, this stub saves no instance state, has no hideable or
 * skip-collapsed option, and reads only the peek height attribute, looked up by name in the app's
 * package, so peekHeight stays 0 when that lookup finds nothing.
 */
public class ViewPagerBottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;

    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(@NonNull View bottomSheet, int newState);

        public abstract void onSlide(@NonNull View bottomSheet, float slideOffset);
    }

    private int peekHeight;
    private int state = STATE_COLLAPSED;
    private int parentHeight;
    private int expandedOffset;
    private int collapsedOffset;
    private ViewDragHelper dragHelper;
    private WeakReference<V> viewRef;
    private BottomSheetCallback callback;
    private boolean nestedScrolled;

    public ViewPagerBottomSheetBehavior() {
    }

    public ViewPagerBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        int attr = context.getResources().getIdentifier("behavior_peekHeight", "attr", context.getPackageName());
        if (attr != 0) {
            TypedArray array = context.obtainStyledAttributes(attrs, new int[]{attr});
            peekHeight = array.getDimensionPixelSize(0, 0);
            array.recycle();
        }
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> ViewPagerBottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof ViewPagerBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with ViewPagerBottomSheetBehavior");
        }
        return (ViewPagerBottomSheetBehavior<V>) behavior;
    }

    public int getPeekHeight() {
        return peekHeight;
    }

    public void setPeekHeight(int peekHeight) {
        this.peekHeight = Math.max(0, peekHeight);
        V view = viewRef == null ? null : viewRef.get();
        if (view != null && state == STATE_COLLAPSED) {
            view.requestLayout();
        }
    }

    public int getState() {
        return state;
    }

    /**
     * The library rejects dragging and settling here, and hidden when the sheet is not hideable,
     * with an IllegalArgumentException; this stub accepts any value and settles toward it, where
     * hidden means a top at the parent's height.
     */
    public void setState(int state) {
        if (state == this.state) {
            return;
        }
        V view = viewRef == null ? null : viewRef.get();
        if (view == null) {
            // applied at the next layout
            this.state = state;
            return;
        }
        settle(view, state);
    }

    public void setBottomSheetCallback(BottomSheetCallback callback) {
        this.callback = callback;
    }

    private int offsetOf(int state) {
        switch (state) {
            case STATE_EXPANDED:
                return expandedOffset;
            case STATE_HIDDEN:
                return parentHeight;
            default:
                return collapsedOffset;
        }
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
        parentHeight = parent.getHeight();
        expandedOffset = Math.max(0, parentHeight - child.getHeight());
        collapsedOffset = Math.max(parentHeight - peekHeight, expandedOffset);
        // The library keeps a sheet that is dragging or settling where it was across a layout;
        // this stub drops it to collapsed and does not tell the callback.
        if (state == STATE_DRAGGING || state == STATE_SETTLING) {
            state = STATE_COLLAPSED;
        }
        ViewCompat.offsetTopAndBottom(child, offsetOf(state) - child.getTop());
        if (dragHelper == null) {
            dragHelper = ViewDragHelper.create(parent, dragCallback);
        }
        viewRef = new WeakReference<>(child);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent ev) {
        if (!child.isShown() || dragHelper == null) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            nestedScrolled = false;
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent ev) {
        if (!child.isShown() || dragHelper == null) {
            return false;
        }
        dragHelper.processTouchEvent(ev);
        return true;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child,
                                       @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        nestedScrolled = false;
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    /**
     * The library moves the sheet only for the scrolling child of the ViewPager's current page;
     * this stub takes the vertical scroll of any target.
     */
    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target,
                                  int dx, int dy, @NonNull int[] consumed, int type) {
        int top = child.getTop();
        if (dy > 0) {
            // content moves up: the sheet rises first, until expanded
            consumed[1] = Math.min(dy, top - expandedOffset);
        } else if (dy < 0 && !target.canScrollVertically(-1)) {
            // content at its top moves down: the sheet goes down, until collapsed
            consumed[1] = Math.max(dy, top - collapsedOffset);
        }
        if (consumed[1] != 0) {
            ViewCompat.offsetTopAndBottom(child, -consumed[1]);
            setStateInternal(STATE_DRAGGING);
            nestedScrolled = true;
            dispatchOnSlide(child, child.getTop());
        }
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child,
                                   @NonNull View target, int type) {
        if (nestedScrolled) {
            nestedScrolled = false;
            settle(child, nearerState(child.getTop()));
        }
    }

    private int nearerState(int top) {
        return Math.abs(top - expandedOffset) < Math.abs(top - collapsedOffset) ? STATE_EXPANDED : STATE_COLLAPSED;
    }

    private void settle(V child, int targetState) {
        if (dragHelper != null && dragHelper.smoothSlideViewTo(child, child.getLeft(), offsetOf(targetState))) {
            setStateInternal(STATE_SETTLING);
            ViewCompat.postOnAnimation(child, new SettleRunnable(child, targetState));
        } else {
            setStateInternal(targetState);
        }
    }

    private void setStateInternal(int state) {
        if (this.state == state) {
            return;
        }
        this.state = state;
        V view = viewRef == null ? null : viewRef.get();
        if (view != null && callback != null) {
            callback.onStateChanged(view, state);
        }
    }

    private void dispatchOnSlide(View view, int top) {
        if (callback == null) {
            return;
        }
        float offset;
        if (top > collapsedOffset) {
            offset = parentHeight == collapsedOffset ? 0f : (float) (collapsedOffset - top) / (parentHeight - collapsedOffset);
        } else {
            offset = collapsedOffset == expandedOffset ? 0f : (float) (collapsedOffset - top) / (collapsedOffset - expandedOffset);
        }
        callback.onSlide(view, offset);
    }

    private final ViewDragHelper.Callback dragCallback = new ViewDragHelper.Callback() {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return viewRef != null && viewRef.get() == child && !nestedScrolled;
        }

        @Override
        public void onViewDragStateChanged(int dragState) {
            if (dragState == ViewDragHelper.STATE_DRAGGING) {
                setStateInternal(STATE_DRAGGING);
            }
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            dispatchOnSlide(changedView, top);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int target = yvel < 0 ? STATE_EXPANDED : yvel > 0 ? STATE_COLLAPSED : nearerState(releasedChild.getTop());
            if (dragHelper.settleCapturedViewAt(releasedChild.getLeft(), offsetOf(target))) {
                setStateInternal(STATE_SETTLING);
                ViewCompat.postOnAnimation(releasedChild, new SettleRunnable((V) releasedChild, target));
            } else {
                setStateInternal(target);
            }
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            return Math.max(expandedOffset, Math.min(top, collapsedOffset));
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            return child.getLeft();
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            return collapsedOffset - expandedOffset;
        }
    };

    private class SettleRunnable implements Runnable {
        private final V view;
        private final int targetState;

        SettleRunnable(V view, int targetState) {
            this.view = view;
            this.targetState = targetState;
        }

        @Override
        public void run() {
            if (dragHelper != null && dragHelper.continueSettling(true)) {
                ViewCompat.postOnAnimation(view, this);
            } else {
                setStateInternal(targetState);
            }
        }
    }
}
