package com.melmebex.modellib.data.model.gift;

import java.io.Serializable;

/**
 * A received gift as shown in the chat, built by GiftChatMsg.toGiftChatInfo.
 */
public class GiftChatInfo implements Serializable {
    public String fromAvatar;
    public String fromUserId;
    public String fromNickname;
    public String toNickname;

    public String giftId;
    public String giftName;
    public String giftSrc;
    public String giftEffect;

    public int number;
    public int multiAmount;

    /**
     * The recipient ids joined into one value.
     */
    public String recipients;

    public GiftReward reward;

    /**
     * Local clock time of the conversion, in milliseconds.
     */
    public long time;
}
