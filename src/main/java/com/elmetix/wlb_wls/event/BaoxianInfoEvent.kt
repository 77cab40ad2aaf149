/*
 * Holds no data; subscribers react to its type when post is called.
 */
package com.elmetix.wlb_wls.event

class BaoxianInfoEvent : BaseEvent()
