package com.cq1080.caiyi;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.utils.SPUtil;
import com.google.gson.JsonObject;

import org.junit.rules.ExternalResource;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import shop.ShopServer;

/**
 * A fresh shop replacement for each test, reached as the JVM's HTTP proxy, with no user signed in.
 */
public class ShopRule extends ExternalResource {
    public ShopServer shop;

    @Override
    protected void before() throws Throwable {
        shop = ShopServer.start().proxyForJvm();
        APIService.setToken("");
    }

    @Override
    protected void after() {
        shop.stop();
    }

    /** Signs the user in as the login screen does: the token kept and sent with each request, the identity kept. */
    public JsonObject signIn(int userId) {
        JsonObject user = shop.row("users", "id", userId);
        String token = shop.newSession(user);
        SPUtil.setString("token", token);
        SPUtil.setString("identity", user.get("identity").getAsString());
        APIService.setToken(token);
        return user;
    }

    /** Lays the view out at 1080 x 1920 px, as a full screen shows it; returns it. */
    public static <T extends View> T layout(T view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    /** Runs the main looper (and lets the app's network threads answer) until the condition holds. */
    public static void idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
