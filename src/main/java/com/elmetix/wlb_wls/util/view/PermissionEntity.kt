package com.elmetix.wlb_wls.util.view

/**
 * Holds one permission row: a drawable resource id for the icon, the title text and the
 * explanation text that DialogAdapter binds.
 */
data class PermissionEntity(var icon: Int, var topStr: String, var bottomStr: String)
