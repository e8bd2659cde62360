package com.cq1080.caiyi.Interface;

import android.view.View;

import com.cq1080.caiyi.bean.CommodityDetailBean;

/**
 * Reports the clicked view, the chosen inventory entry and the chosen quantity in one call.
 */
public interface InventoriesDialogOnClickListener {
    void onClick(View view,CommodityDetailBean.CommodityInventoriesBean commodityInventories, int number);
}
