package com.bratetia.pscp.ctidauth;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int right_text = 0x7f040388;

        public static final int right_icon = 0x7f040387;

        public static final int title = 0x7f04046a;

        public static final int left_icon = 0x7f040290;

        public static final int titlebar_type = 0x7f040477;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 0x7f060044;
        public static final int white = 0x7f060221;
        public static final int colorPrimary = 0x7f06005d;

        private color() {
        }
    }

    public static final class drawable {
        public static final int back = 0x7f080074;
        public static final int shape_bg = 0x7f08054a;
        public static final int dialog_loading = 0x7f0801b2;
        public static final int dialog_loading_img = 0x7f0801b3;
        public static final int loading = 0x7f080479;

        private drawable() {
        }
    }

    public static final class id {
        public static final int iv_back = 0x7f0902fa;
        public static final int nav_bar = 0x7f090487;
        public static final int ctid_web = 0x7f0901dd;
        public static final int dialog_loading_view = 0x7f090227;
        public static final int bridge_fragment = 0x7f090138;

        private id() {
        }
    }

    public static final class layout {
        public static final int ctid_activity_web_auth = 0x7f0c00a8;
        public static final int loading_layout = 0x7f0c0159;
        public static final int dg_navigation_bar_layout = 0x7f0c00d1;
        public static final int webview_fragment = 0x7f0c02df;

        private layout() {
        }
    }

    public static final class style {
        public static final int ctid_web_auth_theme = 0x7f11022a;
        public static final int ctid_dialog_theme = 0x7f110229;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] CustomTitleBar = {0x7f040290, 0x7f040387, 0x7f040388, 0x7f04046a, 0x7f040477};

        public static final int CustomTitleBar_right_text = 2;

        public static final int CustomTitleBar_right_icon = 1;

        public static final int CustomTitleBar_title = 3;

        public static final int CustomTitleBar_left_icon = 0;

        public static final int CustomTitleBar_titlebar_type = 4;

        private styleable() {
        }
    }
}
