/*
 * Shows a customer-service group chat plus a draggable phone button that dials the service line
 * when tapped. initView hides the chat title bar and turns off the file and video-record input
 * actions. It opens the chat at once if the IM SDK is already logged in; otherwise it logs in with
 * the stored id and signature and opens the chat from the success callback. The phone button's
 * touch listener drags the button within the screen bounds and also decides whether the gesture
 * was a tap. A tap fetches the general config and passes its customer phone number to
 * ComUtil.callPhone.
 */
package com.cq1080.caiyi.activity.msg;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.Base2Activity;
import com.cq1080.caiyi.bean.GeneralConfig;
import com.cq1080.caiyi.databinding.ActivityMsgBinding;
import com.cq1080.caiyi.im.CustomMessageDraw;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.utils.ComUtil;
import com.cq1080.caiyi.utils.SPUtil;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;

public class MsgActivity extends Base2Activity<ActivityMsgBinding> implements View.OnTouchListener {
    /**
     * Raw screen coordinates the next drag delta is measured from; set on ACTION_DOWN and moved on
     * only after a move that actually repositions the button.
     */
    private float lastX = 0, lastY = 0;
    /**
     * Screen size in pixels, read once in initView and used as the right and bottom limits while
     * dragging.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * Stays true from ACTION_DOWN until the finger strays 20px or more on either axis or the
     * gesture is cancelled; ACTION_UP dials only while it is still true.
     */
    boolean isClick;
    @Override
    protected void initView() {
        tvTitle.setText("官方客服");
        binding.chatLayout.getTitleBar().setVisibility(View.GONE);
        InputLayout inputLayout = binding.chatLayout.getInputLayout();

        inputLayout.disableSendFileAction(true);
        inputLayout.disableVideoRecordAction(true);

        // When the SDK is not logged in, initChat runs only from the login success callback, so
        // the conversation is never set up before a login attempt succeeds.
        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED)
            initChat();
        else
            loginIM();
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {
        binding.ivPhone.setOnTouchListener(this);
    }

    private void initChat() {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(V2TIMConversation.V2TIM_GROUP);
        chatInfo.setId(SPUtil.getString("imGroupId"));
        binding.chatLayout.initDefault();
        binding.chatLayout.setChatInfo(chatInfo);
        MessageLayout messageLayout = binding.chatLayout.getMessageLayout();
        // Custom message types in this conversation are rendered by CustomMessageDraw instead of
        // the default drawing.
        messageLayout.setOnCustomMessageDrawListener(new CustomMessageDraw());
    }

    @Override
    protected int layout() {
        return R.layout.activity_msg;
    }

    private void callServiceLine() {
        // The loading state is cleared in both callbacks; on error nothing else happens, so a
        // failed config request simply does not dial.
        isLoad(true);
        APIService.call(APIService.api().generalConfig(), new OnCallBack<GeneralConfig>() {
            @Override
            public void onSuccess(GeneralConfig data) {
                isLoad(false);
                String phone = data.getCustomerPhone();
                ComUtil.callPhone(MsgActivity.this, phone);
            }

            @Override
            public void onError(String errMsg) {
                isLoad(false);
            }
        });
    }

    private void loginIM() {
        String uid = SPUtil.getString("imId");
        String sign = SPUtil.getString("imSign");
        TUIKit.login(uid, sign, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                initChat();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                toastShort("客服连接失败");
            }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = motionEvent.getRawX();
                lastY = motionEvent.getRawY();
                isClick=true;
                break;
            case MotionEvent.ACTION_MOVE:
                // Deltas are taken from the last anchor, not the previous event: down at x=100, a
                // move to 115 gives dx=15 and breaks without updating lastX, then a move to 125
                // gives dx=25 and shifts the button by 25px.
                int dx = (int) (motionEvent.getRawX() - lastX);
                int dy = (int) (motionEvent.getRawY() - lastY);
                // Movements under 20px still count as a click
                if (dx >= 20 || dx <= -20 || dy >= 20 || dy <= -20) {
                    isClick=false;
                } else
                    break;
                int left = view.getLeft() + dx;
                int right = view.getRight() + dx;
                int top = view.getTop() + dy;
                int bottom = view.getBottom() + dy;
                int newLeft = left;
                int newRight = right;
                int newTop = top;
                int newBottom = bottom;
                // Each edge is clamped while the size is kept: with width 100 and screenWidth
                // 1080, a left of 1000 gives right 1100, so the button is placed at 980..1080.
                if (left < 0) {
                    newLeft = 0;
                    newRight = view.getWidth() + newLeft;
                }
                if (top < 0) {
                    newTop = 0;
                    newBottom = view.getHeight() + newTop;
                }
                if (right > screenWidth) {
                    newLeft = screenWidth - view.getWidth();
                    newRight = screenWidth;
                }
                if (bottom > screenHeight) {
                    newTop = screenHeight - view.getHeight();
                    newBottom = screenHeight;
                }
                view.layout(newLeft, newTop, newRight, newBottom);
                // Moving the anchor to the current point makes the next delta start from where the
                // button now sits.
                lastX = (int) motionEvent.getRawX();
                lastY = (int) motionEvent.getRawY();
                view.postInvalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (isClick){
                    isClick=false;
                    callServiceLine();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                isClick=false;
                break;


        }
        // Every event is consumed, so taps are detected here through isClick and not through a
        // click listener.
        return true;
    }
}
