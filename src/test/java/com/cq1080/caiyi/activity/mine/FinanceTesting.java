package com.cq1080.caiyi.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.ShopRule;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** What the credit, bill, wallet and loan tests (I1-I12) share. */
public class FinanceTesting {

    /** The app's saved session of this seeded user, as after login. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The first view of this type in the tree, or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The paged list of a bill screen, its rows bound. */
    public static RecyclerView list(Activity screen) {
        return ShopRule.layout(find(screen.findViewById(R.id.container), RecyclerView.class));
    }

    /** This field of every row shown, top down. */
    public static List<String> column(Activity screen, int id) {
        List<String> texts = new ArrayList<>();
        RecyclerView list = list(screen);
        for (int i = 0; i < list.getChildCount(); i++) texts.add(text(list.getChildAt(i), id));
        return texts;
    }

    /** Taps the entry of the latest filter popup (ui/CustomerPopuWindow) that reads this text. */
    public static void popupEntry(String entry) {
        RecyclerView entries = ShopRule.layout(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.rv_customer));
        for (int i = 0; i < entries.getChildCount(); i++) {
            if (text(entries.getChildAt(i), R.id.title).equals(entry)) {
                entries.getChildAt(i).findViewById(R.id.tl_title).performClick();
                return;
            }
        }
        throw new AssertionError("no entry " + entry);
    }

    public static JsonObject lastRow(ShopRule shopRule, String table) {
        JsonArray rows = shopRule.shop.table(table);
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    /** Sets what the Alipay stand-in answers ("9000" paid, "6001" cancelled): test code only. */
    public static void alipayAnswers(String status) throws Exception {
        Field answer = PayTask.class.getDeclaredField("answer");
        answer.setAccessible(true);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        answer.set(null, result);
    }

    /** Alipay's notice to the shop that this trade is paid. */
    public static void alipayNotifies(ShopRule shopRule, String number) throws Exception {
        URL url = new URL("http://127.0.0.1:" + shopRule.shop.port()
                + "/app/general/alipayNotify?trade_status=TRADE_SUCCESS&out_trade_no=" + number);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
        connection.setRequestMethod("POST");
        assertEquals(200, connection.getResponseCode());
        connection.disconnect();
    }
}
