/*
 * Builds a four-tab bottom bar of radio buttons inside a RadioGroup, plus a separate image button,
 * with two looks chosen by mType. Type 0 uses the first title and icon row and draws the checked
 * tab with a filled background and its icon on the left; any other type uses the second row with
 * icons above the text. Each button's tag, parsed as an integer 0 to 3, indexes the companion
 * tables and is the index reported to callers. One shared check listener restyles every button
 * whose state changes, and for the newly checked one it saves the index and calls
 * onCheckedChangeListener. Changing mType rewrites every button for the new set, resets the
 * checked tab and returns the selection to tab 0.
 */
package com.mivaza.module_app.mvp.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.core.content.ContextCompat

import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.GrayManager
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.util.GlobalHelper
import com.sy.commonsdk.util.GsonUtils
import com.sy.commonsdk.util.SizeUtils
import com.sy.commonsdk.utils.helper.SwitchHelper
import com.mivaza.module_app.R

/**
 * 底部导航
 */
class BottomTabLayout : LinearLayout {

    /**
     * Lookup tables are indexed first by mType and then by a button's tag, so an mType other than
     * 0 or 1, or a tag outside 0 to 3, throws an index exception when a button is styled.
     */
    companion object {
        // 图标资源
        private val mListIconSelectIds = listOf(
            intArrayOf(
                R.drawable.ic_tab_home_checked,
                R.drawable.ic_tab_work_checked,
                R.drawable.ic_tab_live_checked,
                R.drawable.ic_tab_mine_checked
            ),
            intArrayOf(

                R.drawable.ic_tab_enterprise_home_checked,
                R.drawable.ic_tab_enterprise_work_checked,
                R.drawable.ic_tab_enterprise_source_checked,
                R.drawable.ic_tab_enterprise_mine_checked
            )
        )
        /**
         * Unchecked icons share the checked table's shape, so the same type and tag pick the
         * matching pair.
         */
        private val mListIconUnselectIds = listOf(
            intArrayOf(
                R.drawable.ic_tab_home_normal,
                R.drawable.ic_tab_work_normal,
                R.drawable.ic_tab_live_normal,
                R.drawable.ic_tab_mine_normal
            ),
            intArrayOf(

                R.drawable.ic_tab_enterprise_home_normal,
                R.drawable.ic_tab_enterprise_work_normal,
                R.drawable.ic_tab_enterprise_source_normal,
                R.drawable.ic_tab_enterprise_mine_normal
            )
        )

        /**
         * Titles are applied by the constructor for type 0 and by switchType afterwards, with each
         * position matching a button tag.
         */
        private val mListTitles = listOf(
            arrayOf("首页", "办事", "生活", "个人"),
            arrayOf("首页", "企业办事", "资源服务", "企业空间")
        )
    }

