/*
 * Supplies the five tab fragments of the home navigator, each with a fixed tag. Position 0 picks
 * one of two home pages by isShow, and any position from 4 up falls through to the mine page.
 */
package com.cq1080.caiyi.adapter;

import androidx.fragment.app.Fragment;

import com.cq1080.caiyi.fragment.CategoryFragment;
import com.cq1080.caiyi.fragment.HomeFragment;
import com.cq1080.caiyi.fragment.MineFragment;
import com.cq1080.caiyi.fragment.MsgFragment;
import com.cq1080.caiyi.fragment.ShopCartFragment;
import com.cq1080.caiyi.fragment.SpecialHomeFragment;

/**
 * The home screen's five tabs: home, category, messages, cart and mine. isShow picks the special
 * home page for tab 0 (users whose identity is SPECIAL_ORDINARY).
 */
public class BaseFragmentAdapter implements FragmentNavigatorAdapter {

    /**
     * The array length sets the tab count, and getTag reads it by position, so a position outside
     * 0 to 4 throws.
     */
    private static final String[] TAGS = {"home", "category", "msg", "shopCart", "mine"};

    @Override
    public int getCount() {
        return TAGS.length;
    }

    @Override
    public Fragment onCreateFragment(int position, boolean isShow) {
        switch (position) {
            case 0:
                // isShow true gives the special home page and false the ordinary one.
                return isShow ? SpecialHomeFragment.newInstance() : HomeFragment.newInstance();
            case 1:
                return CategoryFragment.newInstance();
            case 2:
                return MsgFragment.newInstance();
            case 3:
                return ShopCartFragment.newInstance();
            default:
                return MineFragment.newInstance();
        }
    }

    @Override
    public String getTag(int position) {
        return TAGS[position];
    }
}
