/*
 * Shows one product's detail page and lets the user favourite it, pick a variant, add it to the
 * cart, buy it, or contact support. main reads the product id and starts getCommodityDetail. Its
 * success callback fills the banner, header fields, first comment, listeners and web description
 * in that order from the shared commodityDetail. The loading indicator raised there is cleared by
 * the comment request's callbacks. The address field is refreshed on every onStart and decides
 * whether a purchase goes straight to order confirmation or first asks the user to set an address.
 */
package com.cq1080.caiyi.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.Interface.InventoriesDialogOnClickListener;
import com.cq1080.caiyi.activity.mine.MyAddressActivity;
import com.cq1080.caiyi.activity.msg.MsgActivity;
import com.cq1080.caiyi.adapter.DetailBannerAdapter;
import com.cq1080.caiyi.adapter.RVBindingAdapter;
import com.cq1080.caiyi.adapter.SuperBindingViewHolder;
import com.cq1080.caiyi.base.BaseActivity;
import com.cq1080.caiyi.bean.AddressBean;
import com.cq1080.caiyi.bean.CommentBean;
import com.cq1080.caiyi.bean.CommodityDetailBean;
import com.cq1080.caiyi.bean.ImCommodityMsgReq;
import com.cq1080.caiyi.bean.SpecificationsBean;
import com.cq1080.caiyi.databinding.ActivityCommodityDetailBinding;
import com.cq1080.caiyi.databinding.ItemCommentIvBinding;
import com.cq1080.caiyi.databinding.ItemDetailImageBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.ui.AttributeDialog;
import com.cq1080.caiyi.ui.BuyOrAddShuopDialog;
import com.cq1080.caiyi.ui.CentreDialog;
import com.cq1080.caiyi.ui.CheckInventoriesDialog;
import com.cq1080.caiyi.utils.StringNull;
import com.cq1080.caiyi.utils.TimeUtil;
import com.cq1080.caiyi.utils.WebUtil;
import com.draggable.library.extension.ImageViewerHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class commodityDetailActivity extends BaseActivity<ActivityCommodityDetailBinding> {
    /**
     * Null until the detail request succeeds, so everything that reads it runs from that success
     * callback.
     */
    private CommodityDetailBean commodityDetail;
    /**
     * Parsed from the string extra in main, then sent as the id in the detail, comment, favourite,
     * cart and support requests.
     */
    private int commodityId;
    /**
     * Picture URLs split from pictureDetail; cleared at the start of each initBanner so a rebuild
     * does not duplicate entries.
     */
    private List<String> bannerUrlList = new ArrayList<>();

    /**
     * The user's default address, or the first one if none is marked default; while null, a buy
     * choice shows the set-address dialog instead of the order screen.
     */
    AddressBean address = null;
    /**
     * Mirrors the server favourite state and picks whether a tap on the heart adds or removes the
     * favourite.
     */
    private boolean isCollect = false;

    /**
     * The id travels as a String extra and is parsed back to an int in main, so it must be a
     * decimal integer. FLAG_ACTIVITY_NEW_TASK allows starting from a non-Activity Context.
     */
    public static void actionStart (Context activity, String commodityId) {
        Intent intent = new Intent(activity, commodityDetailActivity.class);
        intent.putExtra("commodityId",commodityId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    @Override
    protected void main() {
        // Integer.valueOf throws if the extra is missing or not numeric, so callers must go
        // through actionStart with a valid id.
        commodityId = Integer.valueOf(getIntent().getStringExtra("commodityId"));
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.rlBanner.getLayoutParams();
        // Setting the banner height to the screen width makes it square; on a 1080 px wide screen
        // the banner is 1080 px tall.
        params.height = getResources().getDisplayMetrics().widthPixels;
        binding.rlBanner.setLayoutParams(params);
        getCommodityDetail();

    }


    private void getCommodityDetail() {
        // This indicator stays up through the detail request and the comment request started from
        // onSuccess; only those callbacks or the error path below lower it.
        isLoad(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("commodityId", commodityId);
        APIService.call(APIService.api().getCommodityDetail(map), new OnCallBack<CommodityDetailBean>() {
            @Override
            public void onSuccess(CommodityDetailBean bean) {
                commodityDetail = bean;
                // These steps read commodityDetail, so they run only here, after it is set;
                // setListen comes last among the view setups so no click can reach a dialog before
                // the data exists.
                initBanner();
                initDetail();
                getComment();
                setListen();
                initText();
            }

            @Override
            public void onError(String msg) {
                // Without product data the page has nothing to show, so it closes.
                isLoad(false);
                finish();
            }
        });
    }

    private void initText() {
        // Renders the product's detail markup into the WebView.
        WebUtil.WebUtil(binding.wvDetail, false,commodityDetail.getCommodity().getDetail());

    }

    /**
     * Requests page 0 with size 1, so at most one comment comes back. totalElements still gives
     * the full count for the header.
     */
    private void getComment() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("commodityId", commodityId);
        map.put("evaluationLevelType", "ALL");
        map.put("size", 1);
        map.put("page", 0);
        APIService.call(APIService.api().getCommodityComment(map), new OnCallBack<CommentBean>() {
            @Override
            public void onSuccess(CommentBean comment) {
                // With no comments the title row keeps its layout visibility and the sample item
                // is not filled.
                if (comment.getContent() != null && comment.getContent().size() > 0) {
                    binding.tvCommentCount.setText(comment.getTotalElements() + "");
                    initComment(comment.getContent().get(0));
                    binding.llCommentTitle.setVisibility(View.VISIBLE);
                }
                // Lowers the loading indicator raised in getCommodityDetail, ending the page's
                // initial load.
                isLoad(false);

            }

            @Override
            public void onError(String msg) {
                isLoad(false);
            }
        });
    }

    private void initComment(CommentBean.ContentBean comment) {
        binding.llCommentTitle.setVisibility(View.VISIBLE);
        Glide.with(this).load(comment.getAvatar()).placeholder(R.mipmap.ic_init_head).transform(new CircleCrop()).into(binding.incluedItemComment.userHead);
        binding. incluedItemComment.userName.setText(comment.getName());
        binding. incluedItemComment.tvComment.setText(comment.getContent());
        // createTime arrives as a string and is parsed to a long before formatting, so it must be
        // numeric.
        binding. incluedItemComment.tvCommentTime.setText(TimeUtil.getday(Long.valueOf(comment.getCreateTime())));
        binding. incluedItemComment.fsComment.setStar(comment.getLevel());
        binding. incluedItemComment.tvCommentIn.setText(comment.getCommodityName());
        if (comment.getPicture() != null) {//有评论照片
            // The picture field is a comma-separated URL list; "a.jpg,b.jpg" yields two thumbnails
            // in a 3-column grid.
            List<String> imgUrl = Arrays.asList(comment.getPicture().split(","));
            RVBindingAdapter<String> adapterIv = new RVBindingAdapter<String>(this, 0) {
                @Override
                public int getLayoutId() {
                    return R.layout.item_comment_iv;
                }

                @Override
                public void setPresentor(SuperBindingViewHolder holder, int pos) {
                    ItemCommentIvBinding bind = (ItemCommentIvBinding) holder.getBinding();
                    Glide.with(mContext).load(mDataList.get(pos))
                            .placeholder(R.mipmap.iv_zhan_goods)
                            .transform(new CenterCrop(), new GranularRoundedCorners(8f,8f,8f,8f))
                            .into(bind.commentIvs);
                    // Tapping a thumbnail opens that image full-screen, using the thumbnail view
                    // as the transition source.
                    bind.commentIvs.setOnClickListener(view ->
                            ImageViewerHelper.INSTANCE.showSimpleImage(mContext, mDataList.get(pos), "", bind.commentIvs,false));

                }
            };
            adapterIv.setDataList(imgUrl);
            GridLayoutManager manager = new GridLayoutManager(this,3);
            binding.incluedItemComment.rvItemCommentPicture.setLayoutManager(manager);
            binding.incluedItemComment. rvItemCommentPicture.setAdapter(adapterIv);

        }
    }



    /**
     * Runs after the detail loads because every dialog here is built from commodityDetail.
     */
    private void setListen() {
        binding.rlAttributes.setOnClickListener(v -> {
            AttributeDialog dialog = new AttributeDialog(this);
            dialog.setDataList(commodityDetail.getCommodity().getAttributes());
            dialog.setDialog();

        });
        //收藏
        binding.ivCollect.setOnClickListener(view -> {
           // The toggle direction comes from isCollect, which only changes after the server
           // confirms, so a failed request leaves the icon and state as they were.
           if (!isCollect)addCollect();
           else deleteCollect();

        });
        //已选规格
        binding.rlChooseIn.setOnClickListener(view -> {
            // This variant dialog has two buttons and reports both through one listener; the
            // clicked view id tells cart from buy.
            CheckInventoriesDialog checkInventoriesDialog = new CheckInventoriesDialog(this,commodityDetail);
            checkInventoriesDialog.setDataList();
            checkInventoriesDialog.setDialog();
            checkInventoriesDialog.setInventoriesDialogOnClickListener(new InventoriesDialogOnClickListener() {
                @Override
                public void onClick(View view, CommodityDetailBean.CommodityInventoriesBean inventoriesBean, int number) {
                    switch (view.getId()){
                        case R.id.but_in_addshop://添加到购物车
                            AddShop(inventoriesBean,number);
                            break;
                        case R.id.but_in_buy://立即购买
                            // Buying needs a delivery address, so without one the user is prompted
                            // and the purchase stops here.
                            if (address ==null){
                                setAddressDialog();
                                return;
                            }
                            BuyShop(inventoriesBean,number);
                            break;
                    }
                }
            });


        });
        //加入购买
        binding.butDetailBuy.setOnClickListener(view -> {
            BuyOrAddShuopDialog buyOrAddShuopDialog = new BuyOrAddShuopDialog(this,commodityDetail);
            buyOrAddShuopDialog.setDataList();
            buyOrAddShuopDialog.setDialog();
            buyOrAddShuopDialog.setInventoriesDialogOnClickListener(new InventoriesDialogOnClickListener() {
                @Override
                public void onClick(View view, CommodityDetailBean.CommodityInventoriesBean inventoriesBean, int number) {
                    // Same address check as the variant dialog's buy button; the dialog's
                    // selection goes to the order screen only when an address exists.
                    if (address !=null){
                        BuyShop(inventoriesBean,number);
                    }else {
                        setAddressDialog();
                    }
                }
            });
        });
        //添加购物车
        binding.butDetailAddshop.setOnClickListener(view -> {
            BuyOrAddShuopDialog buyOrAddShuopDialog = new BuyOrAddShuopDialog(this,commodityDetail);
            buyOrAddShuopDialog.setDataList();
            buyOrAddShuopDialog.setDialog();
            buyOrAddShuopDialog.setInventoriesDialogOnClickListener(new InventoriesDialogOnClickListener() {
                @Override
                public void onClick(View view, CommodityDetailBean.CommodityInventoriesBean inventoriesBean, int number) {
                    // This dialog instance is opened from the add-to-cart button, so any confirm
                    // adds to the cart.
                    AddShop(inventoriesBean,number);
                }
            });

        });
        //进入购物车
        binding.llShoppingCart.setOnClickListener(v-> DetailToShopCartActivity.actionStart(this));


    }
    private void deleteCollect() {
        isLoad(true);
        HashMap<String, Object> map = new HashMap<>();
        // Removes the favourite by passing the product id as a string path value, unlike
        // addCollect, which sends it in a map.
        APIService.call(APIService.api().delUserCollect(String.valueOf(commodityId)), new OnCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                // State and icon are updated only on success so they keep matching the server.
                isCollect = false;
                isLoad(false);
                binding.ivCollect.setImageDrawable(getResources().getDrawable(R.mipmap.ic_collection_no));
            }

            @Override
            public void onError(String msg) {
                isLoad(false);
            }
        });

    }

    private void addCollect() {
        isLoad(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("commodityId", commodityId);
        APIService.call(APIService.api().addCollect(map), new OnCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                isCollect = true;
                isLoad(false);
                binding.ivCollect.setImageDrawable(getResources().getDrawable(R.mipmap.ic_collection_yes));
            }

            @Override
            public void onError(String msg) {
                isLoad(false);
            }
        });
    }
    /**
     * Asks the user to set a shipping address. Confirm opens the address screen, and the cancel
     * handler does nothing.
     */
    final void setAddressDialog() {
        new CentreDialog(this).builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("您还没有设置收货地址,请点击 确定进行设置!")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goSetAddress();
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

    private void goSetAddress() {
        // Opens the address list with mode 1. The new address is picked up when this screen's
        // onStart calls getMyAddress again.
        Intent intent = new Intent(this, MyAddressActivity.class);
        intent.putExtra("mode",  1);
        startActivity(intent);
    }

    /**
     * 立即购买
     */
    final void BuyShop(CommodityDetailBean.CommodityInventoriesBean inventoriesBean,int number) {

        // Hands the product, the chosen variant and the quantity to the order confirmation screen.
        ConfirmOrderActovity.actionStart(this,commodityDetail,inventoriesBean,number,false,-1);
        Log.e("commodityDetail","你购买了"+inventoriesBean.getSku()+"数量："+number);

    }

    /**
     * 添加购物车
     */
    final void AddShop(CommodityDetailBean.CommodityInventoriesBean inventoriesBean,int number) {
        Log.e("commodityDetail","你添加了"+inventoriesBean.getSku()+"数量："+number);

        // Adds the chosen variant (inventoryId) of this product in the given quantity; only
        // success gives feedback, via a toast.
        HashMap<String, Object> map = new HashMap<>();
        map.put("commodityId", commodityId);
        map.put("inventoryId",inventoriesBean.getId());
        map.put("number", number);
        APIService.call(APIService.api().addShopCart(map), new OnCallBack<String>() {
            @Override
            public void onSuccess(String v) {

                toastLong("加入购物车成功");
            }

            @Override
            public void onError(String msg) {

            }
        });
    }
    private void initDetail() {
        binding.tvCategoryName.setText(commodityDetail.getCommodity().getCommodityCategoryName());
        binding.tvName.setText(commodityDetail.getCommodity().getName());
        binding.tvSales.setText(String.valueOf(commodityDetail.getCommodity().getSales()));
        binding.address.setText(commodityDetail.getCommodity().getAddress());
        // attributes holds a JSON array parsed into SpecificationsBean, and the row is shown only
        // when it is non-empty.
        if (StringNull.noNull(commodityDetail.getCommodity().getAttributes())&&commodityDetail.getCommodity().getAttributes().length()>0){
            binding.rlAttributes.setVisibility(View.VISIBLE);
            Gson gson = new Gson();
            List<SpecificationsBean> allData = gson.fromJson(commodityDetail.getCommodity().getAttributes(), new TypeToken<List<SpecificationsBean>>() {}.getType());
            String data = "";
            // Joins the attribute names with a trailing space; names Colour and Size give "Colour
            // Size ".
            for (SpecificationsBean a :allData){
                data = data+a.getName()+" ";
            }
            binding.tvAttribute.setText(data);

        }
        // Only a true flag is applied, so a not-favourited product keeps the initial false state
        // and the layout's default icon.
        if (commodityDetail.isCollect()){
            isCollect = commodityDetail.isCollect();
            binding.ivCollect.setImageDrawable(getResources().getDrawable(R.mipmap.ic_collection_yes));
        }
        binding.detailPrice.setText(commodityDetail.getCommodity().getPriceInterval());

        RVBindingAdapter<CommodityDetailBean.CommodityInventoriesBean> adapter = new RVBindingAdapter<CommodityDetailBean.CommodityInventoriesBean>(this, 0) {
            @Override
            public int getLayoutId() {
                return  R.layout.item_detail_image;
            }

            @Override
            public void setPresentor(SuperBindingViewHolder holder, int pos) {
                ItemDetailImageBinding bind = (ItemDetailImageBinding) holder.getBinding();
                Glide.with(mContext).load(mDataList.get(pos).getPicture()).into(bind.image);
            }
        };

        List<CommodityDetailBean.CommodityInventoriesBean> dataList = new ArrayList<>();
        // Previews variant pictures in a 4-column grid. With 7 variants the first 4 are shown,
        // with 5 or fewer all are shown, and the count label always gives the full total.
        if (commodityDetail.getCommodityInventories().size()>5){
            dataList.addAll(commodityDetail.getCommodityInventories().subList(0, 4));
        }else {
            dataList.addAll(commodityDetail.getCommodityInventories());
        }
        adapter.setDataList(dataList);
        binding.rvChooseSp.setAdapter(adapter);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        binding.rvChooseSp.setLayoutManager(layoutManager);
        binding. tvChooseSpCount.setText(commodityDetail.getCommodityInventories().size() + "");

    }

    @Override
    protected void handleClick() {
        binding.icReturn.setOnClickListener(view -> finish());
        binding.tvLookmoreComment.setOnClickListener(view -> goCommoentAll());//查看更多评论
        binding.llLookCommentall.setOnClickListener(view -> goCommoentAll());//查看全部
        binding.llContentCustomer.setOnClickListener(view -> sentCommodity());//专属客服

    }

    /**
     * Sends the product to the support chat first and opens the message screen only if that
     * request succeeds.
     */
    private void sentCommodity() {
        ImCommodityMsgReq req = new ImCommodityMsgReq();
        req.setCommodityId(commodityId);
        APIService.call(APIService.api().sentCommodityMsg(req), new OnCallBack<Object>() {
            @Override
            public void onSuccess(Object v) {
                goMsg();
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    private void goMsg() {
        Intent intent = new Intent(this, MsgActivity.class);
        startActivity(intent);
    }

    private void goCommoentAll() {
        CommentAllActivity.actionStart(this,commodityId);
    }

    private void initBanner() {
        bannerUrlList.clear();
        // pictureDetail is a comma-separated URL list, and banner order follows list order. It may
        // be null, which leaves only the video.
        if (commodityDetail.getCommodity().getPictureDetail() != null) {
            // split(",") keeps empty middle entries, so each comma-separated piece becomes one
            // banner page.
            bannerUrlList.addAll(Arrays.asList(commodityDetail.getCommodity().getPictureDetail().split(",")));
            logE(commodityDetail.getCommodity().getPictureDetail());
        }
        List<DetailBannerAdapter.BannerListBean> bannerList= new ArrayList<>();
        // A non-empty video is added before the pictures, so when present it is always page 0.
        if (commodityDetail.getCommodity().getVideo() != null&&commodityDetail.getCommodity().getVideo().length()>0){
            DetailBannerAdapter.BannerListBean bannerListBean = new DetailBannerAdapter.BannerListBean();
            bannerListBean.setVedio(true);
            bannerListBean.setUrl(commodityDetail.getCommodity().getVideo());
            bannerList.add(bannerListBean);
        }
        if (commodityDetail.getCommodity().getPictureDetail() != null){
            for (String s : bannerUrlList) {
                DetailBannerAdapter.BannerListBean bannerListBean = new DetailBannerAdapter.BannerListBean();
                bannerListBean.setVedio(false);
                bannerListBean.setUrl(s);
                bannerList.add(bannerListBean);
            }
        }
        binding.detailBannerSize.setVisibility(View.VISIBLE);
        // The counter starts at "1/N"; with a video and three pictures it reads 1/4.
        binding.detailBannerSize.setText(1+"/"+bannerList.size());
        // Kept in a field so onPause and the page listener can stop video playback.
        adapter  = new DetailBannerAdapter(this, bannerList);
        binding.detailBanner.addBannerLifecycleObserver(this).setStartPosition(0)
                .setAdapter(adapter, false).isAutoLoop(false).setIndicator(new CircleIndicator(this));
        binding.detailBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int position) {
                Log.e("TGA",""+position);
                // Leaving page 0 stops the video, since that is the only slot a video can occupy.
                if (position !=0 )adapter.setVideoStop();
                // Converts the 0-based position into the 1-based counter; position 2 of 4 shows
                // "3/4".
                binding.detailBannerSize.setText((position+1)+"/"+bannerList.size());
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    /**
     * Null until initBanner runs, which is why onPause checks it before use.
     */
    private DetailBannerAdapter adapter;

    private void getMyAddress() {
        APIService.call(APIService.api().getAddress(), new OnCallBack<List<AddressBean>>() {
            @Override
            public void onSuccess(List<AddressBean> addressBeans) {
               // Takes the first address, then lets any address marked default replace it; for [A,
               // B(default)] the result is B. An empty list leaves the previous value in place.
               if (addressBeans.size()>0){
                   address = addressBeans.get(0);
                   for (AddressBean addressBean:addressBeans){
                       if (addressBean.isDefault()) address = addressBean;
                   }
               }
            }


            @Override
            public void onError(String msg) {

            }
        });

    }
    @Override
    protected void onStart() {
        super.onStart();
        // Refreshing here rather than once in main means an address added on the address screen is
        // seen as soon as the user returns.
        getMyAddress();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Stops video playback when the page leaves the foreground; the null check covers a pause
        // before the detail has loaded.
        if (adapter != null) adapter.setVideoStop();
    }

    @Override
    protected int layout() {
        return R.layout.activity_commodity_detail;
    }
}
