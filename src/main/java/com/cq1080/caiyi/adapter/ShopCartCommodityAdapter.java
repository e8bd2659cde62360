/*
 * Renders the items of one cart group: name, SKU, price, cover picture with rounded corners, and a
 * marker for items whose publish state is "DISABLE". In the type-true mode the checkbox, a tap on
 * the whole row and the quantity stepper write into the ShopCartBean and then report through
 * ShopCartListent, which lets the parent group recompute its own check. In the other mode the
 * checkbox is hidden, each bound item is forced selected, and a quantity below 1 is either
 * rejected or, with replenishment on, removes the item. The list is the one held by the parent
 * group, so removals and flag changes are visible there too.
 */
package com.cq1080.caiyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.cq1080.caiyi.Interface.ShopCartListent;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.bean.CommodityBean;
import com.cq1080.caiyi.bean.ShopCartBean;
import com.cq1080.caiyi.databinding.ItemShopcartCommodityBinding;
import com.cq1080.caiyi.ui.AddSubLayout;
import com.cq1080.caiyi.utils.ComUtil;

import java.util.List;

/**
 * 购物车商品适配器
 */
public class ShopCartCommodityAdapter extends RecyclerView.Adapter<SuperBindingViewHolder> {


    /**
     * Shared with the parent group bean; edits made here change the group's data directly.
     */
    private List<ShopCartBean> mDataList;
    /**
     * Read when the stepper fires, so setRplenishment takes effect for rows that are already
     * bound.
     */
    private boolean isRplenishment = false;

    // 上下文
    private Context context;
    private int br_id;
    private ShopCartListent shopCartListent;
    protected LayoutInflater mInflater;

    private boolean type;

    /**
     * Leaves replenishment mode off.
     */
    public ShopCartCommodityAdapter(Context context, List<ShopCartBean> mDataList, int br_id, boolean type) {
        this.context = context;
        this.mDataList = mDataList;
        this.br_id = br_id;
        this.mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.type = type;
    }

    public ShopCartCommodityAdapter(Context context, List<ShopCartBean> mDataList, int br_id, boolean type,boolean isRplenishment) {
        this.context = context;
        this.mDataList = mDataList;
        this.br_id = br_id;
        this.mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.type = type;
        this.isRplenishment = isRplenishment;
    }


    public interface OnItemClickListener {
        void onClick(CommodityBean.ContentBean commodityBean);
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_shopcart_commodity, parent, false);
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
    public void onBindViewHolder(@NonNull SuperBindingViewHolder holder, int position) {
        if (mDataList.size() != 0) {
            holder.getBinding().setVariable(br_id, mDataList.get(position));
            //立即刷新
            holder.getBinding().executePendingBindings();
        }

        ItemShopcartCommodityBinding binding = (ItemShopcartCommodityBinding) holder.getBinding();

        // The checkbox is restored from the bean on every bind, so a redraw after a group toggle
        // shows the new state.
        binding.cbShopcartCommodity.setChecked(mDataList.get(position).isClick());
        binding.tvName.setText(mDataList.get(position).getName());
        binding.tvInName.setText(mDataList.get(position).getSku());
        binding.tvPrice.setText(mDataList.get(position).getPrice().toString());

        // Glide center-crops, then rounds all four corners by 8 px; the placeholder shows until
        // the picture is loaded.
        Glide.with(context)
                .load(mDataList.get(position).getCoverPicture())
                .placeholder(R.mipmap.iv_zhan_goods)
                .transform(new CenterCrop(), new GranularRoundedCorners(8, 8, 8, 8))
                .into(binding.ivCommodity);

        // Comparing from the constant side keeps a null publish value on the hidden branch.
        if ("DISABLE".equals(mDataList.get(position).getPublish())){
            binding.ivPublish.setVisibility(View.VISIBLE);
        } else {
            binding.ivPublish.setVisibility(View.GONE);
        }


        if (type){
            // A count below 1 is put back to 1 with a toast; otherwise the bean takes the new
            // count and the listener gets the item's current selection, so totals can be
            // recomputed.
            binding.addsub.setAddSubListener(new AddSubLayout.AddSubListener() {
                @Override
                public void addSub(int number) {
                    if(number < 1){
                        ComUtil.toast("商品数量不能小于1");
                        binding.addsub.setCount(1);
                    }else {
                        mDataList.get(position).setNumber(number);
                        if (shopCartListent != null)
                            shopCartListent.onClick(mDataList.get(position).isClick());
                    }
                }
            });

            binding.addsub.setCount(mDataList.get(position).getNumber());
            // The box has already toggled when this runs, so its new state is written to the bean
            // as is.
            binding.cbShopcartCommodity.setOnClickListener(v -> {
                mDataList.get(position).setClick(binding.cbShopcartCommodity.isChecked());
                if (shopCartListent != null)
                    shopCartListent.onClick(mDataList.get(position).isClick());
            });

            // A row tap writes the opposite of the box's current state into the bean; the box
            // itself is only updated by the redraw. Example: an unchecked row is tapped, the bean
            // becomes true, and the rebind checks the box.
            binding.myitem.setOnClickListener(v -> {
                mDataList.get(position).setClick(!binding.cbShopcartCommodity.isChecked());

                if (shopCartListent != null)
                    shopCartListent.onClick(mDataList.get(position).isClick());

                notifyDataSetChanged();
            });
        } else {
            binding.cbShopcartCommodity.setVisibility(View.GONE);
            // Done at bind time, so only rows that have been bound so far are marked selected.
            mDataList.get(position).setClick(true);
            binding.addsub.setAddSubListener(new AddSubLayout.AddSubListener() {
                @Override
                public void addSub(int number) {
                    if(number < 1){
                        // Outside replenishment mode, a value below 1 is rejected as in the cart.
                        if (!isRplenishment){
                            ComUtil.toast("商品数量不能小于1");
                            binding.addsub.setCount(1);
                        }else {
                            // In replenishment mode, going below 1 removes the item. When the list
                            // becomes empty, empty(true) is reported; otherwise the change is
                            // reported like any other, so the parent can recompute. The full redraw
                            // rebinds the rows, so their listeners pick up the shifted positions.
                            mDataList.remove(position);
                            if (mDataList.size() == 0){
                                if (shopCartListent != null){
                                    shopCartListent.empty(true);
                                }
                            } else if (shopCartListent != null){
                                shopCartListent.onClick(true);
                            }
                            notifyDataSetChanged();
                        }
                    }else {
                        // Same path as the editable mode: store the count, then report the item's
                        // selection.
                        mDataList.get(position).setNumber(number);
                        if (shopCartListent != null)
                            shopCartListent.onClick(mDataList.get(position).isClick());
                    }
                }
            });

            binding.addsub.setCount(mDataList.get(position).getNumber());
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
     * Changes how a quantity below 1 is handled in the mode without checkboxes.
     */
    public void setRplenishment(boolean rplenishment) {
        isRplenishment = rplenishment;
    }
}
