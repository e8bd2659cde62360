/*
 * Shows a bottom-anchored dialog for choosing one inventory variant (SKU) of a commodity and a
 * quantity, offering an add-to-shop button and a buy button that both pass the choice to an
 * InventoriesDialogOnClickListener. The constructor inflates the layout, shows commodity-level
 * cover, price and unit in the header, and wires the adapter and buttons. Callers then set the
 * listener, call setDataList to attach and preselect the chips, and call setDialog to display it.
 * Binding the item whose cklick flag is set runs setTitle, which stores choosePosition and redraws
 * the header; returnData later reads it with chooseNumber.
 */
package com.cq1080.caiyi.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.cq1080.caiyi.Interface.InventoriesDialogOnClickListener;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.adapter.RVBindingAdapter;
import com.cq1080.caiyi.adapter.SuperBindingViewHolder;
import com.cq1080.caiyi.bean.CommodityDetailBean;
import com.cq1080.caiyi.utils.ComUtil;
import com.cq1080.caiyi.databinding.ItemInventoriesBinding;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class CheckInventoriesDialog {
    private Context mContext;
    private List<CommodityDetailBean.CommodityInventoriesBean> dataList = new ArrayList<>();
    /**
     * Stays -1 until setTitle runs for a bound, flagged item; returnData treats any negative value
     * as no variant chosen.
     */
    private int choosePosition = -1;//当前选择的位置

    private Dialog dialog;
    private ImageView title_iv;
    private TextView title_price, title_name, title_unitName, start;
    private DrawLineTextView title_oldPrice, title_oldUnName,title_oldStart;
    private LinearLayout ll_draw;
    private RecyclerView rv;
    private AddSubLayout addSub;

    private RVBindingAdapter adapter;
    private InventoriesDialogOnClickListener inventoriesDialogOnClickListener;
    /**
     * Starts at 0 and is updated only by the AddSubLayout callback, so a purchase is rejected
     * until the quantity has been changed to a positive number.
     */
    private int chooseNumber;

    public CheckInventoriesDialog(Context context, CommodityDetailBean commodityDetailBean) {
        mContext = context;
        // Keeps the bean's own list object rather than a copy, so the preselection in setDataList
        // and every click write cklick flags straight into the bean's inventory list.
        dataList = (commodityDetailBean.getCommodityInventories());
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_check_in, null, false);

        dialog = new Dialog(mContext, R.style.CentreDialogStyle);
        dialog.setContentView(view);

        rv = view.findViewById(R.id.rv_inventories);
        title_iv = view.findViewById(R.id.iv_in_title);
        title_price = view.findViewById(R.id.tv_in_price);
        title_name = view.findViewById(R.id.tv_in_name);
        title_unitName = view.findViewById(R.id.tv_in_unitName);
        title_oldPrice = view.findViewById(R.id.tv_in_oldprice);
        title_oldUnName = view.findViewById(R.id.tv_in_old_unitName);
        title_oldStart = view.findViewById(R.id.tv_in_oldstart);
        ll_draw = view.findViewById(R.id.ll_draw);
        start = view.findViewById(R.id.tv_in_start);
        addSub = view.findViewById(R.id.in_addsub);

        // The header starts with commodity-level values; setTitle overwrites the picture, prices
        // and name once a variant is bound.
        Glide.with(context).load(commodityDetailBean.getCommodity().getCoverPicture())
                .placeholder(R.mipmap.iv_zhan_goods).transform(new CenterCrop(), new GranularRoundedCorners(8, 8, 8, 8)).into(title_iv);
        title_price.setText(commodityDetailBean.getCommodity().getPrice() + "");
        title_unitName.setText(commodityDetailBean.getCommodity().getUnitName());
        title_oldUnName.setText(commodityDetailBean.getCommodity().getUnitName());
        title_oldPrice.setText(commodityDetailBean.getCommodity().getOldPrice() + "");

        Button but_addshop = view.findViewById(R.id.but_in_addshop);
        Button but_buy = view.findViewById(R.id.but_in_buy);
        ImageView iv_cancel = view.findViewById(R.id.iv_in_cancel);

        // Each variant is drawn as a chip; position indexes mDataList here and dataList in
        // setTitle, so both must list the variants in the same order.
        adapter = new RVBindingAdapter<CommodityDetailBean.CommodityInventoriesBean>(context, 0) {
            @Override
            public int getLayoutId() {
                return R.layout.item_inventories;
            }

            @Override
            public void setPresentor(SuperBindingViewHolder vh, final int position) {
                ItemInventoriesBinding binding = (ItemInventoriesBinding) vh.getBinding();
                Glide.with(context).load(mDataList.get(position).getPicture()).into(binding.image);
                binding.inName.setText(mDataList.get(position).getSku());
                // The flagged chip gets green styling, and binding it is the only path into
                // setTitle and therefore into choosePosition.
                if (mDataList.get(position).isCklick()) {
                    vh.itemView.setBackground(context.getResources().getDrawable(R.drawable.round_8dp_green));
                    binding.inName.setTextColor(Color.parseColor("#35C9AF"));
                    setTitle(position);
                } else {
                    vh.itemView.setBackground(context.getResources().getDrawable(R.drawable.round_8dp_gray));
                    binding.inName.setTextColor(Color.parseColor("#666666"));
                }
                // Resetting all flags before flagging the tapped chip, then rebinding everything,
                // leaves one selected chip and moves the header to it.
                vh.itemView.setOnClickListener(v -> {
                    for (int i = 0; i < mDataList.size(); i++) {
                        mDataList.get(i).setCklick(false);
                    }
                    mDataList.get(position).setCklick(true);
                    notifyDataSetChanged();
                });
            }
        };

        // The add-to-shop button closes the dialog after returnData whatever its outcome, so a
        // failed check shows its toast while the dialog disappears.
        but_addshop.setOnClickListener(v -> {
            returnData(v);
            dialog.dismiss();
        });

        // The buy button relies on returnData alone, so the dialog stays open when a variant or
        // quantity is missing.
        but_buy.setOnClickListener(v -> {
            returnData(v);
        });

        iv_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        addSub.setAddSubListener(new AddSubLayout.AddSubListener() {
            @Override
            public void addSub(int num) {
                chooseNumber = num;
            }
        });
    }

    /**
     * 将选中的数据返回，并关闭当前弹窗
     */
    private void returnData(View v) {
        // No listener means no callback, no toast and no dismiss; otherwise the variant is checked
        // before the quantity, and only when both pass are the listener called and the dialog
        // closed.
        if (inventoriesDialogOnClickListener != null) {
            if (choosePosition >= 0) {
                if (chooseNumber > 0) {
                    // choosePosition is an adapter position and is used as an index into dataList.
                    CommodityDetailBean.CommodityInventoriesBean data = dataList.get(choosePosition);
                    inventoriesDialogOnClickListener.onClick(v, data, chooseNumber);
                    dialog.dismiss();
                } else {
                    ComUtil.toast("请添加商品数量");
                }
            } else {
                ComUtil.toast("请选择商品规格");
            }
        }
    }

    /**
     * 规格点击回调接口
     */
    public void setInventoriesDialogOnClickListener(InventoriesDialogOnClickListener inventoriesDialogOnClickListener) {
        this.inventoriesDialogOnClickListener = inventoriesDialogOnClickListener;
    }

    /**
     * 设置头部标题
     */
    private void setTitle(int position) {
        choosePosition = position;
        Glide.with(mContext).load(dataList.get(position).getPicture()).placeholder(R.mipmap.iv_zhan_goods)
                .transform(new CenterCrop(), new GranularRoundedCorners(8, 8, 8, 8)).into(title_iv);
        title_price.setText(dataList.get(position).getPrice() + "");
        title_oldPrice.setText(dataList.get(position).getOldPrice() + "");
        // The old-price row is visible only when compareTo returns -1, that is when the variant
        // costs less than its old price; for example, 5 against 7 shows it, while 7 against 7 or 9
        // against 7 hides it.
        if (dataList.get(position).getPrice().compareTo(dataList.get(position).getOldPrice()) == -1) {
            ll_draw.setVisibility(View.VISIBLE);
        } else {
            ll_draw.setVisibility(View.GONE);
        }
        // Shows the SKU name for the chosen variant and hides both start labels.
        title_name.setVisibility(View.VISIBLE);
        title_name.setText(dataList.get(position).getSku());
        start.setVisibility(View.GONE);
        title_oldStart.setVisibility(View.GONE);
    }

    /**
     * 规格
     */
    public void setDataList() {
        // The first variant is preselected, so after binding choosePosition becomes 0; with an
        // empty list it remains -1 and either button asks for a variant.
        if (dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                dataList.get(i).setCklick(false);
            }
            dataList.get(0).setCklick(true);
        }
        // The list is attached only here, so the chips stay empty until this method runs.
        adapter.setDataList(dataList);
        rv.setAdapter(adapter);
        // Row direction with wrapping flows the chips across and onto new lines as they fill the
        // width.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        rv.setLayoutManager(manager);
    }

    /**
     * 设置弹窗样式并显示
     */
    public void setDialog() {
        // Call after setDataList; turns the dialog into a full-width sheet anchored at the bottom
        // and shows it.
        Window dialogWindow = dialog.getWindow();
        // Zero decor padding and a transparent window background let the content span the full
        // width and show its own shape.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setGravity(Gravity.BOTTOM);
        // Attribute changes apply only after setAttributes, so this must come before show.
        dialogWindow.setAttributes(lp);
        dialog.show();

    }

}
