/*
 * Fetches the detail of one red packet by id and passes it to the CheckView, or shows the error as
 * a tip.
 */
package com.melmebex.mddliao.presenter;

import com.melmebex.mddliao.view.CheckView;
import com.melmebex.modellib.data.model.RedPacketDetail;
import com.melmebex.modellib.net.response.SafeSubscriber;
import com.melmebex.modellib.remote.RemoteRepository;
import com.pingan.baselibs.base.mvp.core.BasePresenter;

public class DetailPresenter extends BasePresenter<CheckView> {

    public DetailPresenter(CheckView view) {
        super(view);
    }

    public void loadDetail(String redPacketId) {
        // The second argument is the current time in milliseconds as a decimal string, so each
        // call sends a different value. The result is subscribed with subscribeWith directly,
        // without toFlowable.
        addSubscribe(RemoteRepository.fetchRedPacketDetail(redPacketId, String.valueOf(System.currentTimeMillis()))
                .subscribeWith(new SafeSubscriber<RedPacketDetail>() {
                    @Override
                    public void onNext(RedPacketDetail detail) {
                        super.onNext(detail);
                        mView.showCheckResult(detail);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.onTipMsg(msg);
                    }
                }));
    }
}
