/*
 * Follows city choice from the map screen in city mode to ChooseCityActivity and back, with
 * location permission granted or withheld through Robolectric's application shadow. The chooser
 * loads its city lists from the shop of ShopRule. The tests read those lists by laying them out at
 * a fixed size and collecting the texts of visible TextViews, nested lists included. A pick
 * finishes the chooser with a result intent holding the city. The map test feeds that result back
 * to MapActivity and then pauses and resumes it before checking the camera, the label and the city
 * stored through SPUtil.
 */
package com.cq1080.caiyi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.ShopRule;
import com.cq1080.caiyi.activity.map.MapActivity;
import com.cq1080.caiyi.utils.SPUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import shop.ShopServer;

/** H5 choose a city on the full-screen chooser that MapActivity opens in "city" mode. */
@RunWith(RobolectricTestRunner.class)
public class ChooseCityActivityTest {
    @Rule
    public ShopRule shopRule = new ShopRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /** The texts of a list's rows (nested lists included), once laid out. */
    private static List<String> texts(RecyclerView list) {
        // Measured and laid out by hand at 1080 by 4000 pixels, so the list binds its rows without
        // waiting for a window layout.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> texts = new ArrayList<>();
        collect(list, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A RecyclerView whose parent is a ViewGroup other than a RecyclerView, such as a list
        // nested in a row, is measured with a height of at most 4000 and laid out at that height,
        // so its own rows exist before the walk reaches them; the list passed to texts meets this
        // test too.
        if (view instanceof RecyclerView && view.getParent() instanceof ViewGroup && !(view.getParent() instanceof RecyclerView)) {
            RecyclerView inner = (RecyclerView) view;
            inner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            inner.layout(0, 0, 1080, inner.getMeasuredHeight());
        }
        // Texts are gathered depth first in child order, skipping views that are not VISIBLE, so a
        // letter header comes before the cities under it.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            // When the text sits inside a row layout, the parent row is returned, since that view
            // takes the click; a TextView that is itself a row is returned as it is.
            return view.getParent() instanceof RecyclerView ? view : (View) view.getParent();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aCityPickedFromTheLettersOrTheSearchGoesBackToTheMap() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        SPUtil.setString("city", "重庆市");
        // As registActivity opens the map.
        ActivityController<MapActivity> mapController = Robolectric.buildActivity(MapActivity.class,
                new Intent(app, MapActivity.class).putExtra("mode", "city")).setup();
        MapActivity map = mapController.get();
        // Clicking the city label in city mode starts the chooser, and the test builds it from the
        // recorded intent.
        map.findViewById(R.id.tv_location_city).performClick();
        Intent toCities = shadowOf(map).getNextStartedActivity();
        assertEquals(ChooseCityActivity.class.getName(), toCities.getComponent().getClassName());

        ChooseCityActivity chooser = Robolectric.buildActivity(ChooseCityActivity.class, toCities).setup().get();
        RecyclerView hot = chooser.findViewById(R.id.rv_hot_city);
        RecyclerView letters = chooser.findViewById(R.id.rv_letter_city);
        // The wait ends when the letter list shows 9 texts: four letter headers and five cities.
        ShopRule.idleUntil(() -> texts(letters).size() == 9);
        assertEquals(Arrays.asList("北京市", "成都市", "重庆市"), texts(hot));
        assertEquals(Arrays.asList("B", "北京市", "C", "成都市", "重庆市", "G", "广州市", "S", "上海市"), texts(letters));
        assertEquals("重庆市", ((TextView) chooser.findViewById(R.id.tv_location)).getText().toString());

        withText(letters, "广州市").performClick();
        assertTrue(chooser.isFinishing());
        // The map receives the chooser's own result intent, and the pause and resume then run the
        // map's lifecycle again before the checks.
        shadowOf(map).receiveResult(toCities, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        mapController.pause().resume();
        // The camera target must come within 0.1 degree of latitude 23.09, the position checked
        // for the picked city.
        ShopRule.idleUntil(() -> Math.abs(((MapView) map.findViewById(R.id.map)).getMap().getCameraPosition().target.latitude - 23.09) < 0.1);
        assertEquals("广州市", ((TextView) map.findViewById(R.id.tv_location_city)).getText().toString());
        // The pick is also stored under SPUtil's "city" key.
        assertEquals("广州市", SPUtil.getString("city"));

        // The name search: no match shows nothing, a part of the name finds the city.
        map.findViewById(R.id.tv_location_city).performClick();
        chooser = Robolectric.buildActivity(ChooseCityActivity.class, shadowOf(map).getNextStartedActivity()).setup().get();
        RecyclerView found = chooser.findViewById(R.id.rv_search_city);
        RecyclerView letters2 = chooser.findViewById(R.id.rv_letter_city);
        ShopRule.idleUntil(() -> !texts(letters2).isEmpty());
        EditText search = chooser.findViewById(R.id.choose_city_search);
        // A query that matches nothing swaps the letter list for the search list, which stays
        // empty.
        search.setText("拉萨");
        assertTrue(found.isShown());
        assertFalse(letters2.isShown());
        assertTrue(texts(found).isEmpty());
        // Clearing the query brings the letter list back, and one character of a name is enough to
        // match it.
        search.setText("");
        assertTrue(letters2.isShown());
        search.setText("成");
        assertEquals(Arrays.asList("成都市"), texts(found));
        withText(found, "成都市").performClick();
        // A search result finishes the chooser the same way as a letter pick, with the city as the
        // "city" extra.
        assertEquals("成都市", shadowOf(chooser).getResultIntent().getStringExtra("city"));
    }

    @Test
    public void theLocatedCityWaitsForTheLocationPermission() {
        ChooseCityActivity chooser = Robolectric.buildActivity(ChooseCityActivity.class,
                new Intent(app, ChooseCityActivity.class)).setup().get();
        RecyclerView letters = chooser.findViewById(R.id.rv_letter_city);
        ShopRule.idleUntil(() -> !texts(letters).isEmpty());
        TextView located = chooser.findViewById(R.id.tv_location);
        // With no permission granted, the located city stays at its waiting text.
        assertEquals("定位中", located.getText().toString());

        // Without permission the retry finds nothing and the screen stays.
        located.performClick();
        // Idling the main looper runs anything the click posted before the label is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("定位中", located.getText().toString());
        assertFalse(chooser.isFinishing());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Once fine location is granted, a retry fills in the located city, and a further click
        // returns it as the result.
        located.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("重庆市", located.getText().toString());
        located.performClick();
        assertTrue(chooser.isFinishing());
        assertEquals("重庆市", shadowOf(chooser).getResultIntent().getStringExtra("city"));
    }

    @Test
    public void typingWithoutTheCityListLeavesTheScreenUp() {
        // The area request now fails with a server error, so the chooser never gets its city list.
        shopRule.shop.onOpen("GET", "app/general/area", request -> {
            throw new ShopServer.Fail("服务器错误");
        });
        ChooseCityActivity chooser = Robolectric.buildActivity(ChooseCityActivity.class,
                new Intent(app, ChooseCityActivity.class)).setup().get();
        // Waits for the shop's log to record the failed request as a 500 before typing.
        ShopRule.idleUntil(() -> shopRule.shop.log.contains("GET app/general/area -> 500"));
        EditText search = chooser.findViewById(R.id.choose_city_search);
        // Typing and then clearing the query with no list loaded must not close the screen.
        search.setText("成");
        search.setText("");
        assertFalse(chooser.isFinishing());
    }
}
