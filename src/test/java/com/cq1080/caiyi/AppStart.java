/*
 * Walks the app screen by screen from its first activity, against the shop replacement. At each
 * step the activity's window is drawn into a bitmap, along with any dialog that is showing. The
 * next activity is taken from the application's queue of started intents and built from that same
 * Intent, so its extras arrive. The run ends when a screen starts nothing, or after ten screens;
 * the shop is stopped in finally.
 */
package com.cq1080.caiyi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cq1080.caiyi.activity.SpalshActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import shop.ShopServer;

/**
 * The start (mvn -B test -Pstart): the shop replacement comes up, SpalshActivity is launched as the
 * device launches it, time passes, and each screen the app shows is written to
 * target/start/N-Activity.png and printed with its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // Started before the first screen is built, so the first requests the app makes already
        // reach it.
        ShopServer shop = ShopServer.start().proxyForJvm();
        File dir = new File("target/start");
        dir.mkdirs();
        try {
            Activity screen = Robolectric.buildActivity(SpalshActivity.class).setup().get();
            // The limit of ten ends a run whose screens keep starting one another.
            for (int n = 1; screen != null && n <= 10; n++) {
                letTimePass(5);
                show(n, screen, dir);
                // getNextStartedActivity removes the intent it returns. Only the first intent
                // queued since the last step is followed; any others stay queued for the next
                // step.
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                // The class named in the intent's component is loaded and narrowed to Activity;
                // asSubclass throws ClassCastException for a class that is not an Activity.
                screen = next == null ? null : (Activity) Robolectric
                        .buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                        .setup().get();
            }
        } finally {
            shop.stop();
        }
    }

    private static void letTimePass(int seconds) throws InterruptedException {
        // Each step advances 100 ms of looper time and sleeps 10 ms of real time, so background
        // threads can post their results. Five seconds is 50 steps: 5 s on the looper, about 0.5 s
        // of real time.
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    private static void show(int n, Activity activity, File dir) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a width or height of 0 would make
        // createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        List<String> texts = new ArrayList<>();
        collect(decor, texts);
        // Only the latest dialog is drawn, and only while it is showing. The backdrop is black
        // with alpha 0x99 (153 of 255), painted over the screen first.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            canvas.drawColor(0x99000000);
            // Centres the dialog: at 360 dp on xhdpi the screen is 720 px wide, so a 600 px wide
            // dialog is shifted right by (720 - 600) / 2 = 60 px.
            canvas.translate((bitmap.getWidth() - window.getWidth()) / 2f, (bitmap.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            // The marker splits the screen's texts from the dialog's in the printout.
            texts.add("[dialog]");
            collect(window, texts);
        }
        String name = activity.getClass().getSimpleName();
        // The step number comes first, so files sort in the order they were shown, and a screen
        // shown twice gets two files.
        File png = new File(dir, n + "-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + n + ": " + activity.getClass().getName() + " (" + png + ")");
        for (String text : texts) System.out.println("  " + text);
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is hidden, so a hidden branch is skipped
        // whole. Texts are collected depth-first, in child order, and empty ones are dropped.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
