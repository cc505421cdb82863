/*
 * Shows a version-update dialog with a version label, a message list and up to three clickable
 * controls. The message is split on newlines into RecyclerView rows. The binding is inflated while
 * the dialog is built, and init wires the clicks. Each setter stores a listener, and the matching
 * click forwards it with code 1, 2 or 3. onCreate sizes the window to three quarters of the screen
 * width.
 */
package com.sy.commonsdk.utils.update

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sy.commonsdk.R
import com.sy.commonsdk.databinding.DialogUpdateBinding
import com.sy.commonsdk.util.ScreenUtils
import com.sy.commonsdk.util.StringUtils

class VersionUpdateDialog(context: Context) : Dialog(context, R.style.loading_dialog) {

    private var mPositiveClickListener: DialogInterface.OnClickListener? = null
    private var mNeutralClickListener: DialogInterface.OnClickListener? = null
    private var mCloseClickListener: DialogInterface.OnClickListener? = null
    /**
     * Lazy, but first read in init, so the layout is inflated while the dialog is being
     * constructed.
     */
    private val mViewBinding: DialogUpdateBinding by lazy { DialogUpdateBinding.inflate(LayoutInflater.from(context)) }

    /**
     * Handlers read the listener fields at click time, so setters called later still take effect.
     * A click with no listener set does nothing.
     */
    init {
        setContentView(mViewBinding.root)
        mViewBinding.apply {
            tvPositiveDialog.setOnClickListener {
                mPositiveClickListener?.onClick(this@VersionUpdateDialog, 1)
            }
            tvNeutralDialog.setOnClickListener {
                mNeutralClickListener?.onClick(this@VersionUpdateDialog, 2)
            }
            ivCloseDialog.setOnClickListener {
                mCloseClickListener?.onClick(this@VersionUpdateDialog, 3)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // For example, a 1080 px screen gives 810 px, and toInt drops any fraction.
        val lp = window!!.attributes
        lp.width = (ScreenUtils.getScreenWidth() * 0.75).toInt()
        window!!.attributes = lp
    }

    /**
     * Each newline-separated part of text becomes one item_version_update row. Calling this again
     * installs a fresh layout manager and adapter.
     */
    fun setMessage(text: String) {
        val list = StringUtils.StringSplit2List(text, "\n")
        mViewBinding.rvDialog.apply {
            layoutManager = LinearLayoutManager(this@VersionUpdateDialog.context)
            this.adapter =
                object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_version_update, list) {
                    override fun convert(helper: BaseViewHolder, item: String?) {
                        helper.setText(R.id.tv_dialog_item, item)
                    }
                }
        }

    }

    /**
     * Reveals the close icon and stores the listener, which receives code 3.
     */
    fun setCloseButton(text: String, onClickListener: DialogInterface.OnClickListener) {
        mViewBinding.apply {
            ivCloseDialog.visibility = View.VISIBLE
        }
        mCloseClickListener = onClickListener
    }

    fun setPositiveButton(
        positiveText: String,
        onClickListener: DialogInterface.OnClickListener
    ) {
        mViewBinding.tvPositiveDialog.text = positiveText
        mPositiveClickListener = onClickListener
    }

    /**
     * The neutral button becomes visible only through this call, and its listener receives code 2.
     */
    fun setNeutralButton(text: String, onClickListener: DialogInterface.OnClickListener) {
        mViewBinding.apply {
            tvNeutralDialog.visibility = View.VISIBLE
            tvNeutralDialog.text = text
        }
        mNeutralClickListener = onClickListener
    }

    fun setVersionName(versionName: String){
        mViewBinding.tvVersionNameDialog.text = versionName
    }
}
