// Stand-in for BasePopup 2.x (razerdp.basepopup.BasePopupWindow), written from the app's calls: the subclass's
// onCreateContentView() is built in the constructor, and the popup shows it over a dimmed mask, placed by its gravity
// on the screen, next to an anchor view or at a point; outside taps and the back key close it unless switched off.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * Calls the subclass's onCreateContentView() from its own constructor, before the subclass's field
 * initialisers have run, and puts that view in a full-screen container shown in a focusable
 * PopupWindow over the decor view of the Activity that its context unwraps to; with no such
 * Activity, showing does nothing. Each show records where the content goes, and a show while
 * already showing only asks for a new layout. The container measures the content within its own
 * size and setWidth, setHeight, setMinWidth and setMaxHeight, then places it by gravity or beside
 * the anchor and clamps it inside: on a 1080-wide screen, 400-wide content set RIGHT of an anchor
 * ending at x 900 starts at 900, then moves to 680. The background is drawn over the mask
 * rectangle, and the container consumes every touch, closing on a release outside the content when
 * allowed. Only dismiss() sets the proxy's closing flag, so any other dismiss call, such as the
 * back key's, is ignored while the back key is disabled.
 */
public abstract class BasePopupWindow {

    /** Told when the popup closes, whatever closed it. */
    public static abstract class OnDismissListener implements PopupWindow.OnDismissListener {
    }

    private static final int DEFAULT_MASK_COLOR = 0x8f000000;

    private final Context mContext;
    private final View mContentView;
    private final PopupContainer mContainer;
    private final PopupWindowProxy mPopupWindow;

    private int mPopupGravity = Gravity.CENTER;
    private int mWidth;
    private int mHeight;
    private int mMaxHeight;
    private int mMinWidth;
    private boolean mOutSideDismiss = true;
    private boolean mBackPressEnable = true;
    private boolean mAlignBackground;
    private int mAlignBackgroundGravity = Gravity.TOP;
    private Drawable mBackground = new ColorDrawable(DEFAULT_MASK_COLOR);
    private OnDismissListener mOnDismissListener;

    /** Where the content goes: an anchor's bounds or a point, in the container's coordinates; null places it by gravity alone. */
    private Rect mAnchorRect;

    public BasePopupWindow(Context context) {
        this.mContext = context;
        this.mContentView = onCreateContentView();
        ViewGroup.LayoutParams params = mContentView.getLayoutParams();
        mWidth = params != null ? params.width : ViewGroup.LayoutParams.WRAP_CONTENT;
        mHeight = params != null ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        mContainer = new PopupContainer(context);
        mContainer.addView(mContentView);
        mPopupWindow = new PopupWindowProxy(mContainer);
        mPopupWindow.setOnDismissListener(() -> {
            if (mOnDismissListener != null) {
                mOnDismissListener.onDismiss();
            }
        });
    }

    public abstract View onCreateContentView();

