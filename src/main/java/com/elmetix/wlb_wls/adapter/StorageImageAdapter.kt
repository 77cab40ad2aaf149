/*
 * Shows picked images in a grid capped at maxSize, with a trailing blank entry drawn as an upload
 * button while under the cap. setImageData decides whether to append that blank entry and sets
 * isAdd to match. removeImage and addImages rebuild the list from imageData, which drops blank
 * entries, and send it back through setImageData.
 */
package com.elmetix.wlb_wls.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.moudle.ImageAdapterEntity
import com.elmetix.wlb_wls.ui.order.toArrayList
import com.elmetix.wlb_wls.util.GlideImageLoader
import com.elmetix.wlb_wls.util.ext.gone
import com.elmetix.wlb_wls.util.ext.visible

class StorageImageAdapter(var maxSize: Int = 3) :
    BaseQuickAdapter<ImageAdapterEntity, BaseViewHolder>(
        R.layout.storage_adapter_image,
        arrayListOf<ImageAdapterEntity>()) {


    var isAdd: Boolean = true

    override fun convert(holder: BaseViewHolder, item: ImageAdapterEntity) {
       holder.addOnClickListener(R.id.write_image_del)
        holder.addOnClickListener(R.id.write_image_icon)

        // The last row is the add button only while isAdd is true; when isAdd is false every row
        // shows an image with its delete icon.
        if (isAdd && holder.adapterPosition == itemCount - 1) {
            holder.setImageResource(R.id.write_image_icon, R.drawable.storage_ic_upload_add)
            holder.getView<View>(R.id.write_image_del).gone()
        } else {

            val view: ImageView = holder.getView(R.id.write_image_icon)
            // Uses localPath if it is set and falls back to httpPath otherwise.
            val path:String = if (TextUtils.isEmpty(item.localPath))   item.httpPath else item.localPath

            GlideImageLoader.displayImage(mContext, path, view)
            holder.getView<View>(R.id.write_image_del).visible()
        }
    }

    fun setImageData(imageList: ArrayList<ImageAdapterEntity>){

        // With maxSize 3, two filled entries give 2 < 3, so a blank entry is appended and isAdd is
        // true; three filled entries set isAdd false with no button.
        if (imageList.filter { !TextUtils.isEmpty(it.localPath)||!TextUtils.isEmpty(it.httpPath) }.size <maxSize){
            //没有达到限制数量的话
            if (imageList.all{!TextUtils.isEmpty(it.localPath)||!TextUtils.isEmpty(it.httpPath)}){
                // Added only when every entry has a path, so a list that already ends in a blank
                // entry does not get a second one.
                imageList.add(ImageAdapterEntity())
            }
            isAdd = true
        }else
            isAdd = false

        setNewData(imageList)

    }

    fun removeImage(position:Int){

        remove(position)

        // imageData leaves out the blank entry, so setImageData can append a new one at the end.
        setImageData(imageData)
    }

    fun addImages(data:List<ImageAdapterEntity>){

        imageData.apply {
               addAll(data)}.apply {
            setImageData(this)
        }
    }

    /**
     * Builds a new list on each read, so changing it does not change the shown data until it is
     * passed to setImageData.
     */
    val imageData: ArrayList<ImageAdapterEntity> get() {
        return data.filter { !TextUtils.isEmpty(it.localPath)||!TextUtils.isEmpty(it.httpPath) }.run {
            toArrayList()
        }
    }




}
