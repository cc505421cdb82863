package com.sy.commonsdk.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.entity.SectionEntity
import java.io.Serializable

/**
 * One item of a Tangram page or of a matter list: what it shows and where a tap leads. routeType "1"
 * is a native route (url is an ARouter path), "2"/"3" an H5 page, "4" news detail; isPage opens the
 * Tangram page pageId. id is the matter id or an analytics code ("SHB..."), serviceId and homePageId
 * the analytics codes of the service and of its home page. It is a row of the sectioned and the
 * multi-type service lists (isHeader, itemType).
 */
class TangramItemBean() : SectionEntity<TangramItemBean>(null as TangramItemBean?), MultiItemEntity, Serializable {

    var type: String? = null
    private var itemType: Int = 0
    var id: String? = null
    var mainName: String? = null
    var subName: String? = null
    var title: String? = null
    var remark: String? = null
    var status: String? = null
    var headerName: String? = null
    var moduleName: String? = null
    var matterName: String? = null
    var picUrl: String? = null
    var moduleIconUrl: String? = null
    var backgroundUrl: String? = null
    var bannerUrl: String? = null
    var weatherJump: String? = null
    var tempConfigureType: Int? = null
    var drawable: Int = 0
    var routeType: String? = null
    var url: String? = null
    var params: String? = null
    var needLogin: Int = 1
    var isPage: Boolean = false
    var pageId: Int = 0
    var isOld: Boolean = false
    var moduleId: Int = 0
    var versionType: String? = null
    var serviceId: String? = null
    var homePageId: String? = null
    var channel: String? = null
    var isMineService: Boolean = false
    var isChecked: Boolean = false
    var reuseId: String? = null
    var list: List<TangramItemBean>? = null
    var children: List<TangramItemBean>? = null
    var position: Int = 0
    var style: StyleBean? = null

    override fun getItemType(): Int = itemType

    fun setItemType(itemType: Int) {
        this.itemType = itemType
    }

    constructor(type: String?) : this() {
        this.type = type
    }

    /**
     * title is the shown name, type the route type and data the route (path or H5 url).
     */
    constructor(title: String?, type: String?, data: String?) : this() {
        this.mainName = title
        this.routeType = type
        this.url = data
    }

    constructor(title: String?, drawable: Int, url: String?) : this() {
        this.mainName = title
        this.drawable = drawable
        this.url = url
    }

    constructor(title: String?, routeType: String?, url: String?, needLogin: Int) : this(title, routeType, url) {
        this.needLogin = needLogin
    }

    /**
     * jumpType is the route type, jumpKey the route, aCode the id and fCode the home page's code.
     */
    constructor(title: String?, jumpType: String?, jumpKey: String?, aCode: String?, fCode: String? = null) : this(title, jumpType, jumpKey) {
        this.id = aCode
        this.homePageId = fCode
    }

    class StyleBean() : Serializable {
        var ratio: String? = null
        var width: Int = 0

        constructor(width: Int) : this() {
            this.width = width
        }
    }
}
