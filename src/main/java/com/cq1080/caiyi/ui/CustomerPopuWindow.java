/*
 * Drop-down popup that lists strings with single selection, optionally headed by an "all" entry.
 * setDataList rebuilds mydataList and gives it to the adapter. A row tap marks that row, reports
 * it through CustomerPopListener with a flag saying whether it was the inserted "all" entry, and
 * closes the popup. setPopupWindow shows the popup below an anchor view.
 */
package com.cq1080.caiyi.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.caiyi.Interface.CustomerPopListener;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.adapter.RVBindingAdapter;
import com.cq1080.caiyi.adapter.SuperBindingViewHolder;
import com.cq1080.caiyi.databinding.ItemPopCustomerBinding;

import java.util.ArrayList;
import java.util.List;

public class CustomerPopuWindow {

    private Context context;
    private PopupWindow popupWindow;
    private RVBindingAdapter rvBindingAdapter;
    private RecyclerView recyclerView;
    private CustomerPopListener Listener;
    /**
     * Kept as one instance that setDataList clears and refills; the tap handler looks up the
     * reported text here by adapter position.
     */
    private List<String> mydataList = new ArrayList<>();
    /**
     * Records whether the current list begins with the inserted "all" entry, so a tap on row 0 can
     * be told apart from a real first item.
     */
    private boolean isAdd;

    public CustomerPopuWindow(Context context, CustomerPopListener listener) {
        this.context = context;
        this.Listener = listener;
        View view = LayoutInflater.from(context)
                .inflate(R.layout.pop_customer, null, false);//绑定布局
        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(view);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Focusable together with outside-touchable lets a tap outside the popup close it.
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);//是否获取焦点
        popupWindow.setOutsideTouchable(true);//popipwindow点击外部区域消失
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        View alphaView = view.findViewById(R.id.alpha_view);

        recyclerView = view.findViewById(R.id.rv_customer);
        rvBindingAdapter = new RVBindingAdapter<String>(context, 0) {
            List<Boolean> checkList = new ArrayList<>();

            @Override
            public void setPresentor(SuperBindingViewHolder holder, int position) {
                ItemPopCustomerBinding itemPopCustomerBinding = (ItemPopCustomerBinding) holder.getBinding();
                itemPopCustomerBinding.title.setText(mDataList.get(position));
                checkList.add(false);
                if (checkList.get(position)) {
                    itemPopCustomerBinding.rb.setChecked(true);
                } else {
                    itemPopCustomerBinding.rb.setChecked(false);
                }
                itemPopCustomerBinding.tlTitle.setOnClickListener((v) -> {
                    // Single choice: every flag is cleared before the tapped row is set, and
                    // notifyDataSetChanged redraws the radio buttons from the flags.
                    for (int i = 0; i < checkList.size(); i++) {
                        checkList.set(i, false);
                    }
                    checkList.set(position, true);
                    notifyDataSetChanged();
                    // 只有setDataList加在第一项的才是"全部"项
                    if (position > 0 || !isAdd) {
                        Listener.onClick(false, mydataList.get(position));
                    } else {
                        Listener.onClick(true, mydataList.get(position));
                    }
                    popupWindow.dismiss();
                });
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_pop_customer;
            }
        };
        rvBindingAdapter.setDataList(mydataList);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setAdapter(rvBindingAdapter);
        recyclerView.setLayoutManager(manager);

        // The dim area closes the popup only when a listener was given; without one, taps on it do
        // nothing here.
        if (this.Listener != null) {
            alphaView.setOnClickListener((v) -> {
                popupWindow.dismiss();
            });
        }

    }


    public void setPopupWindow(View view) {
        popupWindow.showAsDropDown(view);
    }

    /**
     * Example: with isAdd true, isCustom true and ["a","b"], the list becomes ["全部客户","a","b"].
     * Tapping row 0 then reports (true, "全部客户") and tapping row 2 reports (false, "b"). With isAdd
     * false nothing is prepended and every tap reports false.
     */
    public void setDataList(List<String> dataList,boolean isCustom,boolean isAdd) {
        mydataList.clear();
        this.isAdd = isAdd;
        if (isAdd){
            if (isCustom){
                mydataList.add("全部客户");
            }else {
                mydataList.add("全部地址");
            }
        }
        mydataList.addAll(dataList);
        rvBindingAdapter.setDataList(mydataList);
    }


}
