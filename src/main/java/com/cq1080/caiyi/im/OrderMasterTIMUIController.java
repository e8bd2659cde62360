/*
 * Draws an order card inside a custom chat message. The card is two thirds of the screen width and
 * shows the cover picture, commodity name, paid price and order number. Tapping it opens the
 * commodity detail screen.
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
import com.cq1080.caiyi.activity.commodityDetailActivity;
import com.cq1080.caiyi.bean.OrderMasterMsg;
import com.cq1080.caiyi.utils.CommonUtil;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;

public class OrderMasterTIMUIController {
    private static final String TAG = "OrderMasterTIMUIController";

    public static void onDraw(ICustomMessageViewGroup parent, OrderMasterMsg data) {
        View view = LayoutInflater.from(App.appContext).inflate(R.layout.ordermaster_msg_layout, null, false);
        parent.addMessageContentView(view);
        // Integer math: a screen 1080px wide gives a card 720px wide.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(getScreenWidth(App.appContext) * 2 / 3, FrameLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        ImageView ivPic = view.findViewById(R.id.iv_pic);
        TextView tvTitle = view.findViewById(R.id.tv_tilte);
        TextView tvOrderId = view.findViewById(R.id.tv_order_id);
        TextView tvPrice = view.findViewById(R.id.tv_price);

        if (data != null) {
            CommonUtil.loadPic(R.drawable.ic_placeholder, data.getCoverPicture(), ivPic);
            tvTitle.setText(data.getCommodityName());
            tvPrice.setText(String.valueOf(data.getPayPrice()));
            // The order id view shows the message's number, not its id.
            tvOrderId.setText(String.valueOf(data.getNumber()));
            // The listener is attached only when data is non-null, so a null message leaves a card
            // that does nothing when tapped.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the commodity detail screen from the application context, passing the
                    // message's id as it is.
                    commodityDetailActivity.actionStart(App.appContext, data.getId());
                }
            });
        }
    }

    /**
     * Reads the pixel width of the display through the application context.
     */
    public static int getScreenWidth(Context context) {
        return context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
    }
}
