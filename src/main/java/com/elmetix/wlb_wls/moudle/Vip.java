/*
 * Serializable class that declares no fields and no methods.
 */
package com.elmetix.wlb_wls.moudle;

import java.io.Serializable;

public class Vip  implements Serializable {
}
