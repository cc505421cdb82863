package com.sy.module_search.mvp.model.entity

/**
 * 搜索结果 实体类
 */
data class PageBean(
        var page: ListBean?
)
