/*
 * Listens for chat messages and draws the app's own message cards. Messages that are not custom
 * elements are ignored. For custom ones, the JSON payload is first read as CommonMsg only to get
 * its "type". It is then read again as the matching bean class and passed to that type's UI
 * controller's static onDraw.
 */
package com.cq1080.caiyi.im;

import com.cq1080.caiyi.bean.AfterSaleMsg;
import com.cq1080.caiyi.bean.CommodityMsg;
import com.cq1080.caiyi.bean.CommonMsg;
import com.cq1080.caiyi.bean.ExpeditedMsg;
import com.cq1080.caiyi.bean.OrderMasterMsg;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class CustomMessageDraw implements IOnCustomMessageDrawListener {
    @Override
    public void onDraw(ICustomMessageViewGroup parent, MessageInfo messageInfo) {
        V2TIMMessage timMessage = messageInfo.getTimMessage();
        int elemType = timMessage.getElemType();
        // Non-custom messages return here and get no extra content.
        if (elemType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            return;
        }
        V2TIMCustomElem customElem = timMessage.getCustomElem();
        // Any exception from parsing or drawing ends the method without output, so a bad payload
        // adds no card.
        try {
            // The bytes are turned into text with the platform's default charset before Gson reads
            // the type field.
            String type = new Gson().fromJson(new String(customElem.getData()), CommonMsg.class).getType();
            // The type string chooses the bean class and the controller. A type that matches none
            // of the four branches draws nothing.
            if ("COMMODITY".equals(type)) {
                CommodityMsg commodityMsg = new Gson().fromJson(new String(customElem.getData()), CommodityMsg.class);
                if (commodityMsg != null) {
                    CommodityTIMUIController.onDraw(parent, commodityMsg);
                }
            } else if ("ORDER_MASTER".equals(type)) {
                OrderMasterMsg orderMasterMsg = new Gson().fromJson(new String(customElem.getData()), OrderMasterMsg.class);
                if (orderMasterMsg != null) {
                    OrderMasterTIMUIController.onDraw(parent, orderMasterMsg);
                }
            } else if ("AFTER_SALE".equals(type)) {
                AfterSaleMsg afterSaleMsg = new Gson().fromJson(new String(customElem.getData()), AfterSaleMsg.class);
                if (afterSaleMsg != null) {
                    AfterSaleTIMUIController.onDraw(parent, afterSaleMsg);
                }
            } else if ("EXPEDITED_ORDER".equals(type)) {
                ExpeditedMsg expeditedMsg = new Gson().fromJson(new String(customElem.getData()), ExpeditedMsg.class);
                if (expeditedMsg != null) {
                    ExpeditedTIMUIController.onDraw(parent, expeditedMsg);
                }
            }
        } catch (Exception e) {
        }
    }
}
