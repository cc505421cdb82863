package com.sy.commonsdk.entity

import java.io.Serializable

/**
 * A plain list row: an icon (drawable), a title, a hint or code, a colour resource or value and a
 * checked state.
 */
class CommonItemBean() : Serializable {

    var drawable: Int = 0
    var title: String? = null
    var hint: String? = null
    var color: Int = 0
    var isChecked: Boolean = false

    constructor(title: String?) : this() {
        this.title = title
    }

    constructor(title: String?, hint: String?) : this() {
        this.title = title
        this.hint = hint
    }

    constructor(drawable: Int, title: String?) : this() {
        this.drawable = drawable
        this.title = title
    }

    constructor(drawable: Int, title: String?, hint: String?) : this(title, hint) {
        this.drawable = drawable
    }

    constructor(title: String?, drawable: Int, color: Int) : this(drawable, title) {
        this.color = color
    }

    constructor(drawable: Int, title: String?, hint: String?, color: Int) : this(drawable, title, hint) {
        this.color = color
    }
}
