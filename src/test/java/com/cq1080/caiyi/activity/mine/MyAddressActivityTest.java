/*
 * Exercises MyAddressActivity's navigation host: the address list (AddressManager) in pick mode
 * and in manage mode, and the editor (NewAddress) for new and existing addresses, including the
 * round trip through MapActivity that supplies the region. Every test signs in as user 1
 * beforehand. The on-screen fragment is read from the nav host's primary navigation fragment, so
 * the helpers always look at whichever destination is on top. The list helpers wait for the shop's
 * answer and force a layout, because RecyclerView creates child views only when it is laid out.
 * Results are checked both in the views and in the shop's "addresses" table.
 */
package com.cq1080.caiyi.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brirotia.grefreshview.RefreshView;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.ShopRule;
import com.cq1080.caiyi.activity.map.MapActivity;
import com.cq1080.caiyi.bean.AddressBean;
import com.cq1080.caiyi.fragment.address.AddressManager;
import com.cq1080.caiyi.fragment.address.NewAddress;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import shop.ShopServer;

/** H1 manage or pick addresses, H2 add or edit one, through MyAddressActivity's navigation graph. */
@RunWith(RobolectricTestRunner.class)
public class MyAddressActivityTest {
    /** What MapActivity asks for before it locates the device. */
    static final String[] LOCATION_PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Rule
    public ShopRule shopRule = new ShopRule();

    @Before
    public void signIn() {
        shopRule.signIn(1);
    }

    /**
     * setup() brings the activity to resumed, so the nav host has already placed its start
     * destination.
     */
    private MyAddressActivity open(Intent intent) {
        return Robolectric.buildActivity(MyAddressActivity.class, intent).setup().get();
    }

    /** As Mine's 我的地址 opens it: no mode. */
    private MyAddressActivity openToManage() {
        return open(new Intent(RuntimeEnvironment.getApplication(), MyAddressActivity.class));
    }

