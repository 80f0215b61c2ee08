/*
 * Checks the static helpers that turn IM payload classes and model classes into one another. Each
 * test fills a source object, converts it, and compares the copied fields by joining them with
 * spaces into one string. Sub-objects such as rewards must come through as the same instance, and
 * most helpers are also checked to return null for a null source. The user conversions are run
 * twice, first without and then with wealth and charm info, to show how the missing levels come
 * out.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.melmebex.modellib.data.model.MsgUserInfo;
import com.melmebex.modellib.data.model.Product;
import com.melmebex.modellib.data.model.UserProfile;
import com.melmebex.modellib.data.model.UserUpdateResp;
import com.melmebex.modellib.data.model.WealthInfo;
import com.melmebex.modellib.data.model.gift.Gift;
import com.melmebex.modellib.data.model.gift.GiftChatInfo;
import com.melmebex.modellib.data.model.gift.GiftInMsg;
import com.melmebex.modellib.data.model.gift.GiftPrizeInfo;
import com.melmebex.modellib.data.model.gift.GiftReward;
import com.melmebex.modellib.data.model.live.user.LiveUserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/** The payload and model conversion helpers (ListUtil.join needs Android's TextUtils). */
@RunWith(RobolectricTestRunner.class)
public class CustomMsgConversionTest {

    /**
     * Only the level field is set, which is all the user conversions read from a WealthInfo in
     * these checks.
     */
    private static WealthInfo level(int level) {
        WealthInfo info = new WealthInfo();
        info.level = level;
        return info;
    }

    @Test
    public void giftChatInfoTakesSenderGiftAndJoinedRecipients() {
        GiftChatMsg msg = new GiftChatMsg();
        msg.fromUserInfo = new MsgUserInfo();
        msg.fromUserInfo.userId = "7";
        msg.fromUserInfo.nickname = "Ann";
        msg.fromUserInfo.avatar = "a.png";
        msg.toUserInfo = new MsgUserInfo();
        msg.toUserInfo.nickname = "Bob";
        msg.gift = new GiftInMsg();
        msg.gift.id = "g1";
        msg.gift.name = "Rose";
        msg.gift.src = "rose.png";
        msg.gift.effect = "fx";
        msg.recipients = Arrays.asList("8", "9");
        msg.number = 3;
        msg.multiAmount = 2;
        msg.reward = new GiftReward();

        // The result takes its sender fields from fromUserInfo but only the nickname from
        // toUserInfo, as the next assertion shows.
        GiftChatInfo info = GiftChatMsg.toGiftChatInfo(msg);

        assertEquals("7 Ann a.png Bob", info.fromUserId + " " + info.fromNickname + " " + info.fromAvatar + " " + info.toNickname);
        assertEquals("g1 Rose rose.png fx", info.giftId + " " + info.giftName + " " + info.giftSrc + " " + info.giftEffect);
        // The recipient list ["8", "9"] becomes the single string "8,9" in the chat info.
        assertEquals("8,9", info.recipients);
        assertEquals(3, info.number);
        assertEquals(2, info.multiAmount);
        // assertSame, not assertEquals: the reward object is shared by the message and the info,
        // not copied.
        assertSame(msg.reward, info.reward);
        assertNull(GiftChatMsg.toGiftChatInfo(null));
    }

    @Test
    public void prizeGiftAndRedPacketConversionsCopyTheirFields() {
        GiftPrizeMsg prize = new GiftPrizeMsg();
        prize.forward = "f";
        prize.sender = "7";
        prize.reward = new GiftReward();
        GiftPrizeInfo prizeInfo = GiftPrizeMsg.toGiftPrizeInfo(prize);
        assertEquals("f 7", prizeInfo.forward + " " + prizeInfo.sender);
        assertSame(prize.reward, prizeInfo.reward);
        assertNull(GiftPrizeMsg.toGiftPrizeInfo(null));

        Gift shopGift = new Gift();
        shopGift.id = "g1";
        shopGift.name = "Rose";
        shopGift.price = 5;
        shopGift.src = "rose.png";
        // The shop gift's src field lands in imageSrc of the message gift.
        GiftMsg.Gift gift = GiftMsg.Gift.fromShopGift(shopGift);
        assertEquals("g1 Rose 5 rose.png", gift.id + " " + gift.name + " " + gift.price + " " + gift.imageSrc);

        RedPacketMsg packetMsg = new RedPacketMsg();
        packetMsg.redPacketId = "r1";
        packetMsg.avatar = "a.png";
        packetMsg.nickname = "Ann";
        packetMsg.description = "luck";
        packetMsg.money = "1.00";
        UserUpdateResp.Redpacket packet = packetMsg.toRedPacket();
        assertEquals("r1 a.png Ann luck 1.00",
                packet.redPacketId + " " + packet.avatar + " " + packet.nickname + " " + packet.description + " " + packet.money);
    }

    @Test
    public void userAndProductConversionsCopyTheirFields() {
        UserProfile profile = new UserProfile();
        profile.userId = "7";
        profile.nickname = "Ann";
        profile.avatar = "a.png";
        profile.gender = 1;
        profile.vip = 2;

        // With no wealthInfo set, the int wealth field of FromUserinfo comes out as 0.
        FromUserinfo bare = FromUserinfo.fromUserProfile(profile);
        assertEquals("7 Ann 1 2 0", bare.userId + " " + bare.nickname + " " + bare.gender + " " + bare.vip + " " + bare.wealth);
        MsgUserInfo bareInfo = MsgUserInfo.ofUserProfile(profile);
        // MsgUserInfo keeps wealth and charm level as nullable values, so without the info objects
        // they stay null rather than 0.
        assertNull(bareInfo.wealth);
        assertNull(bareInfo.charmLevel);

        profile.wealthInfo = level(12);
        profile.charmInfo = level(4);
        // With wealthInfo at level 12 the wealth is 12; the charm level 4 shows up only in
        // MsgUserInfo below.
        assertEquals(12, FromUserinfo.fromUserProfile(profile).wealth);
        MsgUserInfo info = MsgUserInfo.ofUserProfile(profile);
        assertEquals("7 Ann a.png 1 2 12 4", info.userId + " " + info.nickname + " " + info.avatar + " "
                + info.gender + " " + info.vip + " " + info.wealth + " " + info.charmLevel);
        assertNull(MsgUserInfo.ofUserProfile(null));

        LiveUserInfo liveUser = new LiveUserInfo();
        liveUser.userId = "8";
        liveUser.nickname = "Bob";
        liveUser.avatar = "b.png";
        MsgUserInfo live = MsgUserInfo.ofLiveUser(liveUser);
        assertEquals("8 Bob b.png", live.userId + " " + live.nickname + " " + live.avatar);

        // Arguments in order: product id, icon, store buy id, pay modes, title, title color,
        // subtitle, subtitle color, description, price, price text, currency.
        Product source = new Product("p1", "i.png", "buy", "ali", "Gold", "#f00", " x10", "#0f0", "d", "6", "6 yuan", "CNY");
        Product product = Product.fromProductSource(source);
        // The expected string shows the copy's title as "Gold x10", the title with the subtitle
        // appended, while the subtitle keeps its leading space, which gives the double space after
        // #f00.
        assertEquals("p1 i.png buy ali Gold x10 #f00  x10 #0f0 d 6 6 yuan CNY", product.productId + " " + product.icon + " "
                + product.appstoreBuyId + " " + product.payModes + " " + product.title + " " + product.titleColor + " "
                + product.subtitle + " " + product.subtitleColor + " " + product.description + " " + product.price + " "
                + product.priceText + " " + product.currency);
    }
}
