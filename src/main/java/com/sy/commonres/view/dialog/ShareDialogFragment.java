/*
 * Shows a share sheet whose view binding is inflated in onCreateView, after which init registers
 * the fragment itself as click listener on four text views. onClick tells the buttons apart by
 * view id. Two of them pass the share link, a title, the logo drawable converted to a bitmap and a
 * description to ShareUtils, and differ only in the last argument, 0 or 1. One copies the link
 * text to the clipboard and shows a toast, and the cancel one dismisses the dialog.
 */
package com.sy.commonres.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.sy.commonres.R;
import com.sy.commonres.databinding.MineShareDialogBinding;
import com.sy.commonsdk.core.Constants;
import com.sy.commonsdk.util.ClipboardUtils;
import com.sy.commonsdk.util.ImageUtils;
import com.sy.commonsdk.util.ToastUtils;
import com.sy.commonsdk.utils.ShareUtils;

/**
 * <p>文件描述：分享弹框<p>
 */
public class ShareDialogFragment extends BaseBottomDialog implements View.OnClickListener {

    /**
     * Text copied by the link button: the promotional title and description joined with the share
     * link, so a paste gives both the message and the URL.
     */
    private static final String URL_TEXT = "您的好友正在使用【穗好办】," + "穗好办·最好办：原来大家都在用。点击即刻拥有→" + Constants.HtmlConstants.HTML_SHARE;
    private static final String URL = Constants.HtmlConstants.HTML_SHARE;

    private MineShareDialogBinding mViewBinding;

    public static ShareDialogFragment newInstance() {
        return new ShareDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without the container; init must attach the listeners before the root is
        // returned, since onClick reads the same binding.
        mViewBinding = MineShareDialogBinding.inflate(LayoutInflater.from(getActivity()));
        init();
        return mViewBinding.getRoot();
    }

    private void init() {
        mViewBinding.tvShareCancelDialog.setOnClickListener(this);
        mViewBinding.tvShareFriendsDialog.setOnClickListener(this);
        mViewBinding.tvShareLinkDialog.setOnClickListener(this);
        mViewBinding.tvShareWechatDialog.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (mViewBinding.tvShareWechatDialog.getId() ==  v.getId()) {
            ShareUtils.getInstance(getActivity()).shareUrl(URL, "您的好友正在使用【穗好办】", ImageUtils.drawable2Bitmap(ContextCompat.getDrawable(getActivity(), R.drawable.ic_share_logo)),"穗好办·最好办：原来大家都在用。点击即刻拥有→", 0);
        } else if (mViewBinding.tvShareFriendsDialog.getId() ==  v.getId()) {
            ShareUtils.getInstance(getActivity()).shareUrl(URL, "您的好友正在使用【穗好办】", ImageUtils.drawable2Bitmap(ContextCompat.getDrawable(getActivity(), R.drawable.ic_share_logo)),"穗好办·最好办：原来大家都在用。点击即刻拥有→", 1);
        } else if (mViewBinding.tvShareLinkDialog.getId() ==  v.getId()) {
            ClipboardUtils.copyText(URL_TEXT);
            ToastUtils.showLong("复制链接成功");
        } else if (mViewBinding.tvShareCancelDialog.getId() ==  v.getId()) {
            dismissAllowingStateLoss();
        }
    }
}
