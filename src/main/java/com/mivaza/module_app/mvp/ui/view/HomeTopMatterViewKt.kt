@file:JvmName("HomeTopMatterViewKt")

package com.mivaza.module_app.mvp.ui.view

private val HomeTopMatterView.myAdapter: HomeTopMatterView.MyAdapter
    get() {

        // Each access builds a new adapter, not the one held in the view's adapter field.
        return this.MyAdapter()
    }
