/*
 * Screen for adding, editing or showing an address, with the mode taken from the "type" intent
 * extra in initData. The form is filled from the current user, from a presenter fetch that calls
 * back showData, or from a bean passed in the intent. The first tap on the region field asks the
 * presenter for the three-level province, city and area lists; the presenter calls back
 * showDataProvinceCityArea, which caches them and opens the picker. A picker choice stores three
 * region codes. Submit copies the form into a MineAddressBean for the presenter, whose success
 * callback httpResponse broadcasts a refresh event and closes the screen.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.commonres.view.dialog.IOSDialogFragement;
import com.sy.commonsdk.entity.module.ProvinceCityAreaBean;
import com.sy.commonsdk.util.UserHelper;
import com.sy.commonsdk.utils.SimpleTextWatcher;
import com.sy.module_mine.databinding.MineActivityAddressDetailBinding;
import com.sy.module_mine.di.component.DaggerAddressDetailComponent;
import com.sy.module_mine.mvp.contract.AddressDetailContract;
import com.sy.module_mine.mvp.model.entity.MineAddressBean;
import com.sy.module_mine.mvp.presenter.AddressDetailPresenter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

@Route(path = "/mine/AddressDetailActivity")
public class AddressDetailActivity extends BaseActivity<AddressDetailPresenter, MineActivityAddressDetailBinding> implements AddressDetailContract.View, View.OnClickListener {

    /**
     * Mode: 1 adds, 2 edits and 3 shows other information. It sets the title and visible controls,
     * whether the zip code is required, and which presenter call submit uses.
     */
    private int mType;
    private String mId;
    private String mProvinceCityArea;
    /**
     * Cache of picker data, filled once on first use. options2Items.get(i) holds the cities of
     * province i and options3Items.get(i).get(j) the areas of that city, so the three lists must
     * stay index-aligned.
     */
    private List<ProvinceCityAreaBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<ProvinceCityAreaBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<ProvinceCityAreaBean>>> options3Items = new ArrayList<>();
    /**
     * Codes of the last picker choice; they stay null until a choice is made, and submit checks
     * opt1Code to decide whether to overwrite the region ids.
     */
    private String opt1Code;
    private String opt2Code;
    private String opt3Code;
    /**
     * Bean from the intent or from showData; submit edits this same object, so fields the form
     * never sets keep their loaded values.
     */
    private MineAddressBean mMineAddressBean;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddressDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // A missing extra falls back to mode 1 (add).
            mType = getIntent().getIntExtra("type", 1);
            mId = getIntent().getStringExtra("id");
            mMineAddressBean = (MineAddressBean) getIntent().getSerializableExtra("bean");
        }
        if (1 == mType) {
            setTitle("添加通讯地址");
            // Add mode pre-fills name and phone from the logged-in user.
            mViewbinding.etMineAddressName.setText(UserHelper.getUserInfo().getRealName());
            mViewbinding.etMineAddressMobile.setText(UserHelper.getUserInfo().getPhone());
            mViewbinding.llMineCode.setVisibility(View.VISIBLE);
            mViewbinding.switchMineAddress.setVisibility(View.VISIBLE);
        } else if (2 == mType) {
            setTitle("编辑通讯地址");
            mViewbinding.tvMineAddressDelete.setVisibility(View.VISIBLE);
            // The form stays empty until the presenter answers with showData.
            mPresenter.getAddressDetail(mId);
            mViewbinding.llMineCode.setVisibility(View.VISIBLE);
            mViewbinding.switchMineAddress.setVisibility(View.VISIBLE);

        } else if (3 == mType) {
            setTitle("其它办事信息");
            mViewbinding.tvMineName.setText("收件人姓名");
            mViewbinding.tvMineMobile.setText("收件人手机号码");
            mViewbinding.tvMineAddress.setText("邮寄地址");
            showData(mMineAddressBean);
        }
        // Listeners are attached after the pre-filling above, so those setText calls do not run
        // the submit check; it first runs on the next edit.
        initListener();
    }

    @Override
    public void onClick(View v) {
        // Repeated taps on the same view are dropped, which keeps a double tap from sending two
        // requests.
        if (isFastDoubleClick(v.getId())) {
            return;
        }
        if (mViewbinding.tvMineAddressDelete.getId() == v.getId()) {
            IOSDialogFragement fragement = IOSDialogFragement.newInstance("确定删除吗？", "删除", "取消");
            fragement.setOnPositiveClickListener(() -> {
                // Only an existing record has an id, so a delete confirmed without one does
                // nothing.
                if (!TextUtils.isEmpty(mId)) {
                    mPresenter.deleteAddress(mId);
                }
            });
            fragement.show(getSupportFragmentManager(), getClass().getName());
        } else if (mViewbinding.tvMineAddressSubmit.getId() == v.getId()) {
            // Reusing the loaded bean carries values such as its id into the save request, so
            // editing updates rather than creates.
            MineAddressBean mineAddressBean = mMineAddressBean == null ? new MineAddressBean() : mMineAddressBean;
            // Without a picker choice this session, the region ids of a loaded bean are left
            // untouched.
            if (opt1Code != null) {
                mineAddressBean.setAreaId(opt3Code);
                mineAddressBean.setProvinceId(opt1Code);
                mineAddressBean.setCityId(opt2Code);
            }
            mineAddressBean.setUserId(UserHelper.getUserInfo().getId());
            mineAddressBean.setName(mViewbinding.etMineAddressName.getText().toString().trim());
            mineAddressBean.setPhone(mViewbinding.etMineAddressMobile.getText().toString().trim());
            mineAddressBean.setPostalCode(mViewbinding.etMineAddressZipCode.getText().toString().trim());
            mineAddressBean.setAddress(mViewbinding.tvMineAddressAddress.getText().toString());
            mineAddressBean.setCompleteAddr(mViewbinding.etMineAddressDetailAddress.getText().toString().trim());
            // Stored as "1" or "0", the same encoding showData reads back into the switch.
            mineAddressBean.setIsDefault(mViewbinding.switchMineAddress.isChecked() ? "1" : "0");
            if (3 == mType) {
                mPresenter.addWorkInfo(mineAddressBean);
            } else {
                mPresenter.savaAddress(mineAddressBean);
            }
        } else if (mViewbinding.tvMineAddressAddress.getId() == v.getId()) {
            // The region lists load lazily: an empty cache triggers a fetch, and the callback
            // opens the picker, so the first tap costs one request.
            if (null != options1Items && options1Items.size() > 0) {
                showDialog();
            } else {
                mPresenter.getProvinceCityArea();
            }
        }
    }

    @Override
    public void showData(MineAddressBean mineAddressBean) {
        if (mineAddressBean != null) {
            mMineAddressBean = mineAddressBean;
            mViewbinding.etMineAddressName.setText(mineAddressBean.getName());
            mViewbinding.etMineAddressMobile.setText(mineAddressBean.getPhone());
            mViewbinding.tvMineAddressAddress.setText(mineAddressBean.getAddress());
            mViewbinding.etMineAddressDetailAddress.setText(mineAddressBean.getCompleteAddr());
            mViewbinding.etMineAddressZipCode.setText(mineAddressBean.getPostalCode());
            // Any value other than "1", null included, leaves the switch off.
            mViewbinding.switchMineAddress.setChecked("1".equals(mineAddressBean.getIsDefault()));
        }
    }

    @Override
    public void httpResponse() {
        // Posts 1 under the tag "minemine_address_list" so subscribers to that tag can refresh
        // before this screen closes.
        EventBus.getDefault().post(1, "minemine_address_list");
        killMyself();
    }

    @Override
    public void showDataProvinceCityArea(List<ProvinceCityAreaBean> options1Items, ArrayList<ArrayList<ProvinceCityAreaBean>> options2Items, ArrayList<ArrayList<ArrayList<ProvinceCityAreaBean>>> options3Items) {
        // Appends rather than replaces; this is safe only because onClick fetches when the cache
        // is empty.
        this.options1Items.addAll(options1Items);
        this.options2Items.addAll(options2Items);
        this.options3Items.addAll(options3Items);
        showDialog();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws instead of showing an empty snackbar.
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


    private void initListener() {
        mViewbinding.tvMineAddressDelete.setOnClickListener(this);
        mViewbinding.tvMineAddressSubmit.setOnClickListener(this);
        mViewbinding.tvMineAddressAddress.setOnClickListener(this);
        SimpleTextWatcher simpleTextWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Submit is enabled only when name, phone, detail address and region text are all
                // non-empty, and the zip code too unless the mode is 3. For example, in mode 3
                // with an empty zip and everything else filled, submit is enabled.
                if (TextUtils.isEmpty(mViewbinding.etMineAddressName.getText()) ||
                        TextUtils.isEmpty(mViewbinding.etMineAddressMobile.getText()) ||
                        TextUtils.isEmpty(mViewbinding.etMineAddressDetailAddress.getText()) ||
                        (mType != 3 && TextUtils.isEmpty(mViewbinding.etMineAddressZipCode.getText()))||
                        TextUtils.isEmpty(mViewbinding.tvMineAddressAddress.getText())) {
                    mViewbinding.tvMineAddressSubmit.setEnabled(false);
                } else {
                    mViewbinding.tvMineAddressSubmit.setEnabled(true);
                }
            }
        };
        mViewbinding.etMineAddressName.addTextChangedListener(simpleTextWatcher);
        mViewbinding.etMineAddressMobile.addTextChangedListener(simpleTextWatcher);
        mViewbinding.etMineAddressDetailAddress.addTextChangedListener(simpleTextWatcher);
        // The region text view has no watcher, so a picker choice must call setEnabled itself.
        mViewbinding.etMineAddressZipCode.addTextChangedListener(simpleTextWatcher);
    }

    private void showDialog() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Each level falls back to an empty name and code when its list is empty. So for a
                // province with no cities, option2tx and opt2Code become "" and the area level is
                // skipped.
                String option1tx = options1Items.size() > 0 ? options1Items.get(options1).getName() : "";
                opt1Code = options1Items.size() > 0 ? options1Items.get(options1).getCode() : "";
                String option2tx = options2Items.size() > 0 && options2Items.get(options1).size() > 0 && options2Items.get(options1).get(options2) != null ? options2Items.get(options1).get(options2).getName() : "";
                opt2Code = options2Items.size() > 0 && options2Items.get(options1).size() > 0 && options2Items.get(options1).get(options2) != null ? options2Items.get(options1).get(options2).getCode() : "";
                String option3tx = options3Items.size() > 0 && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0
                        && options3Items.get(options1).get(options2).get(options3) != null
                        ? options3Items.get(options1).get(options2).get(options3).getName() : "";
                opt3Code = options3Items.size() > 0 && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0
                        && options3Items.get(options1).get(options2).get(options3) != null
                        ? options3Items.get(options1).get(options2).get(options3).getCode() : "";
                // The names are joined with no separator, so "A", "B" and "C" show as "ABC".
                mProvinceCityArea = option1tx + option2tx + option3tx;
                mViewbinding.tvMineAddressAddress.setText(mProvinceCityArea);
                // The watcher never sees this setText, so the submit state is rechecked here.
                setEnabled();
            }
        }).setTitleText("城市选择")
                .setDecorView(getWindow().getDecorView().findViewById(android.R.id.content))
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // The three lists must be index-aligned as described at their fields, or the picker
        // columns will not match.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.setSelectOptions(18);
        pvOptions.show();
    }

    /**
     * Applies the same rule as the text watcher, written positively; the picker callback needs it
     * because the region field is not watched.
     */
    private void setEnabled() {
        if (!TextUtils.isEmpty(mViewbinding.etMineAddressName.getText()) &&
                !TextUtils.isEmpty(mViewbinding.etMineAddressMobile.getText()) &&
                !TextUtils.isEmpty(mViewbinding.etMineAddressDetailAddress.getText()) &&
                (mType == 3 || !TextUtils.isEmpty(mViewbinding.etMineAddressZipCode.getText())) &&
                !TextUtils.isEmpty(mViewbinding.tvMineAddressAddress.getText())) {
            mViewbinding.tvMineAddressSubmit.setEnabled(true);
        } else {
            mViewbinding.tvMineAddressSubmit.setEnabled(false);
        }
    }
}
