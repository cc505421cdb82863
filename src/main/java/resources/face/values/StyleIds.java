/*
 * Holds a dialog style resource id as a public static int, taken from R.style when this class is
 * first initialized.
 */
package resources.face.values;

import cn.weijing.sdk.wiiauth.R;

/**
 * Style ids used by the face capture views.
 */
public final class StyleIds {
  /**
   * Not final, so callers can replace the style id seen by later readers.
   */
  public static int customizeZetaDialogStyle = R.style.customize_zeta_dialog_style;

  static {
    // Runs once, after the field initializer. The ids are read into block locals.
    int faceNoAnimation = R.style.FaceNoAnimation;
    int faceTranslucentNoAnimationTheme = R.style.FaceTranslucentNoAnimationTheme;
    int toyger_general_dialog_style = R.style.toyger_general_dialog_style;
    int zeta_process_style = R.style.zeta_process_style;
  }
}
