package com.sy.module_work.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.sy.commonsdk.entity.MattersBean;
import com.sy.module_work.mvp.contract.DepartmentAndDistrictServiceContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 部门|区县服务: the tabs get their configuration from the Intent; the list above them is the
 * city's districts, built here.
 */
@ActivityScope
public class DepartmentAndDistrictServicePresenter extends BasePresenter<DepartmentAndDistrictServiceContract.Model, DepartmentAndDistrictServiceContract.View> {

    private static final String[] DISTRICTS = {"越秀区", "海珠区", "荔湾区", "天河区", "白云区", "黄埔区",
            "番禺区", "花都区", "南沙区", "从化区", "增城区"};

    @Inject
    public DepartmentAndDistrictServicePresenter(DepartmentAndDistrictServiceContract.Model model, DepartmentAndDistrictServiceContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A new list on each call, in the order above.
     */
    public List<MattersBean> getData() {
        List<MattersBean> list = new ArrayList<>();
        for (String district : DISTRICTS) {
            list.add(new MattersBean(0, district, 1));
        }
        return list;
    }
}