    /**
     * The nav host's child fragment manager holds the destinations. Its primary navigation
     * fragment is the one on screen, and it changes after each navigate or pop once the looper has
     * run.
     */
    private static Fragment shown(MyAddressActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The rows of the address list, once loaded and laid out. */
    private static RecyclerView rows(MyAddressActivity activity, int count) {
        // The cast chain follows the layout: the container's first child is a RefreshView, which
        // wraps the RecyclerView.
        RecyclerView list = ((RefreshView<?>) ((ViewGroup) view(shown(activity), R.id.container)).getChildAt(0)).getRecyclerView();
        // Lays the list out again on each poll, because the adapter data arrives asynchronously
        // and child views exist only after a layout. Both counts must match, so getChildAt works
        // for every index below count.
        ShopRule.idleUntil(() -> {
            ShopRule.layout(list);
            return list.getAdapter().getItemCount() == count && list.getChildCount() == count;
        });
        return list;
    }

    /**
     * Collects the text of visible TextViews only. isShown is false when any ancestor is hidden,
     * so a hidden label such as "默认" on a non-default row is left out.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private static View view(Fragment fragment, int id) {
        return fragment.getView().findViewById(id);
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) view(fragment, id)).getText().toString();
    }

    /**
     * The matching row of the shop's "addresses" table. After a delete it is null, which the
     * delete test asserts.
     */
    private JsonObject address(int id) {
        return shopRule.shop.row("addresses", "id", id);
    }

    /**
     * Runs the queued main-looper tasks so that pending navigation completes before shown() is
     * read.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickModeReturnsTheTappedAddress() {
        // As the checkout's MyAddressActivity.startMyAddress(this, 1) opens it.
        MyAddressActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), MyAddressActivity.class).putExtra("mode", 1));
        // Two stored addresses, with the default listed first.
        RecyclerView list = rows(activity, 2);
        // The default address comes first.
        assertTrue(texts(list.getChildAt(0)).contains("张经理"));
        assertTrue(texts(list.getChildAt(0)).contains("默认"));

        // In pick mode a row tap finishes the activity with RESULT_OK and puts the AddressBean in
        // the "data" extra.
        list.getChildAt(1).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        AddressBean picked = (AddressBean) shadowOf(activity).getResultIntent().getSerializableExtra("data");
        assertEquals("李师傅", picked.getName());
        assertEquals("观音桥步行街2号仓库", picked.getAddress());
    }

    @Test
    public void managingDeletesOnlyTheSelectedAddresses() {
        MyAddressActivity activity = openToManage();
        rows(activity, 2);
        Fragment manager = shown(activity);
        assertTrue(manager instanceof AddressManager);
        // tv_base_function toggles manage mode, and its label reads "完成" while managing.
        view(manager, R.id.tv_base_function).performClick();
        assertEquals("完成", text(manager, R.id.tv_base_function));
        // The rows are looked up again after the switch. The test waits until each row shows its
        // select icon and the delete button is visible.
        RecyclerView list = rows(activity, 2);
        ShopRule.idleUntil(() -> list.getChildAt(0).findViewById(R.id.iv_select).getVisibility() == View.VISIBLE
                && view(manager, R.id.tv_delete).isShown());

        // Nothing selected: no question. All selected, then cancelled: nothing goes.
        view(manager, R.id.tv_delete).performClick();
        // Delete with nothing selected shows no dialog at all, so the latest dialog is still null.
        assertNull(ShadowDialog.getLatestDialog());
        // Select all, then delete: the question appears, and cancelling it removes nothing.
        view(manager, R.id.tv_select_all).performClick();
        view(manager, R.id.tv_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您确认删除这些地址?", ((TextView) dialog.findViewById(R.id.tv_centre_title)).getText().toString());
        dialog.findViewById(R.id.tv_centre_negative).performClick();

        // Unselect all, pick the second row alone and confirm.
        view(manager, R.id.tv_select_all).performClick();
        // The second tap on select all cleared every selection, so ticking row 1 selects only the
        // second address.
        rows(activity, 2).getChildAt(1).findViewById(R.id.iv_select).performClick();
        view(manager, R.id.tv_delete).performClick();
        // Confirming sends the delete to the shop, and success is shown as a toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_centre_positive).performClick();
        ShopRule.idleUntil(() -> ShadowToast.showedToast("删除成功"));

        // One row is left, both in the list and in the table.
        assertTrue(texts(rows(activity, 1).getChildAt(0)).contains("张经理"));
        assertNull(address(2));
        assertEquals("张经理", address(1).get("name").getAsString());
    }

    @Test
    public void editingAnAddressSavesItOrLeavesItAfterTheQuestion() {
        MyAddressActivity activity = openToManage();
        // Tapping a row outside manage mode opens the editor filled from that address.
        rows(activity, 2).getChildAt(0).performClick();
        idle();
        Fragment editor = shown(activity);
        assertTrue(editor instanceof NewAddress);
        assertEquals("编辑地址", text(editor, R.id.tv_base_title));
        assertEquals("张经理", text(editor, R.id.et_name));
        assertEquals("13800000001", text(editor, R.id.et_phone));
        // The region field shows province and district together, and the street detail sits in its
        // own field.
        assertEquals("重庆市渝中区", text(editor, R.id.tv_location));
        assertEquals("解放碑步行街88号", text(editor, R.id.ed_detail));
        assertTrue(((Switch) view(editor, R.id.swc)).isChecked());

        // Back asks first; 不保存 leaves the address as it was.
        ((EditText) view(editor, R.id.et_name)).setText("张总");
        // With an unsaved change, back asks whether to save. The negative answer returns to the
        // list without writing anything.
        view(editor, R.id.iv_base_back).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否保存本次编辑结果？", ((TextView) dialog.findViewById(R.id.tv_centre_title)).getText().toString());
        dialog.findViewById(R.id.tv_centre_negative).performClick();
        idle();
        assertTrue(shown(activity) instanceof AddressManager);
        assertEquals("张经理", address(1).get("name").getAsString());

        // The second address, renamed and made the default, is saved from the title's 保存.
        rows(activity, 2).getChildAt(1).findViewById(R.id.iv_edit).performClick();
        // The second row's edit icon opens the same editor, and idle completes the navigation.
        idle();
        editor = shown(activity);
        ((EditText) view(editor, R.id.et_name)).setText("李主管");
        ((EditText) view(editor, R.id.ed_detail)).setText("观音桥步行街6号");
        ((Switch) view(editor, R.id.swc)).setChecked(true);
        // Saving from the title button writes to the shop, then pops back to the list.
        view(editor, R.id.tv_base_function).performClick();
        ShopRule.idleUntil(() -> shown(activity) instanceof AddressManager);

        // The saved row takes the new name and detail, keeps its district 江北区, and becomes the
        // default, while address 1 loses that flag, so only one default remains.
        JsonObject saved = address(2);
        assertEquals("李主管", saved.get("name").getAsString());
        assertEquals("观音桥步行街6号", saved.get("address").getAsString());
        assertEquals("江北区", saved.get("district").getAsString());
        assertTrue(saved.get("default").getAsBoolean());
        assertFalse(address(1).get("default").getAsBoolean());
        // The new default moves to the top of the list.
        assertTrue(texts(rows(activity, 2).getChildAt(0)).contains("李主管"));
    }

    @Test
    public void aNewAddressNeedsNamePhoneAndARegionFromTheMap() {
        MyAddressActivity activity = openToManage();
        rows(activity, 2);
        // iv_base_func on the list opens an empty editor titled "新建地址".
        view(shown(activity), R.id.iv_base_func).performClick();
        idle();
        Fragment editor = shown(activity);
        assertEquals("新建地址", text(editor, R.id.tv_base_title));

        // Each save stops at the first missing field: name, then phone, then region. On a failure
        // the latest toast is the general "请确认数据", shown after the field's own message.
        view(editor, R.id.tv_base_function).performClick();
        assertTrue(ShadowToast.showedToast("请填写联系人姓名"));
        assertEquals("请确认数据", ShadowToast.getTextOfLatestToast());
        ((EditText) view(editor, R.id.et_name)).setText("赵会计");
        view(editor, R.id.tv_base_function).performClick();
        assertTrue(ShadowToast.showedToast("请填写联系人电话"));
        ((EditText) view(editor, R.id.et_phone)).setText("13700000005");
        view(editor, R.id.tv_base_function).performClick();
        assertTrue(ShadowToast.showedToast("请选择所在地区"));

        // The region comes from the map: the device is located and a nearby place is tapped.
        view(editor, R.id.ll_location).performClick();
        // The location row starts MapActivity. Robolectric only records that Intent, so the test
        // builds the map from it.
        Intent toMap = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), toMap.getComponent().getClassName());
        // Permissions are granted before the map is built, so that it goes on to locate the
        // device.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION_PERMISSIONS);
        MapActivity map = Robolectric.buildActivity(MapActivity.class, toMap).setup().get();
        RecyclerView places = map.findViewById(R.id.rv_map_around);
        // Nearby places arrive asynchronously, so the list is laid out until at least one row
        // exists.
        ShopRule.idleUntil(() -> {
            ShopRule.layout(places);
            return places.getChildCount() > 0;
        });
        places.getChildAt(0).performClick();
        idle();
        assertTrue(map.isFinishing());
        // The map's result is handed back by hand, because the two activities were built
        // separately.
        shadowOf(activity).receiveResult(toMap, Activity.RESULT_OK, shadowOf(map).getResultIntent());

        // The result fills both the region and the detail, and the detail stays editable, so
        // append extends the place name.
        assertEquals("重庆市渝中区", text(editor, R.id.tv_location));
        assertEquals("重庆市人民大礼堂", text(editor, R.id.ed_detail));
        ((EditText) view(editor, R.id.ed_detail)).append("东侧2号门");
        view(editor, R.id.tv_base_function).performClick();
        ShopRule.idleUntil(() -> shown(activity) instanceof AddressManager);

        // The stored row belongs to signed-in user 1, splits the region into province and
        // district, joins the place and the appended text, keeps the map's latitude, and is not
        // the default because the switch was left off.
        JsonObject added = shopRule.shop.row("addresses", "name", "赵会计");
        assertEquals(1, added.get("userId").getAsInt());
        assertEquals("13700000005", added.get("contactInformation").getAsString());
        assertEquals("重庆市", added.get("province").getAsString());
        assertEquals("渝中区", added.get("district").getAsString());
        assertEquals("重庆市人民大礼堂东侧2号门", added.get("address").getAsString());
        assertEquals(29.5623, added.get("lat").getAsDouble(), 1e-6);
        assertFalse(added.get("default").getAsBoolean());
        // After the save the list grows to three rows.
        rows(activity, 3);
    }

    @Test
    public void aFailedLoadEndsItsRefreshAndManageStillSwitches() {
        // Every address list request now fails, and the shop logs it as a 500.
        shopRule.shop.on("GET", "app/user/personalCenter/address", request -> {
            throw new ShopServer.Fail("服务器繁忙");
        });
        MyAddressActivity activity = openToManage();
        Fragment manager = shown(activity);
        // The container's first child holds the SmartRefreshLayout as its own first child.
        SmartRefreshLayout layout = (SmartRefreshLayout) ((ViewGroup) ((ViewGroup) view(manager, R.id.container)).getChildAt(0)).getChildAt(0);
        // The test waits both for the failed request in the shop log and for the refresh state to
        // return to None, so the failure must end the refresh.
        ShopRule.idleUntil(() -> shopRule.shop.log.contains("GET app/user/personalCenter/address -> 500")
                && layout.getState() == RefreshState.None);
        // Manage mode can still be switched on with no rows loaded.
        view(manager, R.id.tv_base_function).performClick();
        assertEquals("完成", text(manager, R.id.tv_base_function));
    }
}
