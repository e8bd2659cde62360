/*
 * Drives the splash screen's first-launch agreement dialog and the routing that follows it.
 * Agreeing stores "true" under the SPUtil key "ture" and, after a delay covered by idling three
 * seconds, opens the login screen. Declining finishes the screen without storing the flag. A
 * stored flag together with a saved token and identity skips the dialog and leads to the home
 * screen.
 */
package com.cq1080.caiyi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** A1: the first-launch agreement and the routing after it. */
@RunWith(RobolectricTestRunner.class)
public class SpalshActivityTest {

    @Test
    public void agreeingOpensTheLoginScreenAndIsRemembered() {
        SpalshActivity splash = Robolectric.buildActivity(SpalshActivity.class).setup().get();
        // The agreement is the latest dialog right after setup, before any idling.
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());

        agreement.findViewById(R.id.tv_agree).performClick();
        // Routing waits on a delay, so the main looper is advanced three seconds before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(loginActivity.class.getName(), next.getComponent().getClassName());
        loginActivity login = Robolectric.buildActivity(loginActivity.class, next).setup().get();
        assertTrue(login.findViewById(R.id.login_bt_login).isShown());
        assertTrue(splash.isFinishing());
        assertEquals("true", SPUtil.getString("ture"));
    }

    @Test
    public void decliningClosesTheApp() {
        SpalshActivity splash = Robolectric.buildActivity(SpalshActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_disagree).performClick();
        assertTrue(splash.isFinishing());
        // Declining stores nothing under the key.
        assertEquals("", SPUtil.getString("ture"));
    }

    @Test
    public void aSavedSessionGoesHomeWithoutAskingAgain() {
        // With the agreement already stored and a session saved, no dialog is shown at all.
        SPUtil.setString("ture", "true");
        SPUtil.setString("token", "t-1");
        SPUtil.setString("identity", "ORDINARY");
        SpalshActivity splash = Robolectric.buildActivity(SpalshActivity.class).setup().get();
        assertEquals(null, ShadowDialog.getLatestDialog());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeAcitvity.class.getName(), next.getComponent().getClassName());
    }
}
