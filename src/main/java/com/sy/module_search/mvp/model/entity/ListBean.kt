package com.sy.module_search.mvp.model.entity

/**
 * 搜索结果 实体类
 */
data class ListBean(
        /**
         * 分页项目列表
         */
        var list: List<SearchListBean>,

        /**
         * 当前页
         */
        var pageNum: Int,

        /**
         * 每页数量
         */
        var pageSize: Int,

        /**
         * 记录总数
         */
        var totalNum: Int,

        /**
         * 总页数
         */
        var totalPage: Int
)
