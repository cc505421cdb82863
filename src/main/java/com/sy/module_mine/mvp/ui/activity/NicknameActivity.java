/*
 * Lets the user edit their nickname, prefilled from the "nickname" intent extra. Saving trims the
 * text, rejects empty input with a message, and otherwise passes it to the presenter's updateInfo.
 * When the presenter reports success through httpRespones, the page shows a confirmation, posts 1
 * under the minemine_info tag for subscribers, and closes.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.module_mine.databinding.MineActivityNicknameBinding;
import com.sy.module_mine.di.component.DaggerNicknameComponent;
import com.sy.module_mine.mvp.contract.NicknameContract;
import com.sy.module_mine.mvp.presenter.NicknamePresenter;

import org.simple.eventbus.EventBus;

@Route(path = "/mine/NicknameActivity")
public class NicknameActivity extends BaseActivity<NicknamePresenter, MineActivityNicknameBinding> implements NicknameContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNicknameComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        setTitle("更改昵称");

        if (null != getIntent()) {
            mViewbinding.etMineNickname.setText(getIntent().getStringExtra("nickname"));
        }

        mViewbinding.tvMineNicknameSave.setOnClickListener(v -> {
            // Taps that isFastDoubleClick flags are ignored, which keeps a quick double tap from
            // sending two updates.
            if (isFastDoubleClick(mViewbinding.tvMineNicknameSave.getId())) {
                return;
            }

            // Whitespace-only input counts as empty, and the trimmed text is what gets sent.
            if (TextUtils.isEmpty(mViewbinding.etMineNickname.getText().toString().trim())){
                showMessage("昵称不能为空！");
            }else {
                mPresenter.updateInfo(mViewbinding.etMineNickname.getText().toString().trim());
            }
        });
    }

    @Override
    public void httpRespones() {
        showMessage("保存成功");
        // Posted before finishing, so subscribers to this tag hear about the change even though
        // this page closes right after.
        EventBus.getDefault().post(1, "minemine_info");
        killMyself();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
