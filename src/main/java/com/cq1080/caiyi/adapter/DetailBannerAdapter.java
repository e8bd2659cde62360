/*
 * Banner adapter for the product detail page that mixes picture pages and video pages.
 * getItemViewType reads each bean's isVedio flag, onCreateHolder inflates the matching layout, and
 * onBindView either loads a picture with Glide or wires a VideoView to a play icon. The adapter
 * keeps the last bound video binding so that setVideoStop can pause it from outside.
 */
package com.cq1080.caiyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.databinding.ItemBannerImageBinding;
import com.cq1080.caiyi.databinding.ItemGsyvideopayBinding;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Product detail banner: pictures, and a video page when the product has one. Tapping the video
 * page plays or pauses it; setVideoStop pauses it.
 */
public class DetailBannerAdapter extends BannerAdapter<DetailBannerAdapter.BannerListBean, SuperBindingViewHolder> {
    private static final int TYPE_IMAGE = 0;
    private static final int TYPE_VIDEO = 1;

    private final Context mContext;
    /**
     * Only the most recently bound video page is kept here, so with several video beans
     * setVideoStop reaches just that one.
     */
    private ItemGsyvideopayBinding mVideoBinding;

    public DetailBannerAdapter(Context context, List<BannerListBean> datas) {
        super(datas);
        mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        // getRealData maps the banner's position to its bean in the data list.
        return getRealData(position).isVedio() ? TYPE_VIDEO : TYPE_IMAGE;
    }

    @Override
    public SuperBindingViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        int layoutId = viewType == TYPE_VIDEO ? R.layout.item_gsyvideopay : R.layout.item_banner_image;
        // Both layouts are inflated through data binding, so in onBindView the holder's getBinding
        // can be cast to the matching generated class.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), layoutId, parent, false);
        return new SuperBindingViewHolder(binding.getRoot());
    }

    @Override
    public void onBindView(SuperBindingViewHolder holder, BannerListBean data, int position, int size) {
        if (data.isVedio()) {
            // This cast holds only because getItemViewType picked the video layout for this same
            // bean.
            ItemGsyvideopayBinding binding = (ItemGsyvideopayBinding) holder.getBinding();
            mVideoBinding = binding;
            // The play icon shows on every bind because setVideoPath alone does not start
            // playback; a tap does.
            binding.ivPlay.setVisibility(View.VISIBLE);
            // When playback ends the icon comes back, so the next tap can start the video again.
            binding.videoView.setOnCompletionListener(mp -> binding.ivPlay.setVisibility(View.VISIBLE));
            // A video that cannot be played just leaves the play icon showing.
            binding.videoView.setOnErrorListener((mp, what, extra) -> {
                binding.ivPlay.setVisibility(View.VISIBLE);
                // Returning true marks the error as handled, so VideoView shows no error dialog
                // and does not call the completion listener.
                return true;
            });
            binding.videoView.setVideoPath(data.getUrl());
            binding.getRoot().setOnClickListener(v -> {
                // Each tap toggles the video. A playing video pauses and shows the icon; otherwise
                // it starts and hides the icon.
                if (binding.videoView.isPlaying()) {
                    binding.videoView.pause();
                    binding.ivPlay.setVisibility(View.VISIBLE);
                } else {
                    binding.videoView.start();
                    binding.ivPlay.setVisibility(View.GONE);
                }
            });
        } else {
            ItemBannerImageBinding binding = (ItemBannerImageBinding) holder.getBinding();
            // A picture page shows the placeholder until Glide has loaded its url.
            Glide.with(mContext)
                    .load(data.getUrl())
                    .placeholder(R.mipmap.iv_zhan_ban_comdetail)
                    .into(binding.ivBanner);
        }
    }

    /**
     * Pauses the video if it is playing.
     */
    public void setVideoStop() {
        // Does nothing before any video page has been bound, or while the video is already paused.
        if (mVideoBinding != null && mVideoBinding.videoView.isPlaying()) {
            mVideoBinding.videoView.pause();
            mVideoBinding.ivPlay.setVisibility(View.VISIBLE);
        }
    }

    public static class BannerListBean {
        /**
         * Defaults to false, so a bean whose flag is never set is shown as a picture page.
         */
        private boolean isVedio;
        private String url;

        public boolean isVedio() {
            return isVedio;
        }

        public void setVedio(boolean vedio) {
            isVedio = vedio;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
