/*
 * Binds each Product to one row of the list_item_product layout; the adapter inflates a row per
 * item and convert fills that row's views from the item.
 */
package com.melmebex.apppublicmodule.module.mine.product;

import android.text.TextUtils;
import android.widget.ImageView;

import com.melmebex.apppublicmodule.R;
import com.melmebex.modellib.data.model.Product;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.baselibs.utils.GlideHelper;

public class ProductAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {

    public ProductAdapter() {
        super(R.layout.list_item_product);
    }

    @Override
    protected void convert(BaseViewHolder helper, Product item) {
        // Loads the icon URL into the product image view, passing FIT_CENTER as the scale type.
        GlideHelper.getInstance().loadImage(item.icon,helper.getView(R.id.iv_product), ImageView.ScaleType.FIT_CENTER);
        // The text setters chain on the holder; a null or empty couId shows as an empty coupon
        // label, e.g. couId null gives "".
        helper.setText(R.id.btn_pay,item.priceText)
                .setText(R.id.tv_title,item.title)
                .setText(R.id.tv_sub_title,item.subtitle)
                .setText(R.id.tv_coupon, TextUtils.isEmpty(item.couId)?"":item.couId);

    }
}
