/*
 * Declares no endpoints; this module's model sends its requests through CommonService instead.
 */
package com.sy.module_fille_display.mvp.model.api;

public interface Api {
}
