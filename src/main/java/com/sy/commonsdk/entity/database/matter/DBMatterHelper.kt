/*
 * Stores matter records in the Room matter database and pages through them. Deletes and inserts
 * each start a new thread and report nothing back; reads go through Observable.create and
 * RxUtil.io_main and give their result to a callback. getMatters loads one page, newest saveTime
 * first, then asks getMatterCount for the total. When a page comes back short, it fetches the
 * missing rows again from offset 0, so paging wraps back to the start.
 */
package com.sy.commonsdk.entity.database.matter

import com.jess.arms.utils.LogUtils
import com.sy.commonsdk.utils.CommonSubscriber
import com.sy.commonsdk.utils.RxUtil
import io.reactivex.Observable
import kotlin.concurrent.thread

object DBMatterHelper {

    fun deleteAll(){
        thread {
            MatterDatabase.instant.matterDao().deleteAll()
        }
    }

    fun addMatter(bean: DBMatterBean) {
        thread {
            // An existing row with the same matterId is deleted before the new bean is inserted.
            if(MatterDatabase.instant.matterDao().checkIfDataExists(bean.matterId) > 0){
                MatterDatabase.instant.matterDao().deleteFile(bean.matterId)
            }
            MatterDatabase.instant.matterDao().insertMatter(bean)
        }
    }

    fun getMatterCount(callback: (count:Int) -> Unit = {}){
        Observable.create<Int> {
                it.onNext(MatterDatabase.instant.matterDao().getMattersCount())
        }. compose(RxUtil.io_main())
                .subscribe(object : CommonSubscriber<Int>() {
                    override fun onNext(t: Int) {
                        // The callback gets the count in t.
                        callback(t)
                    }

                    override fun onError(t: Throwable) {
                        // A failed count is reported as 0.
                        callback(0)
                    }
                })
    }


    //用于分页加载使用
    fun getMatters(offset: Int = 0,pageSize:Int = 3,isChild:Boolean = false,callback: (tangramItemBeans: List<DBMatterBean>?, isLoadCompleted: Boolean,nextOffset:Int) -> Unit = { _,_,_ -> }) {
        Observable.create<List<DBMatterBean>> {
                var tangramItemBeans = MatterDatabase.instant.matterDao().getOffsetMatters(offset,pageSize)
                // A null or empty page goes to onError, which reports (null, true, 0), so the
                // caller sees loading as completed.
                if(tangramItemBeans != null && tangramItemBeans.isNotEmpty()){
                    it.onNext(tangramItemBeans)
                } else {
                    it.onError(Throwable())
                }
        }. compose(RxUtil.io_main())
                .subscribe(object : CommonSubscriber<List<DBMatterBean>>() {
                    override fun onNext(t: List<DBMatterBean>) {
                        getMatterCount {count->
                            LogUtils.debugInfo("getMatterCount=="+count)
                            // Short page example: offset 6, pageSize 3, count 7 returns one row.
                            // The nested call fetches 2 rows from offset 0 and gives nextOffset 2.
                            // The merged 3 rows are passed on with completion (2+1)*3=9>=7, true,
                            // and nextOffset 3-1=2.
                            if(t.size< pageSize){
                                getMatters(0,pageSize-t.size,false,callback = {list,isLoadcompleted,nextOffset->
                                    var allList = ArrayList<DBMatterBean>()
                                    allList.addAll(t)
                                    if(list != null){
                                        allList.addAll(list)
                                    }
                                    callback(allList,(nextOffset+1)*3 >= count,pageSize-t.size)
                                })
                            } else {
                                // The completion test and next offset use pageSize.
                                // Example: offset 3, pageSize 3, count 6 gives 3+3=6 >= 6, so it is done
                                // and nextOffset is 0.
                                if(offset+pageSize == count){
                                    callback(t,offset+pageSize >= count,0)
                                } else {
                                    // Otherwise the offset moves on by pageSize; for example
                                    // offset 0, pageSize 3, count 10 gives false and 3.
                                    callback(t,offset+pageSize >= count,offset+pageSize)
                                }
                            }
                        }
                    }

                    override fun onError(t: Throwable) {
                        callback(null,true,0)
                    }
                })
    }
}
