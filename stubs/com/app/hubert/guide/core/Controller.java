// Stand-in for NewbieGuide (com.app.hubert.guide.core.Controller), written from the app's calls: shows a guide's pages
// one after the other on a layer over the activity: a dimmed mask with holes at the page's highlights, the page's
// layout and the highlights' RelativeGuide layouts. showPage() jumps to a page; remove() ends the guide. A label is
// shown once unless alwaysShow is set: the count is kept in shared preferences.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;

import java.util.List;

public class Controller {
    private static final String PREFERENCES = "NewbieGuide";
    private static final int MASK_COLOR = 0xb2000000;

    private final Activity activity;
    private final String label;
    private final boolean alwaysShow;
    private final List<GuidePage> pages;
    private final SharedPreferences preferences;
    private GuideLayer layer;
    private int current = -1;

    public Controller(Activity activity, String label, boolean alwaysShow, List<GuidePage> pages) {
        this.activity = activity;
        this.label = label;
        this.alwaysShow = alwaysShow;
        this.pages = pages;
        this.preferences = activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** Shows the first page once the activity has laid out its views; does nothing when the label was shown already. */
    public void show() {
        int shown = preferences.getInt(label, 0);
        if ((!alwaysShow && shown >= 1) || pages.isEmpty() || layer != null) {
            return;
        }
        preferences.edit().putInt(label, shown + 1).apply();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        layer = new GuideLayer(activity);
        decor.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layer.post(() -> showPage(0));
    }

    public void showPage(int position) {
        // An out-of-range position is ignored in this stub, unlike NewbieGuide's Controller, which
        // throws an InvalidParameterException.
        if (layer == null || position < 0 || position >= pages.size()) {
            return;
        }
        current = position;
        layer.bind(pages.get(position));
    }

    private void showNextPage() {
        if (current < pages.size() - 1) {
            showPage(current + 1);
        } else {
            remove();
        }
    }

    public void remove() {
        if (layer != null && layer.getParent() instanceof ViewGroup) {
            ((ViewGroup) layer.getParent()).removeView(layer);
        }
        layer = null;
    }

    private class GuideLayer extends FrameLayout {
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private GuidePage page;

        GuideLayer(Context context) {
            super(context);
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            setClickable(true);
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        void bind(GuidePage guidePage) {
            page = guidePage;
            removeAllViews();
            setOnClickListener(page.isEverywhereCancelable() ? v -> showNextPage() : null);
            setClickable(true);
            if (page.getLayoutResId() != 0) {
                View view = LayoutInflater.from(getContext()).inflate(page.getLayoutResId(), this, false);
                addView(view);
                for (int id : page.getClickToDismissIds()) {
                    View target = view.findViewById(id);
                    if (target != null) {
                        target.setOnClickListener(v -> showNextPage());
                    }
                }
                if (page.getOnLayoutInflatedListener() != null) {
                    page.getOnLayoutInflatedListener().onLayoutInflated(view, Controller.this);
                }
            }
            for (HighLight highLight : page.getHighLights()) {
                HighlightOptions options = highLight.getOptions();
                if (options != null && options.getRelativeGuide() != null) {
                    addView(options.getRelativeGuide().getGuideLayout(this, highLight.getRectF(this), Controller.this));
                }
            }
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawColor(MASK_COLOR);
            if (page == null) {
                return;
            }
            for (HighLight highLight : page.getHighLights()) {
                RectF rect = highLight.getRectF(this);
                switch (highLight.getShape()) {
                    case CIRCLE:
                        canvas.drawCircle(rect.centerX(), rect.centerY(), Math.max(rect.width(), rect.height()) / 2, clearPaint);
                        break;
                    case OVAL:
                        canvas.drawOval(rect, clearPaint);
                        break;
                    case ROUND_RECTANGLE:
                        canvas.drawRoundRect(rect, highLight.getRound(), highLight.getRound(), clearPaint);
                        break;
                    default:
                        canvas.drawRect(rect, clearPaint);
                        break;
                }
                HighlightOptions options = highLight.getOptions();
                if (options != null && options.getOnHighlightDrewListener() != null) {
                    options.getOnHighlightDrewListener().onHighlightDrew(canvas, rect);
                }
            }
        }
    }
}
