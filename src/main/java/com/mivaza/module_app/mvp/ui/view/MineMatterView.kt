/*
 * Shows a horizontal strip of ModuleBean items under a progress bar that follows the scroll
 * position. The view stays GONE until setData receives a non-empty list. Each row loads its icon
 * as a Bitmap through Glide inside an Rx Observable, shows it, and tints the caption with a
 * Palette swatch. Every load's subscription is held in one CompositeDisposable. Detaching clears
 * it and sets loadsCleared, and the next attach rebinds every row so the icons are requested
 * again.
 */
package com.mivaza.module_app.mvp.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sy.commonres.view.adapter.decoration.CommonItemDecoration
import com.sy.commonsdk.entity.ModuleBean
import com.sy.commonsdk.ktx.setBackground
import com.sy.commonsdk.util.ARouterHelper
import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.util.ScreenUtils
import com.sy.commonsdk.util.UserHelper
import com.sy.commonsdk.util.Utils
import com.sy.commonsdk.utils.CommonSubscriber
import com.sy.commonsdk.utils.RxUtil
import com.mivaza.module_app.R
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.app_view_mine_matter.view.*

class MineMatterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    // Holds every pending icon load so they can all be cancelled together on detach.
    private val disposables = CompositeDisposable()
    // Set when a detach cancelled loads; the next attach uses it to trigger one full rebind and
    // then resets it.
    private var loadsCleared = false

    val adapter = MyAdapter()

    init {
        LayoutInflater.from(context).inflate(R.layout.app_view_mine_matter, this)
        visibility = View.GONE
        rv_app_view.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rv_app_view.addItemDecoration(CommonItemDecoration(R.dimen.public_margin_10))
        rv_app_view.adapter = adapter
        // Every scroll moves the progress bar.
        rv_app_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                setProgress()
            }
        })
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let {
                ARouterUtils.navigationMatter(context,it)
            }
        } }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (loadsCleared) {
            loadsCleared = false
            adapter.notifyDataSetChanged()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Sets the flag only when some load was pending. clear() disposes the loads but leaves the
        // container usable for later adds.
        if (disposables.size() > 0) {
            disposables.clear()
            loadsCleared = true
        }
    }

    private fun setProgress() {
        // Posted, so the sizes are read on a later pass of the main loop rather than straight
        // away.
        rv_app_view.post {
            if (mpv_app_view.visibility == View.VISIBLE) {
                // Maps scroll pixels onto bar pixels. For example, a 300px bar and a 900px range
                // give a scale of 1/3, so offset 300 and extent 450 move the bar to 100–250.
                val scale = mpv_app_view.width / rv_app_view.computeHorizontalScrollRange().toFloat()
                val scaleStart = scale * rv_app_view.computeHorizontalScrollOffset()
                val scaleEnd = scale * rv_app_view.computeHorizontalScrollExtent() + scaleStart
                mpv_app_view.setMoveDistance(scaleStart, scaleEnd)
            }
        }
    }

    fun setData(mutableList: MutableList<ModuleBean>) {
        // An empty list only hides the view; the adapter keeps its previous rows.
        if (mutableList.isEmpty()) {
            visibility = View.GONE
        } else {
            adapter.setNewData(mutableList)
            visibility = View.VISIBLE
        }
    }

    inner class MyAdapter : BaseQuickAdapter<ModuleBean, BaseViewHolder>(R.layout.app_item_mine_matter) {

        override fun convert(holder: BaseViewHolder, item: ModuleBean) {
            val text = holder.getView<TextView>(R.id.tv_app_item)
            val image = holder.getView<ImageView>(R.id.iv_app_item)
            image?.let {
                val layoutParams = it.layoutParams
                //屏幕宽度减去边距后三项平分
                layoutParams.width = (ScreenUtils.getAppScreenWidth() - Utils.getApp().resources.getDimensionPixelSize(R.dimen.public_margin_40)) / 3
                it.layoutParams = layoutParams
            }

            // The caption reflects the login state at bind time; reset() rebinds the rows to
            // refresh it.
            text?.text = if (UserHelper.isLogin()) "查看" else "登录"
            text?.setBackground(45, Color.WHITE)
            (image?.getTag(R.id.iv_app_item) as? Disposable)?.let { disposables.remove(it) }
            // Tags the caption with the current item so the Palette callback can tell whether the
            // row was rebound in the meantime.
            text?.setTag(R.id.tv_app_item, item)
            Observable.create<Bitmap> { e ->
                val bitmap = Glide.with(mContext).asBitmap().load(ARouterHelper.checkUrl(item.iconUrl)).submit().get()
                e.onNext(bitmap)
            }
                    .compose(RxUtil.io_main())
                    .doOnSubscribe {
                        // Stores the subscription on the image so the next bind of this holder can
                        // cancel it.
                        image?.setTag(R.id.iv_app_item, it)
                        disposables.add(it)
                    }
                    .subscribe(object : CommonSubscriber<Bitmap>() {
                        override fun onNext(resource: Bitmap) {
                            image?.let {
                                it.setImageBitmap(resource)
                                val p = Palette.from(resource)
                                p.generate {
                                    // Drops the colour if the row now shows a different item.
                                    if (text?.getTag(R.id.tv_app_item) !== item) return@generate
                                    // When there is no light muted swatch, the caption keeps its
                                    // current colour.
                                    it?.lightMutedSwatch?.rgb?.let { rgb ->
                                        text?.setTextColor(rgb)
                                    }
                                }
                            }
                        }
                    })
        }

        override fun setNewData(data: MutableList<ModuleBean>?) {
            super.setNewData(data)
            // The progress bar only appears with more than three items, because three items fill
            // the width.
            if (data != null && data.size > 3) {
                mpv_app_view.visibility = View.VISIBLE
                setProgress()
            } else {
                mpv_app_view.visibility = View.GONE
            }
        }
    }

    fun reset() {
        // Rebinds every row, which reloads the icons and recomputes the captions.
        adapter.notifyDataSetChanged()
    }
}
