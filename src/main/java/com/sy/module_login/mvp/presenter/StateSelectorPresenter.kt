/*
 * Loads the state list from the asset "state.txt" by decrypting its hex DES text, Base64-decoding
 * that and parsing the JSON into StateBean objects with Gson. With no key, it returns the entries
 * in file order, with a header entry inserted before each run of the same parentCode. With a key,
 * it returns only the matching entries and adds no headers. Every call repeats the whole read and
 * decrypt.
 */
package com.sy.module_login.mvp.presenter

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.sy.commonsdk.util.EncodeUtils
import com.sy.commonsdk.util.EncryptUtils
import com.sy.commonsdk.util.ResourceUtils
import com.sy.module_login.mvp.contract.StateSelectorContract
import com.sy.module_login.mvp.model.entity.StateBean
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class StateSelectorPresenter @Inject constructor(model: StateSelectorContract.Model, rootView: StateSelectorContract.View) :
    BasePresenter<StateSelectorContract.Model, StateSelectorContract.View>(model, rootView) {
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

    /**
     * Null and "" both give the grouped list with headers; any other key gives a flat filtered
     * list.
     */
    fun getData(key: String? = null): List<StateBean> {
        val readAssets2String =
            ResourceUtils.readAssets2String("state.txt")
        // The asset holds hex of the DES ciphertext, and the plaintext is Base64 text, so the DES
        // step must run before the Base64 decode.
        val decryptHexStringDES = EncryptUtils.decryptHexStringDES(
            readAssets2String,
            "DES_KEY_PLACEHOLDER".toByteArray(),
            "DES/ECB/PKCS7Padding",
            null
        )
        val decode = EncodeUtils.base64Decode(decryptHexStringDES)
        // Kotlin's String(ByteArray) decodes as UTF-8.
        val str = String(decode)
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the generic List<StateBean> type, so Gson builds
        // StateBean objects.
        val type = object : TypeToken<List<StateBean>>() {}.type
        var listB: MutableList<StateBean> = ArrayList()
        val bean: List<StateBean> = gson.fromJson(str, type)
        if (key.isNullOrEmpty()) {
            // 按 parentCode 分组，每组前插入一个分组头
            for ((index, item) in bean.withIndex()) {
                // Headers depend on adjacency only, so the JSON must already be ordered by
                // parentCode: A,A,B gives [hdr A, A1, A2, hdr B, B1], while A,B,A gives three
                // headers.
                if (index == 0 || item.parentCode != bean[index - 1].parentCode) {
                    // parentCode is also set on the header, so scroll code that reads parentCode
                    // gets a value from header rows too.
                    listB.add(StateBean(true, item.parentCode).apply {
                        parentCode = item.parentCode
                    })
                }
                listB.add(item)
            }
        } else {
            // Matching is case-sensitive and runs on name and code joined together. With name "ab"
            // and code "cd", the key "bc" also matches.
            listB = bean.filter { (it.name + it.code).contains(key) }.toMutableList()
        }
        return listB
    }


}
