/*
 * Checks PayPasswordDialog's six-digit entry. Building the dialog shows it, and once
 * et_pay_password holds six digits the code goes to the listener and the dialog closes. setUp
 * finds the shown dialog as Robolectric's latest dialog and collects handed-over codes in codes.
 */
package com.cq1080.caiyi.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.cq1080.caiyi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PayPasswordDialogTest {

    private final List<String> codes = new ArrayList<>();
    private Dialog dialog;
    private EditText input;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The constructor itself shows the dialog, so the instance is not kept; the dialog is read
        // back from ShadowDialog.
        new PayPasswordDialog(activity).setLister(codes::add);
        dialog = ShadowDialog.getLatestDialog();
        input = dialog.findViewById(R.id.et_pay_password);
    }

    @Test
    public void theSixthDigitClosesTheDialogAndHandsOverTheCode() {
        assertTrue(dialog.isShowing());
        // Five digits give no code and leave the dialog open.
        input.setText("12345");
        assertTrue(codes.isEmpty());
        assertTrue(dialog.isShowing());

        input.append("6");

        assertEquals(Arrays.asList("123456"), codes);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void noMoreThanSixDigitsAreTaken() {
        // Seven digits at once still yield a single code made of the first six.
        input.setText("1234567");
        assertEquals(Arrays.asList("123456"), codes);
    }
}
