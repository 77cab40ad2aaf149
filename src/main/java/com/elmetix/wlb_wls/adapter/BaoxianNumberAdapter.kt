/*
 * Shows coverage amounts as strings with a "万" suffix, as a single-select list. position holds the
 * selected index. convert marks the matching row as selected. On a click it parses the number and
 * rejects values above max with a toast. Otherwise it moves the selection, redraws every row and
 * reports the string to selectInterFace.
 */
package com.elmetix.wlb_wls.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.util.view.MyToast

// 保额 数据源  最大值
class BaoxianNumberAdapter : BaseQuickAdapter<String, BaseViewHolder> {
  constructor(data: List<String>) : super(R.layout.number_item, data) {}
  /**
   * This constructor preselects the row at the given index.
   */
  constructor(position:Int, data: List<String>) : super(R.layout.number_item, data) {
      this.position = position
      }

 
  var selectInterFace: SelectInterFace? = null
  /**
   * Index of the selected row, 0 by default, so the first row starts selected; positionValue
   * treats -1 as no selection.
   */
  var position = 0
  /**
   * Limit in the same unit as the list strings; with max 50, tapping "100万" shows the toast and
   * keeps the current selection.
   */
  var max = 1000


  protected override fun convert(helper: BaseViewHolder?, item: String?) {
      if (helper == null) {
          return
      }
      if (item == null) {
          return
      }
      helper!!.setText(R.id.number_baoxian, item)
      val holderView = helper!!.getView<TextView>(R.id.number_baoxian)
      holderView.isSelected = position == helper!!.adapterPosition
      holderView.setOnClickListener {
          // The suffix is stripped before parsing, e.g. "30万" gives 30.
          val value = item!!.replace("万", "").toInt()
          if (value > max) {
              MyToast.toastShow("不能超出当前保险最高保额" + max + "万", mContext)
          } else {
              position = helper!!.adapterPosition
              // Every row is redrawn so the previously selected row loses its selected state.
              notifyDataSetChanged()
              selectInterFace.let {
                  if (it != null) {
                      it!!.onSelected(item)
                  }
              }
          }
      }
  }

  var selectInterFaces: SelectInterFace? get() = selectInterFace; set(selectInterFace) {
      this.selectInterFace = selectInterFace
  }

  fun setPositions(position: Int) {
      this.position = position
      this.notifyDataSetChanged()
  }

  /**
   * Returns the selected amount as a number, e.g. "50万" gives 50, or 0 when position is -1.
   */
  val positionValue: Int get() {
      return if (position != -1) {
          val string = data[position]
          string.replace("万", "").toInt()
      } else 0
  }

  var maxValue: Int get() = max; set(max) {
      this.max = max
  }

  /**
   * Selects by number from outside, e.g. 50 looks for "50万". Nothing happens when no row matches,
   * and unlike a click this path skips the max check.
   */
  fun setPositionValue(value: Int) {
      val v = value.toString() + "万"
      if (data.contains(v)) {
          position = data.indexOf(v)
          notifyDataSetChanged()
          selectInterFace.let {
              if (it != null) {
                  it!!.onSelected(v)
              }
          }
      }
  }

  interface SelectInterFace {
      fun onSelected(money: String)
  }
}
