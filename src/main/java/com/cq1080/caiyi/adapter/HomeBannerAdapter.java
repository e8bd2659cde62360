/*
 * Feeds banner slides from BannerBean.ContentBean entries and opens a screen based on each slide's
 * content type when it is tapped. Every holder is a full-size center-cropped ImageView that shows
 * a default banner image. Glide then loads the slide's picture URL over it, and the slide's click
 * handler routes through goActivity.
 */
package com.cq1080.caiyi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.activity.CommodittListActivity;
import com.cq1080.caiyi.activity.hotOrNewCommodityActivity;
import com.cq1080.caiyi.activity.mine.WebActivity;
import com.cq1080.caiyi.bean.BannerBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<BannerBean.ContentBean, HomeBannerAdapter.BannerViewHolder> {
    private OnBannerListener mOnBannerListener;
    private Context mContext;

    public HomeBannerAdapter(Context context, List<BannerBean.ContentBean> mDatas) {
        super(mDatas);
        // Banner 2.2 copies the list; the screens fill theirs later and only notify.
        this.mDatas = mDatas;
        this.mContext = context;
    }


    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The default banner drawable shows until Glide delivers the picture, so a slide is never
        // blank while its image loads.
        imageView.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.iv_zhan_banner));
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean.ContentBean data, int position, int size) {
        position = getRealPosition(position);
        // The image is center-cropped first and then given rounded corners of 8 on all four
        // corners, matching the placeholder's role as the default banner.
        Glide.with(mContext)
                .load(data.getPictureUrl())
                .placeholder(R.mipmap.iv_zhan_banner)
                .transform(new CenterCrop(), new GranularRoundedCorners(8, 8, 8, 8))
                .into(holder.imageView);
        // The handler is replaced on every bind, so a reused view always opens the screen of the
        // slide it currently shows.
        holder.itemView.setOnClickListener(view -> goActivity(data));

    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }

    /**
     * Maps the content type string to a destination: the hot and new pages share one screen with
     * different titles, LINK and RICH_TEXT share WebActivity with different flag and number
     * arguments, and any other type, including null, opens nothing.
     */
    private void goActivity(BannerBean.ContentBean data) {
        if ("APP_PAGE_HOT".equals(data.getBannerContentType()))
            hotOrNewCommodityActivity.actionStart(mContext, "热销产品");
        else if ("APP_PAGE_NEW".equals(data.getBannerContentType()))
            hotOrNewCommodityActivity.actionStart(mContext, "新品产品");
        else if ("COMMODITY_LIST".equals(data.getBannerContentType())) {
            // The slide's commodity list and title are passed straight to the list screen.
            CommodittListActivity.actionStart(mContext, data.getCommodityList(), data.getTitle());
        } else if ("LINK".equals(data.getBannerContentType()))
            WebActivity.actionStart(mContext, true, data.getContent(), data.getTitle(), 0);
        else if ("RICH_TEXT".equals(data.getBannerContentType()))
            WebActivity.actionStart(mContext, false, data.getContent(), data.getTitle(), -1);
    }
}
