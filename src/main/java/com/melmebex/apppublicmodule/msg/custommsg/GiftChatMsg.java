/*
 * Gift message with the command "gift": the gift, sender and receiver profiles, recipient ids,
 * count, combo count, stream id, a type and a reward. toGiftChatInfo flattens these into a
 * GiftChatInfo.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.melmebex.modellib.data.model.MsgUserInfo;
import com.melmebex.modellib.data.model.gift.GiftChatInfo;
import com.melmebex.modellib.data.model.gift.GiftInMsg;
import com.melmebex.modellib.data.model.gift.GiftReward;
import com.google.gson.annotations.SerializedName;
import com.pingan.baselibs.utils.ListUtil;

import java.util.List;

/**
 * 送礼线上消息
 */
public class GiftChatMsg extends BaseCustomMsg {

    @SerializedName(value = "gift")
    public GiftInMsg gift;

    @SerializedName(value = "to_userinfo")
    public MsgUserInfo toUserInfo;

    @SerializedName(value = "from_userinfo")
    public MsgUserInfo fromUserInfo;

    //接收礼物的用户
    @SerializedName(value = "to")
    public List<String> recipients;

    @SerializedName(value = "from")
    public String sender;

    @SerializedName(value = "forward")
    public String forward;

    /**
     * 赠送数量
     */
    @SerializedName(value = "number")
    public int number;

    /**
     * 聊天房间的id
     */
    @SerializedName(value = "streams_id")
    public String streamsId;

    /**
     * Like the other inner "type" keys, this int lives in the info object, apart from the outer
     * "type" of 100.
     */
    @SerializedName(value = "type")
    public int type;

    @SerializedName(value = "multi_amount")
    public int multiAmount;

    @SerializedName(value = "reward")
    public GiftReward reward;

    public GiftChatMsg() {
        super("gift");
    }

    /**
     * Returns null for a null message; otherwise it reads fromUserInfo, toUserInfo and gift
     * directly, so all three must be set. The nickname comes from the single toUserInfo, while
     * every recipient id is joined by ListUtil.join into one value.
     */
    public static GiftChatInfo toGiftChatInfo(GiftChatMsg giftChatMsg) {
        if (giftChatMsg == null) {
            return null;
        }
        GiftChatInfo giftChatInfo = new GiftChatInfo();
        giftChatInfo.fromAvatar = giftChatMsg.fromUserInfo.avatar;
        giftChatInfo.fromUserId = giftChatMsg.fromUserInfo.userId;
        giftChatInfo.fromNickname = giftChatMsg.fromUserInfo.nickname;
        giftChatInfo.number = giftChatMsg.number;
        giftChatInfo.multiAmount = giftChatMsg.multiAmount;
        giftChatInfo.giftSrc = giftChatMsg.gift.src;
        giftChatInfo.toNickname = giftChatMsg.toUserInfo.nickname;
        giftChatInfo.recipients = ListUtil.join(giftChatMsg.recipients);

        giftChatInfo.giftId = giftChatMsg.gift.id;
        giftChatInfo.giftName = giftChatMsg.gift.name;
        giftChatInfo.reward = giftChatMsg.reward;
        // The time stamps when the conversion ran, not anything sent in the message, so converting
        // the same message twice gives two different times.
        giftChatInfo.time = System.currentTimeMillis();
        giftChatInfo.giftEffect = giftChatMsg.gift.effect;
        return giftChatInfo;
    }
}
