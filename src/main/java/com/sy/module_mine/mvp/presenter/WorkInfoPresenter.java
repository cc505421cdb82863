/*
 * Loads work data from the model and turns it into flat rows for the view. Both getData overloads
 * run a model request through RxUtil.applySchedulers bound to the view and use an
 * ErrorHandleSubscriber built with the injected handler. On a successful response they build a
 * list of typed rows and call showData; on an unsuccessful one they only show the server message.
 * The id overload shows one work item with no address object, and the userType overload shows
 * account details plus a mailing address section.
 */
package com.sy.module_mine.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.utils.RxUtil;
import com.sy.module_mine.mvp.contract.WorkInfoContract;
import com.sy.module_mine.mvp.model.entity.MineAddressBean;
import com.sy.module_mine.mvp.model.entity.WorkDetailBean;
import com.sy.module_mine.mvp.model.entity.WorkDetailToCodeBean;
import com.sy.module_mine.mvp.model.entity.WorkInfoBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class WorkInfoPresenter extends BasePresenter<WorkInfoContract.Model, WorkInfoContract.View> {
    /**
     * Set by field injection after the constructor has run, not by the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public WorkInfoPresenter(WorkInfoContract.Model model, WorkInfoContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown. getData reads mErrorHandler at
        // the moment it subscribes, so requests should start before this runs.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    // Item types: 1 = title, 2 = content, 3 = empty divider
    public void getData(String id) {

        // Fetches the detail by the id passed in. The subscriber is given whichever handler is set
        // at call time.
        mModel.getWorkDetail(id).compose(RxUtil.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<HttpResponse<WorkDetailToCodeBean>>(mErrorHandler) {
            @Override
            public void onNext(HttpResponse<WorkDetailToCodeBean> data) {
                // When the success flag is false, no rows are built and only the server message
                // reaches the view.
                if (data.isSuccess()) {
                    WorkDetailToCodeBean bean = data.getData();

                    // Rows are added in display order: the item section (title, name, code,
                    // divider), then the business section (title, serial number, acceptance time,
                    // status, receipt). Every successful response produces nine rows.
                    List<WorkDetailBean.ItemColumnsBean> list = new ArrayList<>();
                    list.add(new WorkDetailBean.ItemColumnsBean(1, "事项信息"));
                    list.add(new WorkDetailBean.ItemColumnsBean(2, "事项名称", bean.getItemName()));
                    list.add(new WorkDetailBean.ItemColumnsBean(2, "事项编码", bean.getItemCode()));
                    list.add(new WorkDetailBean.ItemColumnsBean(3));

                    list.add(new WorkDetailBean.ItemColumnsBean(1, "业务信息"));
                    list.add(new WorkDetailBean.ItemColumnsBean(2, "业务流水号", bean.getReceiveNumber()));
                    list.add(new WorkDetailBean.ItemColumnsBean(2, "受理时间", bean.getSubmitTime()));
                    list.add(new WorkDetailBean.ItemColumnsBean(2, "当前状态", bean.getStatus()));
                    // TextUtils.isEmpty treats both null and "" as empty. When a receipt file
                    // exists, the row shows a "view receipt" prompt and keeps the file reference
                    // in valueAlias. Otherwise the row shows a "none" placeholder.
                    if (!TextUtils.isEmpty(bean.getAcceptanceFile())) {
                        WorkDetailBean.ItemColumnsBean itemColumnsBean = new WorkDetailBean.ItemColumnsBean(2, "受理回执", "查看受理回执");
                        itemColumnsBean.setValueAlias(bean.getAcceptanceFile());
                        list.add(itemColumnsBean);
                    } else {
                        list.add(new WorkDetailBean.ItemColumnsBean(2, "受理回执", "暂无"));
                    }

                    // Passes null for the address slot because this screen has no address object.
                    mRootView.showData(null, list);
                } else {
                    mRootView.showMessage(data.getMsg());
                }
            }
        });
    }

    /**
     * Sends userType to the model as its decimal string, so 2 becomes "2". It is also stored on
     * the address object that goes back to the view.
     */
    public void getData(final int userType) {
        mModel.getWorkInfo(String.valueOf(userType)).compose(RxUtil.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<HttpResponse<WorkInfoBean>>(mErrorHandler) {
            @Override
            public void onNext(HttpResponse<WorkInfoBean> data) {
                if (data.isSuccess()) {
                    MineAddressBean mineAddressBean = new MineAddressBean();

                    mineAddressBean.setUserType(userType);
                    WorkInfoBean bean = data.getData();
                    List<WorkDetailBean.ItemColumnsBean> list = new ArrayList<>();
                    list.add(new WorkDetailBean.ItemColumnsBean(1, "个人办事基本信息"));
                    // Only the value 1 takes the personal branch, which adds name and ID number.
                    // Any other value, such as 0 or 2, takes the company branch: company name,
                    // credit code, handler name and ID number. So userType 1 gives three rows
                    // before the divider and any other value gives five.
                    if (1 == userType) {
                        list.add(new WorkDetailBean.ItemColumnsBean(2, "姓名", bean.getUserName()));
                        list.add(new WorkDetailBean.ItemColumnsBean(2, "证件号码", bean.getIdCard()));
                    } else {
                        list.add(new WorkDetailBean.ItemColumnsBean(2, "企业名称", bean.getCompanyName()));
                        list.add(new WorkDetailBean.ItemColumnsBean(2, "统一社会信用代码", bean.getEnterpriseId()));
                        list.add(new WorkDetailBean.ItemColumnsBean(2, "经办人姓名", bean.getUserName()));
                        list.add(new WorkDetailBean.ItemColumnsBean(2, "证件号码", bean.getIdCard()));
                    }
                    list.add(new WorkDetailBean.ItemColumnsBean(3));

                    // A non-empty detail address counts as an existing address. In that case the
                    // section header carries an edit label, three recipient rows follow, and the
                    // address object is filled from the same response. Otherwise the header
                    // carries an add label and the address object holds only userType.
                    if (!TextUtils.isEmpty(bean.getDetailAddress())) {
                        list.add(new WorkDetailBean.ItemColumnsBean(1, "其他办事信息","编辑"));
                        list.add(new WorkDetailBean.ItemColumnsBean(2, "收件人姓名", bean.getComName()));
                        list.add(new WorkDetailBean.ItemColumnsBean(2, "收件人手机号码", bean.getComMobile()));
                        // Joins the postal address and the detail address with no separator, so
                        // "X" and "Y" display as "XY".
                        list.add(new WorkDetailBean.ItemColumnsBean(2, "邮寄地址", bean.getPostalAddress() + bean.getDetailAddress()));
                        mineAddressBean.setId(bean.getId());
                        mineAddressBean.setAddress(bean.getPostalAddress());
                        mineAddressBean.setCompleteAddr(bean.getDetailAddress());
                        mineAddressBean.setPhone(bean.getComMobile());
                        mineAddressBean.setName(bean.getComName());
                    } else {
                        list.add(new WorkDetailBean.ItemColumnsBean(1, "其他办事信息", "新增"));
                    }

                    // Passes the address object in both branches. In the add branch only its
                    // userType is set.
                    mRootView.showData(mineAddressBean, list);
                } else {
                    mRootView.showMessage(data.getMsg());
                }
            }
        });
    }

}
