// Stand-in for NewbieGuide (com.app.hubert.guide.listener.OnLayoutInflatedListener): called with a guide page's
// inflated layout and the controller that moves through the pages.
package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

public interface OnLayoutInflatedListener {
    void onLayoutInflated(View view, Controller controller);
}
