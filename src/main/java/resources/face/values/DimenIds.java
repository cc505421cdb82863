/*
 * Holds dimension resource ids for the face capture views as public static int fields, which take
 * their values from R.dimen when this class is first initialized.
 */
package resources.face.values;

import cn.weijing.sdk.wiiauth.R;

/**
 * Dimension ids used by the face capture views.
 */
public final class DimenIds {
    /**
     * Not final, so any caller can overwrite it, and later readers see the new value instead of
     * the resource id.
     */
    public static int toygerCircleSurfaceviewLayoutWidth = R.dimen.toyger_circle_surfaceview_layout_width;
    public static int zTextSize18 = R.dimen.z_text_size_18;

    static {
        // Runs once at class initialization, after the two field initializers above. Each value is
        // held in a local of this block.
        int dialog_btn_divide = R.dimen.dialog_btn_divide;
        int dialog_btn_height = R.dimen.dialog_btn_height;
        int dialog_btn_margin_left = R.dimen.dialog_btn_margin_left;
        int dialog_btn_margin_top = R.dimen.dialog_btn_margin_top;
        int dialog_btn_text_size = R.dimen.dialog_btn_text_size;
        int dialog_close_btn = R.dimen.dialog_close_btn;
        int dialog_close_btn_margin_top = R.dimen.dialog_close_btn_margin_top;
        int dialog_count_margin_top = R.dimen.dialog_count_margin_top;
        int dialog_count_size = R.dimen.dialog_count_size;
        int dialog_protocal_size = R.dimen.dialog_protocal_size;
        int dialog_subtitle_margin_top = R.dimen.dialog_subtitle_margin_top;
        int dialog_subtitle_size = R.dimen.dialog_subtitle_size;
        int dialog_title_margin_top = R.dimen.dialog_title_margin_top;
        int dialog_title_size = R.dimen.dialog_title_size;
        int font_large = R.dimen.font_large;
        int font_large_17 = R.dimen.font_large_17;
        int font_large_18 = R.dimen.font_large_18;
        int font_x_large = R.dimen.font_x_large;
        int message_view_text_content_padding = R.dimen.message_view_text_content_padding;
        int operation_height = R.dimen.operation_height;
        int take_photo_border_size = R.dimen.take_photo_border_size;
        int take_photo_center_inset_size = R.dimen.take_photo_center_inset_size;
        int take_photo_center_size = R.dimen.take_photo_center_size;
        int take_photo_size = R.dimen.take_photo_size;
        int toyger_circle_round_processbar_layout_height = R.dimen.toyger_circle_round_processbar_layout_height;
        int toyger_circle_round_processbar_layout_width = R.dimen.toyger_circle_round_processbar_layout_width;
        int toyger_circle_round_width = R.dimen.toyger_circle_round_width;
        int toyger_circle_surfaceview_layout_height = R.dimen.toyger_circle_surfaceview_layout_height;
        int tv_brand_text_size = R.dimen.tv_brand_text_size;
        int z_dimen_10 = R.dimen.z_dimen_10;
        int z_dimen_132 = R.dimen.z_dimen_132;
        int z_dimen_144 = R.dimen.z_dimen_144;
        int z_dimen_15 = R.dimen.z_dimen_15;
        int z_dimen_20 = R.dimen.z_dimen_20;
        int z_dimen_24 = R.dimen.z_dimen_24;
        int z_dimen_30 = R.dimen.z_dimen_30;
        int z_dimen_300 = R.dimen.z_dimen_300;
        int z_dimen_32 = R.dimen.z_dimen_32;
        int z_dimen_35 = R.dimen.z_dimen_35;
        int z_dimen_48 = R.dimen.z_dimen_48;
        int z_dimen_5 = R.dimen.z_dimen_5;
        int z_dimen_56 = R.dimen.z_dimen_56;
        int z_dimen_60 = R.dimen.z_dimen_60;
        int z_dimen_80 = R.dimen.z_dimen_80;
        int z_text_size_12 = R.dimen.z_text_size_12;
        int z_text_size_15 = R.dimen.z_text_size_15;
        int z_text_size_16 = R.dimen.z_text_size_16;
        int z_text_size_23 = R.dimen.z_text_size_23;
        int z_text_size_24 = R.dimen.z_text_size_24;
        int zoloz_back_progress_height = R.dimen.zoloz_back_progress_height;
        int zoloz_back_progress_width = R.dimen.zoloz_back_progress_width;
        int zoloz_container_height = R.dimen.zoloz_container_height;
        int zoloz_container_margin_top = R.dimen.zoloz_container_margin_top;
        int zoloz_container_width = R.dimen.zoloz_container_width;
    }
}
