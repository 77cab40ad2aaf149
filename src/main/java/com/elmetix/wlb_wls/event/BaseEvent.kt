/*
 * Base for events; post sends the instance itself on the default EventBus.
 */
package com.elmetix.wlb_wls.event

import org.greenrobot.eventbus.EventBus

open class BaseEvent {
    fun post(){
        EventBus.getDefault().post(this)
    }
}
