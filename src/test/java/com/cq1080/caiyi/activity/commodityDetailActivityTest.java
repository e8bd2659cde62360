/*
 * Exercises the product detail screen against the shop behind ShopRule. It checks the loaded
 * fields, the favourite icon, the two SKU dialogs with their quantity stepper, and buying now into
 * order confirmation or address setup. It also covers the customer-service card sent over the IM
 * message manager, plus banner and old-price edge cases. Each test signs in user 1 and empties the
 * recorded IM messages first. open starts the screen for a product id and waits on its loading
 * dialog, and rows reads a shop table as a list so that server-side effects are checked directly.
 * Native graphics mode lets assertDrawn render a button into a bitmap.
 */
package com.cq1080.caiyi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.ShopRule;
import com.cq1080.caiyi.activity.mine.MyAddressActivity;
import com.cq1080.caiyi.activity.msg.MsgActivity;
import com.cq1080.caiyi.bean.ShopCartBean;
import com.cq1080.caiyi.net.APIService;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** C1, C3-C6: the product detail screen, its favourite icon, its SKU dialogs and its customer-service card. */
@SuppressWarnings("unchecked")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class commodityDetailActivityTest {
    @Rule
    public ShopRule shopRule = new ShopRule();

    @Before
    public void signIn() {
        shopRule.signIn(1);
        V2TIMMessageManager.clearMessages();
    }

    /**
     * Builds the screen from an intent with the commodityId extra, then takes the loading dialog
     * it showed during setup.
     */
    private commodityDetailActivity open(String commodityId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), commodityDetailActivity.class);
        intent.putExtra("commodityId", commodityId);
        commodityDetailActivity detail = Robolectric.buildActivity(commodityDetailActivity.class, intent).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        ShopRule.idleUntil(() -> detail.isFinishing() || !loading.isShowing()); // shown until the comment preview answers
        return detail;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Advances the main looper by 100 ms so that a dialog's lists and views bind before its rows
     * are tapped.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Asserts the button draws an opaque colour of its own, not the sheet's white, above its text. */
    private static void assertDrawn(View button) {
        // The bitmap matches the button's laid-out size, and the sample 3 px down at the centre
        // reads the background above the centred text.
        Bitmap bitmap = Bitmap.createBitmap(button.getWidth(), button.getHeight(), Bitmap.Config.ARGB_8888);
        button.draw(new Canvas(bitmap));
        int colour = bitmap.getPixel(button.getWidth() / 2, 3);
        assertTrue(Color.alpha(colour) == 255 && colour != Color.WHITE);
    }

    private static int iconOf(commodityDetailActivity detail) {
        // Compares the drawable's source resource id, so the icon is checked by which mipmap was
        // set rather than by its pixels.
        return shadowOf(((ImageView) detail.findViewById(R.id.iv_collect)).getDrawable()).getCreatedFromResId();
    }

    private List<JsonObject> rows(String table) {
        // Turns a shop table into a list of rows through the shop server's helper so that rows can
        // be indexed.
        return shop.ShopServer.rows(shopRule.shop.table(table));
    }

    @Test
    public void showsTheProductWithItsSkusAttributesAndOneComment() {
        commodityDetailActivity detail = open("1");
        View root = detail.getWindow().getDecorView();
        assertEquals("东北珍珠米 10kg", text(root, R.id.tv_name));
        assertEquals("大米", text(root, R.id.tv_category_name));
        assertEquals("120", text(root, R.id.tv_sales));
        assertEquals("黑龙江五常", text(root, R.id.address));
        // The price spans the cheapest and dearest SKU, 32.50 to 59.90.
        assertEquals("32.50-59.90", text(root, R.id.detail_price));
        assertEquals("1/3", text(root, R.id.detail_banner_size)); // the video, then two pictures
        assertEquals("2", text(root, R.id.tv_choose_sp_count));
        assertEquals("产地 保质期 ", text(root, R.id.tv_attribute));
        assertEquals("4", text(root, R.id.tv_comment_count));
        assertEquals("袋子破了，漏了一些。", text(root, R.id.tv_comment)); // the newest comment
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_comment_title).getVisibility());

        // The attribute sheet lists the same two attributes shown in the summary line, 产地 and 保质期.
        detail.findViewById(R.id.rl_attributes).performClick();
        Dialog attributes = ShadowDialog.getLatestDialog();
        assertTrue(attributes.isShowing());
        assertEquals(2, ((RecyclerView) attributes.findViewById(R.id.rv_attributes)).getAdapter().getItemCount());

        // Another product: one SKU, no comments, so the comment title keeps its layout state.
        commodityDetailActivity water = open("3");
        assertEquals("36.00", text(water.getWindow().getDecorView(), R.id.detail_price));
        assertEquals("1/1", text(water.getWindow().getDecorView(), R.id.detail_banner_size));

        // A product that does not exist closes the screen after the server's message.
        commodityDetailActivity missing = open("99");
        assertTrue(missing.isFinishing());
        assertTrue(ShadowToast.showedToast("商品不存在"));
    }

    @Test
    public void theFavouriteIconTogglesAfterTheServerAnswers() {
        commodityDetailActivity detail = open("1");
        // Product 1 starts outside the favourites, and the icon changes only once the collect
        // request returns.
        assertNotEquals(R.mipmap.ic_collection_yes, iconOf(detail));

        detail.findViewById(R.id.iv_collect).performClick();
        ShopRule.idleUntil(() -> iconOf(detail) == R.mipmap.ic_collection_yes);
        // Product 2 was already collected, so the new row for product 1 is the second one.
        assertEquals(2, rows("userCollects").size());
        assertEquals(1, rows("userCollects").get(1).get("commodityId").getAsInt());

        detail.findViewById(R.id.iv_collect).performClick();
        ShopRule.idleUntil(() -> iconOf(detail) == R.mipmap.ic_collection_no);
        assertEquals(1, rows("userCollects").size());

        // Product 2 is already a favourite: it opens with the full icon, and a tap removes it.
        commodityDetailActivity oil = open("2");
        assertEquals(R.mipmap.ic_collection_yes, iconOf(oil));
        oil.findViewById(R.id.iv_collect).performClick();
        ShopRule.idleUntil(() -> iconOf(oil) == R.mipmap.ic_collection_no);
        assertTrue(rows("userCollects").isEmpty());
    }

    @Test
    public void aChosenSkuAndQuantityGoIntoTheCart() {
        commodityDetailActivity detail = open("1");
        detail.findViewById(R.id.but_detail_addshop).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        idle();

        // The quantity stays 0 until the stepper reports one.
        dialog.findViewById(R.id.bt_in_ensure).performClick();
        assertTrue(ShadowToast.showedToast("请添加商品数量"));
        assertTrue(dialog.isShowing());

        // The ensure button must paint its own opaque colour even before any SKU is picked.
        assertDrawn(dialog.findViewById(R.id.bt_in_ensure));
        RecyclerView skus = dialog.findViewById(R.id.rv_inventories);
        // Picking the second SKU, the 5kg bag with inventory id 12, then tapping plus twice adds a
        // cart line with a number of 2.
        skus.getChildAt(1).performClick();
        idle();
        assertEquals("5kg/袋", text(dialog.getWindow().getDecorView(), R.id.tv_in_name));
        dialog.findViewById(R.id.tv_add).performClick();
        dialog.findViewById(R.id.tv_add).performClick();
        dialog.findViewById(R.id.bt_in_ensure).performClick();
        assertFalse(dialog.isShowing());
        ShopRule.idleUntil(() -> ShadowToast.showedToast("加入购物车成功"));
        // Two cart lines already exist, so the new one sits at index 2.
        JsonObject line = rows("shoppingCarts").get(2);
        assertEquals(12, line.get("inventoryId").getAsInt());
        assertEquals(2, line.get("number").getAsInt());

        // 已选规格: the first SKU is preselected; its add button closes even after the quantity toast.
        detail.findViewById(R.id.rl_choose_in).performClick();
        Dialog chosen = ShadowDialog.getLatestDialog();
        idle();
        assertDrawn(chosen.findViewById(R.id.but_in_addshop));
        assertDrawn(chosen.findViewById(R.id.but_in_buy));
        // The first SKU, inventory 11, is preselected here; at quantity 0 the add button toasts
        // and still closes the dialog.
        chosen.findViewById(R.id.but_in_addshop).performClick();
        assertTrue(ShadowToast.showedToast("请添加商品数量"));
        assertFalse(chosen.isShowing());

        detail.findViewById(R.id.rl_choose_in).performClick();
        chosen = ShadowDialog.getLatestDialog();
        idle();
        chosen.findViewById(R.id.tv_add).performClick();
        chosen.findViewById(R.id.but_in_addshop).performClick();
        // One plus tap adds a fourth line, for inventory 11.
        ShopRule.idleUntil(() -> rows("shoppingCarts").size() == 4);
        assertEquals(11, rows("shoppingCarts").get(3).get("inventoryId").getAsInt());

        // Adding the same SKU again raises its number, up to the stock (8 of the 5kg bag).
        ShadowToast.reset();
        detail.findViewById(R.id.but_detail_addshop).performClick();
        dialog = ShadowDialog.getLatestDialog();
        idle();
        ((RecyclerView) dialog.findViewById(R.id.rv_inventories)).getChildAt(1).performClick();
        idle();
        // Seven taps ask for 7 more on top of the 2 already in the cart; 9 exceeds the 8 in stock,
        // so the server refuses and the line stays at 2.
        for (int i = 0; i < 7; i++) dialog.findViewById(R.id.tv_add).performClick();
        dialog.findViewById(R.id.bt_in_ensure).performClick();
        ShopRule.idleUntil(() -> ShadowToast.showedToast("库存不足"));
        assertEquals(2, rows("shoppingCarts").get(2).get("number").getAsInt());

        // A product without SKUs: the dialog has nothing to choose.
        shopRule.shop.row("commodities", "id", 3).add("inventories", new JsonArray());
        commodityDetailActivity none = open("3");
        none.findViewById(R.id.but_detail_addshop).performClick();
        dialog = ShadowDialog.getLatestDialog();
        idle();
        dialog.findViewById(R.id.tv_add).performClick();
        dialog.findViewById(R.id.bt_in_ensure).performClick();
        assertTrue(ShadowToast.showedToast("请选择商品规格"));
    }

    @Test
    public void buyingNowOpensConfirmOrderWithTheChosenLineOrAsksForAnAddress() {
        commodityDetailActivity detail = open("1");
        // Buying needs the user's address, which loads asynchronously, before confirmation can
        // open.
        ShopRule.idleUntil(() -> detail.address != null);
        detail.findViewById(R.id.but_detail_buy).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        idle();
        // Three taps with the preselected first SKU give one line of 3 at 59.90 for inventory 11.
        for (int i = 0; i < 3; i++) dialog.findViewById(R.id.tv_add).performClick();
        dialog.findViewById(R.id.bt_in_ensure).performClick();
        Intent confirm = shadowOf(detail).getNextStartedActivity();
        assertEquals(ConfirmOrderActovity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("COMMODITY_DITAIL", confirm.getStringExtra("buySource"));
        List<ShopCartBean> lines = (List<ShopCartBean>) confirm.getSerializableExtra("ShopCartBeanList");
        assertEquals(1, lines.size());
        assertEquals(11, lines.get(0).getInventoryId());
        assertEquals(3, lines.get(0).getNumber());
        assertEquals("59.90", lines.get(0).getPrice().toString());

        // 已选规格 → the second SKU → 立即购买.
        detail.findViewById(R.id.rl_choose_in).performClick();
        dialog = ShadowDialog.getLatestDialog();
        idle();
        ((RecyclerView) dialog.findViewById(R.id.rv_inventories)).getChildAt(1).performClick();
        idle();
        dialog.findViewById(R.id.tv_add).performClick();
        dialog.findViewById(R.id.but_in_buy).performClick();
        lines = (List<ShopCartBean>) shadowOf(detail).getNextStartedActivity().getSerializableExtra("ShopCartBeanList");
        // The chosen SKU and the single plus tap come through as inventory 12 with a number of 1.
        assertEquals(12, lines.get(0).getInventoryId());
        assertEquals(1, lines.get(0).getNumber());

        // User 3 has no address: a dialog offers to set one, and 确定 opens the address list to pick from.
        shopRule.signIn(3);
        commodityDetailActivity other = open("2");
        // The address endpoint has answered for both screens opened in this test, so user 3's
        // empty address list is known before buying.
        ShopRule.idleUntil(() -> shopRule.shop.log.stream().filter("GET app/user/personalCenter/address -> 200"::equals).count() >= 2);
        idle();
        other.findViewById(R.id.but_detail_buy).performClick();
        dialog = ShadowDialog.getLatestDialog();
        idle();
        dialog.findViewById(R.id.tv_add).performClick();
        dialog.findViewById(R.id.bt_in_ensure).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("您还没有设置收货地址,请点击 确定进行设置!", text(ask.getWindow().getDecorView(), R.id.tv_centre_title));
        ask.findViewById(R.id.tv_centre_positive).performClick();
        Intent address = shadowOf(other).getNextStartedActivity();
        assertEquals(MyAddressActivity.class.getName(), address.getComponent().getClassName());
        // The test pins the mode extra the address list is opened with.
        assertEquals(1, address.getIntExtra("mode", -1));
    }

    @Test
    public void askingCustomerServicePostsTheProductCardAndOpensTheChat() {
        commodityDetailActivity detail = open("2");
        detail.findViewById(R.id.ll_content_customer).performClick();
        // The card is sent before the chat opens, so the test waits for the start instead of
        // asserting it at once.
        ShopRule.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(MsgActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        List<V2TIMMessage> messages = new ArrayList<>();
        // Reads back up to ten messages from group1; the callback fills the list once the looper
        // is idled.
        V2TIMManager.getMessageManager().getGroupHistoryMessageList("group1", 10, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> page) {
                messages.addAll(page);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        idle();
        assertEquals(1, messages.size());
        // The card is JSON stored as the custom element's bytes, decoded with the platform default
        // charset.
        JsonObject card = JsonParser.parseString(new String(messages.get(0).getCustomElem().getData())).getAsJsonObject();
        assertEquals("COMMODITY", card.get("type").getAsString());
        assertEquals(2, card.get("id").getAsInt());
        assertEquals("非转基因菜籽油 5L", card.get("name").getAsString());
        assertEquals("78.00", card.get("price").getAsString());

        // When the server refuses, nothing opens.
        shopRule.shop.row("users", "id", 1).add("imGroupId", com.google.gson.JsonNull.INSTANCE);
        detail.findViewById(R.id.ll_content_customer).performClick();
        ShopRule.idleUntil(() -> ShadowToast.showedToast("客服群不存在"));
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void aProductWithoutDetailPicturesShowsItsVideoAlone() {
        HashMap<String, Object> query = new HashMap<>();
        query.put("commodityId", "1");
        // Fetches the real detail answer through the app's API, drops pictureDetail, and registers
        // it as the shop's reply for that route, so only the video is left for the banner.
        JsonObject answer = new Gson().toJsonTree(APIService.api().getCommodityDetail(query).blockingFirst().getData()).getAsJsonObject();
        answer.getAsJsonObject("commodity").remove("pictureDetail");
        shopRule.shop.on("GET", "app/user/home/commodityDetail", request -> answer);
        View root = open("1").getWindow().getDecorView();
        assertEquals("东北珍珠米 10kg", text(root, R.id.tv_name));
        assertEquals("1/1", text(root, R.id.detail_banner_size));
    }

    @Test
    public void theStruckOldPriceShowsOnlyForADiscountedSku() {
        // Removing oldPrice from product 1's second SKU leaves only the first SKU with a struck
        // price.
        shopRule.shop.row("commodities", "id", 1).getAsJsonArray("inventories").get(1).getAsJsonObject().remove("oldPrice");
        commodityDetailActivity detail = open("1");
        // The 已选规格 and 加入购物车 dialogs are checked the same way, and each is dismissed before the
        // next one opens.
        for (int opener : new int[]{R.id.rl_choose_in, R.id.but_detail_addshop}) {
            detail.findViewById(opener).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            idle();
            RecyclerView skus = dialog.findViewById(R.id.rv_inventories);
            skus.getChildAt(0).performClick();
            idle();
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_draw).getVisibility());
            skus.getChildAt(1).performClick();
            idle();
            assertEquals(View.GONE, dialog.findViewById(R.id.ll_draw).getVisibility());
            dialog.dismiss();
        }
    }
}
