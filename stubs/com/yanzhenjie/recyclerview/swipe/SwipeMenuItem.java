// Stand-in for SwipeRecyclerView 1.x (com.yanzhenjie.recyclerview.swipe): one button of a swipe menu (sizes in px,
// text size in sp; a height of MATCH_PARENT takes the row's height).
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

public class SwipeMenuItem {
    final Context context;
    int backgroundColor = Color.LTGRAY;
    int width;
    int height = ViewGroup.LayoutParams.MATCH_PARENT;
    String text = "";
    int textSize = 14;
    int textColor = Color.BLACK;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public SwipeMenuItem setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }

    public SwipeMenuItem setText(String text) {
        this.text = text == null ? "" : text;
        return this;
    }

    public SwipeMenuItem setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public SwipeMenuItem setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }
}
