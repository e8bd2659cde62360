/*
 * Feeds a view of picked pictures followed by an add tile, capped at three cells. Each picture
 * cell has a delete button that removes its URL from the caller's list and redraws. Cells reuse
 * views through a holder stored in the view's tag, and the holder keeps the item_pic binding.
 */
package com.cq1080.caiyi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.databinding.ItemPicBinding;

import java.util.List;

public class PicAdapter extends BaseAdapter {
    private List<String> picUrls;

    public PicAdapter(List<String> picUrls) {
        this.picUrls = picUrls;
    }


    @Override
    public int getCount() {
        // A null list gives no cells. Under three URLs an extra add tile is counted, so 2 URLs
        // give 3 cells with the add tile last. Three or more URLs give exactly 3 picture cells and
        // no add tile.
        return picUrls == null ? 0 : (picUrls.size() < 3 ? picUrls.size() + 1 : 3);
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PicAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pic, parent, false);
            holder = new PicAdapter.ViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (PicAdapter.ViewHolder) convertView.getTag();
        }

        // Positions past the end of the URL list are the add tile, which has no delete button.
        if (position >= picUrls.size()) {
            //显示默认图片
            Glide.with(parent.getContext()).load(R.drawable.ic_add2).into(holder.binding.ivContent);
            holder.binding.ivDel.setVisibility(View.GONE);
        } else {
            holder.binding.ivDel.setVisibility(View.VISIBLE);
            Glide.with(parent.getContext()).load(picUrls.get(position))
                    .error(R.drawable.ic_placeholder)
                    .placeholder(R.drawable.ic_placeholder)
                    .into(holder.binding.ivContent);

        }

        // The listener is set again on every call because a reused view may now show another
        // position. Removing a URL lowers the count, so the add tile comes back once there are
        // fewer than three URLs.
        holder.binding.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (picUrls != null) {
                    picUrls.remove(position);
                    notifyDataSetChanged();
                }
            }
        });

        return convertView;
    }


    static class ViewHolder {
        ItemPicBinding binding;

        ViewHolder(View view) {
            this.binding = DataBindingUtil.bind(view);
        }
    }
}
