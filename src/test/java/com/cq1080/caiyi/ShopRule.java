package com.cq1080.caiyi;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cq1080.caiyi.net.APIService;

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
