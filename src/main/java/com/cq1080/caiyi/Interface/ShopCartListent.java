/*
 * Cart callback where onClick must be implemented and empty defaults to a no-op.
 */
package com.cq1080.caiyi.Interface;

public interface ShopCartListent {

    public void onClick(boolean isClick);

    default void empty(boolean isEmpty) {

    }
}
