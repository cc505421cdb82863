/*
 * Holds view resource ids for the face capture screens and dialogs as public static int fields,
 * which take their values from R.id when this class is first initialized.
 */
package resources.face.values;

import cn.weijing.sdk.wiiauth.R;

/**
 * View ids used by the face capture views.
 */
public final class ViewIds {

    /**
     * All of these fields are public and not final, so a value assigned by any caller replaces the
     * R.id value for every later lookup, such as findViewById.
     */
    public static int btnLeft = R.id.btn_left;
    public static int btnRight = R.id.btn_right;
    public static int btnX = R.id.btn_x;
    public static int dialogBtnCancel = R.id.dialog_btn_cancel;
    public static int dialogBtnCancelCenter = R.id.dialog_btn_cancel_center;
    public static int dialogBtnConfirm = R.id.dialog_btn_confirm;
    public static int dialogContentSubTitle = R.id.dialog_content_sub_title;
    public static int dialogContentTitle = R.id.dialog_content_title;
    public static int dialogProtocol = R.id.dialog_protocol;
    public static int ivLeft = R.id.iv_left;
    public static int ivRight = R.id.iv_right;
    public static int ivSeparate = R.id.iv_separate;
    public static int rootView = R.id.rootView;
    public static int tvLeft = R.id.tv_left;
    public static int tvRight = R.id.tv_right;
    public static int tvTitle = R.id.tv_title;
    public static int zfaceAlgorithmScheduleProgressbar = R.id.zface_algorithm_schedule_progressbar;
    public static int zfaceArrow = R.id.zface_arrow;
    public static int zfaceBallEnd = R.id.zface_ball_end;
    public static int zfaceBallStart = R.id.zface_ball_start;
    public static int zfaceBallSuccess = R.id.zface_ball_success;
    public static int zfaceBrandTv = R.id.zface_brand_tv;
    public static int zfaceCircleFramelayout = R.id.zface_circle_framelayout;
    public static int zfaceTitlebar = R.id.zface_titlebar;
    public static int zfaceTopTipTv = R.id.zface_top_tip_tv;

    static {
        // Runs once at class initialization, after all the field initializers above, in textual
        // order. Each id is read into a local variable of this block.
        int zfaceFill = R.id.ZFACE_FILL;
        int zfaceStroke = R.id.ZFACE_STROKE;
        int body = R.id.body;
        int btnFrameLayout = R.id.btnFrameLayout;
        int btn_X = R.id.btn_X;
        int btn_X_label = R.id.btn_X_label;
        int btn_ok = R.id.btn_ok;
        int btn_press = R.id.btn_press;
        int capureBottomView = R.id.capureBottomView;
        int cover_photo_img = R.id.cover_photo_img;
        int dialog_buttons = R.id.dialog_buttons;
        int dialog_content = R.id.dialog_content;
        int layout_root = R.id.layout_root;
        int layout_titlebar = R.id.layout_titlebar;
        int maskViewRoot = R.id.maskViewRoot;
        int message = R.id.message;
        int message_opt_layout = R.id.message_opt_layout;
        int protocol = R.id.protocol;
        int surface = R.id.surface;
        int textCenterInFrame = R.id.textCenterInFrame;
        int textTopAtFrame = R.id.textTopAtFrame;
        int tv_branding = R.id.tv_branding;
        int zdoc_capture_tips = R.id.zdoc_capture_tips;
        int zdoc_scan_ok_tag = R.id.zdoc_scan_ok_tag;
        int zdoc_submit_text = R.id.zdoc_submit_text;
        int zface_circle = R.id.zface_circle;
    }
}
