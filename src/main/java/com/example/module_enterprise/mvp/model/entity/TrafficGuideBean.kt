/*
 * Holds one record of location, contact, transit route, capacity and booking fields as a Kotlin
 * data class, so instances get value-based equals, hashCode, copy and toString.
 */
package com.example.module_enterprise.mvp.model.entity

/**
 * Every property is a non-nullable var with no default, so every one must be passed at
 * construction; currentNum and maxNum are Strings, while lat, lon and saturationRatio are Doubles.
 */
data class TrafficGuideBean(
    var address: String,
    var busRoute: String,
    var complaintPhone: String,
    var currentNum: String,
    var hallCode: String,
    var hallLevel: String,
    var hallMode: String,
    var hallName: String,
    var hallNameEn: String,
    var hallType: String,
    var hallTypeName: String,
    var id: String,
    var image: String,
    var introduction: String,
    var isReserve: String,
    var lat: Double,
    var lon: Double,
    var maxNum: String,
    var phone: String,
    var rNote: String,
    var regionCode: String,
    var regionName: String,
    var saturationRatio: Double,
    var sourceType: Int,
    var subwayRoute: String,
    var webLinks: String,
    var wechatLinks: String,
    var workTimeRange: String
)
