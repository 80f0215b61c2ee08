/*
 * Loads pages of new comments and refreshes single dynamics for the DynamicListView in mView. Each
 * goes through one ApiRequests call, subscribed with a SafeSubscriber and tracked by addSubscribe.
 * A failed page request is reported with showError, and a failed single-item request with
 * onTipMsg.
 */
package com.melmebex.mddliao.presenter;

import com.melmebex.modellib.data.model.dynamic.BlogDetail;
import com.melmebex.modellib.data.model.dynamic.NewCommentInfo;
import com.melmebex.modellib.net.response.SafeSubscriber;
import com.melmebex.modellib.remote.ApiRequests;
import com.melmebex.mddliao.view.DynamicListView;
import com.pingan.baselibs.base.mvp.core.BasePresenter;

import java.util.List;

public class DynamicListPresenter extends BasePresenter<DynamicListView> {

    public DynamicListPresenter(DynamicListView view) {
        super(view);
    }


    /**
     * Loads one page of up to 20 new comments starting at offset.
     */
    public void loadNewComments(int offset) {
        addSubscribe(ApiRequests.fetchNewComments(offset, 20)
                .toFlowable()
                .subscribeWith(new SafeSubscriber<List<NewCommentInfo>>() {
                    @Override
                    public void onNext(List<NewCommentInfo> list) {
                        super.onNext(list);
                        mView.showList(list);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        mView.showError(message);
                    }
                }));
    }

    /**
     * position only travels back with the result to showItem. A null detail, or a detail with a
     * null blog, gives no view call.
     */
    public void loadDynamic(String blogId, int position) {
        addSubscribe(ApiRequests.fetchDynamicDetail(blogId)
                .toFlowable()
                .subscribeWith(new SafeSubscriber<BlogDetail>() {
                    @Override
                    public void onNext(BlogDetail detail) {
                        super.onNext(detail);
                        if (detail != null && detail.blog != null)
                            mView.showItem(detail, position);
                    }

                    @Override
                    public void onError(String message) {
                        // This error path skips super.onError and only passes the message to
                        // onTipMsg.
                        mView.onTipMsg(message);
                    }
                }));
    }
}
