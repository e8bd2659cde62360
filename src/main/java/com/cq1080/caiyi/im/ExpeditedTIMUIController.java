/*
 * Draws an expedited-order chat card that shows only the message's note text. The card is two
 * thirds of the screen width and is added to the message container before it is filled.
 */
package com.cq1080.caiyi.im;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cq1080.caiyi.App;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.bean.ExpeditedMsg;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;

public class ExpeditedTIMUIController {
    private static final String TAG = "ExpeditedTIMUIController";

    public static void onDraw(ICustomMessageViewGroup parent, ExpeditedMsg data) {
        View view = LayoutInflater.from(App.appContext).inflate(R.layout.expedited_msg_layout, null, false);
        parent.addMessageContentView(view);
        // Integer math: a screen 1080px wide gives a card 720px wide.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(getScreenWidth(App.appContext) * 2/3, FrameLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        TextView tv_noteMsg = view.findViewById(R.id.tv_note_msg);

        if (data != null) {
            // Logs the note at error level every time the card is drawn.
            Log.e(TAG, "onDraw: 参数"+data.getNote() );
            tv_noteMsg.setText(data.getNote());
        }
    }

    /**
     * Reads the pixel width of the display through the application context.
     */
    public static int getScreenWidth(Context context) {
        return context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
    }
}
