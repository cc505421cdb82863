/*
 * Shows a titled list of topic entries passed in by the launching Intent. initData reads the
 * "title" and "data" extras, parses the JSON into TangramItemBean objects, drops entries that have
 * neither a main nor a sub name, and binds the rest to a RecyclerView through SpecialAreaAdatper.
 * Tapping a row passes that entry to ARouterUtils for navigation. The remaining view-contract
 * methods show snackbar messages, start activities and close the screen.
 */
package com.sy.module_topic.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sy.commonsdk.core.RouterHub;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.commonsdk.entity.TangramItemBean;
import com.sy.commonsdk.util.ARouterUtils;
import com.sy.commonsdk.util.GsonUtils;
import com.sy.module_topic.databinding.TopicActivityTopicMoreBinding;
import com.sy.module_topic.di.component.DaggerTopicMoreComponent;
import com.sy.module_topic.mvp.contract.TopicMoreContract;
import com.sy.module_topic.mvp.presenter.TopicMorePresenter;
import com.sy.module_topic.mvp.ui.adapter.SpecialAreaAdatper;

import java.util.List;

@Route(path = RouterHub.TOPIC_TOPICMOREACTIVITY)
public class TopicMoreActivity extends BaseActivity<TopicMorePresenter, TopicActivityTopicMoreBinding> implements TopicMoreContract.View {

    /**
     * Comes from the "title" extra and is used as the screen title; it is null when the extra is
     * absent.
     */
    private String mTitle;
    /**
     * Raw JSON from the "data" extra; the list is built only when this is non-empty.
     */
    private String mData;

    /**
     * Created only when data was supplied, so it stays null otherwise.
     */
    private SpecialAreaAdatper mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTopicMoreComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        if (getIntent() != null) {
            mTitle = getIntent().getStringExtra("title");
            mData = getIntent().getStringExtra("data");
            if (!TextUtils.isEmpty(mData)) {

                // The extra is expected to hold a JSON array of TangramItemBean; the loop below
                // assumes the parsed list is not null.
                List<TangramItemBean> itemBeans = GsonUtils.fromJson(mData, new TypeToken<List<TangramItemBean>>() {
                }.getType());
                //去除无效数据
                for (int i = itemBeans.size()-1; i >= 0 ; i--) {
                    // Walks from the end so a removal never shifts an unchecked entry into the
                    // current index. For [A, blank, blank] it removes index 2 and then index 1,
                    // leaving [A]; a forward loop would skip the second blank. An entry stays if
                    // either name is non-empty.
                    if (TextUtils.isEmpty(itemBeans.get(i).getMainName()) && TextUtils.isEmpty(itemBeans.get(i).getSubName())){
                        itemBeans.remove(i);
                    }
                }
                mViewbinding.rvTopicMore.setLayoutManager(new LinearLayoutManager(this));
                mAdapter = new SpecialAreaAdatper(itemBeans);
                mViewbinding.rvTopicMore.setAdapter(mAdapter);
                // Reads the entry from mAdapter at the tapped position, so positions refer to the
                // filtered list.
                mAdapter.setOnItemClickListener((adapter, view, position) -> {
                    //处理跳转
                    ARouterUtils.navigationMatter(this,mAdapter.getItem(position));
                });
            }

            // Runs whether or not the data extra was present.
            setTitle(mTitle);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it in a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
