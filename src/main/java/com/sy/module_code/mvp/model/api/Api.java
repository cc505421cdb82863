/*
 * Declares no members and so defines no endpoints or constants.
 */
package com.sy.module_code.mvp.model.api;

public interface Api {
}
