package com.elmetix.wlb_wls.util

import android.app.Activity
import android.text.TextUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin

/**
 * Shares a page of the WeChat mini-program to WeChat (through Umeng share).
 */
object ShareUtil {

    /**
     * webUrl is the page for WeChat versions without mini-programs, imageUrl the cover (the
     * default order cover when none is given), path the mini-program page.
     */
    fun shareApplet(activity: Activity, webUrl: String, title: String, imageUrl: String? = null, path: String) {
        val min = UMMin(webUrl)
        val cover = if (TextUtils.isEmpty(imageUrl)) "https://img.example/upload/shareImg/wx/mp/order.png" else imageUrl
        min.setThumb(UMImage(activity, cover))
        min.title = title
        min.description = title
        min.setPath(path)
        min.setUserName("YOUR_MINI_PROGRAM_ID")
        ShareAction(activity)
            .setPlatform(SHARE_MEDIA.WEIXIN)
            .withMedia(min)
            .share()
    }
}
