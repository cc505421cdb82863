/*
 * Builds its whole view tree once in the constructor, then changes it only through chained setters
 * that each return the bar itself. Simple setters write straight to a child view. Setters that
 * affect menu items store the new setting and rebuild both menu rows from the kept item lists,
 * because spacing, text size, tint and icon choice are fixed into each item view when it is made.
 * Item click listeners are read at click time, so they can be set before or after the items.
 */
package com.bratetia.auth.uikit.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratetia.auth.core.UiKit;
import com.bratetia.auth.uikit.image.IImageLoader;

import java.util.List;

/**
 * The auth pages' native navigation bar: a status-bar strip (shown in immersive mode), then a
 * content bar with back (icon and text), close and the page's left menu items on the left, the
 * title in the middle, and the page's right menu items and "more" on the right. Spacings are set
 * in dp and text sizes in sp; a negative spacing, a size of 0 and Integer.MIN_VALUE as a colour
 * keep the current value.
 */
public class DGAuthNavigationBar extends LinearLayout {

    /**
     * Height of the content bar in dp, converted once in the constructor; contentBarHeight
     * therefore reports the px value, for example 132 at density 3.
     */
    private static final int CONTENT_BAR_HEIGHT_DP = 44;

    /**
     * A button that the page puts in the bar (setNavBarLeftItems / setNavBarRightItems); a click
     * reports its tag. The icon sizes are in px once the handler has converted them.
     */
    public static class MenuItem implements Parcelable {
        public String tag;
        public String title;
        public String icon;
        public Integer iconWidth;
        public Integer iconHeight;

        public MenuItem() {
        }

        /**
         * Reads fields in the same order writeToParcel writes them; readValue returns null for a
         * null Integer, so an unset icon size stays unset through the round trip.
         */
        protected MenuItem(Parcel in) {
            tag = in.readString();
            title = in.readString();
            icon = in.readString();
            iconWidth = (Integer) in.readValue(Integer.class.getClassLoader());
            iconHeight = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(tag);
            dest.writeString(title);
            dest.writeString(icon);
            dest.writeValue(iconWidth);
            dest.writeValue(iconHeight);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<MenuItem> CREATOR = new Creator<MenuItem>() {
            @Override
            public MenuItem createFromParcel(Parcel in) {
                return new MenuItem(in);
            }

            @Override
            public MenuItem[] newArray(int size) {
                return new MenuItem[size];
            }
        };
    }

    public interface OnMenuItemClickListener {
        void onClick(View view, MenuItem item);
    }

    private final View statusBarView;
    private final FrameLayout contentBar;
    private final TextView backIconView;
    private final TextView backTextView;
    private final TextView closeView;
    private final LinearLayout leftMenuView;
    private final TextView titleView;
    private final LinearLayout rightMenuView;
    private final TextView moreView;

    /**
     * Both spacings are held in px, converted from dp by their setters, and they start at 8dp.
     */
    private int closeItemSpacing;
    private int customItemSpacing;
    /**
     * In sp; used for close and for each text menu item. The back text keeps the size it was
     * created with until setBackTextSize is called.
     */
    private int itemTextSize = 15;
    /**
     * Applies to text menu items and the more item, not to back or close, which
     * setCloseItemTintColor colours.
     */
    private int customItemTintColor = Color.BLACK;
    private boolean customIconVisible = true;
    /**
     * The last lists handed to the menu setters, kept so that later style changes can rebuild the
     * item views.
     */
    private List<MenuItem> leftMenuItems;
    private List<MenuItem> rightMenuItems;
    private OnMenuItemClickListener leftItemClickListener;
    private OnMenuItemClickListener rightItemClickListener;

    public DGAuthNavigationBar(Context context) {
        this(context, null);
    }

    public DGAuthNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        closeItemSpacing = dp(8);
        customItemSpacing = dp(8);

        statusBarView = new View(context);
        statusBarView.setBackgroundColor(Color.WHITE);
        // Zero height until setImmersive gives it the status bar's height.
        addView(statusBarView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));

