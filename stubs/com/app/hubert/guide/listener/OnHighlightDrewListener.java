// Stand-in for NewbieGuide (com.app.hubert.guide.listener.OnHighlightDrewListener): draws extra marks around a
// highlight after its hole is cut in the mask.
package com.app.hubert.guide.listener;

import android.graphics.Canvas;
import android.graphics.RectF;

public interface OnHighlightDrewListener {
    void onHighlightDrew(Canvas canvas, RectF rectF);
}
