/*
 * Renders a list of contracts, each with a header row (avatar, name, company, checkbox) and a
 * collapsible nested list of its cargo orders, and keeps a two-level check state across them. On
 * every bind, HetongItemAdapter builds a new HetongIteChildAdapter over the contract's orderList.
 * The inner adapter uses the outer userInfo and checkChange, so selection and role-based wording
 * stay consistent between the two levels. Selection flows downward: ticking a contract, or calling
 * setAllCheck, copies the contract's isCheck onto each order whose isClick is true and clears the
 * rest. Taps open detail screens through ActivityController.getCurrentActivity(), and
 * contractUserType picks the target screen.
 */
package com.elmetix.wlb_wls.adapter

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrder
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrderResponse
import com.elmetix.wlb_wls.moudle.newmoudle.response.ChangeStatusEnum
import com.elmetix.wlb_wls.moudle.newmoudle.response.ContractOrderResponse
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse
import com.elmetix.wlb_wls.ui.order.FahuoInfoActivity
import com.elmetix.wlb_wls.ui.order.OrderAlignJiajiaMoneyActivity
import com.elmetix.wlb_wls.ui.order.OrderAlignMoneyActivity
import com.elmetix.wlb_wls.ui.order.OrderInfoActivity
import com.elmetix.wlb_wls.ui.order.ShensuInfoActivity
import com.elmetix.wlb_wls.util.ActivityController
import com.elmetix.wlb_wls.util.DatetimeUtil
import com.elmetix.wlb_wls.util.GlideImageLoader
import com.elmetix.wlb_wls.util.SharedPrefsUtil
import com.elmetix.wlb_wls.util.Utils
import com.elmetix.wlb_wls.util.constants.AppealStatusEnum
import com.elmetix.wlb_wls.util.constants.CargoOrderAdjustmentCategoryEnum
import com.elmetix.wlb_wls.util.constants.CargoOrderStatusEnum
import com.elmetix.wlb_wls.util.constants.ContractUserTypeEnum

/**
 * data is the same list handed to the base adapter, so setAllCheck walks exactly the rows shown.
 * isShowCheckBox is passed to every child adapter. checkChange is called after a checkbox toggle
 * at either level so the host can recount the selection.
 */
