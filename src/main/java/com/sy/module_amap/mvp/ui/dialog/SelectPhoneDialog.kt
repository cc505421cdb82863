/*
 * Shows a bottom dialog listing phone numbers passed in through its arguments and dials the one
 * the user taps. The list travels from newInstance through the fragment arguments into titles in
 * onCreate, and onCreateView then builds the binding and calls init to bind titles to a
 * RecyclerView adapter. A tap checks the CALL_PHONE permission before calling PhoneUtils.call, and
 * the cancel view just dismisses.
 */
package com.sy.module_amap.mvp.ui.dialog

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sy.commonres.view.dialog.BaseBottomDialog
import com.sy.commonsdk.util.PhoneUtils
import com.sy.module_amap.R
import com.sy.module_amap.databinding.MapSelectPhoneBinding

class SelectPhoneDialog : BaseBottomDialog() {

    /**
     * Assigned only in onCreateView, and init reads it with !!, so init must not run before the
     * layout has been inflated.
     */
    private var mViewBinding: MapSelectPhoneBinding? = null

    private var titles: ArrayList<String>? = null

    private var mAdapter: BaseQuickAdapter<String, BaseViewHolder>? = null

    companion object {
        /**
         * The list is stored under the "list" key that onCreate reads back, and fragment arguments
         * survive recreation, so the numbers are kept when the dialog is rebuilt.
         */
        fun newInstance(list: ArrayList<String>): SelectPhoneDialog {
            val dialog = SelectPhoneDialog()
            val bundle = Bundle()
            bundle.putStringArrayList("list", list)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewBinding = MapSelectPhoneBinding.inflate(LayoutInflater.from(activity))
        init()
        return mViewBinding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onCreateView, so titles is already set when init hands it to the
        // adapter; it stays null if no "list" argument was supplied.
        titles = arguments?.getStringArrayList("list")
    }

    private fun init() {
        mViewBinding!!.rvWebDialog.layoutManager = LinearLayoutManager(activity)
        mAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.map_item_map_dialog,
            titles
        ) {
            override fun convert(helper: BaseViewHolder, item: String?) {
                helper.setText(R.id.tv_web_item,item)
            }
        }
        mViewBinding!!.rvWebDialog.adapter = mAdapter
        mAdapter?.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
                val bean = mAdapter?.getItem(i)
                if (bean != null) {
                    // Without CALL_PHONE granted, the handler returns before
                    // dismissAllowingStateLoss, so the dialog stays open and nothing is dialled.
                    if (ActivityCompat.checkSelfPermission(
                            context!!,
                            Manifest.permission.CALL_PHONE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        return
                    }
                    PhoneUtils.call(bean)
                }
                // This is also reached when getItem returns null, which closes the dialog without
                // placing a call.
                dismissAllowingStateLoss()
            }
        }
        mViewBinding!!.tvWebCancel.setOnClickListener { dismiss() }
    }

}
