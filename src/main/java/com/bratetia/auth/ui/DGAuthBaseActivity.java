/*
 * Base for the auth pages: it applies a theme before any content view is set, preferring the
 * configured page theme.
 */
package com.bratetia.auth.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bratetia.auth.DGAuthManager;
import com.bratetia.auth.R;

public class DGAuthBaseActivity extends AppCompatActivity {
    /**
     * 获取页面url地址
     */
    public String getPageUrl() {
        return null;
    }


    /**
     * A configured theme of zero or less counts as unset and falls back to the bundled page style.
     */
    protected int resolveThemeStyle() {
        int theme = DGAuthManager.getInstance().getAuthConfig().getPageTheme();
        if (theme <= 0) {
            theme = R.style.dg_auth_page_style;
        }
        return theme;
    }

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // If the resolved theme cannot be applied, the bundled style is used instead.
        try {
            setTheme(resolveThemeStyle());
        } catch (Exception ex) {
            setTheme(R.style.dg_auth_page_style);
        }
    }


}
