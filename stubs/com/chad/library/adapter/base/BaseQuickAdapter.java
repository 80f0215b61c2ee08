// Stand-in for BaseRecyclerViewAdapterHelper com.chad.library.adapter.base (not available here): a list
// adapter on android.widget.BaseAdapter that inflates the item layout and calls convert for each item.
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub is a BaseAdapter for list views, unlike the library's adapter, which serves
 * RecyclerView.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends BaseAdapter {

    private final int layoutResId;
    private List<T> data = new ArrayList<>();

    public BaseQuickAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    protected abstract void convert(K helper, T item);

    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        K holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
            // The holder here is always a plain BaseViewHolder, whereas the library instantiates
            // the K subclass.
            holder = (K) new BaseViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (K) convertView.getTag();
        }
        convert(holder, getItem(position));
        return convertView;
    }
}
