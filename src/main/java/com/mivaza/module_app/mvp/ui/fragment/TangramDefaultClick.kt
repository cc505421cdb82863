/*
 * Area selector click callback: passes the bean's type, the fragment's data and the chosen item's
 * title to the presenter, then dismisses the dialog.
 */
package com.mivaza.module_app.mvp.ui.fragment

import com.sy.commonsdk.entity.CommonItemBean
import com.sy.commonsdk.entity.TangramItemBean
import com.mivaza.module_app.mvp.presenter.TangramPresenter
import com.mivaza.module_app.mvp.ui.dialog.AreaSelectorDialog

class TangramDefaultClick(
    private val fragment: TangramFragment,
    private val bean: TangramItemBean,
    private val areaDialog: AreaSelectorDialog
) : (Int, CommonItemBean) -> Unit {
    override fun invoke(position: Int, item: CommonItemBean) {
        val presenter: TangramPresenter? = fragment.presenter
        // If the fragment has no presenter, the data is left unchanged but the dialog still
        // closes.
        presenter?.changeAreaMatterData(bean.type, fragment.mTangramsData, item.title)
        areaDialog.dismiss()
    }
}
