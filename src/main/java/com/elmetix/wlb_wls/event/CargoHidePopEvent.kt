/*
 * An empty event sent with BaseEvent.post; only its type reaches subscribers.
 */
package com.elmetix.wlb_wls.event

class CargoHidePopEvent : BaseEvent()
