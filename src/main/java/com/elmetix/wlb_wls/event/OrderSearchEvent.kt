package com.elmetix.wlb_wls.event

/**
 * 订单搜索事件
 */
class OrderSearchEvent(var name:String,var time:Int = 0):BaseEvent()
