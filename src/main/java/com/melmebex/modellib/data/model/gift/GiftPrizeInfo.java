package com.melmebex.modellib.data.model.gift;

import java.io.Serializable;

/**
 * A gift prize as shown, built by GiftPrizeMsg.toGiftPrizeInfo.
 */
public class GiftPrizeInfo implements Serializable {
    public String forward;
    public String sender;
    public GiftReward reward;
}