        // The content bar is a FrameLayout, so the left group, the title and the right group are
        // each placed by their own gravity, independently of one another.
        contentBar = new FrameLayout(context);
        contentBar.setPadding(dp(8), 0, dp(8), 0);
        addView(contentBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(CONTENT_BAR_HEIGHT_DP)));

        LinearLayout left = row(context);
        // The back icon is a text glyph, so setCloseItemTintColor can recolour it with
        // setTextColor.
        backIconView = textItem(context, "\u2039", 24);
        backTextView = textItem(context, null, itemTextSize);
        // Back text and close start hidden; only the back icon shows by default.
        backTextView.setVisibility(GONE);
        closeView = textItem(context, "\u5173\u95ed", itemTextSize);
        closeView.setVisibility(GONE);
        leftMenuView = row(context);
        left.addView(backIconView);
        left.addView(backTextView);
        left.addView(closeView);
        left.addView(leftMenuView);
        contentBar.addView(left, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setMaxWidth(dp(200));
        // Centred in the whole content bar rather than between the two side groups; the 200dp
        // maximum width with end ellipsis keeps the title on one line.
        contentBar.addView(titleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        LinearLayout right = row(context);
        rightMenuView = row(context);
        // The more item starts hidden and, unlike close, takes the custom item tint.
        moreView = textItem(context, "\u00b7\u00b7\u00b7", 20);
        moreView.setVisibility(GONE);
        right.addView(rightMenuView);
        right.addView(moreView);
        contentBar.addView(right, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
        // Needs closeView's params to be LinearLayout ones, which textItem set before the view was
        // added to the left row.
        applyCloseSpacing();
    }

    private int dp(float value) {
        // Truncates toward zero: at density 2.625, 8dp is 21.0 px, while 44dp is 115.5 px and
        // becomes 115.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private LinearLayout row(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        return row;
    }

    /**
     * Every text item gets the same black colour, 4dp side padding and full row height; callers
     * change the colour afterwards where needed.
     */
    private TextView textItem(Context context, String text, int sizeSp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.BLACK);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(4), 0, dp(4), 0);
        view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    private void applyCloseSpacing() {
        LayoutParams params = (LayoutParams) closeView.getLayoutParams();
        params.leftMargin = closeItemSpacing;
        closeView.setLayoutParams(params);
    }

    /**
     * The system status bar's height in px.
     */
    public static int statusBarHeight(Context context) {
        // Looks the height up among Android's own dimension resources; if nothing is found, the id
        // is 0 and the result is 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public int contentBarHeight() {
        // Reads the layout params height, which is the px value set in the constructor, not a
        // measured height.
        return contentBar.getLayoutParams().height;
    }

    public int closeItemSpacing() {
        return closeItemSpacing;
    }

    public int customItemSpacing() {
        return customItemSpacing;
    }

    private void fillMenu(LinearLayout container, List<MenuItem> items, boolean left) {
        // Old item views are removed first, so each call replaces the row; a null list leaves it
        // empty.
        container.removeAllViews();
        if (items == null) {
            return;
        }
        for (final MenuItem item : items) {
            View view;
            // An icon shows when the item has one and either icons are allowed or there is no
            // title to fall back to. For example, after setCustomIconVisible(false), an item with
            // both an icon and a title shows its title, while an icon-only item still shows its
            // icon.
            boolean showIcon = !TextUtils.isEmpty(item.icon) && (customIconVisible || TextUtils.isEmpty(item.title));
            if (showIcon) {
                ImageView image = new ImageView(getContext());
                // Given sizes are used as px as they come; a missing one falls back to 22dp.
                int width = item.iconWidth != null ? item.iconWidth : dp(22);
                int height = item.iconHeight != null ? item.iconHeight : dp(22);
                image.setLayoutParams(new LayoutParams(width, height));
                IImageLoader loader = UiKit.getInstance().getImageLoader();
                // The image is attached only when loadImage gives a non-null result; otherwise the
                // empty ImageView still takes up its fixed size.
                if (loader.loadImage(getContext(), item.icon) != null) {
                    loader.into(image);
                }
                view = image;
            } else {
                TextView text = textItem(getContext(), item.title, itemTextSize);
                text.setTextColor(customItemTintColor);
                view = text;
            }
            // The margin comes from customItemSpacing at build time, which is why the spacing
            // setter rebuilds both rows.
            LayoutParams params = (LayoutParams) view.getLayoutParams();
            params.leftMargin = customItemSpacing;
            view.setOnClickListener(v -> {
                // The listener field is read on each click, so a listener set later also covers
                // items that are already built.
                OnMenuItemClickListener listener = left ? leftItemClickListener : rightItemClickListener;
                if (listener != null) {
                    listener.onClick(v, item);
                }
            });
            container.addView(view, params);
        }
    }

    public DGAuthNavigationBar setLeftMenuItems(List<MenuItem> items) {
        leftMenuItems = items;
        fillMenu(leftMenuView, items, true);
        return this;
    }

    public DGAuthNavigationBar setRightMenuItems(List<MenuItem> items) {
        rightMenuItems = items;
        fillMenu(rightMenuView, items, false);
        return this;
    }

    /**
     * Hides only the custom item row; the stored items and their views stay.
     */
    public DGAuthNavigationBar setLeftMenuVisible(boolean visible) {
        leftMenuView.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public DGAuthNavigationBar setRightMenuVisible(boolean visible) {
        rightMenuView.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /**
     * Only the close view's left margin changes, so no menu rebuild is needed.
     */
    public DGAuthNavigationBar setCloseItemSpacing(int spacingDp) {
        if (spacingDp >= 0) {
            closeItemSpacing = dp(spacingDp);
            applyCloseSpacing();
        }
        return this;
    }

    public DGAuthNavigationBar setCustomItemSpacing(int spacingDp) {
        if (spacingDp >= 0) {
            customItemSpacing = dp(spacingDp);
            fillMenu(leftMenuView, leftMenuItems, true);
            fillMenu(rightMenuView, rightMenuItems, false);
        }
        return this;
    }

    /**
     * Changes close and the text menu items, rebuilding both rows; the back text and the title
     * keep their own sizes.
     */
    public DGAuthNavigationBar setItemTextSize(int sizeSp) {
        if (sizeSp > 0) {
            itemTextSize = sizeSp;
            closeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
            fillMenu(leftMenuView, leftMenuItems, true);
            fillMenu(rightMenuView, rightMenuItems, false);
        }
        return this;
    }

    /**
     * Colours the back icon, back text and close together; the menu items and more use
     * setCustomItemTintColor instead.
     */
    public DGAuthNavigationBar setCloseItemTintColor(int color) {
        if (color != Integer.MIN_VALUE) {
            backIconView.setTextColor(color);
            backTextView.setTextColor(color);
            closeView.setTextColor(color);
        }
        return this;
    }

    public DGAuthNavigationBar setCustomItemTintColor(int color) {
        if (color != Integer.MIN_VALUE) {
            customItemTintColor = color;
            moreView.setTextColor(color);
            fillMenu(leftMenuView, leftMenuItems, true);
            fillMenu(rightMenuView, rightMenuItems, false);
        }
        return this;
    }

    public DGAuthNavigationBar setBackText(String text) {
        backTextView.setText(text);
        return this;
    }

    public DGAuthNavigationBar setBackTextVisible(boolean visible) {
        backTextView.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public DGAuthNavigationBar setBackTextSize(int sizeSp) {
        if (sizeSp > 0) {
            backTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        }
        return this;
    }

    public DGAuthNavigationBar setBackIconVisible(boolean visible) {
        backIconView.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /**
     * With false, menu items that have a title show it instead of their icon.
     */
    public DGAuthNavigationBar setCustomIconVisible(boolean visible) {
        // Rebuilds only when the value changes, so repeated calls with the same value keep the
        // current item views.
        if (customIconVisible != visible) {
            customIconVisible = visible;
            fillMenu(leftMenuView, leftMenuItems, true);
            fillMenu(rightMenuView, rightMenuItems, false);
        }
        return this;
    }

    public DGAuthNavigationBar setTitleText(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public DGAuthNavigationBar setTitleTextSize(int sizeSp) {
        if (sizeSp > 0) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        }
        return this;
    }

    public DGAuthNavigationBar setTitleTextColor(int color) {
        if (color != Integer.MIN_VALUE) {
            titleView.setTextColor(color);
        }
        return this;
    }

    public DGAuthNavigationBar setMoreVisible(boolean visible) {
        moreView.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /**
     * Colours both the content bar and the bar itself; the status strip keeps its own colour,
     * which setStatusBarColor sets.
     */
    public DGAuthNavigationBar setNavBarBackgroundColor(int color) {
        if (color != Integer.MIN_VALUE) {
            contentBar.setBackgroundColor(color);
            setBackgroundColor(color);
        }
        return this;
    }

    public DGAuthNavigationBar setStatusBarColor(int color) {
        if (color != Integer.MIN_VALUE) {
            statusBarView.setBackgroundColor(color);
        }
        return this;
    }

    /**
     * In immersive mode the page draws under the status bar, so the bar keeps a strip of its
     * height above the content bar.
     */
    public DGAuthNavigationBar setImmersive(boolean immersive) {
        ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
        // For example, true on a device whose status_bar_height is 72 px gives a 72 px strip,
        // making the whole bar that much taller than the content bar; false collapses the strip to
        // 0.
        params.height = immersive ? statusBarHeight(getContext()) : 0;
        statusBarView.setLayoutParams(params);
        return this;
    }

    /**
     * Back icon and back text share one listener, so a tap on either runs the same action.
     */
    public DGAuthNavigationBar setOnBackClickListener(OnClickListener listener) {
        backIconView.setOnClickListener(listener);
        backTextView.setOnClickListener(listener);
        return this;
    }

    public DGAuthNavigationBar setOnCloseClickListener(OnClickListener listener) {
        closeView.setOnClickListener(listener);
        return this;
    }

    /**
     * Stored rather than attached; fillMenu's click handlers read it when an item is tapped.
     */
    public DGAuthNavigationBar setOnLeftItemClickListener(OnMenuItemClickListener listener) {
        leftItemClickListener = listener;
        return this;
    }

    public DGAuthNavigationBar setOnRightItemClickListener(OnMenuItemClickListener listener) {
        rightItemClickListener = listener;
        return this;
    }

    public DGAuthNavigationBar setOnMoreClickListener(OnClickListener listener) {
        moreView.setOnClickListener(listener);
        return this;
    }
}
