package com.melmebex.modellib.data.model.feed;

import com.melmebex.modellib.data.model.BannerResponse;
import com.melmebex.modellib.data.model.SearchTopItem;

import java.io.Serializable;
import java.util.List;

/**
 * One row of the home feed: a user row (type is the viewer's gender, user set) or a card row
 * (type 0, banners set).
 */
public class FeedItem implements Serializable {
    public int type;

    public SearchTopItem user;

    public List<BannerResponse> banners;
}
