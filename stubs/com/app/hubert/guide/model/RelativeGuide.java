// Stand-in for NewbieGuide (com.app.hubert.guide.model.RelativeGuide), written from the app's calls: a layout placed
// beside its highlight, on the side that gravity names (Gravity.LEFT/TOP/RIGHT/BOTTOM), padding away from it.
// Subclasses may move it in offsetMargin() and wire it in onLayoutInflated().
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.core.Controller;

public class RelativeGuide {

    /** The guide layout's margins in the guide layer (from its left and top edges), and its gravity there. */
    public static class MarginInfo {
        public int leftMargin;
        public int topMargin;
        public int rightMargin;
        public int bottomMargin;
        public int gravity;
    }

    protected int layout;
    protected int gravity;
    protected int padding;

    public RelativeGuide(int layout, int gravity, int padding) {
        this.layout = layout;
        this.gravity = gravity;
        this.padding = padding;
    }

    /** Inflates the layout into the guide layer next to the highlight rect. */
    public View getGuideLayout(ViewGroup viewGroup, RectF highlight, Controller controller) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layout, viewGroup, false);
        view.measure(View.MeasureSpec.makeMeasureSpec(viewGroup.getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(viewGroup.getHeight(), View.MeasureSpec.AT_MOST));
        MarginInfo marginInfo = new MarginInfo();
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        switch (gravity) {
            case Gravity.LEFT:
                marginInfo.leftMargin = (int) (highlight.left - width - padding);
                marginInfo.topMargin = (int) highlight.top;
                break;
            case Gravity.TOP:
                marginInfo.leftMargin = (int) highlight.left;
                marginInfo.topMargin = (int) (highlight.top - height - padding);
                break;
            case Gravity.RIGHT:
                marginInfo.leftMargin = (int) (highlight.right + padding);
                marginInfo.topMargin = (int) highlight.top;
                break;
            case Gravity.BOTTOM:
            default:
                marginInfo.leftMargin = (int) highlight.left;
                marginInfo.topMargin = (int) (highlight.bottom + padding);
                break;
        }
        marginInfo.gravity = Gravity.LEFT | Gravity.TOP;
        offsetMargin(marginInfo, viewGroup, view);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, marginInfo.gravity);
        params.leftMargin = marginInfo.leftMargin;
        params.topMargin = marginInfo.topMargin;
        params.rightMargin = marginInfo.rightMargin;
        params.bottomMargin = marginInfo.bottomMargin;
        view.setLayoutParams(params);
        onLayoutInflated(view, controller);
        return view;
    }

    protected void offsetMargin(MarginInfo marginInfo, ViewGroup viewGroup, View view) {
    }

    protected void onLayoutInflated(View view, Controller controller) {
    }
}
