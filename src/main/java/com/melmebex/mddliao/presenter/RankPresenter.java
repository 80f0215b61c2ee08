package com.melmebex.mddliao.presenter;

import com.melmebex.mddliao.view.ItemListView;
import com.melmebex.modellib.data.model.SearchTopItem;
import com.melmebex.modellib.net.response.SafeSubscriber;
import com.melmebex.modellib.remote.ApiRequests;
import com.pingan.baselibs.base.mvp.core.BasePresenter;

import java.util.List;

public class RankPresenter extends BasePresenter<ItemListView> {

    public RankPresenter(ItemListView view) {
        super(view);
    }

    //获得用户列表
    public void loadRankList(int index, int span) {

        // index and span go straight to fetchSearchTops. The result goes to showItems without a null
        // check, and errors are shown as a tip.
        addSubscribe(ApiRequests.fetchSearchTops(index, span)
                .subscribeWith(new SafeSubscriber<List<SearchTopItem>>() {
                    @Override
                    public void onNext(List<SearchTopItem> items) {
                        super.onNext(items);
                        mView.showItems(items);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.onTipMsg(msg);
                    }
                }));
    }
}
