/*
 * Fragment that shows a statement page in a WebView with a back icon, sliding in from the right
 * and out to the right. The page URL is the base from system property wiiauth.url, or a default,
 * followed by a fixed path. The back icon passes control to the host activity's back handling, but
 * only while that activity is still alive.
 */
package auth.core.client.main.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import cn.weijing.sdk.wiiauth.R;

public class StatementFragment extends Fragment {
    public static final String TAG = StatementFragment.class.getName();
    public WebView webView;
    public ImageView ivBack;
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Entering goes from one own-width to the right (1f) to rest (0f); leaving reverses that.
        return enter ? createSlideAnimation(1f, 0f) : createSlideAnimation(0f, 1f);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.wa_page_permission, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView = view.findViewById(R.id.wv_per_sta);
        ivBack = view.findViewById(R.id.iv_per_sta_back);
        // JavaScript is switched on before loadUrl so the first page load already runs scripts.
        webView.getSettings().setJavaScriptEnabled(true);
        // A wiiauth.url value ending in '/' would produce a double slash, because the path always
        // starts with '/'.
        webView.loadUrl(System.getProperty("wiiauth.url", "https://auth.provider.example") + "/fcfe/agreement/statement.html");
        // Setting a WebViewClient keeps link navigation inside this WebView. Both overrides only
        // defer to the base class.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
        ivBack.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View v){
        Activity ac = getActivity();
        // getActivity is null once the fragment is detached. The destroyed and finishing checks
        // stop back presses from reaching an activity that is going away.
        if (ac != null && !ac.isDestroyed() && !ac.isFinishing()) {
            ac.onBackPressed();
        }
    }

    /**
     * from and to are fractions of the view's own width on the x axis, and y stays at 0. For
     * example, (1f, 0f) moves from one full width to the right into place over 300 ms.
     */
    public final TranslateAnimation createSlideAnimation(float from, float to) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f
        );
        animation.setDuration(300); // 动画持续时间
        return animation;
    }
}