class HetongItemAdapter(  var data : ArrayList<ContractOrderResponse>,var isShowCheckBox: Boolean,
                          var checkChange: () -> Unit) : BaseQuickAdapter<ContractOrderResponse,BaseViewHolder>(R.layout.item_hetong,data) {
    private var readAction:()->Unit = {}
    /**
     * Read from shared preferences on first use and then kept for the adapter's lifetime, so a
     * change of user is only seen by a new adapter.
     */
    private val userInfo: UserResponse by lazy {
        SharedPrefsUtil.getUser(mContext)
    }
    /**
     * Null items are skipped. The nested list is rewired on each bind with a new layout manager,
     * child adapter and listeners, so the click lambdas capture this item and not one from a
     * recycled holder.
     */
    override fun convert(helper: BaseViewHolder, item: ContractOrderResponse?) {
        if (item ==null){
            return
        }
        val  view  = helper.getView<RecyclerView>(R.id.htorder_childrv)
        view.layoutManager = LinearLayoutManager(view.context)
        view.setHasFixedSize(true)
        view.isNestedScrollingEnabled=  false
        // The child adapter wraps item.orderList itself, so order-level toggles change the same
        // objects that the contract checkbox and setAllCheck change.
        val itemadapter = HetongIteChildAdapter(item.orderList,isShowCheckBox)

        // Only the two ids registered with addOnClickListener in the child's convert reach this
        // handler.
        itemadapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                // The appeal row opens the appeal screen only for Dispatch users; for other roles
                // the tap does nothing. A new CargoOrder carries only the counterpart's id, name,
                // avatar, company, phone and user id.
                R.id.yunshuitem_shensulinear -> {
                    if (userInfo.contractUserType == ContractUserTypeEnum.Dispatch.code) {
                        val order = item.orderList[position]
                        val intents = Intent(ActivityController.getCurrentActivity(), ShensuInfoActivity::class.java)
                        val bundle = Bundle()
                        val cargOrder = CargoOrder().apply {
                            id = order.id
                            userName = order.userName
                            userAvatar = order.userAvatar
                            userCompany = order.userCompany
                            userPhone = order.userPhone
                            userId = order.userId

                        }
                        bundle.putSerializable("cargOrder", cargOrder)
                        intents.putExtras(bundle)
                        ActivityController.getCurrentActivity().startActivity(intents)
                    }
                }
                // Two questions pick one of four launches: is the user Dispatch, and is
                // adjustCategory Freight. A null or non-Freight category opens the surcharge
                // screen, and Freight opens the freight-change screen. Example: a non-Dispatch
                // user with Freight gets add=true and showButton=true, while a Dispatch user with
                // Freight gets showButton=false and no add flag.
                R.id.yunshuitem_jiajia ->{
                    val id = item.orderList[position].adjustId
                    val order = item.orderList[position]
                    if (userInfo.contractUserType == ContractUserTypeEnum.Dispatch.code) {
                        if (order.adjustCategory == null || order.adjustCategory != CargoOrderAdjustmentCategoryEnum.Freight.code) {
                            val intent = Intent(ActivityController.getCurrentActivity(), OrderAlignJiajiaMoneyActivity::class.java)
                            val bundle = Bundle()
                            bundle.putString("id", id.toString())
                            bundle.putSerializable("cargoOder", order)
                            intent.putExtras(bundle)
                            ActivityController.getCurrentActivity().startActivity(intent)
                        } else {
                            val intent = Intent(ActivityController.getCurrentActivity(), OrderAlignMoneyActivity::class.java)
                            val bundle = Bundle()
                            bundle.putSerializable("cargoOder", order)
                            bundle.putBoolean("showButton", false)

                            bundle.putString("id", id.toString())
                            intent.putExtras(bundle)
                            ActivityController.getCurrentActivity().startActivity(intent)
                        }

                    } else {
                        // For non-Dispatch users the surcharge screen also gets showButton=false,
                        // which the Dispatch path for the same category does not set.
                        if (order.adjustCategory == null || order.adjustCategory != CargoOrderAdjustmentCategoryEnum.Freight.code) {
                            val intent = Intent(ActivityController.getCurrentActivity(), OrderAlignJiajiaMoneyActivity::class.java)
                            val bundle = Bundle()
                            bundle.putString("id", id.toString())
                            bundle.putSerializable("cargoOder", order)
                            bundle.putBoolean("showButton", false)

                            intent.putExtras(bundle)
                            ActivityController.getCurrentActivity().startActivity(intent)
                        } else {
                            val intent = Intent(ActivityController.getCurrentActivity(), OrderAlignMoneyActivity::class.java)
                            val bundle = Bundle()
                            bundle.putSerializable("cargoOder", order)
                            bundle.putString("id", id.toString())
                            bundle.putBoolean("add", true)
                            bundle.putBoolean("showButton", true)
                            intent.putExtras(bundle)
                            ActivityController.getCurrentActivity().startActivity(intent)
                        }

                    }
                }
            }
        }

        // A row tap sends the order id under "demandId". Dispatch users get FahuoInfoActivity with
        // the order's own read value. Other users get OrderInfoActivity with a fixed API path
        // string under the same "read" key.
        itemadapter.setOnItemClickListener { adapter, view, position ->
            val order = item.orderList[position]
            if (userInfo.contractUserType == ContractUserTypeEnum.Dispatch.code) {
                val intent = Intent(ActivityController.getCurrentActivity(), FahuoInfoActivity::class.java)
                intent.putExtra("demandId", order.id)
                intent.putExtra("read", order.read)
                ActivityController.getCurrentActivity().startActivity(intent)
            } else {
                val intent = Intent(ActivityController.getCurrentActivity(), OrderInfoActivity::class.java)
                intent.putExtra("demandId", order.id)
                intent.putExtra("read", "/api/v1/accountMessage/read")
                ActivityController.getCurrentActivity().startActivity(intent)
            }
        }
        view.adapter = itemadapter
        // Toggles isShow and rebinds only this row, and the visibility block at the end of convert
        // then shows or hides the nested list. adapterPosition is read at click time, so it
        // follows the row if its position has changed.
        helper.getView<LinearLayout>(R.id.item_hetong_topll).setOnClickListener {
            item.isShow = !item.isShow
            notifyItemChanged(helper.adapterPosition)

        }
        val  checkbox  = helper.getView<CheckBox>(R.id.htorder_select_itemcheckbox)
        // isEnable only governs the box while it is visible.
        if (isShowCheckBox) {
            checkbox.visibility = View.VISIBLE
            checkbox.isEnabled = item.isEnable
        } else {
            checkbox.visibility = View.GONE
        }
        // Set from the model on every bind, so a recycled checkbox never keeps another contract's
        // tick.
        checkbox.isChecked = item.isCheck
        // Flips the contract and cascades it. An order with isClick true takes the new value, and
        // any other order is forced off. Example: orders with isClick true, false, true, with the
        // contract turning on, end as checked, unchecked, checked. notifyDataSetChanged rebinds
        // every contract, so every child adapter is rebuilt.
        checkbox.setOnClickListener {
            item.isCheck = !item.isCheck
            for (it2 in item.orderList){
                if (it2.isClick) {
                    it2.isCheck = item.isCheck
                } else {
                    it2.isCheck = false
                }
            }
            checkChange()
            notifyDataSetChanged()
        }
        // The call button's click goes to whatever onItemChildClickListener is registered on this
        // outer adapter.
        helper.addOnClickListener(R.id.htorder_select_itemCall)
        GlideImageLoader.displayyuanImage(mContext,item.userAvatar,helper.getView<ImageView>(R.id.htorder_select_itemHead), R.mipmap.org_head)
        // The grey prefix depends on role: Dispatch users see the counterpart labelled 承运人
        // (carrier), and others see 发货人 (shipper).
        if (userInfo.contractUserType == ContractUserTypeEnum.Dispatch.code) {

            helper.setText(R.id.htorder_select_itemName, Html.fromHtml("<font color = '#999999'>承运人 · </font>" + item.userName))
        } else {

            helper.setText(R.id.htorder_select_itemName, Html.fromHtml("<font color = '#999999'>发货人 · </font>" + item.userName))
        }

        helper.setText(R.id.htorder_select_itemCompany,item.userCompany)

        // Visibility depends only on isShow, so recycled rows do not inherit another contract's
        // expanded state.
        if (item.isShow) {
            helper.getView<RecyclerView>(R.id.htorder_childrv).visibility = View.VISIBLE
        } else {
            helper.getView<RecyclerView>(R.id.htorder_childrv).visibility = View.GONE
        }

    }

    /**
     * Selects or clears all contracts. Contracts with isEnable false are skipped entirely and keep
     * their own state and their orders' state. Enabled contracts get the same cascade as the
     * contract checkbox. Unlike that handler, this method does not call checkChange.
     */
    fun setAllCheck( check: Boolean) {
        for(it in data){
            if (it.isEnable) {
                it.isCheck = check
                for (it2 in it.orderList) {
                    if (it2.isClick) {
                        it2.isCheck = it.isCheck
                    } else {
                        it2.isCheck = false
                    }
                }
            }

        }
        notifyDataSetChanged()
    }

  /**
   * Binds one cargo order row. It is inner so it can read the outer userInfo and call the outer
   * checkChange.
   */
  inner  class HetongIteChildAdapter(data: List<CargoOrderResponse>, var isShowCheckBox: Boolean) : BaseQuickAdapter<CargoOrderResponse,BaseViewHolder>(R.layout.item_hetongchild,data) {
        override fun convert(helper: BaseViewHolder?, item: CargoOrderResponse?) {
            if (helper ==null||item==null){
                return
            }

                // The order box is enabled only when isClick is true, and the same flag decides
                // which orders the contract-level cascade may tick.
                var viewChoose  = helper!!.getView<CheckBox>(R.id.htorder_select_childcheckbox)
                if (isShowCheckBox) {
                    viewChoose.visibility = View.VISIBLE
                    viewChoose.isEnabled = item.isClick
                } else {
                    viewChoose.visibility = View.GONE
                }
                viewChoose.isChecked = item.isCheck
                // Flips only this order. The parent contract's isCheck is not recalculated here,
                // and checkChange is still called. notifyDataSetChanged refreshes this child list
                // only.
                viewChoose.setOnClickListener {
                    item.isCheck = !item.isCheck
                    checkChange()
                    notifyDataSetChanged()
                }
                // Registers the appeal and adjustment rows so that their clicks reach the listener
                // set up in the outer convert.
                helper!!.addOnClickListener(R.id.yunshuitem_shensulinear)
                helper!!.addOnClickListener(R.id.yunshuitem_jiajia)
                //被驳回时同时显示划线的原运费和报价运费
                if (item.status != null && item.status == CargoOrderStatusEnum.Rejected.code
                ) {
                    helper!!.setVisible(R.id.htorder_select_childoldMoney, true)
                    // Strike-through is added to the paint's flags. Both branches add it, so a
                    // recycled view always strikes the old-freight text.
                    helper!!.getView<TextView>(R.id.htorder_select_childoldMoney).paint.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }
                    helper!!.setText(R.id.htorder_select_childoldMoney, "￥" + Utils.getValue(item.freight))
                    helper!!.setText(R.id.htorder_select_childnewMoney, "￥" + Utils.getValue(item.offerFreight))
                } else {
                    helper!!.getView<TextView>(R.id.htorder_select_childoldMoney).paint.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }
                    // In BaseViewHolder, setGone with false sets the view to GONE, so the old
                    // amount takes no space. Only freight is shown.
                    helper!!.setGone(R.id.htorder_select_childoldMoney, false)
                    helper!!.setText(R.id.htorder_select_childnewMoney, "￥" + Utils.getValue(item.freight))
                }

                //未读标识
                    helper.setGone(R.id.yunshuitem_weidu1, item.read)

                    // byCode maps the numeric status to its enum, and the enum's description is
                    // used as the status label.
                    helper!!.setText(R.id.htorder_select_childCity, item.displayStartCity + " → " + item.displayEndCity)
                    helper!!.setText(R.id.htorder_select_childState, CargoOrderStatusEnum.byCode(item.status).description)
                    helper!!.setText(R.id.htorder_select_childDate, DatetimeUtil.formatDate(item.gmtCreate, DatetimeUtil.ZH_CN_DATETIME_HOURS))
                // The summary lists weight (吨) and/or volume (方), with null or zero treated as
                // absent, then the piece count and unit, then the name. Example: weight 2.5,
                // volume 0.0, num "3", unit 件 and name 钢材 give "2.5吨 3件  钢材", with two spaces
                // before the name.
                val buffer = StringBuffer()
                when {
                    item.weight != null && item.weight != 0.0 && item.volume != null && item.volume != 0.0 -> {
                        buffer.append("${item.weight}吨 ${item.volume}方")
                    }
                    item.weight != null && item.weight != 0.0 -> {
                        buffer.append("${item.weight}吨")
                    }
                    item.volume != null && item.volume != 0.0 -> {
                        buffer.append("${item.volume}方")
                    }
                }
                // num is a string. toInt throws NumberFormatException if it is non-empty but not a
                // whole number.
                if (item.num!=null && item.num.isNotEmpty()&& item.num.toInt()>0)//件数大于0时显示
                {
                    buffer.append(" ${item.num}${item.cargoUnit} ")
                }

                buffer.append(" ${item.name}")

                // The fallback 重量未知 appears only when everything appended trims to empty.
                if (buffer.toString().trim().isEmpty()) {
                    helper.setText(R.id.htorder_select_childInfo, "重量未知")
                } else {
                    helper.setText(R.id.htorder_select_childInfo, buffer.toString())
                }

                //附加费或运费调整
                if (item.adjustCategory == null || item.adjustCategory != CargoOrderAdjustmentCategoryEnum.Unknown.code) {
                    helper.setVisible(R.id.yunshuitem_jiajia, true)
                    if (item.adjustCategory == null || item.adjustCategory != CargoOrderAdjustmentCategoryEnum.Freight.code) {
                        //附加费
                        if (item.adjustStatus == null || item.adjustStatus != ChangeStatusEnum.Approving.code) {
                            // Approving shows a "tap to handle" or "tap to view" hint depending on
                            // role. Rejected and Approved each use their own wording per role.
                            if (item.adjustStatus == null || item.adjustStatus != ChangeStatusEnum.Rejected.code) {
                                if (item.adjustStatus == null || item.adjustStatus != ChangeStatusEnum.Approved.code) {
                                } else {
                                    //已通过
                                    if (userInfo.contractUserType == ContractUserTypeEnum.Dispatch.code) {

                                        helper.setText(R.id.yunshuitem_jiajiaStatus, "申请附加费成功")
                                        helper.setText(R.id.yunshuitem_jiajiaTest, "已同意申请附加费")
                                    } else {

                                        helper.setText(R.id.yunshuitem_jiajiaStatus, "申请附加费成功")
                                        helper.setText(R.id.yunshuitem_jiajiaTest, "对方已同意申请附加费")
                                    }

                                }
                            } else {

                                //已拒绝
                                if (userInfo.contractUserType == ContractUserTypeEnum.Dispatch.code) {

                                    helper.setText(R.id.yunshuitem_jiajiaStatus, "申请附加费")
                                    helper.setText(R.id.yunshuitem_jiajiaTest, "货主拒绝了您的请求")
                                } else {

                                    helper.setText(R.id.yunshuitem_jiajiaStatus, "申请附加费")
                                    helper.setText(R.id.yunshuitem_jiajiaTest, "已拒绝")
                                }
                            }
                        } else {

                            //申请中
                            if (userInfo.contractUserType == ContractUserTypeEnum.Dispatch.code) {

                                helper.setText(R.id.yunshuitem_jiajiaStatus, "申请附加费")
                                helper.setText(R.id.yunshuitem_jiajiaTest, "对方申请附加费，请点击处理")
                            } else {

                                helper.setText(R.id.yunshuitem_jiajiaStatus, "申请附加费")
                                helper.setText(R.id.yunshuitem_jiajiaTest, "申请附加费，点击查看")
                            }
                        }
                    } else {
                        //运费修改
                        if (item.adjustStatus == null || item.adjustStatus != ChangeStatusEnum.Approving.code) {
                            if (item.adjustStatus == null || item.adjustStatus != ChangeStatusEnum.Rejected.code) {
                                if (item.adjustStatus == null || item.adjustStatus != ChangeStatusEnum.Approved.code) {
                                } else {
                                    //已通过
                                    if (userInfo.contractUserType == ContractUserTypeEnum.Dispatch.code) {

                                        helper.setText(R.id.yunshuitem_jiajiaStatus, "运费修改成功")
                                        helper.setText(R.id.yunshuitem_jiajiaTest, "对方已同意该订单运费修改")
                                    } else {

                                        helper.setText(R.id.yunshuitem_jiajiaStatus, "运费修改成功")
                                        helper.setText(R.id.yunshuitem_jiajiaTest, "已同意该订单运费修改")
                                    }

                                }
                            } else {

                                //已拒绝
                                helper.setText(R.id.yunshuitem_jiajiaStatus, "运费修改驳回")
                                // A rejected freight change shows the same texts to both roles,
                                // with refuseReason appended after 原因:.
                                helper.setText(R.id.yunshuitem_jiajiaTest, "原因:" + item.refuseReason)
                            }
                        } else {

                            //申请中
                            if (userInfo.contractUserType == ContractUserTypeEnum.Dispatch.code) {

                                helper.setText(R.id.yunshuitem_jiajiaStatus, "修改运费")
                                helper.setText(R.id.yunshuitem_jiajiaTest, "申请修改运费，点击查看")
                            } else {

                                helper.setText(R.id.yunshuitem_jiajiaStatus, "修改运费")
                                helper.setText(R.id.yunshuitem_jiajiaTest, "对方申请修改运费，点击处理")
                            }
                        }
                    }

                } else {
                    helper.setGone(R.id.yunshuitem_jiajia, false)
                }

                //申诉
                if (item.appealStatus == null || item.appealStatus != -1) {
                    helper.setVisible(R.id.yunshuitem_shensulinear, true)
                    if (item.appealStatus == null || item.appealStatus != AppealStatusEnum.Wait.code) {
                        if (item.appealStatus == null || item.appealStatus != AppealStatusEnum.Pass.code) {
                        } else {
                            //已通过
                            helper.setText(R.id.yunshuitem_shensustatus, "申诉完成")
                            helper.setTextColor(R.id.yunshuitem_shensustatus, ContextCompat.getColor(mContext, R.color.black1))
                            helper.setText(R.id.yunshuitem_shensutext, "平台已为您处理，感谢您的支持")
                        }
                    } else {
                        //申请中
                        helper.setText(R.id.yunshuitem_shensustatus, "申诉中")
                        helper.setTextColor(R.id.yunshuitem_shensustatus, ContextCompat.getColor(mContext, R.color.colorPrimary))
                        helper.setText(R.id.yunshuitem_shensutext, "该订单正在申诉，等待平台处理")

                    }
                } else {
                    helper.setGone(R.id.yunshuitem_shensulinear, false)
                }

            }
        }
}
