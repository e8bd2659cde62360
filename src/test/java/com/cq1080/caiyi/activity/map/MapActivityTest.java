/*
 * Drives the map screen that picks a place, and the keyword search it opens, through Robolectric
 * against the shop served by ShopRule. Each test opens MapActivity from a plain intent, then waits
 * on the place list, the camera or the started activities until the shop's answers have arrived.
 * The helpers read the place lists only after forcing a layout, tap rows by their title, and
 * answer the framework's permission request by hand. The tests share the device position the
 * location client reports, and that position is reset to Chongqing after each one.
 */
package com.cq1080.caiyi.activity.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.ShopRule;
import com.cq1080.caiyi.activity.ChooseCityActivity;
import com.cq1080.caiyi.fragment.address.ChooseCityFragment;
import com.cq1080.caiyi.utils.SPUtil;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** H3 pick a location on the map, H4 search a place by keyword (and the bottom-sheet city choice). */
@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {
    /**
     * Granted up front by the tests that expect the screen to locate at once, so that no
     * permission request is left pending.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    // The city table is served by the shop (the bottom sheet asks it).
    @Rule
    public ShopRule shopRule = new ShopRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Puts the reported device position back to Chongqing, so a test that moves the device to
     * Chengdu doesn't change where the next test starts.
     */
    @After
    public void deviceBackInChongqing() {
        AMapLocationClient.setDevicePosition(29.563, 106.551, "重庆市");
    }

    /** As PersonaDataActivity and NewAddress start it. */
    private MapActivity openMap() {
        // setup() runs create, start and resume, so the screen has already started locating or
        // asking for permissions when this returns.
        return Robolectric.buildActivity(MapActivity.class, new Intent(app, MapActivity.class)).setup().get();
    }

    private static AMap aMap(Activity activity) {
        return ((MapView) activity.findViewById(R.id.map)).getMap();
    }

    /** The titles of the listed places, once the list is laid out. */
    private static List<String> titles(RecyclerView list) {
        // The RecyclerView has no child rows until it is laid out, so without this the list would
        // read as empty.
        ShopRule.layout(list);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Rows without a tv_name view are read from their first child instead, which must then
            // be a TextView.
            titles.add(((TextView) (row.findViewById(R.id.tv_name) != null ? row.findViewById(R.id.tv_name)
                    : ((android.view.ViewGroup) row).getChildAt(0))).getText().toString());
        }
        return titles;
    }

    private static void tap(RecyclerView list, String title) {
        List<String> titles = titles(list);
        // A title that isn't listed gives index -1, getChildAt returns null for it, and the click
        // then throws.
        list.getChildAt(titles.indexOf(title)).performClick();
        // Runs the work the click posted to the main looper, such as finishing the screen, before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The extras that NewAddress, PersonaDataActivity and registActivity read. */
    private static void assertPlace(Intent result, String province, String city, String district, String address) {
        // Comparing the four values as lists reports every mismatched extra in a single failure.
        assertEquals(Arrays.asList(province, city, district, address), Arrays.asList(result.getStringExtra("mMProvince"),
                result.getStringExtra("mCity"), result.getStringExtra("mDistrict"), result.getStringExtra("address")));
    }

    @Test
    public void locatesTheDeviceListsNearbyPlacesAndReturnsTheTappedOne() {
        shadowOf(app).grantPermissions(PERMISSIONS);
        MapActivity map = openMap();
        RecyclerView places = map.findViewById(R.id.rv_map_around);
        // The place list fills only after the location and geocoding answers arrive, so the test
        // polls instead of asserting straight away.
        ShopRule.idleUntil(() -> titles(places).contains("重庆市人民大礼堂"));
        assertEquals("重庆市", ((TextView) map.findViewById(R.id.tv_location_city)).getText().toString());
        // The camera is centred on the reported device latitude, 29.563, within 1e-6.
        assertEquals(29.563, aMap(map).getCameraPosition().target.latitude, 1e-6);
        assertEquals(1, aMap(map).getMapScreenMarkers().size());

        // A tap elsewhere on the map re-geocodes there: new places and one marker at the tap.
        aMap(map).performMapClick(new LatLng(29.5752, 106.5333));
        ShopRule.idleUntil(() -> titles(places).contains("观音桥步行街"));
        // The new answer replaces the old list, so places near the first position are gone.
        assertFalse(titles(places).contains("重庆市人民大礼堂"));
        Marker marker = aMap(map).getMapScreenMarkers().get(0);
        assertEquals(1, aMap(map).getMapScreenMarkers().size());
        // The marker has moved to the tap, 29.5752, and none was added, so the count stays at one.
        assertEquals(29.5752, marker.getPosition().latitude, 1e-6);

        tap(places, "观音桥步行街");
        assertTrue(map.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        Intent result = shadowOf(map).getResultIntent();
        assertPlace(result, "重庆市", "重庆市", "江北区", "观音桥步行街");
        // 29.5754 differs from the tapped 29.5752, so the extras carry the chosen place's own
        // coordinates, not the point that was tapped.
        assertEquals(29.5754, result.getDoubleExtra("latitude", 0), 1e-6);
        assertEquals(106.5335, result.getDoubleExtra("longitude", 0), 1e-6);
    }

    @Test
    public void aStoredCityCentresTheMapWithoutLocating() {
        SPUtil.setString("city", "成都市");
        MapActivity map = openMap();
        // Centring on the stored city happens asynchronously, so the test waits for a camera
        // target to exist.
        ShopRule.idleUntil(() -> aMap(map).getCameraPosition().target != null);
        assertEquals("成都市", ((TextView) map.findViewById(R.id.tv_location_city)).getText().toString());
        // The tolerance of 0.1 accepts any centre point for Chengdu close to 30.6, 104.1.
        assertEquals(30.6, aMap(map).getCameraPosition().target.latitude, 0.1);
        assertEquals(104.1, aMap(map).getCameraPosition().target.longitude, 0.1);
        // No permission request at all shows that a stored city skips locating the device.
        assertNull(shadowOf(map).getLastRequestedPermission());

        RecyclerView places = map.findViewById(R.id.rv_map_around);
        aMap(map).performMapClick(new LatLng(30.6544, 104.0786));
        ShopRule.idleUntil(() -> titles(places).contains("春熙路步行街"));
        // The wait was for one known place, but the tap picks another place from the same
        // refreshed list.
        tap(places, "成都远洋太古里");
        assertPlace(shadowOf(map).getResultIntent(), "四川省", "成都市", "锦江区", "成都远洋太古里");
    }

    /** The host's answer to the app's pending permission request: the user allows or denies all. */
    private void answerPermissions(Activity activity, boolean allow) {
        Intent request = null;
        // Drains every started activity and keeps the last permission request. If there was none,
        // request stays null and the next line throws.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.getAction())) request = started;
        }
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // The grant is recorded on the application too, so later permission checks agree with the
        // result delivered here.
        if (allow) shadowOf(app).grantPermissions(names);
        // Delivered as the result of the request intent itself, which routes it to the activity's
        // permission callback.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search of the view tree that returns the first TextView whose text equals the
     * argument, or null if there is none.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = withText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void deniedPermissionsAreExplainedThenNamedAndLocationWaitsForThem() {
        AMapLocationClient.setDevicePosition(30.6544, 104.0786, "成都市");
        // The controller is kept so the test can pause and resume the screen, which makes it ask
        // for permissions again.
        ActivityController<MapActivity> controller = Robolectric.buildActivity(MapActivity.class, new Intent(app, MapActivity.class)).setup();
        MapActivity map = controller.get();
        RecyclerView places = map.findViewById(R.id.rv_map_around);
        TextView city = map.findViewById(R.id.tv_location_city);
        // The user denies the first question (asked while the screen opened).
        answerPermissions(map, false);
        // After the denial the city label still shows its placeholder, because nothing was
        // located.
        assertEquals("定位中...", city.getText().toString());

        // Back on the screen it asks again; a denial that may be explained brings the reason.
        controller.pause().resume();
        // Set before the second answer, so this denial counts as one that may still be explained.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        // The reason dialog names the permission's group, as the device's framework labels it.
        PermissionGroupInfo location = new PermissionGroupInfo();
        location.name = "android.permission-group.LOCATION";
        location.packageName = "android";
        location.labelRes = app.getResources().getIdentifier("permgrouplab_location", "string", "android");
        location.icon = app.getResources().getIdentifier("perm_group_location", "drawable", "android");
        shadowOf(app.getPackageManager()).addPermissionGroupInfo(location);
        answerPermissions(map, false);
        Dialog reason = ShadowDialog.getLatestDialog();
        assertTrue(reason.isShowing());
        assertTrue(withText(reason.getWindow().getDecorView(), "即将申请的权限是程序必须依赖的权限") != null);
        // Acknowledging the reason dismisses the dialog; idling then runs whatever the click
        // posted.
        withText(reason.getWindow().getDecorView(), "我已明白").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Denied for good: the denied permissions are named and nothing is located.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, false);
        answerPermissions(map, false);
        String toast = ShadowToast.getTextOfLatestToast();
        // The message lists the denied permission names inside brackets, and ACCESS_FINE_LOCATION
        // must be among them.
        assertTrue(toast, toast.startsWith("您拒绝了如下权限：["));
        assertTrue(toast, toast.contains(Manifest.permission.ACCESS_FINE_LOCATION));
        assertEquals("定位中...", city.getText().toString());
        // No location means no geocoding, so the place list stays empty.
        assertTrue(titles(places).isEmpty());

        // Allowed on the next visit: the device is located where it is and nearby places are listed.
        controller.pause().resume();
        // Granting on this visit locates the device at the Chengdu position set at the start of
        // the test.
        answerPermissions(map, true);
        ShopRule.idleUntil(() -> titles(places).contains("春熙路步行街"));
        assertEquals("成都市", city.getText().toString());
        assertEquals(30.6544, aMap(map).getCameraPosition().target.latitude, 1e-6);
    }

    @Test
    public void theSearchLooksInTheCityWhereTheMapLocatedTheDevice() {
        AMapLocationClient.setDevicePosition(30.6544, 104.0786, "成都市");
        shadowOf(app).grantPermissions(PERMISSIONS);
        MapActivity map = openMap();
        map.findViewById(R.id.tv_search).performClick();
        // The search screen is built from the exact intent the map started, so it receives
        // whatever extras the map passed.
        LocationAddressActivity search = Robolectric.buildActivity(LocationAddressActivity.class,
                shadowOf(map).getNextStartedActivity()).setup().get();
        // The city label comes from where the map located the device, not from a stored value.
        assertEquals("成都市", ((TextView) search.findViewById(R.id.tv_location_city)).getText().toString());
        RecyclerView results = search.findViewById(R.id.rv_location_address);
        ((EditText) search.findViewById(R.id.edit_search)).setText("广场");
        // The wait demands exactly one result, so places from any other city would keep the
        // condition false.
        ShopRule.idleUntil(() -> titles(results).equals(Arrays.asList("天府广场")));
    }

    @Test
    public void inCityModeTheSearchTakesTheCityChosenOnItsOwnScreen() {
        SPUtil.setString("city", "重庆市");
        // Opened with mode "city". The later checks show that tapping the city label then opens a
        // separate screen instead of the bottom sheet.
        MapActivity map = Robolectric.buildActivity(MapActivity.class,
                new Intent(app, MapActivity.class).putExtra("mode", "city")).setup().get();
        map.findViewById(R.id.tv_search).performClick();
        LocationAddressActivity search = Robolectric.buildActivity(LocationAddressActivity.class,
                shadowOf(map).getNextStartedActivity()).setup().get();
        search.findViewById(R.id.tv_location_city).performClick();
        Intent toCities = shadowOf(search).getNextStartedActivity();
        assertEquals(ChooseCityActivity.class.getName(), toCities.getComponent().getClassName());
        // The chosen city comes back as a "city" extra, and the search screen shows it at once.
        shadowOf(search).receiveResult(toCities, Activity.RESULT_OK, new Intent().putExtra("city", "成都市"));
        assertEquals("成都市", ((TextView) search.findViewById(R.id.tv_location_city)).getText().toString());
        RecyclerView results = search.findViewById(R.id.rv_location_address);
        ((EditText) search.findViewById(R.id.edit_search)).setText("广场");
        ShopRule.idleUntil(() -> titles(results).equals(Arrays.asList("天府广场")));
    }

    @Test
    public void searchFindsPlacesInTheShownCityAndTheMapForwardsThePick() {
        SPUtil.setString("city", "重庆市");
        MapActivity map = openMap();
        map.findViewById(R.id.tv_search).performClick();
        // The started intent is kept so the search's result can later be delivered back against
        // it.
        Intent toSearch = shadowOf(map).getNextStartedActivity();
        assertEquals(LocationAddressActivity.class.getName(), toSearch.getComponent().getClassName());
        LocationAddressActivity search = Robolectric.buildActivity(LocationAddressActivity.class, toSearch).setup().get();
        assertEquals("重庆市", ((TextView) search.findViewById(R.id.tv_location_city)).getText().toString());

        RecyclerView results = search.findViewById(R.id.rv_location_address);
        ((EditText) search.findViewById(R.id.edit_search)).setText("广场");
        // The list must match in content and in order, so a change in how the shop ranks its
        // results fails this.
        ShopRule.idleUntil(() -> titles(results).equals(Arrays.asList("朝天门广场", "重庆北站南广场", "三峡广场", "南坪万达广场")));
        ((EditText) search.findViewById(R.id.edit_search)).setText("火星");
        // A word with no matches empties the list rather than leaving the old results in place.
        ShopRule.idleUntil(() -> titles(results).isEmpty());

        // Another city from the bottom sheet: the same word now finds that city's places.
        search.findViewById(R.id.tv_location_city).performClick();
        // Idling commits the fragment transaction, so the sheet can be found by its "city" tag.
        shadowOf(Looper.getMainLooper()).idle();
        ChooseCityFragment sheet = (ChooseCityFragment) search.getSupportFragmentManager().findFragmentByTag("city");
        RecyclerView hot = sheet.getDialog().findViewById(R.id.rv_hot_city);
        // The hot cities come from the shop's city table, which ShopRule serves.
        ShopRule.idleUntil(() -> titles(hot).equals(Arrays.asList("北京市", "成都市", "重庆市")));
        tap(hot, "成都市");
        assertEquals("成都市", ((TextView) search.findViewById(R.id.tv_location_city)).getText().toString());
        // The chosen city is also stored under "city" in SPUtil, the same key the map screen reads
        // when it opens.
        assertEquals("成都市", SPUtil.getString("city"));
        ((EditText) search.findViewById(R.id.edit_search)).setText("广场");
        ShopRule.idleUntil(() -> titles(results).equals(Arrays.asList("天府广场")));

        tap(results, "天府广场");
        Intent picked = shadowOf(search).getResultIntent();
        // A search result carries an empty district, unlike a place picked on the map.
        assertPlace(picked, "四川省", "成都市", "", "天府广场");
        assertEquals("B00190B001", picked.getStringExtra("poiId"));

        // Returning the search's own result intent to the map makes the map finish and pass on the
        // address and poiId unchanged.
        shadowOf(map).receiveResult(toSearch, Activity.RESULT_OK, picked);
        assertTrue(map.isFinishing());
        assertEquals("天府广场", shadowOf(map).getResultIntent().getStringExtra("address"));
        assertEquals("B00190B001", shadowOf(map).getResultIntent().getStringExtra("poiId"));
    }
}
