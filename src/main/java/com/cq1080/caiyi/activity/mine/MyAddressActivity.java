/*
 * Hosts the address screen with its own title bar hidden and records how it was opened.
 * startMyAddress passes an int mode and starts it for a result under request code 10, while
 * actionStart passes a type string with a plain start. initData reads only the mode, defaulting to
 * -1, and getMode hands that value out.
 */
package com.cq1080.caiyi.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.Base2Activity;

public class MyAddressActivity extends Base2Activity {

    /**
     * Holds -1 when the screen was opened through actionStart, since that path puts no mode extra.
     */
    private int mMode;

    String type;

    @Override
    protected int layout() {
        return R.layout.activity_my_address;
    }

    public static void actionStart(Context context, String type) {
        Intent intent = new Intent(context, MyAddressActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        clTitle.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        mMode = getIntent().getIntExtra("mode", -1);
    }

    public int getMode() {
        return mMode;
    }

    @Override
    protected void initClick() {

    }

    public static void startMyAddress(Activity targetActivity, int mode) {
        Intent intent = new Intent(targetActivity, MyAddressActivity.class);
        intent.putExtra("mode", mode);
        targetActivity.startActivityForResult(intent, 10);
    }
}