    /**
     * Must be 0 or 1 because it indexes the two-entry companion tables; it starts at 0, so
     * construction always uses the first set.
     */
    var mType: Int = 0
        set(value) {
            // Assigning the current value does nothing, so the selection is kept.
            if (field != value) {
                switchType(value)
                // switchType leaves background, margins, padding and text size alone, so the
                // previously checked tab is reset here; this runs before field changes, so
                // defaultStyle still reads the previous mType.
                defaultStyle(getCurrentTab())
                // The field is stored before setCurrentTab(0), so that styling reads the new type;
                // for example, switching from 0 to 1 ends with home checked and showing the second
                // row's checked icon above its text.
                field = value
                setCurrentTab(0)
            }
        }
    private val mIconSelectIds = intArrayOf(
        R.drawable.ic_tab_home_checked,
        R.drawable.ic_tab_work_checked,
        R.drawable.ic_tab_live_checked,
        R.drawable.ic_tab_mine_checked
    )
    private val mIconUnselectIds = intArrayOf(
        R.drawable.ic_tab_home_normal,
        R.drawable.ic_tab_work_normal,
        R.drawable.ic_tab_live_normal,
        R.drawable.ic_tab_mine_normal
    )

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Property initializers, including mType = 0 and the no-op callback, have already run here, so
     * the titles come from the first row.
     */
    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // Inflates into this view, so the findViewById calls below search the inflated children.
        LayoutInflater.from(context).inflate(R.layout.app_bottom_tab_layout, this)
        findViewById<RadioButton>(R.id.rbtn_app_home).text = mListTitles[mType][0]
        findViewById<RadioButton>(R.id.rbtn_app_work).text = mListTitles[mType][1]
        findViewById<RadioButton>(R.id.rbtn_app_live).text = mListTitles[mType][2]
        findViewById<RadioButton>(R.id.rbtn_app_mine).text = mListTitles[mType][3]
        // 灰度
        if (SwitchHelper.getGreySwitchHome() && GlobalHelper.isCommonVersion()) {
            // Applies only to the home button and only when both helper checks return true.
            GrayManager.getInstance().setLayerGrayType(findViewById<RadioButton>(R.id.rbtn_app_home))
        }
        // initListener also checks home, so tab 0 is selected and styled by the end of
        // construction.
        initListener()
    }

    private fun initListener() {
        // Routes by mType: type 0 opens the /city/city_code route, and any other value opens
        // /mine/EnterpriseCodeActivity with a type parameter.
        findViewById<ImageView>(R.id.iv_main_car).setOnClickListener {
            if (mType == 0) {
                TangramItemBean().apply {
                    id = "1000"
                }
                val data = TangramItemBean("", "1", "/city/city_code", "-1", "SHB01203").apply {
                    serviceId = "SHB01203"
                }
                ARouterUtils.navigationMatter(context, data)
            } else {
                val data = TangramItemBean("", "1", "/mine/EnterpriseCodeActivity", "-1", "SHB01208").apply {
                    serviceId = "SHB01208"
                    // GsonUtils serializes the map into a JSON object whose key type holds 2.
                    params = GsonUtils.toJson(mapOf("type" to 2))
                }

                ARouterUtils.navigationMatter(context, data)
            }
        }
        findViewById<RadioGroup>(R.id.rg_app).setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                findViewById<RadioButton>(R.id.rbtn_app_home).id -> {
                }

                findViewById<RadioButton>(R.id.rbtn_app_work).id -> {
                }

                findViewById<RadioButton>(R.id.rbtn_app_live).id -> {
                }

                findViewById<RadioButton>(R.id.rbtn_app_mine).id -> {
                }
            }
        }
        // 切换按钮的样式
        val checkListener = CompoundButton.OnCheckedChangeListener { radioButton, isChecked ->
            if (isChecked) {
                // Tags must be integer strings; a missing tag becomes the text null, and toInt
                // then throws NumberFormatException. Only the button that becomes checked reports,
                // so one switch gives one callback.
                onCheckedChangeListener(radioButton.tag.toString().toInt())
                // The index is saved under app_current_index on every check, including the home
                // check made during construction.
                DataHelper.setIntergerSF(
                    context,
                    "app_current_index",
                    radioButton.tag.toString().toInt()
                )
            }
            // Runs for both the button losing the check and the one gaining it, because RadioGroup
            // unchecks the old button, which fires its listener too.
            setRadioButtonStyle(radioButton, isChecked)
        }
        // All four buttons share one listener; the tag, not the view id, tells them apart.
        findViewById<RadioButton>(R.id.rbtn_app_home).setOnCheckedChangeListener(checkListener)
        findViewById<RadioButton>(R.id.rbtn_app_work).setOnCheckedChangeListener(checkListener)
        findViewById<RadioButton>(R.id.rbtn_app_live).setOnCheckedChangeListener(checkListener)
        findViewById<RadioButton>(R.id.rbtn_app_mine).setOnCheckedChangeListener(checkListener)

        // This fires checkListener before any caller can replace onCheckedChangeListener, so the
        // default no-op receives index 0 while the value is still saved.
        findViewById<RadioButton>(R.id.rbtn_app_home).isChecked = true
        // Setting isChecked to the value it already has fires no change event, so the style is
        // applied directly in case the layout already marks home as checked.
        setRadioButtonStyle(findViewById<RadioButton>(R.id.rbtn_app_home), true)

    }

    // 切换按钮的样式
    private fun setRadioButtonStyle(buttonView: CompoundButton, isChecked: Boolean) {
        // There are four cases from isChecked and mType: non-zero types only swap the top icon and
        // text colour, while type 0 gives a checked tab a background, margins and a left icon, and
        // sends an unchecked tab to defaultStyle to undo them.
        if (isChecked) {
            if (mType != 0) {
                buttonView.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(
                        context,
                        mListIconSelectIds[mType][buttonView.tag.toString().toInt()]
                    ),
                    null,
                    null
                )
                buttonView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.public_colorAccent
                    )
                )
            } else {
                val drawable = ContextCompat.getDrawable(
                    context,
                    mListIconSelectIds[mType][buttonView.tag.toString().toInt()]
                )!!
                // setCompoundDrawables uses the drawable's existing bounds, so they are set to
                // 18dp square here; with empty bounds the icon would not draw.
                drawable.setBounds(0, 0, SizeUtils.dp2px(18F), SizeUtils.dp2px(18F))
                buttonView.setCompoundDrawables(drawable, null, null, null)
                buttonView.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.app_sp45_ee734c_ee734c
                )
                // The cast assumes the button's parent is a RadioGroup; any other parent gives a
                // ClassCastException.
                val layout = buttonView.layoutParams as RadioGroup.LayoutParams
                layout.setMargins(
                    SizeUtils.dp2px(4F),
                    SizeUtils.dp2px(12F),
                    SizeUtils.dp2px(4F),
                    SizeUtils.dp2px(12F)
                )
                // Reassigning layoutParams requests a new layout so the changed margins take
                // effect.
                buttonView.layoutParams = layout
                buttonView.setPadding(
                    SizeUtils.dp2px(8F),
                    0,
                    SizeUtils.dp2px(10F),
                    0
                )
                buttonView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.public_white
                    )
                )
                buttonView.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    12f
                )
            }
        } else {
            if (mType != 0) {
                buttonView.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(
                        context,
                        mListIconUnselectIds[mType][buttonView.tag.toString().toInt()]
                    ),
                    null,
                    null
                )
                buttonView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.public_black87
                    )
                )
            } else {
                defaultStyle(buttonView)
            }
        }
    }

    /**
     * Returns a button to its plain look: unchecked icon on top at intrinsic size, no background,
     * zero margins, 4dp vertical padding and 11dp text, reversing every property the checked
     * type-0 branch changes.
     */
    private fun defaultStyle(buttonView: CompoundButton) {
        buttonView.setCompoundDrawablesWithIntrinsicBounds(
            null,
            ContextCompat.getDrawable(
                context,
                mListIconUnselectIds[mType][buttonView.tag.toString().toInt()]
            ),
            null,
            null
        )
        buttonView.background = null
        val layout = buttonView.layoutParams as RadioGroup.LayoutParams
        layout.setMargins(0, 0, 0, 0)
        buttonView.layoutParams = layout
        buttonView.setPadding(
            0,
            SizeUtils.dp2px(4F),
            0,
            SizeUtils.dp2px(4F)
        )
        // The text colour follows mType the same way switchType does, so an unchecked tab matches
        // the others.
        buttonView.setTextColor(
            ContextCompat.getColor(
                context,
                if (mType == 0) R.color.public_reduce_text else R.color.public_black87
            )
        )
        buttonView.setTextSize(
            TypedValue.COMPLEX_UNIT_DIP,
            11f
        )
    }

    // 设置这一次切换的RadioButton
    fun setCurrentTab(index: Int) {
        // Checks the first button whose tag equals index; an index with no matching tag, such as
        // 4, leaves the selection unchanged. If another tab was checked, RadioGroup unchecks it,
        // and the shared listener restyles both and reports index.
        for (radioButton in listOf(
            findViewById<RadioButton>(R.id.rbtn_app_home),
            findViewById<RadioButton>(R.id.rbtn_app_work),
            findViewById<RadioButton>(R.id.rbtn_app_live),
            findViewById<RadioButton>(R.id.rbtn_app_mine)
        )) {
            if (radioButton.tag.toString().toInt() == index) {
                radioButton.isChecked = true
                // 强制手动调用按钮的UI样式
                setRadioButtonStyle(radioButton, true)
                break
            }
        }
    }

    /**
     * Returns the first checked button in home, work, live, mine order; return@forEach only ends
     * the current lambda call, and if no button is checked the home button is returned.
     */
    private fun getCurrentTab(): RadioButton {
        listOf(
            findViewById<RadioButton>(R.id.rbtn_app_home),
            findViewById<RadioButton>(R.id.rbtn_app_work),
            findViewById<RadioButton>(R.id.rbtn_app_live),
            findViewById<RadioButton>(R.id.rbtn_app_mine)
        ).forEach { radioButton: RadioButton ->
            if (radioButton.isChecked) {
                return radioButton
            }
            return@forEach
        }
        return findViewById(R.id.rbtn_app_home)
    }

    // 切换底部样式菜单
    private fun switchType(type: Int) {
        // Rewrites the text, unchecked top icon and text colour of all four buttons from the row
        // for the type argument rather than mType, so it can run before the field changes.
        listOf(
            findViewById<RadioButton>(R.id.rbtn_app_home),
            findViewById<RadioButton>(R.id.rbtn_app_work),
            findViewById<RadioButton>(R.id.rbtn_app_live),
            findViewById<RadioButton>(R.id.rbtn_app_mine)
        ).forEach { radioButton: RadioButton ->
            radioButton.text = mListTitles[type][radioButton.tag.toString().toInt()]
            radioButton.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(
                    context,
                    mListIconUnselectIds[type][radioButton.tag.toString().toInt()]
                ),
                null,
                null
            )
            radioButton.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (type == 0) R.color.public_reduce_text else R.color.public_black87
                )
            )
        }
    }

    /**
     * Receives the tag index of each newly checked tab; it defaults to a no-op and is read at call
     * time, so a replacement only affects later checks.
     */
    var onCheckedChangeListener: (Int) -> Unit = {}

}
