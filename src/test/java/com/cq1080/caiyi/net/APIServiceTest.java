package com.cq1080.caiyi.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cq1080.caiyi.utils.NetworkAvailableUtils;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.Observable;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;

/**
 * APIService.call against a small shop on 127.0.0.1, reached as the HTTP proxy of
 * http://shop-api.example/.
 */
@RunWith(RobolectricTestRunner.class)
public class APIServiceTest {
    private static HttpServer server;
    /** The envelope the shop answers with; null drops the connection without an answer. */
    private static volatile String reply;
    /**
     * Path of the latest request, written on the server's thread.
     */
    private static volatile String lastPath;

    @BeforeClass
    public static void startShop() throws Exception {
        // Port 0 lets the system pick a free port, which the proxy settings below read back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            lastPath = exchange.getRequestURI().getPath();
            String body = reply;
            // Closing with no response makes the client see a dropped connection.
            if (body == null) {
                exchange.close();
                return;
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            // The length is taken from the UTF-8 bytes, not the string, since the bodies hold
            // Chinese text.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Routes this JVM's plain-HTTP requests through the local server as proxy.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @AfterClass
    public static void stopShop() {
        // Stops the server and clears the proxy so later classes in this JVM connect directly.
        server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Test
    public void successCodesReachOnSuccess() {
        // Checked first so that a failure below cannot come from the device counting as offline.
        assertTrue(NetworkAvailableUtils.isNetworkAvailable());

        Result ok = call("{\"code\":200,\"msg\":\"ok\",\"data\":[\"米\",\"油\"]}");
        assertEquals(Arrays.asList("米", "油"), ok.data);
        assertNull(ok.error);
        assertEquals("/app/user/home/hotSearch", lastPath);

        // 204 counts as success just like 200.
        Result noContent = call("{\"code\":204,\"msg\":\"ok\",\"data\":[]}");
        assertEquals(Arrays.asList(), noContent.data);
        assertNull(noContent.error);
    }

    @Test
    public void otherCodesReachOnErrorWithTheServersMessage() {
        assertEquals("登录已过期", call("{\"code\":401,\"msg\":\"登录已过期\",\"data\":null}").error);
        // Code 40000 yields the fixed text WxLoginException instead of the server's msg, unlike
        // 401 and 500.
        assertEquals("WxLoginException", call("{\"code\":40000,\"msg\":\"微信未注册\",\"data\":null}").error);
        assertEquals("库存不足", call("{\"code\":500,\"msg\":\"库存不足\",\"data\":null}").error);
    }

    @Test
    public void anAnswerThatDoesNotParseReachesOnError() {
        // A JSON array where an envelope object is expected fails to parse; the error text is also
        // shown as a toast.
        assertEquals("请求失败", call("[]").error);
        assertTrue(ShadowToast.showedToast("请求失败"));
    }

    @Test
    public void theTextContentListIsAskedAtItsPath() {
        call("{\"code\":200,\"msg\":\"ok\",\"data\":[]}", APIService.api().getTextContentList(new HashMap<>()));
        assertEquals("/app/user/home/textContentList", lastPath);
    }

    @Test
    public void aLostConnectionGivesNetworkError() {
        // With reply null no answer comes, so onError gets the network error text and data stays
        // unset.
        Result lost = call(null);
        assertEquals("网络错误", lost.error);
        assertNull(lost.data);
    }

    private static Result call(String answer) {
        return call(answer, APIService.api().getHotSearch());
    }

    private static <T> Result call(String answer, Observable<API<T>> request) {
        // Set before the request goes out so the server thread answers with it.
        reply = answer;
        Result result = new Result();
        APIService.call(request, new OnCallBack<T>() {
            @Override
            public void onSuccess(T data) {
                result.data = data;
                result.done = true;
            }

            @Override
            public void onError(String error) {
                result.error = error;
                result.done = true;
            }
        });
        // The callbacks may be posted to the main looper, so it is idled every 10 ms until one
        // callback has run or 10 s pass.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!result.done && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        assertTrue("no answer within 10 s", result.done);
        return result;
    }

    /**
     * Holds whichever callback ran; done marks that one did.
     */
    private static class Result {
        boolean done;
        Object data;
        String error;
    }
}
