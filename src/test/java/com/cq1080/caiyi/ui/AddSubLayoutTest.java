/*
 * Checks AddSubLayout's counter. Taps on plus and minus change the number in tv_count and report
 * each new value to the listener, while setCount and setMaxNumber change it without a report. Each
 * test gets a fresh layout in a Robolectric activity and collects reports, in order, in reported.
 */
package com.cq1080.caiyi.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.cq1080.caiyi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddSubLayoutTest {

    private AddSubLayout addSub;
    private final List<Integer> reported = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        addSub = new AddSubLayout(activity);
        // Every report is appended, so the list shows both the values and how many taps took
        // effect.
        addSub.setAddSubListener(reported::add);
    }

    private String shown() {
        return ((TextView) addSub.findViewById(R.id.tv_count)).getText().toString();
    }

    private void tap(int id, int times) {
        for (int i = 0; i < times; i++) {
            addSub.findViewById(id).performClick();
        }
    }

    @Test
    public void minusStopsAtZeroAndZeroIsReported() {
        addSub.setCount(1);
        // From 1 the first minus reaches 0 and is reported; the second is refused at 0 and reports
        // nothing, so the list is [0].
        tap(R.id.tv_sub, 2);
        assertEquals(Arrays.asList(0), reported);
        assertEquals("0", shown());
    }

    @Test
    public void plusStopsAtTheMaximum() {
        addSub.setMaxNumber(2);
        // From the starting 0, two taps give 1 and 2; the third would pass the maximum of 2 and is
        // dropped.
        tap(R.id.tv_add, 3);
        assertEquals(Arrays.asList(1, 2), reported);
        assertEquals("2", shown());
    }

    @Test
    public void settersChangeTheNumberSilentlyAndALowerMaximumCapsIt() {
        addSub.setCount(5);
        // A maximum below the current 5 pulls the shown number down to 3, still without a report.
        addSub.setMaxNumber(3);
        assertEquals("3", shown());
        assertEquals(0, reported.size());
        // Plus at the cap does nothing and minus reports 2, so only [2] is recorded.
        tap(R.id.tv_add, 1);
        tap(R.id.tv_sub, 1);
        assertEquals(Arrays.asList(2), reported);
    }
}
