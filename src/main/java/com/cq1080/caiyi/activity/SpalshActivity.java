/*
 * Launch screen that routes the user onward. On first run an agreement dialog is shown: agreeing
 * saves a flag under the key "ture", and refusing closes the screen. Once agreed, after 3 seconds
 * it goes to home if both a token and an identity are saved, and otherwise to login.
 */
package com.cq1080.caiyi.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.ui.SpDialog;
import com.cq1080.caiyi.utils.SPUtil;
import com.cq1080.caiyi.utils.statusbar.StatusBarUtils;

/**
 * 启动界面
 */
public class SpalshActivity extends AppCompatActivity {

    /**
     * Created with the activity, so its posts run on the main thread.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spalsh);
        StatusBarUtils.setTranslucentStatus(this);
        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        StatusBarUtils.setStatusBarDarkTheme(this, true);
        // Any non-empty value under "ture" counts as already agreed, so the dialog is skipped.
        if (!TextUtils.isEmpty(SPUtil.getString("ture"))) {
            startHandle();
        } else {
            SpDialog spDialog = new SpDialog(SpalshActivity.this);
            spDialog.setListen(new SpDialog.AgreeListen() {
                @Override
                public void agree(boolean isAgree) {
                    if (isAgree) {
                        SPUtil.setString("ture", "true");
                        startHandle();
                    } else {
                        finish();
                    }
                }
            });
            spDialog.setDialog();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

    }


    private void startHandle() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Home needs both values non-empty. The token is set on APIService before
                // navigating so later requests can use it.
                if (!TextUtils.isEmpty(SPUtil.getString("token")) && !TextUtils.isEmpty(SPUtil.getString("identity"))) {
                    APIService.setToken(SPUtil.getString("token"));
                    goHomeActivity(SPUtil.getString("identity"));
                } else {
                    goLoginActivity();
                }

            }
        }, 3000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending posts stops a screen closed within the 3-second delay from still
        // opening the next one.
        handler.removeCallbacksAndMessages(null);
    }

    private void goLoginActivity() {

        startActivity(new Intent(SpalshActivity.this, loginActivity.class));
        finish();
    }

    private void goHomeActivity(String identity) {
        HomeAcitvity.actionStart(this, identity);
        finish();
    }
}
