/*
 * Shows every review of one commodity with type filters, pull-to-refresh and paged load-more.
 * actionStart passes the commodity id as a string extra, and main parses it before building both
 * adapters and starting two independent requests: the first review page and the type list. The
 * fields commentType and page carry the query state. A type chip changes commentType and reloads
 * from page 0, refresh also reloads page 0, and load-more asks for the next page. getComment
 * advances page only when a response holds reviews, and either replaces or appends the rows.
 */
package com.cq1080.caiyi.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.adapter.RVBindingAdapter;
import com.cq1080.caiyi.adapter.SuperBindingViewHolder;
import com.cq1080.caiyi.base.BaseActivity;
import com.cq1080.caiyi.bean.CommentBean;
import com.cq1080.caiyi.bean.CommentTypeBean;
import com.cq1080.caiyi.databinding.ActivityCommentAllBinding;
import com.cq1080.caiyi.databinding.ItemCommentBinding;
import com.cq1080.caiyi.databinding.ItemCommentIvBinding;
import com.cq1080.caiyi.databinding.ItemCommenytypeTextBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.utils.TimeUtil;
import com.draggable.library.extension.ImageViewerHelper;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class CommentAllActivity extends BaseActivity<ActivityCommentAllBinding> implements OnLoadMoreListener, OnRefreshListener {

    private List<CommentBean.ContentBean> commentList = new ArrayList<>();
    private CommentTypeBean commentTypList = new CommentTypeBean();
    private RVBindingAdapter commentAdapter;
    private RVBindingAdapter commentTypeAdapter;
    private int commodityId;
    private String commentType = "ALL";
    private int page = 0;
    private boolean mLoad;

    /**
     * The id travels as a String extra, and main parses it back with Integer.valueOf.
     */
    public static void actionStart(Context context, int id) {
        Intent intent = new Intent(context, CommentAllActivity.class);
        intent.putExtra("commodityId", String.valueOf(id));
        context.startActivity(intent);
    }

    @Override
    protected void main() {
        commodityId = Integer.valueOf(getIntent().getStringExtra("commodityId"));
        // Adapters are created before the first requests so the response callbacks always have an
        // adapter to fill.
        initAdapter();
        getComment(false);
        getCommentType();
    }

    @Override
    protected int layout() {
        return R.layout.activity_comment_all;
    }

    @Override
    protected void handleClick() {
        binding.icTitileReturn.setOnClickListener(v -> {
            finish();
        });
        setRefresh();
    }


    private void initAdapter() {

        commentTypeAdapter = new RVBindingAdapter<CommentTypeBean.commentType>(this, 0) {
            // Per-position selection flags for the type chips. A false flag is appended on every
            // bind, and a tap clears all flags, sets the tapped one and redraws every chip.
            private List<Boolean> isClick = new ArrayList<>();

            @Override
            public void setPresentor(SuperBindingViewHolder holder, int position) {
                ItemCommenytypeTextBinding binding = (ItemCommenytypeTextBinding) holder.getBinding();

                // The label joins the type name and its count, for example "Good(12)".
                binding.textCommentType.setText(mDataList.get(position).getTypeName() + "(" + mDataList.get(position).getNumber() + ")");


                isClick.add(false);
                if (isClick.get(position)) {
                    holder.itemView.setBackground(mContext.getResources().getDrawable(R.drawable.round_8dp_green));
                    // mutate stops the alpha change from reaching other chips that share the
                    // drawable. An alpha of 25 out of 255 leaves the green at about 10% opacity.
                    holder.itemView.getBackground().mutate().setAlpha(25);//0~255透明度值,
                    binding.textCommentType.setTextColor(Color.parseColor("#35C9AF"));
                } else {
                    holder.itemView.setBackground(mContext.getResources().getDrawable(R.drawable.round_8dp_gray));
                    holder.itemView.getBackground().mutate().setAlpha(255);//0~255透明度值,
                    binding.textCommentType.setTextColor(Color.parseColor("#666666"));
                }
                holder.itemView.setOnClickListener(v -> {
                    for (int i = 0; i < isClick.size(); i++) {
                        isClick.set(i, false);
                    }
                    isClick.set(position, true);
                    notifyDataSetChanged();
                    // Reloads only when a different type is tapped, and the reload resets page to
                    // 0.
                    if (!commentType.equals(mDataList.get(position).getType())) {
                        commentType = mDataList.get(position).getType();
                        getComment(false);
                    }
                });
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_commenytype_text;
            }
        };
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.rvCommentType.setLayoutManager(layoutManager);
        binding.rvCommentType.setAdapter(commentTypeAdapter);


        commentAdapter = new RVBindingAdapter<CommentBean.ContentBean>(this, 0) {
            @Override
            public void setPresentor(SuperBindingViewHolder holder, int position) {
                ItemCommentBinding binding = (ItemCommentBinding) holder.getBinding();

                Glide.with(mContext).load(mDataList.get(position).getAvatar())
                        .placeholder(R.mipmap.ic_init_head)
                        .transform(new CircleCrop())
                        .into(binding.userHead);
                binding.userName.setText(mDataList.get(position).getName());
                binding.tvComment.setText(mDataList.get(position).getContent());
                // createTime is parsed as a long and formatted by TimeUtil.getday.
                binding.tvCommentTime.setText(TimeUtil.getday(Long.valueOf(mDataList.get(position).getCreateTime())));
                binding.fsComment.setStar(mDataList.get(position).getLevel());
                binding.tvCommentIn.setText(mDataList.get(position).getCommodityName());

                if (mDataList.get(position).getPicture() != null) {
                    // Picture holds comma-separated image addresses, one grid cell each. For
                    // example, "a.jpg,b.jpg" gives two cells.
                    List<String> pictureList = Arrays.asList(mDataList.get(position).getPicture().split(","));// 字符串中存在的规则分割，取得String Array
                    RVBindingAdapter mIvAdapter = new RVBindingAdapter<String>(mContext, 0) {
                        @Override
                        public void setPresentor(SuperBindingViewHolder holder, int position) {
                            ItemCommentIvBinding binding = (ItemCommentIvBinding) holder.getBinding();

                            // Inside this nested adapter, mDataList and position refer to the
                            // image strings, not the outer reviews.
                            Glide.with(mContext).load(mDataList.get(position))
                                    .placeholder(R.mipmap.iv_zhan_goods)
                                    .transform(new CenterCrop(), new GranularRoundedCorners(8, 8, 8, 8))
                                    .into(binding.commentIvs);
                            binding.commentIvs.setOnClickListener(v -> {
                                ImageViewerHelper.INSTANCE.showSimpleImage(mContext, mDataList.get(position), "", binding.commentIvs, false);
                            });
                        }

                        @Override
                        public int getLayoutId() {
                            return R.layout.item_comment_iv;
                        }
                    };
                    mIvAdapter.setDataList(pictureList);
                    GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
                    binding.rvItemCommentPicture.setLayoutManager(layoutManager);
                    binding.rvItemCommentPicture.setAdapter(mIvAdapter);
                } else {
                    // Clearing the adapter removes images left over from a recycled row whose
                    // review has no pictures.
                    binding.rvItemCommentPicture.setAdapter(null);
                }

            }

            @Override
            public int getLayoutId() {
                return R.layout.item_comment;
            }
        };
        commentAdapter.setDataList(commentList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rvComment.setLayoutManager(manager);
        binding.rvComment.setAdapter(commentAdapter);


    }

    /**
     * 获取评论类型
     */
    private void getCommentType() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("commodityId", commodityId);
        APIService.call(APIService.api().getCommentType(map), new OnCallBack<CommentTypeBean>() {

            @Override
            public void onSuccess(CommentTypeBean bean) {

                commentTypList = bean;
                commentTypeAdapter.setDataList(commentTypList.getCommnetTypeList());

            }

            @Override
            public void onError(String error) {

            }
        });

    }


    /**
     * 获取评论
     */
    private void getComment(boolean isLoad) {

        // page counts the pages already received, so a fresh load starts again at 0.
        if (!isLoad) {
            page = 0;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("commodityId", commodityId);
        map.put("evaluationLevelType", commentType);
        map.put("page", page);
        // Five reviews per page. After the first load, page is 1, so the next load-more requests
        // page 1 and then page 2.
        map.put("size", 5);
        APIService.call(APIService.api().getCommodityComment(map), new OnCallBack<CommentBean>() {


            @Override
            public void onSuccess(CommentBean bean) {

                // page moves forward only when reviews come back, so an empty page leaves it where
                // it is for the next attempt.
                if (bean.getContent().size() > 0) {
                    page++;
                    if (isLoad) {
                        commentAdapter.addAll(bean.getContent());
                        binding.refreshLayout.finishLoadMore(true);
                    } else {
                        // A fresh load replaces the rows, while a load-more appends them.
                        commentAdapter.setDataList(bean.getContent());
                        binding.refreshLayout.finishRefresh(true);
                    }
                } else {
                    if (!isLoad) {
                        commentAdapter.clear();
                        // An empty fresh load, such as a type with no reviews, clears the list and
                        // ends the refresh after 2000 ms as a success with no more data.
                        binding.refreshLayout.finishRefresh(2000, true, true);
                    } else {
                        // An empty load-more likewise finishes after 2000 ms as a success with no
                        // more data.
                        binding.refreshLayout.finishLoadMore(2000, true, true);
                    }
                }
            }

            @Override
            public void onError(String error) {
                // Ends a pull or load-more as failed so neither spinner stays open.
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // A load-more keeps the current page and type, so the request picks up from the last page
        // received.
        getComment(true);
    }

    public void setRefresh() {
        // The activity is the refresh listener, which reloads page 0, and the load-more listener,
        // which calls getComment(true) to append the next page.
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull to refresh reloads page 0 for the currently selected type.
        getComment(false);
    }
}
