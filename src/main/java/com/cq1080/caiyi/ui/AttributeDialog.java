/*
 * Builds the sheet once per instance: the constructor inflates the layout and wires the row
 * adapter and the close button, setDataList parses JSON into SpecificationsBean rows and hands
 * them to the adapter, and setDialog styles the window and shows it. The same instance can be
 * refilled and shown again.
 */
package com.cq1080.caiyi.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.adapter.RVBindingAdapter;
import com.cq1080.caiyi.adapter.SuperBindingViewHolder;
import com.cq1080.caiyi.bean.SpecificationsBean;
import com.cq1080.caiyi.databinding.ItemAttributesBinding;
import com.cq1080.caiyi.databinding.PopCheckAttributeBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Bottom sheet listing a product's parameters, one name and value per row. Call setDataList, then
 * setDialog to show it; 完成 closes it.
 */
public class AttributeDialog {

    private final Dialog dialog;
    private final RVBindingAdapter<SpecificationsBean> adapter;

    public AttributeDialog(Context context) {
        PopCheckAttributeBinding binding = PopCheckAttributeBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context, R.style.CentreDialogStyle);
        dialog.setContentView(binding.getRoot());

        adapter = new RVBindingAdapter<SpecificationsBean>(context, 0) {
            @Override
            public int getLayoutId() {
                return R.layout.item_attributes;
            }

            @Override
            public void setPresentor(SuperBindingViewHolder holder, int position) {
                ItemAttributesBinding itemBinding = (ItemAttributesBinding) holder.getBinding();
                // Each row reads its name and value from the adapter's mDataList at the bound
                // position.
                itemBinding.tvAttributeName.setText(mDataList.get(position).getName());
                itemBinding.tvAttributeValue.setText(mDataList.get(position).getValue());
            }
        };
        binding.rvAttributes.setLayoutManager(new LinearLayoutManager(context));
        binding.rvAttributes.setAdapter(adapter);
        binding.tvFinish.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * attributes: the product's JSON array of {name, value}.
     */
    public void setDataList(String attributes) {
        // The TypeToken keeps the element type, so each array entry becomes a SpecificationsBean
        // rather than a map; text that is not valid JSON makes Gson throw.
        List<SpecificationsBean> list = new Gson().fromJson(attributes, new TypeToken<List<SpecificationsBean>>() {
        }.getType());
        adapter.setDataList(list);
    }

    public void setDialog() {
        Window window = dialog.getWindow();
        // Zeroing the decor view's padding lets the MATCH_PARENT width reach both screen edges,
        // and the transparent background leaves the drawing to the layout itself.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Gravity and size are applied again on every call, before show, so the sheet sits at the
        // bottom at full width with the height of its rows.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.show();
    }
}
