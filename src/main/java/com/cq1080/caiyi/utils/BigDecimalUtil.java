/*
 * Exact price × count. The result keeps the price's scale, because the count has scale 0.
 */
package com.cq1080.caiyi.utils;

import java.math.BigDecimal;

public class BigDecimalUtil {

    /**
     * price × number, exact: 12.50 and 3 give 37.50.
     */
    public static BigDecimal bigDecimalMul(BigDecimal price, int number) {
        return price.multiply(new BigDecimal(number));
    }
}
