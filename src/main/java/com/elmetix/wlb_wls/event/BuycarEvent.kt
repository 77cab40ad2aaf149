/*
 * Holds no data; subscribers react only to its type when posted.
 */
package com.elmetix.wlb_wls.event

class BuycarEvent : BaseEvent()
