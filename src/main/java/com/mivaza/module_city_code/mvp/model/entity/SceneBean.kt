/*
 * Holds one scene's fields; the presenter flips its status between "1" and "0".
 */
package com.mivaza.module_city_code.mvp.model.entity

data class SceneBean(
    var channelName: String,
    var iconUrl: String,
    var sceneId: Int,
    var sceneName: String,
    var status: String,
    var sceneExplain: String
)
