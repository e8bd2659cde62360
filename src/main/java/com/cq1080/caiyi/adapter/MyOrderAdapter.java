/*
 * Shows a user's orders in a RecyclerView and picks one of five row layouts from each order's
 * status string. getItemViewType maps the status to a view-type constant, and getLayoutId maps
 * that constant to a layout. onBindViewHolder first stores the whole order in the row's
 * data-binding variable, then calls setPresentor, which fills the status-specific views by casting
 * the binding to the class that layout generates. Each row also holds a nested list of the order's
 * goods, which setRV builds afresh on every bind. setDataList, addAll, remove and clear replace or
 * edit the list and send RecyclerView change notifications.
 */
package com.cq1080.caiyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.bean.OrderBean;
import com.cq1080.caiyi.databinding.ItemMyorderDetermineBinding;
import com.cq1080.caiyi.databinding.ItemMyorderFinishBinding;
import com.cq1080.caiyi.databinding.ItemMyorderGoodsBinding;
import com.cq1080.caiyi.databinding.ItemMyorderPaymentBinding;
import com.cq1080.caiyi.databinding.ItemMyorderReceiveBinding;
import com.cq1080.caiyi.databinding.ItemMyorderSendBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MyOrderAdapter extends RecyclerView.Adapter<SuperBindingViewHolder> {

    /**
     * View-type constants returned by getItemViewType and turned into layouts by getLayoutId.
     * CANCEL also covers every status not matched, including a null status.
     */
    public static final int PAYMENT = 0x01;
    public static final int CONFIRM = 0x02;
    public static final int SHIP = 0x03;
    public static final int RECEIPT = 0x04;
    public static final int CANCEL = 0x05;
    protected Context mContext;
    /**
     * Data-binding variable id under which onBindViewHolder stores the whole order on every row's
     * binding.
     */
    private int BR_id;
    protected LayoutInflater mInflater;
    protected List<OrderBean.ContentBean> mDataList = new ArrayList<>();

    public MyOrderAdapter(Context context, int BR_id) {
        mContext = context;
        this.BR_id = BR_id;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public SuperBindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(getLayoutId(viewType), parent, false);
        return new SuperBindingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SuperBindingViewHolder holder, int position) {
        // executePendingBindings applies the layout's binding expressions at once, so the text
        // that setPresentor sets right afterwards wins over those expressions.
        if (mDataList.size() != 0) {
            holder.getBinding().setVariable(BR_id, mDataList.get(position));
            holder.getBinding().executePendingBindings();
        }
        setPresentor(holder, position);
    }


    @Override
    public int getItemViewType(int position) {
        // This must test the same status strings in the same order as setPresentor. The type
        // picked here selects the layout, and setPresentor casts the binding to that layout's
        // class, so a mismatch would throw ClassCastException. For example, PENDING_SHIP gives
        // SHIP, then the item_myorder_send layout, then setship's ItemMyorderSendBinding cast.
        if ("PENDING_PAYMENT".equals(mDataList.get(position).getOrderMaster().getOrderStatus())) {
            return PAYMENT;
        } else if ("PENDING_CONFIRM".equals(mDataList.get(position).getOrderMaster().getOrderStatus())) {
            return CONFIRM;
        } else if ("PENDING_SHIP".equals(mDataList.get(position).getOrderMaster().getOrderStatus())) {
            return SHIP;
        } else if ("PENDING_RECEIPT".equals(mDataList.get(position).getOrderMaster().getOrderStatus())) {
            return RECEIPT;
        } else {
            return CANCEL;
        }
    }

    public void setPresentor(SuperBindingViewHolder holder, int position) {
        // Dispatches on the status to the filler for each layout. Every filler reads
        // getOrderDetails().get(0) for the title, so each order must carry at least one detail or
        // binding throws IndexOutOfBoundsException.
        if ("PENDING_PAYMENT".equals(mDataList.get(position).getOrderMaster().getOrderStatus())) {
            setpayment(holder, position);
        } else if ("PENDING_CONFIRM".equals(mDataList.get(position).getOrderMaster().getOrderStatus())) {
            setconfirm(holder, position);
        } else if ("PENDING_SHIP".equals(mDataList.get(position).getOrderMaster().getOrderStatus())) {
            setship(holder, position);
        } else if ("PENDING_RECEIPT".equals(mDataList.get(position).getOrderMaster().getOrderStatus())) {
            setreceipt(holder, position);
        } else {
            setcancel(holder, position);
        }
    }

    private void setcancel(SuperBindingViewHolder holder, int position) {
        ItemMyorderFinishBinding binding = (ItemMyorderFinishBinding) holder.getBinding();
        binding.tvCommodityTitle.setText(mDataList.get(position).getOrderDetails().get(0).getCommodityCategoryName());
        // The total price becomes text through string concatenation, so setText gets a
        // CharSequence rather than an int that would be read as a resource id.
        binding.allPrice.setText(mDataList.get(position).getOrderMaster().getTotalPrice()+"");
        setRV(binding.rv,mDataList.get(position).getOrderDetails());
    }

    private void setreceipt(SuperBindingViewHolder holder, int position) {
        ItemMyorderReceiveBinding binding = (ItemMyorderReceiveBinding) holder.getBinding();
        binding.tvCommodityTitle.setText(mDataList.get(position).getOrderDetails().get(0).getCommodityCategoryName());
        binding.allPrice.setText(mDataList.get(position).getOrderMaster().getTotalPrice()+"");
        setRV(binding.rv,mDataList.get(position).getOrderDetails());
    }

    private void setship(SuperBindingViewHolder holder, int position) {
        ItemMyorderSendBinding binding = (ItemMyorderSendBinding) holder.getBinding();
        binding.tvCommodityTitle.setText(mDataList.get(position).getOrderDetails().get(0).getCommodityCategoryName());
        binding.allPrice.setText(mDataList.get(position).getOrderMaster().getTotalPrice()+"");
        setRV(binding.rv,mDataList.get(position).getOrderDetails());
        // A reused row starts from the layout's state. Self-pickup orders show the order number and
        // pickup icon and hide the press and urgent texts. Delivery orders swap the urgent text for
        // the icon only when expedited.
        binding.tvOrdernumber.setVisibility(View.GONE);
        binding.ivSelf.setVisibility(View.GONE);
        binding.ivUrgent.setVisibility(View.GONE);
        binding.tvPress.setVisibility(View.VISIBLE);
        binding.tvUrgent.setVisibility(View.VISIBLE);
        if ("SELF_MENTION".equals(mDataList.get(position).getOrderMaster().getDeliveryMethod())) {
            binding.tvOrdernumber.setVisibility(View.VISIBLE);
            binding.ivSelf.setVisibility(View.VISIBLE);
            binding.tvPress.setVisibility(View.GONE);
            binding.tvUrgent.setVisibility(View.GONE);
        } else {
            if (mDataList.get(position).getOrderMaster().isExpedited()) {
                binding.ivUrgent.setVisibility(View.VISIBLE);
                binding.tvUrgent.setVisibility(View.GONE);
            }
        }
    }

    private void setconfirm(SuperBindingViewHolder holder, int position) {
        ItemMyorderDetermineBinding binding = (ItemMyorderDetermineBinding) holder.getBinding();
        binding.tvCommodityTitle.setText(mDataList.get(position).getOrderDetails().get(0).getCommodityCategoryName());
        binding.allPrice.setText(mDataList.get(position).getOrderMaster().getTotalPrice()+"");
        setRV(binding.rv,mDataList.get(position).getOrderDetails());

    }

    private void setpayment(SuperBindingViewHolder holder, int position) {
        ItemMyorderPaymentBinding binding = (ItemMyorderPaymentBinding) holder.getBinding();
        binding.tvCommodityTitle.setText(mDataList.get(position).getOrderDetails().get(0).getCommodityCategoryName());
        // The payment row also shows the order's timeout value between two fixed Chinese text
        // fragments.
        binding.tvTime.setText("剩余" + mDataList.get(position).getOrderMaster().getTimeOut() + "自动关闭");
        binding.allPrice.setText(mDataList.get(position).getOrderMaster().getTotalPrice()+"");
        setRV(binding.rv,mDataList.get(position).getOrderDetails());
    }

    private void setRV(RecyclerView rv, List<OrderBean.ContentBean.OrderDetailsBean> eitityList){
        // A new goods adapter and layout manager are made on every bind, so a recycled row never
        // keeps the previous order's goods. The goods fields are filled by hand in setPresentor
        // below.
        RVBindingAdapter<OrderBean.ContentBean.OrderDetailsBean> adapter=new RVBindingAdapter<OrderBean.ContentBean.OrderDetailsBean>(mContext, 0) {
            @Override
            public void setPresentor(SuperBindingViewHolder holder, int position) {
                // Inside this anonymous subclass, mDataList names the nested adapter's list of
                // order details, not the outer order list, as the getCoverPicture and getSku calls
                // on its items show.
                ItemMyorderGoodsBinding binding= (ItemMyorderGoodsBinding) holder.getBinding();
                // Cover images are center-cropped, then given an 8 px radius on all four corners.
                Glide.with(mContext).load(mDataList.get(position).getCoverPicture()).transform(new CenterCrop(), new GranularRoundedCorners(8, 8, 8, 8)).into(binding.ivCommodityPic);
                binding.commodityName.setText(mDataList.get(position).getName());
                binding.tvInName.setText(mDataList.get(position).getSku());
                binding.price.setText(mDataList.get(position).getPrice()+"");
                binding.number.setText(mDataList.get(position).getNumber()+"");
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_myorder_goods;
            }
        };
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
        adapter.setDataList(eitityList);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Returns the live list, so edits made through it bypass the adapter's change notifications.
     */
    public List<OrderBean.ContentBean> getDataList() {
        return mDataList;
    }

    public void setDataList(Collection<OrderBean.ContentBean> datas) {
        mDataList.clear();
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }

    public void addAll(Collection<OrderBean.ContentBean> datas) {
        // lastIndex is the old size, which is where the new items start. List.addAll returns false
        // for an empty collection, so nothing is notified then. Example: 10 orders plus 5 more
        // notifies a range starting at 10 with 5 items.
        int lastIndex = mDataList.size();
        if (mDataList.addAll(datas)) {
            notifyItemRangeInserted(lastIndex, datas.size());
        }
    }

    public void remove(int position) {
        // After the removal, the rows below shift up and are told to rebind so their content
        // matches the new positions. Example: with 5 orders, removing index 1 leaves 4 and
        // notifies 3 rows from index 1. Removing the last index leaves nothing below, so that call
        // is skipped.
        mDataList.remove(position);
        notifyItemRemoved(position);
        if (position != getDataList().size()) {
            notifyItemRangeChanged(position, (mDataList.size() - position));
        }
    }

    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Falls back to the finish layout for CANCEL and any other value, which matches setcancel's
     * ItemMyorderFinishBinding cast.
     */
    public int getLayoutId(int viewType) {
        if (viewType == PAYMENT) {
            return R.layout.item_myorder_payment;
        } else if (viewType == CONFIRM) {
            return R.layout.item_myorder_determine;
        } else if (viewType == SHIP) {
            return R.layout.item_myorder_send;
        } else if (viewType == RECEIPT) {
            return R.layout.item_myorder_receive;
        } else {
            return R.layout.item_myorder_finish;
        }
    }
}
