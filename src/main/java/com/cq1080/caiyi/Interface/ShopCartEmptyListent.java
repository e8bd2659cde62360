/*
 * Callback that reports whether the shopping cart is empty, as a boolean.
 */
package com.cq1080.caiyi.Interface;

public interface ShopCartEmptyListent {
    public void empty(boolean isEmpty);
}
