/*
 * Keeps a newest-first search history of ModuleBean entries in device storage under
 * "search_history_new". addHistory loads the stored list, moves the given entry to the front,
 * trims the list and writes it back.
 */
package com.sy.module_search.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import com.sy.commonsdk.entity.ModuleBean
import com.sy.commonsdk.util.Utils
import com.sy.module_search.mvp.contract.SearchMoreServiceContract
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class SearchMoreServicePresenter @Inject constructor(model: SearchMoreServiceContract.Model, rootView: SearchMoreServiceContract.View) : BasePresenter<SearchMoreServiceContract.Model, SearchMoreServiceContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager
    override fun onDestroy() {
        super.onDestroy()
    }

    //添加搜索历史记录
    fun addHistory(mattersBean: ModuleBean) {
        val list: MutableList<Any?> = ArrayList()
        // When nothing is stored, the history starts empty. Otherwise the stored value is cast to
        // a Collection and copied in.
        if (DataHelper.getDeviceData(Utils.getApp(), "search_history_new") != null) {
            val storedHistory: Collection<Any?> = DataHelper.getDeviceData(Utils.getApp(), "search_history_new") as Collection<Any?>
            list.addAll(storedHistory)
        }
        // Matching uses ModuleBean equality, so repeating a search moves that entry to the front
        // instead of adding a duplicate.
        if (list.contains(mattersBean)) {
            list.remove(mattersBean)
        }
        list.add(0, mattersBean)
        // keep at most 10 entries, newest first
        if (list.size > 10) {
            // Removes from the end so earlier indices stay valid. With 11 entries, only index 10
            // is removed.
            for (i in list.size - 1 downTo 10) {
                list.removeAt(i)
            }
        }
        // The trimmed list replaces the whole stored history.
        DataHelper.saveDeviceData(Utils.getApp(), "search_history_new", list)
    }
}
