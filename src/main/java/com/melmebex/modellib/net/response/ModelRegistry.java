/*
 * Holds two fixed groups of response model classes, filled once in the static initializer when the
 * class is first used, and answers whether a given class belongs to the live group or to the other
 * group. The lists are never changed after that, so the lookups only read them. The two groups
 * share no class, so for any listed model at most one of the checks returns true.
 */
package com.melmebex.modellib.net.response;

import com.melmebex.modellib.data.model.ChatRoomList;
import com.melmebex.modellib.data.model.ConfigInfo;
import com.melmebex.modellib.data.model.CountInfo;
import com.melmebex.modellib.data.model.DetailInfo;
import com.melmebex.modellib.data.model.ErrorDialogInfo;
import com.melmebex.modellib.data.model.EarningsInfo;
import com.melmebex.modellib.data.model.ExtraInfo;
import com.melmebex.modellib.data.model.ItemInfo;
import com.melmebex.modellib.data.model.RandomBoxPrizeResult;
import com.melmebex.modellib.data.model.RecordInfo;
import com.melmebex.modellib.data.model.SayHelloResult;
import com.melmebex.modellib.data.model.SearchResult;
import com.melmebex.modellib.data.model.SecurityMenu;
import com.melmebex.modellib.data.model.StateInfo;
import com.melmebex.modellib.data.model.SummaryInfo;
import com.melmebex.modellib.data.model.UpdateInfo;
import com.melmebex.modellib.data.model.UserSettings;
import com.melmebex.modellib.data.model.VipInfo;
import com.melmebex.modellib.data.model.ProductResponse;
import com.melmebex.modellib.data.model.msg.SayHelloList;
import com.melmebex.modellib.data.model.msg.ChatSendResult;
import com.melmebex.modellib.data.model.gift.GiftInfo;
import com.melmebex.modellib.data.model.live.EndBroadcastResult;
import com.melmebex.modellib.data.model.live.LiveInitResult;
import com.melmebex.modellib.data.model.live.LiveListResult;
import com.melmebex.modellib.data.model.live.LiveRecommendResult;
import com.melmebex.modellib.data.model.live.LiveRoomResult;
import com.melmebex.modellib.data.model.live.OnlineUsersResult;
import com.melmebex.modellib.data.model.live.StartLiveResult;
import com.melmebex.modellib.data.model.live.UserPageResult;
import com.melmebex.modellib.data.model.msg.RandomBoxCheckInfo;
import com.melmebex.modellib.data.model.dynamic.NewBlogsResult;
import com.melmebex.modellib.data.model.club.ChooseClubResult;
import com.melmebex.modellib.data.model.club.ClubNoticeResult;
import com.melmebex.modellib.data.model.club.ClubSessionResult;
import com.melmebex.modellib.data.model.club.ClubConnectResult;
import com.melmebex.modellib.data.model.club.ClubInfo;
import com.melmebex.modellib.data.model.club.ClubInviteDetail;
import com.melmebex.modellib.data.model.club.ClubInviteList;
import com.melmebex.modellib.data.model.club.ClubResult;
import com.melmebex.modellib.data.model.club.ClubSendResult;
import com.melmebex.modellib.data.model.club.CreateClubResult;
import com.melmebex.modellib.data.model.club.PartyInfo;

import java.util.ArrayList;
import java.util.List;

public class ModelRegistry {
    /**
     * Raw Class lists searched with contains, which compares by equals and so matches only the
     * exact class object: a subclass of a listed model is not found, and a null argument returns
     * false because no null is stored.
     */
    private static List<Class> liveModels = new ArrayList<>();
    private static List<Class> otherModels = new ArrayList<>();

    static {
        // Order does not matter to the checks, and a class added twice still just answers true, so
        // duplicates do no harm; a new live model can be added anywhere in this block.
        liveModels.add(SearchResult.class);
        liveModels.add(ChatRoomList.class);
        liveModels.add(LiveListResult.class);
        liveModels.add(LiveInitResult.class);
        liveModels.add(StartLiveResult.class);
        liveModels.add(LiveRoomResult.class);
        liveModels.add(EndBroadcastResult.class);
        liveModels.add(LiveRecommendResult.class);
        liveModels.add(UserPageResult.class);
        liveModels.add(OnlineUsersResult.class);
        liveModels.add(ProductResponse.class);
        liveModels.add(VipInfo.class);
        liveModels.add(ChatSendResult.class);
        liveModels.add(ErrorDialogInfo.class);
        liveModels.add(StateInfo.class);
        liveModels.add(SecurityMenu.class);
        liveModels.add(GiftInfo.class);
        liveModels.add(SayHelloList.class);
        liveModels.add(CountInfo.class);
        liveModels.add(ConfigInfo.class);
        liveModels.add(DetailInfo.class);

        // Models for the second group; a class placed here as well as in the live list would make
        // both checks return true for it.
        otherModels.add(ItemInfo.class);
        otherModels.add(SummaryInfo.class);
        otherModels.add(ChooseClubResult.class);
        otherModels.add(ClubSessionResult.class);
        otherModels.add(ClubInviteList.class);
        otherModels.add(ClubSendResult.class);
        otherModels.add(ClubInviteDetail.class);
        otherModels.add(ClubResult.class);
        otherModels.add(PartyInfo.class);
        otherModels.add(CreateClubResult.class);
        otherModels.add(ClubInfo.class);
        otherModels.add(ClubConnectResult.class);
        otherModels.add(RandomBoxCheckInfo.class);
        otherModels.add(SayHelloResult.class);
        otherModels.add(EarningsInfo.class);
        otherModels.add(ExtraInfo.class);
        otherModels.add(UpdateInfo.class);
        otherModels.add(RecordInfo.class);
        otherModels.add(UserSettings.class);
        otherModels.add(NewBlogsResult.class);
        otherModels.add(ClubNoticeResult.class);
        otherModels.add(RandomBoxPrizeResult.class);
    }

    /**
     * Linear search over 21 entries; for example containsLiveModel(GiftInfo.class) returns true,
     * while containsLiveModel(ClubInfo.class) returns false because ClubInfo is only in the second
     * group.
     */
    public static boolean containsLiveModel(Class model) {
        return liveModels.contains(model);
    }

    /**
     * Linear search over 22 entries; containsOtherModel(ClubInfo.class) is true and
     * containsOtherModel(GiftInfo.class) is false, mirroring the live check.
     */
    public static boolean containsOtherModel(Class model) {
        return otherModels.contains(model);
    }
}
