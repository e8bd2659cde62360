package com.cq1080.caiyi.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.databinding.ItemCommentIvBinding;

/**
 * Shows each entry of the inherited data list as one item_comment_iv row by loading that entry
 * with Glide into the row's image view.
 */
public class CommentImageAdapter<T> extends RVBindingAdapter<SuperBindingViewHolder> {
    private int BR_id;
    public CommentImageAdapter(Context context, int BR_id) {
        super(context,BR_id);
    }

    @Override
    public void setPresentor(SuperBindingViewHolder holder, int position) {
        // This cast holds because getLayoutId returns item_comment_iv, so every holder's binding
        // is an ItemCommentIvBinding.
        ItemCommentIvBinding binding =(ItemCommentIvBinding)holder.getBinding();
        Glide.with(mContext).load(mDataList.get(position)).into(binding.commentIvs);
    }

    @Override
    public void onBindViewHolder(@NonNull SuperBindingViewHolder holder, int position) {
        super.onBindViewHolder( holder, position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_comment_iv;
    }



}
