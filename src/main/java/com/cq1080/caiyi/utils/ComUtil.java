package com.cq1080.caiyi.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.cq1080.caiyi.App;

import java.util.List;

public class ComUtil {
    private static Toast toast;

    /**
     * Long toast; a new toast replaces the one still showing.
     */
    public static void toast(String msg) {
        toast(msg, Toast.LENGTH_LONG);
    }

    public static void toast(String msg, int duration) {
        cancelToast();
        toast = Toast.makeText(App.appContext, msg, duration);
        toast.show();
    }

    public static void cancelToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    /**
     * A password: 6 to 16 letters and digits, with at least one of each.
     */
    public static boolean isLetterDigit(String password) {
        boolean isDigit = false;
        boolean isLetter = false;
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if (c >= '0' && c <= '9') {
                isDigit = true;
            } else if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                isLetter = true;
            }
        }
        return isDigit && isLetter && password.matches("^[a-zA-Z0-9]{6,16}$");
    }

    /**
     * Joins the items with the separator: [a, b] and ',' give "a,b".
     */
    public static String splicingStr(List<String> list, char separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }

    /**
     * Opens the dialler with the number filled in.
     */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }
}
