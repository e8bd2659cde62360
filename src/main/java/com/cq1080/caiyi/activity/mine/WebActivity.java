/*
 * Shows either a web page or HTML text in a WebView under a title bar. actionStart packs the mode,
 * title, data and type into the intent. main reads them back and sets up the WebView, then loads a
 * URL, renders the passed HTML, or fetches text from the server by type. Back presses first step
 * back through the WebView's history before leaving the screen.
 */
package com.cq1080.caiyi.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.BaseActivity;
import com.cq1080.caiyi.bean.TextContentBean;
import com.cq1080.caiyi.databinding.ActivityWebBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;

import java.util.HashMap;

public class WebActivity extends BaseActivity<ActivityWebBinding> {

    private WebSettings webSettings;
    private String mode;
    private String type;

    /**
     * 跳转进来
     *
     * @param context
     * @param isLink  true:进来的是链接
     * @param data    链接、文字内容
     * @param title   标题
     * @param type    类型
     */
    public static void actionStart(Context context, boolean isLink, String data, String title, int type) {
        // The mode is "LINK" or "text", and type is stored as a string so main can compare it with
        // "-1".
        Intent intent = new Intent(context, WebActivity.class);
        if (isLink) {
            intent.putExtra("mode", "LINK");
        } else {
            intent.putExtra("mode", "text");
        }
        intent.putExtra("title", title);
        intent.putExtra("data", data);
        intent.putExtra("type", String.valueOf(type));
        context.startActivity(intent);
    }

    @Override
    protected void main() {
        mode = getIntent().getStringExtra("mode");
        String mTitle = getIntent().getStringExtra("title");
        if (mTitle != null) {
            binding.title.setText(mTitle);
        }
        // The WebView settings and client are applied here, before any load starts, so the first
        // page already uses them.
        initView();
        if ("LINK".equals(mode)) {//链接
            setLink(getIntent().getStringExtra("data"));
        } else {
            type = getIntent().getStringExtra("type");
            // For type "-1", the data extra is itself the HTML and is shown directly; any other
            // type is sent to the server to fetch the text.
            if ("-1".equals(type)) {
                binding.webView.loadDataWithBaseURL(null, getIntent().getStringExtra("data"), "text/html", "utf-8", null);
            } else {
                getMyText();
            }

        }
    }

    /**
     * 链接
     */
    private void setLink(String link) {
        // A null mode or any mode other than "LINK" loads nothing.
        if (mode != null) {
            if (mode.equals("LINK")) {
                binding.webView.loadUrl(link);
            }
        }
    }

    /**
     * 根据type设置数据
     */
    private void getMyText() {
        HashMap<String, Object> map = new HashMap<>();
        // The type string from the intent is passed to the server unchanged.
        map.put("type", type);
        APIService.call(APIService.api().getTextContent(map), new OnCallBack<TextContentBean>() {
            @Override
            public void onSuccess(TextContentBean result) {
                set(result.getContent());
            }

            @Override
            public void onError(String error) {
                toast("获取内容失败");
            }
        });
    }

    /**
     * 设置
     */
    private void set(String msg) {
        // With a null base URL, relative links and images inside the text have nothing to resolve
        // against.
        binding.webView.loadDataWithBaseURL(null, msg, "text/html", "utf-8", null);
    }

    private void initView() {
        webSettings = binding.webView.getSettings();
        /*
         * 用WebView显示图片，可使用这个参数
         * 设置WebView是否使用预览模式加载界面。
         */
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        // 禁用网页中的字体缩放
        webSettings.setTextZoom(100);
        // A cached copy is used whenever one exists, even if it has expired, and the network is
        // used only when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The progress bar shows for a fixed second after each page start, no matter when
                // the page actually finishes.
                binding.pro.setVisibility(View.VISIBLE);
                binding.pro.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.pro.setVisibility(View.GONE);
                    }
                }, 1000);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // A tap on a link inside the page is consumed and loads nothing; a redirect of the
                // page being loaded goes on.
                return !request.isRedirect();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // This String overload serves devices older than API 24, where a redirect cannot be
                // told from a tap, so it consumes both.
                return true;
            }
        });

    }

    @Override
    protected void handleClick() {
        binding.ivBack.setOnClickListener(view -> finish());
    }

    //按返回键时的操作
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //如果按下的是返回键，且历史记录里面有网页
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.webView.canGoBack()) {
            binding.webView.goBack(); //goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //显示富文本 拼接样式
    public String getHtmlData(String bodyHTML) {
        // The viewport meta fits the page to the device width and turns off user scaling. The img
        // rule limits images to the screen width while keeping their proportions.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head>";
        return head + "<body>" + bodyHTML + "</body></html>";
    }

    @Override
    protected int layout() {
        return R.layout.activity_web;
    }
}
