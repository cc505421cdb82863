/*
 * Holds layout resource ids for the face capture views as public static int fields, which take
 * their values from R.layout when this class is first initialized.
 */
package resources.face.values;

import cn.weijing.sdk.wiiauth.R;

/**
 * Layout ids used by the face capture views.
 */
public final class LayoutIds {
    /**
     * These fields are not final, so an assignment anywhere changes what all later readers
     * inflate.
     */
    public static int customizeZetaViewCollectSuccess = R.layout.customize_zeta_view_collect_success;
    public static int customizeZetaViewGeneralDialog = R.layout.customize_zeta_view_general_dialog;
    public static int customizeZetaViewTitileBar = R.layout.customize_zeta_view_titile_bar;
    public static int customizeZetaViewZface = R.layout.customize_zeta_view_zface;

    static {
        // Runs once at class initialization, after the field initializers. Each id is read into a
        // local of the block.
        int customize_zeta_dialog_layout_progress_dialog = R.layout.customize_zeta_dialog_layout_progress_dialog;
        int zeta_activity_zdoc = R.layout.zeta_activity_zdoc;
        int zeta_view_capture_hint_message = R.layout.zeta_view_capture_hint_message;
        int zeta_view_general_dialog = R.layout.zeta_view_general_dialog;
        int zeta_view_titile_bar = R.layout.zeta_view_titile_bar;
        int zeta_view_wrapper_mask_and_message = R.layout.zeta_view_wrapper_mask_and_message;
    }
}
