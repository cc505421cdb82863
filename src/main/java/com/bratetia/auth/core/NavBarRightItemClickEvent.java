/*
 * Event handler named onNavBarRightItemClick whose param converts to a JSONObject.
 */
package com.bratetia.auth.core;

import org.json.JSONObject;

public class NavBarRightItemClickEvent extends EventHandler<JSONObject> {
    @Override
    public String getName() {
        return "onNavBarRightItemClick";
    }
}
