/*
 * Shows a "more services" screen with two grids. A five-column grid holds the user's chosen
 * services, read from SPHelper.getCommonMatter(), and a four-column grid lists every service
 * grouped by category, with the categories also shown as tabs in a MagicIndicator. initData reads
 * optional JSON params and asks the presenter for configuration; the presenter answers through
 * showData, which builds the flat category list and only then wires the tabs and listeners. edit()
 * toggles a management mode in which the chosen grid can be dragged and taps add or remove
 * services, with isEdited recording unsaved changes. save() stores the chosen list and posts a
 * HomeEvent, and cancel() asks whether to save or discard; getPosition2Tab and
 * getPosition2RecyclerView keep the tab row and the full grid in step.
 */
package com.sy.module_home.mvp.ui.activity;

import com.sy.commonsdk.core.RouterHub;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.commonres.utils.SPHelper;
import com.sy.commonres.view.adapter.decoration.GridDividerItemDecoration;
import com.sy.commonres.view.dialog.SimpleDialogFragement;
import com.sy.commonres.view.indicator.CommonPagerIndicator;
import com.sy.commonsdk.entity.ConfigurationBean;
import com.sy.commonsdk.entity.HomeEvent;
import com.sy.commonsdk.entity.MattersBean;
import com.sy.commonsdk.entity.ModuleBean;
import com.sy.commonsdk.entity.TangramItemBean;
import com.sy.commonsdk.util.ARouterUtils;
import com.sy.commonsdk.util.DrawableUtils;
import com.sy.commonsdk.util.GsonUtils;
import com.sy.commonsdk.util.JsonUtils;
import com.sy.module_home.R;
import com.sy.module_home.databinding.HomeActivityMoreServiceBinding;
import com.sy.module_home.di.component.DaggerMoreServiceComponent;
import com.sy.module_home.mvp.contract.MoreServiceContract;
import com.sy.module_home.mvp.presenter.MoreServicePresenter;
import com.sy.module_home.mvp.ui.adapter.MoreServiceAdapter;
import com.sy.module_home.mvp.ui.adapter.MoreServiceMineAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.simple.eventbus.EventBus;

