/*
 * A lighter message under the same command "gift" as GiftChatMsg: the sender is a FromUserinfo and
 * the gift is a nested Gift with id, image, price and name. Gift.fromShopGift builds that nested
 * gift from the shop gift model.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 送礼线上消息
 */
public class GiftMsg extends BaseCustomMsg {

    //送礼者用户信息
    @SerializedName(value = "from_userinfo")
    public FromUserinfo fromUserInfo;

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

    @SerializedName(value="gift")
    public Gift gift;

    public GiftMsg() {
        super("gift");
    }

    /**
     * Implements Serializable, which Java serialization of a GiftMsg needs for its gift field; the
     * image is sent under the key "src".
     */
    public static class Gift implements Serializable {

        @SerializedName(value = "id")
        public String id;

        @SerializedName(value = "src")
        public String imageSrc;

        @SerializedName(value = "price")
        public int price;

        @SerializedName(value = "name")
        public String name;

        /**
         * shopGift must be non-null; src is copied to imageSrc, which serializes back as "src".
         */
        public static Gift fromShopGift(com.melmebex.modellib.data.model.gift.Gift shopGift){
            Gift gift = new Gift();
            gift.id = shopGift.id;
            gift.name = shopGift.name;
            gift.price = shopGift.price;
            gift.imageSrc = shopGift.src;
            return gift;
        }
    }
}
