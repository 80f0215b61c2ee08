/*
 * Tip-message view whose one extra callback receives a list of search top items.
 */
package com.melmebex.mddliao.view;

import com.melmebex.modellib.data.model.SearchTopItem;
import com.pingan.baselibs.base.mvp.core.TipMsgView;

import java.util.List;

public interface ItemListView extends TipMsgView {
    void showItems(List<SearchTopItem> modelList);
}
