/*
 * Tests the customer service chat: the cards it shows, sending and receiving text through the IM
 * SDK's group, and dialling the service phone. openChat signs in a user and writes that user's IM
 * id, signature and group id into SPUtil, then builds MsgActivity, so each test starts with a chat
 * bound to that user's group. Rows are read from the message layout's first child, and touches are
 * sent as raw MotionEvents to tell a tap from a drag.
 */
package com.cq1080.caiyi.activity.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.ShopRule;
import com.cq1080.caiyi.activity.commodityDetailActivity;
import com.cq1080.caiyi.utils.SPUtil;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** K4 chat with customer service and its cards, K5 call customer service. */
@RunWith(RobolectricTestRunner.class)
public class MsgActivityTest {
    @Rule
    public ShopRule shopRule = new ShopRule();

    /** The chat as the app opens it after HomeAcitvity cached the user's IM data. */
    private MsgActivity openChat(int userId) {
        JsonObject user = shopRule.signIn(userId);
        // The screen reads the IM login and group from SPUtil, so these must be written before it
        // is built.
        SPUtil.setString("imId", user.get("imId").getAsString());
        SPUtil.setString("imSign", user.get("imSign").getAsString());
        SPUtil.setString("imGroupId", user.get("imGroupId").getAsString());
        return Robolectric.buildActivity(MsgActivity.class).setup().get();
    }

    private static ViewGroup rows(MsgActivity chat) {
        // The message layout's first child holds one view per message row.
        return (ViewGroup) chat.binding.chatLayout.getMessageLayout().getChildAt(0);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theChatShowsTheCustomerServiceCards() {
        MsgActivity chat = openChat(1);
        // User 1's group has six rows; rows 1 to 4 are the commodity, order, delivery method and
        // note cards.
        ShopRule.idleUntil(() -> rows(chat).getChildCount() == 6);
        ViewGroup rows = rows(chat);
        assertEquals("您好，官方客服为您服务，有问题请随时留言。", ((TextView) ((ViewGroup) rows.getChildAt(0)).getChildAt(1)).getText().toString());
        View commodity = rows.getChildAt(1);
        assertEquals("东北珍珠米 10kg", text(commodity, R.id.tv_tilte));
        assertEquals("59.9", text(commodity, R.id.tv_price));
        View order = rows.getChildAt(2);
        assertEquals("D202612010001", text(order, R.id.tv_order_id));
        assertEquals("119.8", text(order, R.id.tv_price));
        assertEquals("厂家上门", text(rows.getChildAt(3), R.id.tv_method));
        assertEquals("订单D202612010001已加急，预计2小时内送达", text(rows.getChildAt(4), R.id.tv_note_msg));

        ((ViewGroup) ((ViewGroup) commodity).getChildAt(1)).getChildAt(0).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(commodityDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("commodityId"));

        // Another user's chat is their own group.
        MsgActivity other = openChat(2);
        // User 2's group has only two rows, and its order card shows that user's order.
        ShopRule.idleUntil(() -> rows(other).getChildCount() == 2);
        assertEquals("D202612020002", text(rows(other).getChildAt(1), R.id.tv_order_id));
    }

    @Test
    public void aTypedTextGoesToTheGroupAndWhatArrivesThereShows() {
        MsgActivity chat = openChat(1);
        ShopRule.idleUntil(() -> rows(chat).getChildCount() == 6);
        ViewGroup input = chat.binding.chatLayout.getInputLayout();
        ((EditText) input.getChildAt(0)).setText("请问今天能送到吗？");
        // In the input layout, child 0 is the text field and child 1 the send button.
        input.getChildAt(1).performClick();
        ShopRule.idleUntil(() -> rows(chat).getChildCount() == 7);
        assertEquals("请问今天能送到吗？", text(chat, 6));
        List<V2TIMMessage> group = new ArrayList<>();
        // Reads the newest single message of the group through the SDK; a null last message means
        // starting from the most recent.
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(SPUtil.getString("imGroupId"), 1, null,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> page) {
                        group.addAll(page);
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
        ShopRule.idleUntil(() -> !group.isEmpty());
        assertEquals("请问今天能送到吗？", group.get(0).getTextElem().getText());

        // Customer service answers while the chat is open.
        V2TIMMessageManager.postTextMessage(SPUtil.getString("imGroupId"), "下午三点前送到");
        ShopRule.idleUntil(() -> rows(chat).getChildCount() == 8);
        assertEquals("下午三点前送到", text(chat, 7));
    }

    /** The text of the chat's row at the given index. */
    private static String text(MsgActivity chat, int row) {
        // A text row keeps its text in the row's second child.
        return ((TextView) ((ViewGroup) rows(chat).getChildAt(row)).getChildAt(1)).getText().toString();
    }

    @Test
    public void aTapOnThePhoneDialsCustomerServiceAndADragDoesNot() {
        MsgActivity chat = openChat(1);
        View phone = chat.findViewById(R.id.iv_phone);
        touch(phone, MotionEvent.ACTION_DOWN, 100, 100);
        touch(phone, MotionEvent.ACTION_MOVE, 110, 105);
        // A move of 10 by 5 pixels still counts as a tap, so the dial opens with the configured
        // phone.
        touch(phone, MotionEvent.ACTION_UP, 110, 105);
        ShopRule.idleUntil(() -> shadowOf(chat).peekNextStartedActivity() != null);
        Intent dial = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:023-68888888"), dial.getData());

        touch(phone, MotionEvent.ACTION_DOWN, 100, 100);
        // A move of 60 pixels down counts as a drag, so nothing is dialled.
        touch(phone, MotionEvent.ACTION_MOVE, 100, 160);
        touch(phone, MotionEvent.ACTION_UP, 100, 160);
        // The wait gives a late start from the drag time to appear before the null check.
        long until = System.currentTimeMillis() + 300;
        ShopRule.idleUntil(() -> System.currentTimeMillis() > until);
        // Only one config request has been made, so the drag sent none.
        assertEquals(1, shopRule.shop.log.stream().filter(line -> line.startsWith("GET app/general/generalConfig")).count());
        assertNull(shadowOf(chat).getNextStartedActivity());
        // Changing the configured phone and tapping again shows that each tap fetches the config
        // anew: the dial uses the new number.
        shopRule.shop.state.getAsJsonObject("generalConfig").addProperty("customerPhone", "400-8008000");
        touch(phone, MotionEvent.ACTION_DOWN, 100, 160);
        touch(phone, MotionEvent.ACTION_UP, 100, 160);
        ShopRule.idleUntil(() -> shadowOf(chat).peekNextStartedActivity() != null);
        assertEquals(Uri.parse("tel:400-8008000"), shadowOf(chat).getNextStartedActivity().getData());
    }

    private static void touch(View view, int action, float x, float y) {
        // Down and event time share one uptime value, so the view sees a consistent gesture clock.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // recycle returns the event to the pool after dispatch, since obtain took it from there.
        event.recycle();
    }
}
