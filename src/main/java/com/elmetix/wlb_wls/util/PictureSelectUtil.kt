/*
 * Opens the PictureSelector image gallery from either an activity or a fragment with one shared
 * set of options, loading images through GlideEngine. Both overloads build the same selector chain
 * and hand the picked media to a Kotlin callback, turning a null result into an empty list.
 * Cancelling calls nothing.
 */
package com.elmetix.wlb_wls.util

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

object PictureSelectUtil {
    /**
     * 选择图片
     */
    @JvmSuppressWildcards
    fun selectPicture(
        context: AppCompatActivity,
        maxCount: Int = 9,
        single: Boolean = true,
        isCamera: Boolean = true,
        isCompress: Boolean = true,
        selectionData: List<LocalMedia>? = null,
        result: (List<LocalMedia>) -> Unit
    ) {
        // maxCount, the camera entry, compression, preselected items and single or multiple mode
        // go straight into the builder; a null selectionData is passed as it is.
        PictureSelector.create(context)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .maxSelectNum(maxCount)
            .isCamera(isCamera)
            .isCompress(isCompress)
            .selectionData(selectionData)
            .selectionMode(if (single) PictureConfig.SINGLE else PictureConfig.MULTIPLE)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(localMedia: List<LocalMedia>?) {
                    // A null list from the selector becomes a new empty ArrayList, so result
                    // always receives a non-null list.
                    result.invoke(localMedia ?: ArrayList())
                }

                // Cancelling leaves result uncalled, so callers get no notice when the user backs
                // out.
                override fun onCancel() {

                }
            })
    }

    /**
     * 选择图片
     */
    @JvmSuppressWildcards
    fun selectPicture(
        context: Fragment,
        maxCount: Int = 9,
        single: Boolean = true,
        isCamera: Boolean = true,
        isCompress: Boolean = true,
        selectionData: List<LocalMedia>? = null,
        result: (List<LocalMedia>) -> Unit
    ) {
        // Same chain as the activity overload, only created from a Fragment host.
        PictureSelector.create(context)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .maxSelectNum(maxCount)
            .isCamera(isCamera)
            .isCompress(isCompress)
            .selectionData(selectionData)
            .selectionMode(if (single) PictureConfig.SINGLE else PictureConfig.MULTIPLE)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(localMedia: List<LocalMedia>?) {
                    result.invoke(localMedia ?: ArrayList())
                }

                override fun onCancel() {

                }
            })
    }
}
