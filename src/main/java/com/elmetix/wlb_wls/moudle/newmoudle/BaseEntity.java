/*
 * Empty abstract base whose only effect is making subclasses Serializable.
 */
package com.elmetix.wlb_wls.moudle.newmoudle;

import java.io.Serializable;

public abstract class BaseEntity implements Serializable {
}
