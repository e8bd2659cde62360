package com.cq1080.caiyi.utils;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Fills a WebView with a link or with HTML text from the server (product detail, agreements).
 */
public class WebUtil {

    /**
     * isLink: data is a URL to load; otherwise data is an HTML fragment, shown with its images
     * scaled down to the view width.
     */
    public static void WebUtil(WebView webView, boolean isLink, String data) {
        WebSettings settings = webView.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        settings.setLoadsImagesAutomatically(true);
        if (isLink) {
            webView.loadUrl(data);
        } else {
            webView.loadDataWithBaseURL(null, getHtmlData(data), "text/html", "utf-8", null);
        }
    }

    private static String getHtmlData(String body) {
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;} body{margin:0;word-wrap:break-word;}</style></head>";
        return "<html>" + head + "<body>" + (body == null ? "" : body) + "</body></html>";
    }
}
