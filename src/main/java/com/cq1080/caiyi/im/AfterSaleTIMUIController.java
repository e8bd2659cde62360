/*
 * Draws an after-sale card inside a custom chat message. onDraw inflates the card layout and adds
 * it to the message container. It sets the card to two thirds of the screen width and fills in the
 * picture, commodity name, price, id and return method from the message data.
 */
package com.cq1080.caiyi.im;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cq1080.caiyi.App;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.bean.AfterSaleMsg;
import com.cq1080.caiyi.utils.CommonUtil;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;

public class AfterSaleTIMUIController {
    private static final String TAG = "AfterSaleTIMUIController";

    public static void onDraw(ICustomMessageViewGroup parent, AfterSaleMsg data) {
        View view = LayoutInflater.from(App.appContext).inflate(R.layout.aftersale_msg_layout, null, false);
        parent.addMessageContentView(view);
        // The width is two thirds of the screen width in pixels, using integer math: a 1080px-wide
        // screen gives 720px.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(getScreenWidth(App.appContext) * 2/3, FrameLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        ImageView ivPic = view.findViewById(R.id.iv_pic);
        TextView tvTitle = view.findViewById(R.id.tv_tilte);
        TextView tvOrderId = view.findViewById(R.id.tv_order_id);
        TextView tvPrice = view.findViewById(R.id.tv_price);
        TextView tvMethod = view.findViewById(R.id.tv_method);

        // When data is null, the card is still added to the chat but stays unfilled.
        if (data != null) {
            CommonUtil.loadPic(R.drawable.ic_placeholder,data.getCoverPicture(),ivPic);
            tvTitle.setText(data.getCommodityName());
            tvPrice.setText(String.valueOf(data.getPrice()));
            tvOrderId.setText(String.valueOf(data.getId()));
            // Only the value "AUTOMATIC" gets the first label. Every other return method shows the
            // second label. The call is made on getReturnMethod(), so it needs a non-null value.
            if (data.getReturnMethod().equals("AUTOMATIC")){
                tvMethod.setText("自动送回");
            }else {
                tvMethod.setText("厂家上门");
            }
        }
    }

    /**
     * Reads the pixel width of the display through the application context.
     */
    public static int getScreenWidth(Context context) {
        return context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
    }
}
