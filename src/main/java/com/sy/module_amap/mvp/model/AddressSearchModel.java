package com.sy.module_amap.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.module_amap.mvp.contract.AddressSearchContract;

import javax.inject.Inject;

/**
 * The address picker searches through the map SDK, so its model has no calls of its own.
 */
@ActivityScope
public class AddressSearchModel extends BaseModel implements AddressSearchContract.Model {

    @Inject
    public AddressSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
