/*
 * Holds the push service app key, message secret and channel name as compile-time constants.
 */
package com.elmetix.wlb_wls.util

object PushConstants {
    /**
     * 常量从友盟申请开通
     */
    const val APP_KEY = "YOUR_UMENG_APP_KEY"
    const val MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET"
    const val CHANNEL = "Umeng"
}
