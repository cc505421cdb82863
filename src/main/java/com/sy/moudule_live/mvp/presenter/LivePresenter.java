/*
 * A fragment-scoped presenter that supplies two fixed local menus to the view and loads two remote
 * lists through the model. getMatters and getLiveAd each run a model call on the io thread and
 * show and hide the view's loading state on the main thread. Both also tie the stream to the
 * view's lifecycle and send errors to the injected RxErrorHandler. getMatters flattens a nested
 * matter tree into header rows, each followed by at most four item rows. After onDestroy nulls the
 * injected fields, either request method would hand a null handler to its subscriber.
 */
package com.sy.moudule_live.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.MattersBean;
import com.sy.moudule_live.R;
import com.sy.moudule_live.mvp.contract.LiveContract;
import com.sy.moudule_live.mvp.model.entity.LiveAdBean;
import com.sy.moudule_live.mvp.model.entity.LiveSectionBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class LivePresenter extends BasePresenter<LiveContract.Model, LiveContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LivePresenter(LiveContract.Model model, LiveContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Builds the sectioned menu in a fixed order: six header rows, each followed by its item rows
     * with a label and an icon drawable. A new list is made on every call.
     */
    public List<LiveSectionBean> getLiveSectionBeans() {
        List<LiveSectionBean> sectionBeans = new ArrayList<>();
        sectionBeans.add(new LiveSectionBean(true, "便民服务"));
        sectionBeans.add(new LiveSectionBean(false, "图书借阅",R.drawable.icon_tushujieyue));
        sectionBeans.add(new LiveSectionBean(false, "困梯求助",R.drawable.icon_elevator));
        sectionBeans.add(new LiveSectionBean(false, "养犬服务",R.drawable.icon_yangquanfuwu));
        sectionBeans.add(new LiveSectionBean(false, "学杂费",R.drawable.icon_xuezafei));

        sectionBeans.add(new LiveSectionBean(true, "交通出行"));
        sectionBeans.add(new LiveSectionBean(false, "羊城充",R.drawable.icon_yangchengtong));
        sectionBeans.add(new LiveSectionBean(false, "停车场",R.drawable.icon_parking));
        sectionBeans.add(new LiveSectionBean(false, "个人摇号",R.drawable.icon_gerenyaohao));
        sectionBeans.add(new LiveSectionBean(false, "企业摇号",R.drawable.icon_qiyeyaohao));

        sectionBeans.add(new LiveSectionBean(true, "医疗服务"));
        sectionBeans.add(new LiveSectionBean(false, "医疗就医",R.drawable.icon_yiliaojiuyi));
        sectionBeans.add(new LiveSectionBean(false, "新生儿接种",R.drawable.icon_xinshengerjiezhon));
        sectionBeans.add(new LiveSectionBean(false, "电子健康码",R.drawable.icon_health_key));
        sectionBeans.add(new LiveSectionBean(false, "电子档案",R.drawable.icon_files));

        sectionBeans.add(new LiveSectionBean(true, "考试教育"));
        sectionBeans.add(new LiveSectionBean(false, "中考查询",R.drawable.icon_zhongkaochaxun));
        sectionBeans.add(new LiveSectionBean(false, "公办初中报名",R.drawable.icon_gonbanchuzhonbaoming));
        sectionBeans.add(new LiveSectionBean(false, "校车信息",R.drawable.icon_schoolbus));
        sectionBeans.add(new LiveSectionBean(false, "年检查询",R.drawable.icon_nianjianchaxun));

        sectionBeans.add(new LiveSectionBean(true, "法律公正"));
        sectionBeans.add(new LiveSectionBean(false, "法律咨询",R.drawable.icon_falvzixun));
        sectionBeans.add(new LiveSectionBean(false, "援助律师",R.drawable.icon_yuanzhulvshi));
        sectionBeans.add(new LiveSectionBean(false, "羊城慧调解",R.drawable.icon_yangchenghuitiaojie));
        sectionBeans.add(new LiveSectionBean(false, "互联网法院",R.drawable.icon_hulianwangfayuan));

        sectionBeans.add(new LiveSectionBean(true, "体育活动"));
        sectionBeans.add(new LiveSectionBean(false, "场馆预定",R.drawable.icon_changguanyuding));
        sectionBeans.add(new LiveSectionBean(false, "体育资讯",R.drawable.icon_tiyuzixun));
        // These two rows use the single-argument constructor with a boxed false and keep drawable
        // at 0. They bring the last section to four rows, matching each of the five sections
        // above.
        sectionBeans.add(new LiveSectionBean(false));
        sectionBeans.add(new LiveSectionBean(false));

        return sectionBeans;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * Requests matters of the given type, always passing "1" as the first argument, and passes the
     * flattened result to showDataMatters.
     */
    public void getMatters(String type) {
        // The second subscribeOn sits below doOnSubscribe, so showLoading runs on the main thread
        // while the request itself stays on io. doFinally hides loading on completion, error or
        // disposal.
        mModel.getMatters("1", type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<MattersBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<MattersBean> mattersBeanHttpResponse) {
                        // An unsuccessful response only shows its message. A successful one whose
                        // data has no children returns without calling the view, so the view keeps
                        // what it showed before.
                        if (mattersBeanHttpResponse.isSuccess()) {
                            if (mattersBeanHttpResponse == null) {
                                return;
                            }
                            MattersBean mattersBean = mattersBeanHttpResponse.getData();

                            if (mattersBean.getChildren() == null || mattersBean.getChildren().isEmpty()) {
                                return;
                            }

                            // Built in display order. For example, a child with six children
                            // yields its header row with more set, then the first four of the six.
                            // A child with two children yields its header and both items, with
                            // more left unset.
                            List<MattersBean> sectionBeans = new ArrayList<>();
                            for (MattersBean childrenBean : mattersBean.getChildren()) {
                                // A child with a null or empty child list is dropped along with
                                // its header, so no section appears without items.
                                if (childrenBean.getChildren() == null || childrenBean.getChildren().isEmpty()) {
                                    continue;
                                }
                                // The header flag is written straight onto the response object, so
                                // the same MattersBean serves as the section row.
                                childrenBean.isHeader = true;

                                // Uses a strict greater-than, so a section with exactly four items
                                // shows all of them and leaves more unset.
                                if(childrenBean.getChildren().size()>4){
                                    childrenBean.setMore(true);
                                }

                                sectionBeans.add(childrenBean);

                                // at most four entries under each header
                                for (int i = 0; i < childrenBean.getChildren().size(); i++) {
                                    // Indexes 0 to 3 are added, then the break after index 3 stops
                                    // the loop even when more children remain.
                                    sectionBeans.add(childrenBean.getChildren().get(i));
                                    if (i >= 3) {
                                        break;
                                    }
                                }
                            }
                            // The view also receives the response data itself. That data still
                            // holds every child, including dropped sections and items past the
                            // fourth, and now carries the header flags set above.
                            mRootView.showDataMatters(sectionBeans,mattersBeanHttpResponse.getData());
                        } else {
                            mRootView.showMessage(mattersBeanHttpResponse.getMsg());
                        }
                    }
                });
    }


    /**
     * Uses the same threading, loading and lifecycle handling as getMatters. An unsuccessful
     * response is ignored without a message.
     */
    public void getLiveAd(){
        mModel.getLiveAd()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<LiveAdBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<List<LiveAdBean>> listHttpResponse) {
                        if(listHttpResponse.isSuccess()){
                            mRootView.showDataAd(listHttpResponse.getData());
                        }
                    }
                });
    }

    /**
     * Returns a fresh list of four fixed shortcut entries in display order. The first is
     * configured through setters with link type "1", special type 1 and special id 1082. The other
     * three use a five-argument constructor that adds a string code and a web address.
     */
    public List<MattersBean> getHeadData(){
        List<MattersBean> mattersBeans = new ArrayList<>();

        MattersBean mattersBean = new MattersBean(R.drawable.icon_shenghuojiaofei,
                "生活缴费",1);
        mattersBean.setLinkType("1");
        mattersBean.setSpecialType(1);
        mattersBean.setSpecialId(1082);
        mattersBeans.add(mattersBean);

        MattersBean mattersBean1 = new MattersBean(R.drawable.icon_jiankangtong,
                "健康通",1,
                "4",
                "https://wap.guahao.gov.cn/v4_common.xhtml?goto=login&fromId=6");

        mattersBeans.add(mattersBean1);

        MattersBean mattersBean2 = new MattersBean(R.drawable.icon_jiazhengfuwu,
                "家政服务",1,"3",
                "http://gzshb.gzonline.gov.cn:81/shbone/index.html#/JzHome?data=${userInfo}");
        mattersBeans.add(mattersBean2);

        MattersBean mattersBean3 = new MattersBean(R.drawable.icon_suijinrong,
                "穗金融",1,"3",
                "http://gzshb.gzonline.gov.cn:81/html/finance/#/financeIndex/financeIndex");
        mattersBeans.add(mattersBean3);
        return mattersBeans;
    }
}