@Route(path = RouterHub.HOME_MORESERVICESACITIVY)
public class MoreServiceActivity extends BaseActivity<MoreServicePresenter, HomeActivityMoreServiceBinding> implements
        MoreServiceContract.View, View.OnClickListener {

    /**
     * True once a service has been added or removed since management mode was last entered;
     * decides whether leaving that mode prompts through cancel() or just calls edit().
     */
    private boolean isEdited;
    /**
     * Attached to the chosen-services grid in initData; edit() hands it to the adapter so dragging
     * is enabled only while in management mode.
     */
    private ItemTouchHelper mItemTouchHelper;
    private MoreServiceMineAdapter mMoreServiceMineAdapter = new MoreServiceMineAdapter(null);
    private MoreServiceAdapter mMoreServiceAdapter = new MoreServiceAdapter(null);
    /**
     * Tab labels, one pair per configuration in the order showData received them; both stay null
     * until showData runs, which the edit button's handler checks.
     */
    private String[] mTitles, mSubtitles;
    private GridDividerItemDecoration mGridDividerItemDecoration;
    private GridLayoutManager mGridLayoutManager;
    /**
     * Raw JSON from the "params" extra, assigned inside the emptiness check in initData.
     */
    private String mParams;
    /**
     * mId defaults to 169 when no params are passed and is sent to the presenter; mParentId and
     * mParentPosition stay 0 unless given and are only echoed back in the HomeEvent posted by
     * save().
     */
    private int mId = 169, mParentId, mParentPosition;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the presenter
        // that initData uses through mPresenter.
        DaggerMoreServiceComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }



    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("更多服务");
        // Params override the defaults only when the extra is a non-empty string; for example
        // {"id":5,"parent_id":2,"position":3} loads configuration 5 and later posts parent 2,
        // position 3.
        if (null != getIntent() && !TextUtils.isEmpty(mParams = getIntent().getStringExtra("params"))) {
            LogUtils.debugLongInfo("mParams---$mParams" + mParams);
            mId = JsonUtils.getInt(mParams, "id");
            mParentId = JsonUtils.getInt(mParams, "parent_id");
            mParentPosition = JsonUtils.getInt(mParams, "position");
        }

        mViewbinding.rvHomeMoreServiceMine.setLayoutManager(new GridLayoutManager(this, 5));
        mViewbinding.rvHomeMoreServiceMine.setAdapter(mMoreServiceMineAdapter);
        // Outside management mode the stored list is shown in full; edit() trims its final entry
        // while managing.
        mMoreServiceMineAdapter.setNewData(SPHelper.getCommonMatter());
        // The onMove override only delegates, so swapping and drag behaviour come from the library
        // callback.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mMoreServiceMineAdapter) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                return super.onMove(recyclerView, source, target);
            }
        };
        mItemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        mItemTouchHelper.attachToRecyclerView(mViewbinding.rvHomeMoreServiceMine);

        //管理事件
        mMoreServiceMineAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps act only outside management mode; while managing, removal goes through the
            // item-child listener instead.
            if (!mMoreServiceMineAdapter.isEdit()) {
                TangramItemBean tangramItemBean = mMoreServiceMineAdapter.getItem(position);
                LogUtils.debugInfo( GsonUtils.toJson(tangramItemBean));
                // An entry named "更多" opens management mode instead of navigating, and isEdited is
                // cleared because nothing has changed yet.
                if ("更多".equals(tangramItemBean.getMainName())) {
                    edit();
                    isEdited = false;
                } else {
                    ARouterUtils.navigationMatter(this,tangramItemBean);
                }
            }
        });

        /*更多的item*/
        mGridLayoutManager = new GridLayoutManager(this, 4);
        mViewbinding.rvHome.setLayoutManager(mGridLayoutManager);
        mViewbinding.rvHome.setNestedScrollingEnabled(false);
        mViewbinding.rvHome.setAdapter(mMoreServiceAdapter);

        // Data arrives later through showData, which is also where initListener runs, so the edit,
        // cancel and save buttons have no listeners until then.
        mPresenter.getConfiguration(String.valueOf(mId));
    }

    @Override
    public void showData(List<ConfigurationBean> configurations, List<List<ModuleBean>> moduleLists) {
        // Assumes moduleLists runs parallel to configurations: entry i holds the modules of
        // configuration i, read by the same index below.
        mTitles = new String[configurations.size()];
        mSubtitles = new String[configurations.size()];
        List<TangramItemBean> itemBeans = new ArrayList<>();
        for (int i = 0; i < configurations.size(); i++) {
            ConfigurationBean configurationBean = configurations.get(i);
            List<ModuleBean> moduleBeans = moduleLists.get(i);
            // An empty subtitle falls back to the module name, so every tab gets a second label.
            if (TextUtils.isEmpty(configurationBean.getModuleSubName())) {
                configurationBean.setModuleSubName(configurationBean.getModuleName());
            }
            mTitles[i] = configurationBean.getModuleName();
            mSubtitles[i] = configurationBean.getModuleSubName();

            // Categories after the first get a header item carrying the name, the first module's
            // icon (so these module lists must be non-empty), the page id and the configuration
            // id. The first category gets none because it starts at position 0, where tab 0
            // scrolls. Example: configurations A with 2 modules and B with 1 give [a1, a2, header
            // B, b1].
            if (i != 0) {
                TangramItemBean tangramItemBean = new TangramItemBean();
                tangramItemBean.setMainName(configurationBean.getModuleName());
                tangramItemBean.setSubName(configurationBean.getModuleSubName());
                tangramItemBean.setBackgroundUrl(moduleBeans.get(0).getIconUrl());
                tangramItemBean.isHeader = true;
                tangramItemBean.setRouteType("1");
                tangramItemBean.setPageId(configurationBean.getPageId());
                tangramItemBean.setPage(true);
                tangramItemBean.setModuleId(configurationBean.getId());
                itemBeans.add(tangramItemBean);
            }
            // Each module becomes an item through the presenter, given the configuration's style
            // value and the current chosen list.
            for (ModuleBean moduleBean : moduleBeans) {
                if (mMoreServiceMineAdapter != null)
                    itemBeans.add(MoreServicePresenter.getTangramIten2Module(configurationBean.getStyleValue(), moduleBean, mMoreServiceMineAdapter.getData()));
            }
        }
        mMoreServiceAdapter.setNewData(itemBeans);

        // Tabs and listeners are built only after the list exists, because both read mTitles and
        // the adapter data.
        initMagicIndicator();
        initListener();
    }

    @Override
    public void onClick(View v) {
        // The edit button is checked before the double-click guard, so it is never throttled; it
        // enters management mode only once showData has filled mTitles, and starts with no unsaved
        // changes.
        if (mViewbinding.tvHomeMoreServiceEdit.getId() == v.getId()) {
            if (mMoreServiceAdapter != null && mTitles != null) {
                edit();
                isEdited = false;
            }
            return;
        }
        if (isFastDoubleClick(v.getId())) {
            return;
        }
        // Cancel in management mode: with unsaved changes it asks through cancel(); without them,
        // edit() simply leaves the mode.
        if (mViewbinding.tvHomeMoreServiceCancel.getId() == v.getId()) {
            if (isEdited) {
                cancel();
            } else {
                edit();
            }
        } else if (mViewbinding.tvHomeMoreServiceSave.getId() == v.getId()) {
            if (mMoreServiceMineAdapter != null) {
                save();
            }
        }
    }

    /**
     * 显示信息
     *
     * @param message 消息
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 跳转
     *
     * @param intent 意图
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 关闭自己
     */
    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // The title is also written to a view named "toolbar_title" when the layout has one; the
        // lookup runs twice, once to test and once to set.
        if (null != ArmsUtils.findViewByName(getApplicationContext(), this, "toolbar_title"))
                ((TextView) ArmsUtils.findViewByName(getApplicationContext(), this, "toolbar_title")).setText(getTitle());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here. The title doubles as the mode marker: any title other than "更多服务"
        // means management mode, which is left (after a prompt if isEdited) instead of closing the
        // screen.
        if (KeyEvent.KEYCODE_BACK == keyCode && KeyEvent.ACTION_DOWN == event.getAction()) {
            if (!"更多服务".equals(getTitle())) {
                if (isEdited) {
                    cancel();
                } else {
                    edit();
                }
            } else {
                killMyself();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Required by the view contract; this screen ignores matters data.
     */
    @Override
    public void showDataMatters(MattersBean mattersBean) {

    }

    private void initListener() {
        mViewbinding.tvHomeMoreServiceEdit.setOnClickListener(this);
        mViewbinding.tvHomeMoreServiceCancel.setOnClickListener(this);
        mViewbinding.tvHomeMoreServiceSave.setOnClickListener(this);

        // This helper drives the same indicator from scroll events, separately from the one that
        // handles tab clicks in initMagicIndicator.
        FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(mViewbinding.magicIndicator);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);

        mViewbinding.rvHome.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only a first visible row at position 0 or on a header moves the tab; any other
                // row maps to -1 and leaves the selection unchanged.
                int firstVisibleItemPosition = mGridLayoutManager.findFirstVisibleItemPosition();
                if (-1 != getPosition2RecyclerView(firstVisibleItemPosition)) {
                    fragmentContainerHelper.handlePageSelected(getPosition2RecyclerView(firstVisibleItemPosition));
                }
            }

        });

        mMoreServiceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TangramItemBean tangramItemBean = mMoreServiceAdapter.getItem(position);
            // Tapping a child view of a full-list item toggles whether it is a chosen service.
            if (tangramItemBean.isMineService()) {
                // Removal is refused while the chosen grid has fewer than two items, so at least
                // one service remains.
                if (mMoreServiceMineAdapter.getItemCount() < 2) {
                    showMessage("最少展示1个服务!");
                    return;
                }
                tangramItemBean.setMineService(false);
                // The chosen entry is matched by main name, and only the first match is removed.
                for (int i = 0; i < mMoreServiceMineAdapter.getData().size(); i++) {
                    TangramItemBean tangramItemBean1 = mMoreServiceMineAdapter.getData().get(i);
                    if (tangramItemBean.getMainName().equals(tangramItemBean1.getMainName())) {
                        mMoreServiceMineAdapter.remove(i);
                        break;
                    }
                }
            } else {
                // Added services are flagged as chosen, given item type 2 and appended to the end
                // of the chosen grid.
                tangramItemBean.setMineService(true);
                tangramItemBean.setItemType(2);
                mMoreServiceMineAdapter.addData(tangramItemBean);
            }

            // Redraws only the tapped row so its chosen state shows, then records an unsaved
            // change.
            mMoreServiceAdapter.notifyItemChanged(position);
            isEdited = true;
        });

        mMoreServiceMineAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The bean is read before removal so its name can still find the matching full-list
            // item.
            TangramItemBean tangramItemBean = mMoreServiceMineAdapter.getItem(position);
            if (mMoreServiceMineAdapter.getItemCount() < 2) {
                showMessage("最少展示1个服务!");
                return;
            }
            for (int i = 0; i < mMoreServiceAdapter.getData().size(); i++) {
                TangramItemBean tangramItemBean1 = mMoreServiceAdapter.getItem(i);
                // Headers are skipped, so only a service item matched by main name has its chosen
                // flag cleared and its row redrawn.
                if (!tangramItemBean1.isHeader && tangramItemBean.getMainName().equals(tangramItemBean1.getMainName())) {
                    tangramItemBean1.setMineService(false);
                    mMoreServiceAdapter.notifyItemChanged(i);
                    break;
                }
            }
            mMoreServiceMineAdapter.remove(position);

            isEdited = true;
        });

        mMoreServiceAdapter.setOnItemClickListener((adapter, view, position) ->{
            // Tapping a full-list item itself, not a child view, opens it through ARouterUtils in
            // either mode.
            ARouterUtils.navigationMatter(this,mMoreServiceAdapter.getItem(position));
        });

    }

    private void initMagicIndicator() {
        final FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(mViewbinding.magicIndicator);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // One tab per configuration; mTitles must already be filled by showData.
                return mTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.home_indicator_more_service);
                TextView key = commonPagerTitleView.findViewById(R.id.tv_home_key);
                TextView value = commonPagerTitleView.findViewById(R.id.tv_home_value);
                key.setText(mTitles[index]);
                value.setText(mSubtitles[index]);
                commonPagerTitleView.setOnClickListener((view) -> {
                    // A tab click scrolls the full grid so that category's header sits at the top
                    // with offset 0, then selects the tab; tab 0 maps to position 0.
                    int position = getPosition2Tab(index);
                    mGridLayoutManager.scrollToPositionWithOffset(position, 0);

                    fragmentContainerHelper.handlePageSelected(index);
                });

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selected tab: accent-coloured title and white subtitle on a rounded
                        // accent background; onDeselected clears the background and restores the
                        // normal colours.
                        value.setBackground(DrawableUtils.getRoundRectDrawable(45, ContextCompat.getColor(MoreServiceActivity.this, R.color.public_colorAccent_new)));
                        key.setTextColor(ContextCompat.getColor(MoreServiceActivity.this, R.color.public_colorAccent_new));
                        value.setTextColor(ContextCompat.getColor(MoreServiceActivity.this, R.color.public_white));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        value.setBackground(null);
                        key.setTextColor(ContextCompat.getColor(MoreServiceActivity.this, R.color.public_black87));
                        value.setTextColor(ContextCompat.getColor(MoreServiceActivity.this, R.color.public_reduce_text2));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                CommonPagerIndicator indicator = new CommonPagerIndicator(context);
                // The indicator is a fixed 15 by 6 dp drawable (MODE_EXACTLY) lifted 5 dp, with an
                // accelerating start and decelerating end.
                indicator.setDrawableHeight(UIUtil.dip2px(context, 6));
                indicator.setDrawableWidth(UIUtil.dip2px(context, 15));
                indicator.setIndicatorDrawable(getResources().getDrawable(R.drawable.ic_app_feature_title));
                indicator.setMode(CommonPagerIndicator.MODE_EXACTLY);
                indicator.setStartInterpolator(new AccelerateInterpolator(0.6f));
                indicator.setEndInterpolator(new DecelerateInterpolator(0.6f));
                indicator.setYOffset(UIUtil.dip2px(context, 5));
                return indicator;
            }
        });
        mViewbinding.magicIndicator.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The ColorDrawable only supplies a width: its intrinsic width of 15 dp becomes the gap
        // between tab titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(MoreServiceActivity.this, 15);
            }
        });
    }

    /**
     * Maps a tab index to an adapter position by counting headers from 1, since the first category
     * has no header. For data [a1, a2, H_B, b1, H_C, c1], tab 1 gives 2 and tab 2 gives 4. Tab 0,
     * or an index beyond the header count, falls through to 0.
     */
    private int getPosition2Tab(int position) {
        int j = 1;
        for (int i = 0; i < mMoreServiceAdapter.getData().size(); i++) {
            TangramItemBean tangramItemBean = mMoreServiceAdapter.getData().get(i);
            if (tangramItemBean.isHeader) {
                if (j == position) {
                    return i;
                }
                j++;
            }
        }
        return 0;
    }

    /**
     * Inverse mapping for scroll events: position 0 gives tab 0, and a position holding the k-th
     * header gives k. Any other position gives -1, including -1 itself (nothing visible) and any
     * position when the data is empty. With the data above, position 4 gives 2 and position 3
     * gives -1.
     */
    private int getPosition2RecyclerView(int position) {
        int j = 1;
        for (int i = 0; i < mMoreServiceAdapter.getData().size(); i++) {
            TangramItemBean tangramItemBean = mMoreServiceAdapter.getData().get(i);
            if (position == 0) {
                return i;
            } else if (tangramItemBean.isHeader) {
                if (i == position) {
                    return j;
                }
                j++;
            }
        }
        return -1;
    }

    /**
     * Toggles management mode from the full adapter's edit flag, switching title, buttons and both
     * adapters together.
     */
    private void edit() {
        if (null == mGridDividerItemDecoration) {
            mGridDividerItemDecoration = new GridDividerItemDecoration(ArmsUtils.dip2px(this, 1), ContextCompat.getColor(this, R.color.public_windowBackground));
        }
        if (mMoreServiceAdapter.isEdit()) {
            setTitle("更多服务");
            mViewbinding.tvHomeMoreServiceEdit.setVisibility(View.VISIBLE);
            mViewbinding.tvHomeMoreServiceCancel.setVisibility(View.GONE);
            mViewbinding.tvHomeMoreServiceSave.setVisibility(View.GONE);
            mViewbinding.tvHomeMoreServiceHint.setVisibility(View.GONE);
            mViewbinding.tvHomeTips.setVisibility(View.GONE);

            mMoreServiceAdapter.setEdit(false);
            mMoreServiceAdapter.notifyDataSetChanged();
            mMoreServiceMineAdapter.disableDragItem();
            mMoreServiceMineAdapter.setEdit(false);
            // Leaving the mode turns dragging off and reloads the chosen grid from storage, so any
            // unsaved reordering or removal vanishes from it.
            mMoreServiceMineAdapter.setNewData(SPHelper.getCommonMatter());
        } else {
            setTitle("管理我的服务");
            mViewbinding.tvHomeMoreServiceEdit.setVisibility(View.GONE);
            mViewbinding.tvHomeMoreServiceCancel.setVisibility(View.VISIBLE);
            mViewbinding.tvHomeMoreServiceSave.setVisibility(View.VISIBLE);
            mViewbinding.tvHomeTips.setVisibility(View.VISIBLE);

            mMoreServiceAdapter.setEdit(true);
            mMoreServiceAdapter.notifyDataSetChanged();

            mMoreServiceMineAdapter.enableDragItem(mItemTouchHelper);
            mMoreServiceMineAdapter.setEdit(true);
            // While managing, the stored list's final entry is left out so it cannot be moved or
            // removed; save() appends it back. This needs at least one stored entry, since
            // subList(0, -1) throws on an empty list.
            mMoreServiceMineAdapter.setNewData(SPHelper.getCommonMatter().subList(0, SPHelper.getCommonMatter().size() - 1));
        }
    }

    /**
     * "Save" calls save(). "Cancel" restores the stored chosen list and recomputes each full-list
     * item's chosen flag by name against storage, with headers never flagged; edit() then leaves
     * the mode.
     */
    private void cancel() {
        SimpleDialogFragement dialogFragement = SimpleDialogFragement.newInstance("编辑的内容还未保存，是否要保存",
                "保存", "取消");
        dialogFragement.setOnPositiveClickListener(() -> {
            save();
        });
        dialogFragement.setOnNegativeClickListener(() -> {
            mMoreServiceMineAdapter.setNewData(SPHelper.getCommonMatter());
            for (TangramItemBean tangramItemBean : mMoreServiceAdapter.getData()) {
                tangramItemBean.setMineService(false);
                for (TangramItemBean common : SPHelper.getCommonMatter()) {
                    if (!tangramItemBean.isHeader && tangramItemBean.getMainName().equals(common.getMainName())) {
                        tangramItemBean.setMineService(true);
                        break;
                    }
                }
            }
            edit();
        });
        dialogFragement.show(getSupportFragmentManager(), getClass().getName());
    }

    /**
     * Stores the chosen grid in its current, possibly dragged, order plus the stored list's final
     * entry that management mode hides; like edit(), it needs a non-empty stored list.
     */
    private void save() {
        List<TangramItemBean> itemBeans = new ArrayList<>();
        itemBeans.addAll(mMoreServiceMineAdapter.getData());
        List<TangramItemBean> commons = SPHelper.getCommonMatter();
        itemBeans.add(commons.get(commons.size() - 1));
        // The list is written under "home_more_service_matter" and the flag
        // "tangram_is_edit_common_matter" set to 1 before edit() leaves the mode and reloads the
        // chosen grid.
        DataHelper.saveDeviceData(this,  "home_more_service_matter", itemBeans);
        DataHelper.setIntergerSF(this, "tangram_is_edit_common_matter", 1);
        edit();

        // Subscribers to the "tangramhome" tag receive a HomeEvent built from 1 and the parent id
        // and position taken from the params.
        EventBus.getDefault().post(new HomeEvent(1, mParentId, mParentPosition), "tangramhome");
    }
}
