/*
 * Shows the shopping cart grouped by commodity category: each outer row binds one
 * ShopCartBeanList, sets its title and builds a nested ShopCartCommodityAdapter over that group's
 * ShopCartBeans. Both adapters work on the same bean objects, so a selection flag written at one
 * level is seen by the other on the next bind. When type is true, checking the group marks each
 * item, item events recompute the group flag, and each change is passed on to the listener set
 * through setShopCartListent. When type is false, the group checkbox is hidden and item events are
 * forwarded unchanged. OnclickAll checks whether every group is marked.
 */
package com.cq1080.caiyi.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.caiyi.Interface.ShopCartListent;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.activity.CategorySearchActivity;
import com.cq1080.caiyi.bean.ShopCartBean;
import com.cq1080.caiyi.bean.ShopCartBeanList;
import com.cq1080.caiyi.databinding.ItemShopcartBinding;

import java.util.List;

/**
 * 购物车适配器
 */
public class ShopCartAdapter extends RecyclerView.Adapter<SuperBindingViewHolder> {


    /**
     * Category groups; their selection flags are changed in place, so the caller's list reflects
     * every toggle.
     */
    private List<ShopCartBeanList> mDataList;

    /**
     * Passed to each nested commodity adapter; in that mode an item stepped below one is removed
     * instead of being reset.
     */
    private boolean isRplenishment = false;
    // 上下文
    private Context context;
    /**
     * Data-binding variable id, used for the group row here and handed to the nested adapter for
     * the item rows.
     */
    public int br_id;
    private ShopCartListent shopCartListent;
    protected LayoutInflater mInflater;

    /**
     * true enables the group checkbox, title navigation and the group-item sync; false hides the
     * checkbox and only forwards item events.
     */
    private boolean type;

    public ShopCartAdapter(Context context, List<ShopCartBeanList> mDataList, int br_id,boolean type) {
        this.context = context;
        this.mDataList = mDataList;
        this.br_id = br_id;
        this.type = type;
        this.mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public ShopCartAdapter(Context context, List<ShopCartBeanList> mDataList, int br_id,boolean type,boolean isRplenishment) {
        this.context = context;
        this.mDataList = mDataList;
        this.br_id = br_id;
        this.type = type;
        this.mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.isRplenishment = isRplenishment;
    }



    /**
     * 创建ViewHolder
     *
     * @param parent   parent
     * @param viewType viewType
     * @return ViewHolder
     */
    @NonNull
    @Override
    public SuperBindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shopcart, parent, false);
        return new SuperBindingViewHolder(view);
    }

    /**
     * 绑定数据
     * 如果仅仅只是赋值，此步骤在此为主
     *
     * @param holder   holder
     * @param position position
     */
    @Override
    public void onBindViewHolder(@NonNull SuperBindingViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (mDataList.size() != 0) {
            holder.getBinding().setVariable(br_id, mDataList.get(position));
            //立即刷新
            holder.getBinding().executePendingBindings();
        }


        ItemShopcartBinding binding = (ItemShopcartBinding) holder.getBinding();

        // A fresh nested adapter is built on every bind, so item state must live in the beans and
        // not in the adapter; it gets the group's own bean list, not a copy.
        ShopCartCommodityAdapter shopCartCommodityAdapter = new ShopCartCommodityAdapter(context,mDataList.get(position).getShopCartBeans(),br_id, type, isRplenishment);
        LinearLayoutManager llm = new LinearLayoutManager(context);

        binding.rvShopcartCommodity.setAdapter(shopCartCommodityAdapter);
        binding.rvShopcartCommodity.setLayoutManager(llm);
        binding.tvTitle.setText(mDataList.get(position).getCommodityCategoryName());

        // Title taps open the category search only in the type-true mode.
        binding.tvTitle.setOnClickListener(v -> {
            if (type){
                CategorySearchActivity.actionStart(context,mDataList.get(position).getCommodityCategoryName());
            }
        });

        if (type){
            binding.cbTitle.setChecked(mDataList.get(position).isOnclick());
            // Reads the checkbox state after the click, copies it to the group and to each item
            // bean, tells the listener, then redraws all groups so the nested lists rebind with
            // the new checks.
            binding.cbTitle.setOnClickListener(v -> {
                if (binding.cbTitle.isChecked()){
                    mDataList.get(position).setOnclick(true);
                    for (int i = 0;i<mDataList.get(position).getShopCartBeans().size();i++){
                        mDataList.get(position).getShopCartBeans().get(i).setClick(true);
                    }
                }else {
                    mDataList.get(position).setOnclick(false);
                    for (int i = 0;i<mDataList.get(position).getShopCartBeans().size();i++){
                        mDataList.get(position).getShopCartBeans().get(i).setClick(false);
                    }
                }

                if (shopCartListent!=null){
                    shopCartListent.onClick(binding.cbTitle.isChecked());
                }

                notifyDataSetChanged();
            });

            shopCartCommodityAdapter.setShopCartListent(new ShopCartListent() {
                @Override
                public void onClick(boolean click) {

                    // Example: a group of 3 items with 2 checked; checking the third sends true,
                    // the loop finds all 3 checked, so the group box is checked. Any false from an
                    // item clears the group box if it was set.
                    if (click){
                        boolean isClick = true;
                        for (int i = 0;i<mDataList.get(position).getShopCartBeans().size();i++){
                            if (mDataList.get(position).getShopCartBeans().get(i).isClick()){
                                isClick = true;
                            }else {
                                isClick = false;
                                break;
                            }
                        }

                        binding.cbTitle.setChecked(isClick);
                        mDataList.get(position).setOnclick(isClick);

                    }else {
                        if (binding.cbTitle.isChecked()){
                            binding.cbTitle.setChecked(false);
                            mDataList.get(position).setOnclick(false);
                        }
                    }

                    // Passed on after the group flag is updated, so a listener that reads the
                    // flags sees the new state.
                    if (shopCartListent!=null)
                        shopCartListent.onClick(click);
                }
            });
        }else {
            // In this mode the group row has no checkbox and both item events go straight to this
            // adapter's listener.
            binding.cbTitle.setVisibility(View.GONE);
            shopCartCommodityAdapter.setShopCartListent(new ShopCartListent() {
                @Override
                public void onClick(boolean isClick) {
                    shopCartListent.onClick(isClick);
                }

                @Override
                public void empty(boolean isEmpty) {
                    shopCartListent.empty(isEmpty);
                }
            });
        }
    }

    public void setShopCartListent(ShopCartListent shopCartListent) {
        this.shopCartListent = shopCartListent;
    }

    @Override
    public int getItemCount() {
        // 数据的大小
        return mDataList.size();
    }

    /**
     * Returns false at the first unmarked group, otherwise true; an empty list also gives true.
     */
    public boolean OnclickAll(){
        for (ShopCartBeanList item:mDataList){
            if (!item.isOnclick()){
                return false;
            }
        }

        Log.e("TAG", "OnclickAll: true" );
        return true;
    }


}
