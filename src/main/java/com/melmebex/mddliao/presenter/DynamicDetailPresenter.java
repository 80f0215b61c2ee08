/*
 * Backs a screen that shows dynamic details and lists. Each method issues one ApiRequests call,
 * subscribes a SafeSubscriber registered with addSubscribe, and reports to the DynamicDetailView
 * in mView. Detail and delete responses carry a list position back, so the view can update that
 * row, while list loading and praising carry none. List errors reach the view through showError
 * and all other errors through onTipMsg.
 */
package com.melmebex.mddliao.presenter;

import com.melmebex.modellib.data.model.dynamic.BlogDetail;
import com.melmebex.modellib.data.model.dynamic.BlogListResult;
import com.melmebex.modellib.net.response.ActionResult;
import com.melmebex.modellib.net.response.SafeSubscriber;
import com.melmebex.modellib.remote.ApiRequests;
import com.melmebex.mddliao.view.DynamicDetailView;
import com.pingan.baselibs.base.mvp.core.BasePresenter;

public class DynamicDetailPresenter extends BasePresenter<DynamicDetailView> {

    public DynamicDetailPresenter(DynamicDetailView view) {
        super(view);
    }

    /**
     * Same flow as CommentPresenter.praiseBlog but aimed at DynamicDetailView. Neither callback
     * calls super, so only onTipMsg or onSuccess runs.
     */
    public void praiseBlog(String blogId) {
        addSubscribe(ApiRequests.praiseBlog(blogId)
                .toFlowable()
                .subscribeWith(new SafeSubscriber<ActionResult>() {
                    @Override
                    public void onError(String message) {
                        mView.onTipMsg(message);
                    }

                    @Override
                    public void onNext(ActionResult actionResult) {
                        mView.onSuccess();
                    }
                }));
    }

    /**
     * position is not sent with the request; it is only handed back with the result. A response
     * that is null, or has a null blog, produces no view call at all, not even an error.
     */
    public void loadDynamicDetail(String id, int position) {
        addSubscribe(ApiRequests.fetchDynamicDetail(id)
                .toFlowable()
                .subscribeWith(new SafeSubscriber<BlogDetail>() {
                    @Override
                    public void onNext(BlogDetail dynamic) {
                        super.onNext(dynamic);
                        if (dynamic != null && dynamic.blog != null)
                            mView.showDynamicDetail(dynamic, position);
                    }

                    @Override
                    public void onError(String message) {
                        mView.onTipMsg(message);
                    }
                }));
    }

    public void loadDynamicList(String tab, int page) {
        // Requests pages of 20. The false flag is passed through to loadDynamics as is.
        addSubscribe(ApiRequests.loadDynamics(tab, page, 20, false).subscribeWith(new SafeSubscriber<BlogListResult>() {
            @Override
            public void onNext(BlogListResult result) {
                super.onNext(result);
                // showDynamicList takes a RealmList of DynamicModel, so getItems supplies that
                // type. A null result makes no view call, while a failed request goes to
                // showError.
                if (result != null) {
                    mView.showDynamicList(result.getItems());
                }
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                mView.showError(message);
            }
        }));
    }

    /**
     * Same as CommentPresenter.deleteBlog, except that success calls removeItem with the captured
     * position.
     */
    public void deleteBlog(String blogId, final int position) {
        addSubscribe(ApiRequests.deleteBlog(blogId)
                .toFlowable()
                .subscribeWith(new SafeSubscriber<ActionResult>() {
                    @Override
                    public void onNext(ActionResult actionResult) {
                        super.onNext(actionResult);
                        mView.removeItem(position);
                    }

                    @Override
                    public void onError(String message) {
                        mView.onTipMsg(message);
                    }
                }));
    }
}
