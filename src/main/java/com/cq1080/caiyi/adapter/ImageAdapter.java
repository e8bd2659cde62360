/*
 * Feeds a banner of image URLs, showing each one as a full-size center-cropped image with rounded
 * corners. Holders are plain ImageViews with no default drawable, and Glide supplies a detail-page
 * placeholder while each URL loads. No click handling is attached.
 */
package com.cq1080.caiyi.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.cq1080.caiyi.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<String, ImageAdapter.BannerViewHolder> {
    private List<String> ImageUrlList;
    private Context mContext;


    public ImageAdapter(Context context, List<String> mDatas) {
        super(mDatas);
        this.mContext=context;
    }


    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // No drawable is set here; until Glide binds, the placeholder passed in onBindView is what
        // shows.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // Each URL string loads with the detail placeholder, then a center crop and corners of 8
        // on all four sides.
        Glide.with(mContext)
                .load(data)
                .placeholder(R.mipmap.iv_zhan_ban_comdetail)
                .transform(new CenterCrop(), new GranularRoundedCorners(8, 8, 8, 8))
                .into(holder.imageView);
    }


    /**
     * The holder is the ImageView itself, so imageView and itemView refer to the same view.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
