/*
 * Centered popup, sized to 85% of screen width and 90% of app screen height, that shows four
 * blocks of HTML-formatted text from string resources and closes on its dismiss icon. The
 * constructor sets gravity and size, then fills the views through mViewBinding. That field is
 * assigned only in onCreateContentView, so the constructor relies on that method having run before
 * its later lines.
 */
package com.sy.module_tangram.mvp.ui.dialog;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.sy.commonsdk.util.ScreenUtils;
import com.sy.module_tangram.R;
import com.sy.module_tangram.databinding.TangramDialogNucleicTestingBinding;

import razerdp.basepopup.BasePopupWindow;

public class NucleicTestingDialog extends BasePopupWindow {
    private TangramDialogNucleicTestingBinding mViewBinding;

    public NucleicTestingDialog(Context context) {
        super(context);
        init();
        setPopupGravity(Gravity.CENTER);
        // Sizes are taken from the screen at construction time. For example, a width of 1080
        // pixels gives 918, and fractions are truncated.
        setWidth((int) (ScreenUtils.getScreenWidth() * 0.85));
        setHeight((int) (ScreenUtils.getAppScreenHeight() * 0.9));
        mViewBinding.ivDismiss.setOnClickListener((v) -> {
            NucleicTestingDialog.this.dismiss();
        });
        mViewBinding.tvSingleContentDialog.setText(Html.fromHtml(getContext().getString(R.string.public_live_nucleic_single_content)));
        mViewBinding.tvMultiContentDialog.setText(Html.fromHtml(getContext().getString(R.string.public_live_nucleic_multi_content)));
        mViewBinding.tvAntigenContentDialog.setText(Html.fromHtml(getContext().getString(R.string.public_live_nucleic_antigen_content)));
        mViewBinding.tvAntibodyContentDialog.setText(Html.fromHtml(getContext().getString(R.string.public_live_nucleic_antibody_content)));
    }

    @Override
    public View onCreateContentView() {
        mViewBinding = TangramDialogNucleicTestingBinding.inflate(LayoutInflater.from(getContext()));
        return mViewBinding.getRoot();
    }


    private void init(){

    }
}
