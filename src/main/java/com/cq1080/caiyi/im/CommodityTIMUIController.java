/*
 * Draws a commodity card inside a custom chat message. The card is two thirds of the screen width
 * and shows the cover picture, name and price. Tapping it opens the commodity detail screen for
 * that commodity id.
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
import com.cq1080.caiyi.bean.CommodityMsg;
import com.cq1080.caiyi.utils.CommonUtil;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;

public class CommodityTIMUIController {
    private static final String TAG = "CommodityTIMUIController";

    public static void onDraw(ICustomMessageViewGroup parent, CommodityMsg data) {
        View view = LayoutInflater.from(App.appContext).inflate(R.layout.commodity_msg_layout, null, false);
        parent.addMessageContentView(view);
        // Integer math: a screen 1080px wide gives a card 720px wide.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(getScreenWidth(App.appContext) * 2/3,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        ImageView ivPic = view.findViewById(R.id.iv_pic);
        TextView tvTitle = view.findViewById(R.id.tv_tilte);
        TextView tvPrice = view.findViewById(R.id.tv_price);

        // The click listener is attached only when data is present, so a null message gives a
        // blank card that does nothing when tapped.
        if (data != null) {
            CommonUtil.loadPic(R.drawable.ic_placeholder,data.getCoverPicture(),ivPic);
            tvTitle.setText(data.getName());
            tvPrice.setText(String.valueOf(data.getPrice()));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts the screen from the application context, with the id turned into a
                    // String.
                    commodityDetailActivity.actionStart(App.appContext,String.valueOf(data.getId()));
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
