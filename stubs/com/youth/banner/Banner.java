// Stand-in for the youth Banner library com.youth.banner (not available here): a view that shows each item through the ImageLoader in its own ImageView, flips through them,
// and reports a click with the 1-based position of the clicked item.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends ViewFlipper {

    private static final int FLIP_INTERVAL_MS = 3000;

    private final List<Object> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerClickListener listener;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Indicator gravity (ignored: the stand-in draws no indicator). */
    public Banner setIndicatorGravity(int gravity) {
        return this;
    }

    /** Banner style (ignored: the stand-in draws no indicator). */
    public Banner setBannerStyle(int style) {
        return this;
    }

    /** The items to show. */
    public Banner setImages(List<?> list) {
        images.clear();
        images.addAll(list);
        return this;
    }

    /** The loader that puts each item into its ImageView. */
    public Banner setImageLoader(ImageLoader loader) {
        this.imageLoader = loader;
        return this;
    }

    /** Builds one ImageView per item through the loader and starts flipping when there are several. */
    public Banner start() {
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < images.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            final int position = i + 1;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.OnBannerClick(position);
                    }
                }
            });
            imageLoader.displayImage(getContext(), images.get(i), imageView);
            addView(imageView);
        }
        if (images.size() > 1) {
            setFlipInterval(FLIP_INTERVAL_MS);
            startFlipping();
        }
        return this;
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.listener = listener;
    }
}
