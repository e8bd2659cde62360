/*
 * Hosts the shopping-cart fragment as a standalone screen. actionStart launches it, and main puts
 * a new ShopCartFragment into R.id.fragmelayout.
 */
package com.cq1080.caiyi.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.BaseActivity;
import com.cq1080.caiyi.fragment.ShopCartFragment;

public class DetailToShopCartActivity extends BaseActivity {

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, DetailToShopCartActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void main() {
        FragmentManager fm = getSupportFragmentManager();

        FragmentTransaction transaction = fm.beginTransaction();
        // replace removes whatever fragment the container already holds before adding the new cart
        // fragment.
        transaction.replace(R.id.fragmelayout, ShopCartFragment.newInstance());
        transaction.commit();
    }

    @Override
    protected void handleClick() {

    }
    @Override
    protected int layout() {
        return R.layout.activity_detail_to_shop_cart;
    }


}
