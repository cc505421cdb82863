/*
 * Carries two lists of permission names, those denied and those granted, and each list can be set
 * either from a List or from varargs.
 */
package com.bratetia.auth.param;

import java.util.Arrays;
import java.util.List;

public class PermissionResp {

    /**
     * 拒绝的权限
     */

    private List<String> deniedPermissions;

    /**
     * 授予的权限
     */
    private List<String> grantPermissions;

    public List<String> getDeniedPermissions() {
        return deniedPermissions;
    }

    public List<String> getGrantPermissions() {
        return grantPermissions;
    }

    public void setDeniedPermissions(List<String> deniedPermissions) {
        this.deniedPermissions = deniedPermissions;
    }

    /**
     * Varargs are wrapped by Arrays.asList, which gives a fixed-size list backed by the passed
     * array; a null array leaves the field null.
     */
    public void setDeniedPermissions(String... permissions) {
        this.deniedPermissions = permissions == null ? null : Arrays.asList(permissions);
    }

    public void setGrantPermissions(List<String> grantPermissions) {
        this.grantPermissions = grantPermissions;
    }

    /**
     * Follows the same rule as the denied setter: a fixed-size list over the array, or null for a
     * null array.
     */
    public void setGrantPermissions(String... permissions) {
        this.grantPermissions = permissions == null ? null : Arrays.asList(permissions);
    }
}
