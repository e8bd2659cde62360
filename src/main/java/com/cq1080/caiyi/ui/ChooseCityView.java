/*
 * Composite city picker that inflates its own layout into itself, caches the child views once, and
 * hands them out through getters so callers can fill the lists and wire up the side bar. The
 * visibility methods switch between the browsing layout and a separate search result list. The
 * browsing layout holds the location line, the hot cities and the letter-indexed list with its
 * side bar.
 */
package com.cq1080.caiyi.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.caiyi.R;

public class ChooseCityView extends FrameLayout {

    private TextView mTvLocation;
    private TextView mTvLocationtitle;
    private RecyclerView mRvHotCity;
    private RecyclerView mRvLetterCity;
    private SideBar mSideBar;
    private NestedScrollView mNtsv;
    private TextView mHotTitle;
    private RecyclerView mRvSearch;

    public ChooseCityView(@NonNull Context context) {
        this(context, null);
    }

    public ChooseCityView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout is inflated with this view as root, so its children attach directly to this
     * FrameLayout. initView must run after that, otherwise every findViewById would return null.
     */
    public ChooseCityView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.view_choose_city_layout, this);
        initView();
    }

    /**
     * Looks each child up once. Every id must exist in view_choose_city_layout, or the matching
     * field stays null and its getter or the visibility methods fail on it.
     */
    private void initView() {
        mTvLocation = findViewById(R.id.tv_location);
        mTvLocationtitle = findViewById(R.id.tv_location_title);
        mRvHotCity = findViewById(R.id.rv_hot_city);
        mRvLetterCity = findViewById(R.id.rv_letter_city);
        mSideBar = findViewById(R.id.side_bar);
        mNtsv = findViewById(R.id.ntsv);
        mHotTitle = findViewById(R.id.tv_hot_title);
        mRvSearch = findViewById(R.id.rv_search_city);

    }

    public TextView getTvLocation() {
        return mTvLocation;
    }

    public TextView getTvLocationtitle() {
        return mTvLocationtitle;
    }

    public RecyclerView getRvHotCity() {
        return mRvHotCity;
    }

    public void setHotVisibility(boolean visible) {
        if (visible) {
            mTvLocation.setVisibility(VISIBLE);
            mTvLocationtitle.setVisibility(VISIBLE);
        } else {
            mRvHotCity.setVisibility(GONE);
            mHotTitle.setVisibility(GONE);
        }
    }

    /**
     * The two branches mirror each other. True hides every browsing view and shows only the search
     * list. False restores all browsing views and hides the search list, so calling it with false
     * after a search brings back the full picker.
     */
    public void setSearchVisibility(boolean visible) {
        if (visible) {
            mTvLocation.setVisibility(GONE);
            mTvLocationtitle.setVisibility(GONE);
            mRvLetterCity.setVisibility(GONE);
            mSideBar.setVisibility(GONE);
            mRvHotCity.setVisibility(GONE);
            mHotTitle.setVisibility(GONE);
            mRvSearch.setVisibility(VISIBLE);
        } else {
            mTvLocation.setVisibility(VISIBLE);
            mTvLocationtitle.setVisibility(VISIBLE);
            mRvLetterCity.setVisibility(VISIBLE);
            mSideBar.setVisibility(VISIBLE);
            mRvHotCity.setVisibility(VISIBLE);
            mHotTitle.setVisibility(VISIBLE);
            mRvSearch.setVisibility(GONE);
        }
    }

    public RecyclerView getRvLetterCity() {
        return mRvLetterCity;
    }

    public RecyclerView getmRvSearch() {
        return mRvSearch;
    }

    public SideBar getSideBar() {
        return mSideBar;
    }

    public NestedScrollView getNtsv() {
        return mNtsv;
    }
}
