// Stand-in for NewbieGuide (com.app.hubert.guide.model.HighLight): one area that a guide page leaves bright, a view or
// a fixed rectangle, with its shape, corner radius, padding and options.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public class HighLight {

    public enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }

    final View view;
    final RectF rect;
    final Shape shape;
    final int round;
    final int padding;
    final HighlightOptions options;

    HighLight(View view, RectF rect, Shape shape, int round, int padding, HighlightOptions options) {
        this.view = view;
        this.rect = rect;
        this.shape = shape == null ? Shape.RECTANGLE : shape;
        this.round = round;
        this.padding = padding;
        this.options = options;
    }

    /** Where the highlight lies in the guide layer, padding included. */
    public RectF getRectF(View guideLayer) {
        RectF result;
        if (view != null) {
            int[] viewLocation = new int[2];
            int[] layerLocation = new int[2];
            view.getLocationOnScreen(viewLocation);
            guideLayer.getLocationOnScreen(layerLocation);
            float left = viewLocation[0] - layerLocation[0];
            float top = viewLocation[1] - layerLocation[1];
            result = new RectF(left, top, left + view.getWidth(), top + view.getHeight());
        } else {
            result = new RectF(rect);
        }
        result.inset(-padding, -padding);
        return result;
    }

    public Shape getShape() {
        return shape;
    }

    public int getRound() {
        return round;
    }

    public HighlightOptions getOptions() {
        return options;
    }
}
