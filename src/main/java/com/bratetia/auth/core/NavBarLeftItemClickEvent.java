/*
 * Event handler named onNavBarLeftItemClick whose param converts to a JSONObject.
 */
package com.bratetia.auth.core;

import org.json.JSONObject;

public class NavBarLeftItemClickEvent extends EventHandler<JSONObject> {
    @Override
    public String getName() {
        return "onNavBarLeftItemClick";
    }
}