    /** Inflates a layout for onCreateContentView(), keeping the size that the layout gives its root. */
    public View createPopupById(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false);
    }

    public Context getContext() {
        return mContext;
    }

    public View getContentView() {
        return mContentView;
    }

    public PopupWindow getPopupWindow() {
        return mPopupWindow;
    }

    public <T extends View> T findViewById(int id) {
        return mContentView.findViewById(id);
    }

    public BasePopupWindow setPopupGravity(int popupGravity) {
        this.mPopupGravity = popupGravity;
        return this;
    }

    public int getPopupGravity() {
        return mPopupGravity;
    }

    public BasePopupWindow setWidth(int width) {
        this.mWidth = width;
        return this;
    }

    public int getWidth() {
        return mWidth;
    }

    public BasePopupWindow setHeight(int height) {
        this.mHeight = height;
        return this;
    }

    public int getHeight() {
        return mHeight;
    }

    /** The content is at least this wide (within the screen), whatever its own width. */
    public BasePopupWindow setMinWidth(int minWidth) {
        this.mMinWidth = minWidth;
        return this;
    }

    public int getMinWidth() {
        return mMinWidth;
    }

    public BasePopupWindow setMaxHeight(int maxHeight) {
        this.mMaxHeight = maxHeight;
        return this;
    }

    /** Whether a tap on the mask outside the content closes the popup. */
    public BasePopupWindow setOutSideDismiss(boolean outSideDismiss) {
        this.mOutSideDismiss = outSideDismiss;
        return this;
    }

    public boolean isOutSideDismiss() {
        return mOutSideDismiss;
    }

    /** Whether the back key closes the popup. */
    public BasePopupWindow setBackPressEnable(boolean backPressEnable) {
        this.mBackPressEnable = backPressEnable;
        return this;
    }

    public boolean isBackPressEnable() {
        return mBackPressEnable;
    }

    /** With an anchor, the mask covers only the side of the anchor that setAlignBackgroundGravity names. */
    public BasePopupWindow setAlignBackground(boolean alignBackground) {
        this.mAlignBackground = alignBackground;
        return this;
    }

    public BasePopupWindow setAlignBackgroundGravity(int gravity) {
        this.mAlignBackgroundGravity = gravity;
        return this;
    }

    public BasePopupWindow setBackgroundColor(int color) {
        this.mBackground = new ColorDrawable(color);
        return this;
    }

    public BasePopupWindow setBackground(Drawable background) {
        this.mBackground = background;
        return this;
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener onDismissListener) {
        this.mOnDismissListener = onDismissListener;
        return this;
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }

    /** Shows the content placed on the screen by the popup gravity. */
    public void showPopupWindow() {
        mAnchorRect = null;
        show();
    }

    /** Shows the content next to the anchor: the gravity names the side (none: centred on it). */
    public void showPopupWindow(View anchorView) {
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        mAnchorRect = new Rect(location[0], location[1], location[0] + anchorView.getWidth(), location[1] + anchorView.getHeight());
        show();
    }

    /** Shows the content next to a point of the screen, as if that point were the anchor. */
    public void showPopupWindow(int x, int y) {
        mAnchorRect = new Rect(x, y, x, y);
        show();
    }

    private void show() {
        if (mPopupWindow.isShowing()) {
            mContainer.requestLayout();
            return;
        }
        View decor = decorView();
        if (decor == null) {
            return;
        }
        mPopupWindow.showAtLocation(decor, Gravity.NO_GRAVITY, 0, 0);
    }

    public void dismiss() {
        if (mPopupWindow.isShowing()) {
            mPopupWindow.closing = true;
            try {
                mPopupWindow.dismiss();
            } finally {
                mPopupWindow.closing = false;
            }
        }
    }

    private View decorView() {
        Context context = mContext;
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            return ((Activity) context).getWindow().getDecorView();
        }
        return null;
    }

    /** The window's PopupWindow: the system calls its dismiss() on the back key, which the popup may refuse. */
    private class PopupWindowProxy extends PopupWindow {
        boolean closing;

        PopupWindowProxy(View contentView) {
            super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setClippingEnabled(false);
        }

        @Override
        public void dismiss() {
            if (!closing && !mBackPressEnable) {
                return;
            }
            super.dismiss();
        }
    }

    /** The full-screen layer of the popup: the mask, and the content at its place. */
    private class PopupContainer extends FrameLayout {
        private final Rect mask = new Rect();
        private final Rect content = new Rect();

        PopupContainer(Context context) {
            super(context);
            setWillNotDraw(false);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            setMeasuredDimension(width, height);
            int maxHeight = mMaxHeight > 0 ? Math.min(mMaxHeight, height) : height;
            mContentView.measure(childSpec(mWidth, width), childSpec(mHeight, maxHeight));
            if (mContentView.getMeasuredWidth() < Math.min(mMinWidth, width)) {
                mContentView.measure(MeasureSpec.makeMeasureSpec(Math.min(mMinWidth, width), MeasureSpec.EXACTLY),
                        childSpec(mHeight, maxHeight));
            }
        }

        private int childSpec(int size, int available) {
            if (size == ViewGroup.LayoutParams.MATCH_PARENT) {
                return MeasureSpec.makeMeasureSpec(available, MeasureSpec.EXACTLY);
            }
            if (size == ViewGroup.LayoutParams.WRAP_CONTENT) {
                return MeasureSpec.makeMeasureSpec(available, MeasureSpec.AT_MOST);
            }
            return MeasureSpec.makeMeasureSpec(Math.min(size, available), MeasureSpec.EXACTLY);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int width = r - l;
            int height = b - t;
            int w = mContentView.getMeasuredWidth();
            int h = mContentView.getMeasuredHeight();
            int horizontal = mPopupGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            int vertical = mPopupGravity & Gravity.VERTICAL_GRAVITY_MASK;
            int left;
            int top;
            mask.set(0, 0, width, height);
            if (mAnchorRect == null) {
                Rect out = new Rect();
                Gravity.apply(mPopupGravity == Gravity.NO_GRAVITY ? Gravity.CENTER : mPopupGravity, w, h, new Rect(0, 0, width, height), out);
                left = out.left;
                top = out.top;
            } else {
                int[] origin = new int[2];
                getLocationOnScreen(origin);
                Rect anchor = new Rect(mAnchorRect);
                anchor.offset(-origin[0], -origin[1]);
                left = horizontal == Gravity.LEFT ? anchor.left - w
                        : horizontal == Gravity.RIGHT ? anchor.right
                        : anchor.centerX() - w / 2;
                top = vertical == Gravity.TOP ? anchor.top - h
                        : vertical == Gravity.BOTTOM ? anchor.bottom
                        : anchor.centerY() - h / 2;
                if (mAlignBackground) {
                    switch (mAlignBackgroundGravity & Gravity.VERTICAL_GRAVITY_MASK) {
                        case Gravity.BOTTOM:
                            mask.top = Math.max(0, anchor.bottom);
                            break;
                        case Gravity.TOP:
                            mask.bottom = Math.min(height, anchor.top);
                            break;
                        default:
                            break;
                    }
                }
            }
            left = Math.max(0, Math.min(left, width - w));
            top = Math.max(0, Math.min(top, height - h));
            content.set(left, top, left + w, top + h);
            mContentView.layout(content.left, content.top, content.right, content.bottom);
        }

        @Override
        protected void onDraw(android.graphics.Canvas canvas) {
            if (mBackground != null) {
                mBackground.setBounds(mask);
                mBackground.draw(canvas);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP
                    && !content.contains((int) event.getX(), (int) event.getY()) && mOutSideDismiss) {
                BasePopupWindow.this.dismiss();
            }
            return true;
        }
    }
}
