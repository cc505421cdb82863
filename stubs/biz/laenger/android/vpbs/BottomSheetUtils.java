// Stand-in for ViewPagerBottomSheet (biz.laenger.android.vpbs): ties a ViewPager inside a bottom sheet to the sheet.
// The sheet follows whatever page's content scrolls (nested scrolling); when the page changes, the sheet that holds
// the ViewPager is laid out again so it keeps its state's position.
package biz.laenger.android.vpbs;

import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

public final class BottomSheetUtils {

    private BottomSheetUtils() {
    }

    public static void setupViewPager(ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                View sheet = findBottomSheet(viewPager);
                if (sheet != null) {
                    sheet.requestLayout();
                }
            }
        });
    }

    private static View findBottomSheet(View view) {
        View current = view;
        while (current != null) {
            if (current.getLayoutParams() instanceof CoordinatorLayout.LayoutParams
                    && ((CoordinatorLayout.LayoutParams) current.getLayoutParams()).getBehavior()
                    instanceof ViewPagerBottomSheetBehavior) {
                return current;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
