package com.melmebex.modellib.data.model.live;

import com.melmebex.modellib.data.model.BannerResponse;
import com.melmebex.modellib.data.model.SearchTopItem;

import java.io.Serializable;
import java.util.List;

/**
 * The first feed page, the banners and the top users, combined for one refresh.
 */
public class FeedData implements Serializable {
    public List<SearchTopItem> users;

    public int total;

    public List<BannerResponse> banners;

    public List<SearchTopItem> topUsers;
}
