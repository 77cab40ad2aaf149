package com.elmetix.wlb_wls.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact money arithmetic: each operand (a number or numeric text) is taken by its decimal text,
 * so 0.1 + 0.2 gives 0.3.
 */
public class Arith {

    private static BigDecimal decimal(Object value) {
        return new BigDecimal(String.valueOf(value));
    }

    /** v1 + v2. */
    public static double add(Object v1, Object v2) {
        return decimal(v1).add(decimal(v2)).doubleValue();
    }

    /** v1 - v2. */
    public static double jian(Object v1, Object v2) {
        return decimal(v1).subtract(decimal(v2)).doubleValue();
    }

    /** v1 × v2. */
    public static double chen(Object v1, Object v2) {
        return decimal(v1).multiply(decimal(v2)).doubleValue();
    }

    /** The amount rounded half up to 2 decimals, as text without trailing zeros (12.50 → "12.5"). */
    public static String resert(double value) {
        return resertTOBigDecimal(value).stripTrailingZeros().toPlainString();
    }

    /** The amount rounded half up to 2 decimals. */
    public static BigDecimal resertTOBigDecimal(double value) {
        return decimal(value).setScale(2, RoundingMode.HALF_UP);
    }
}
