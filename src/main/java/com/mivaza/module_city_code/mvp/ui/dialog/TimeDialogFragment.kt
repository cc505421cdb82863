/*
 * Declares an empty class with no members, constructor logic or behavior.
 */
package com.mivaza.module_city_code.mvp.ui.dialog

class TimeDialogFragment
