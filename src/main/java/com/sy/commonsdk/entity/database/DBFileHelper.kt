/*
 * Keeps a record that maps a url to a local file path in the Room file database. addFile and
 * deleteFile each start a new thread and return nothing, so a getFile call made right after them
 * may not see the change yet. getFile reads through RxUtil.io_main and hands the callback the
 * record only while its stored path still points at an existing file, otherwise null.
 */
package com.sy.commonsdk.entity.database

import com.sy.commonsdk.util.FileUtils
import com.sy.commonsdk.utils.CommonSubscriber
import com.sy.commonsdk.utils.RxUtil
import io.reactivex.Observable
import kotlin.concurrent.thread

object DBFileHelper {

    fun addFile(url: String?, path: String?) {
        thread {
            var bean = FileDatabase.instant.fileDao().findFileByUrl(url)
            // An existing row has only its path changed and is then written back through the
            // REPLACE insert; a missing row is built from url and path.
            if (bean != null) {
                bean?.path = path
            } else {
                bean = DBFileBean()
                bean.url = url
                bean.path = path
            }
            FileDatabase.instant.fileDao().insertFile(bean)
        }
    }

    fun deleteFile(url: String?) {
        thread {
            FileDatabase.instant.fileDao().deleteFile(url)
        }
    }

    fun getFile(url: String?, callback: (bean: DBFileBean?) -> Unit = { }) {
        Observable.create<DBFileBean> {
            val bean = FileDatabase.instant.fileDao().findFileByUrl(url)
            // A row whose file has left the disk is treated like no row at all; both cases reach
            // onError and end in callback(null).
            if (FileUtils.isFileExists(bean?.path)) {
                it.onNext(bean!!)
            } else {
                it.onError(Throwable())
            }
        }. compose(RxUtil.io_main())
                .subscribe(object : CommonSubscriber<DBFileBean>() {
                    override fun onNext(t: DBFileBean) {
                        callback(t)
                    }

                    override fun onError(t: Throwable) {
                        callback(null)
                    }
                })
    }
}
