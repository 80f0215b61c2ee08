/*
 * Prize message with the command "GIFT_WINNING", holding the reward, the sender id and a forward
 * value; toGiftPrizeInfo copies these three into a GiftPrizeInfo.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.melmebex.modellib.data.model.gift.GiftPrizeInfo;
import com.melmebex.modellib.data.model.gift.GiftReward;
import com.google.gson.annotations.SerializedName;

public class GiftPrizeMsg extends BaseCustomMsg {

    //    reward	        收益
    @SerializedName(value = "reward")
    public GiftReward reward;
    //    from	        谁送礼
    @SerializedName(value = "from")
    public String sender;
    @SerializedName(value = "forward")
    public String forward;

    public GiftPrizeMsg() {
        super("GIFT_WINNING");
    }

    /**
     * A null message gives null; the GiftReward object is shared, not copied, so a change to it
     * shows through both objects.
     */
    public static GiftPrizeInfo toGiftPrizeInfo(GiftPrizeMsg giftPrizeMsg) {
        if (giftPrizeMsg == null) {
            return null;
        }
        GiftPrizeInfo giftPrizeInfo = new GiftPrizeInfo();
        giftPrizeInfo.forward = giftPrizeMsg.forward;
        giftPrizeInfo.sender = giftPrizeMsg.sender;
        giftPrizeInfo.reward = giftPrizeMsg.reward;
        return giftPrizeInfo;
    }
}
