package com.melmebex.modellib.net;

/**
 * 网络请求地址类
 */
public class ApiEndpoints {

    /**
     * 服务器域名
     */
    public static final String host = "app.example";
    public static String domain = host;
    /**
     * A static boolean, so it starts false until setEnabled is called, and every caller in the
     * process reads and writes this one value.
     */
    private static boolean enabled;

    /**
     * 服务器ip
     */
    public static final String serverIp = "203.0.113.10";

    /**
     * serverIp is a final string literal, so this field and sysBkdmUrl are compile-time constants
     * that javac copies into any class that references them. A change to serverIp reaches those
     * classes only after they are recompiled. Neither field uses domain.
     */
    public static final String serverBkdmUrl = "https://" + serverIp + "/bkdm.php";
    /**
     * Uses the same IP base as serverBkdmUrl, with an extra /sys directory in front of the same
     * script name.
     */
    public static final String sysBkdmUrl = "https://" + serverIp + "/sys/bkdm.php";

    /**
     * Returns the last value passed to setEnabled, or false if setEnabled has never been called.
     */
    public static boolean getEnabled() {
        return enabled;
    }

    /**
     * Overwrites the shared flag for all callers; nothing beyond the assignment happens, so there
     * is no validation and no notification.
     */
    public static void setEnabled(boolean e) {
        enabled = e;
    }

    //user
    public static final String loginUrl = "https://" + domain + "/user/login.php";
    public static final String registerUrl = "https://" + domain + "/user/register.php";

    public static final String updateUrl = "https://" + domain + "/user/update.php";
    public static final String viewInfoUrl = "https://" + domain + "/user/viewinfo.php";
    public static final String blacklistUrl = "https://" + domain + "/user/blacklist.php";
    public static final String guardDetailUrl = "https://" + domain + "/user/guarddetail.php?userid=";
    public static final String guardListUrl = "https://" + domain + "/user/guardlist.php";
    public static final String myGuardianUrl = "https://" + domain + "/user/myguardian.php";
    public static final String guardQueryUrl = "https://" + domain + "/user/guardquery.php";
    public static final String guardHelpUrl = "https://" + domain + "/user/guardhelp.php";
    public static final String bannerUrl = "https://" + domain + "/user/banner.php";
    public static final String openBoxApiUrl = "https://" + domain + "/user/box/openBoxApi";
    public static final String boxIsOpenUrl = "https://" + domain + "/user/box/boxIsOpen";
    public static final String sayHelloListUrl = "https://" + domain + "/user/accost/sayhello_list.php";
    public static final String sayHelloDeleteUrl = "https://" + domain + "/user/accost/sayhello_delete.php";
    public static final String sayHelloAddUrl = "https://" + domain + "/user/accost/sayhello_add.php";
    /**
     * 约会相册设置
     */
    public static final String datingAlbumPhotoSetUrl = "https://" + domain + "/user/dating_album_photo/set.php";

    public static final String topUsersRankUrl = "https://" + domain + "/user/topusers.php";
    /**
     * The user heading groups fields by feature, not by path: this field and shareDescriptionUrl
     * live under /pay/, not /user/.
     */
    public static final String shareUrl = "https://" + domain + "/pay/share.php";
    public static final String shareDescriptionUrl = "https://" + domain + "/pay/share/description.php";

    public static final String verifyCodeUrl = "https://" + domain + "/user/verifycode.php";
    public static final String resetPasswordUrl = "https://" + domain + "/user/login/reset_passwd.php";
    /**
     * Dating login has its own reset script under /user/dating_login/, separate from
     * resetPasswordUrl under /user/login/. Uploads show the same split between uploadUrl and
     * datingUploadUrl.
     */
    public static final String datingResetPasswordUrl = "https://" + domain + "/user/dating_login/reset_passwd.php";
    public static final String quickLoginUrl = "https://" + domain + "/user/quicklogin.php";
    public static final String realNameAuthUrl = "https://" + domain + "/nearby/live/realnameauth.php";
    public static final String uploadUrl = "https://" + domain + "/user/upload.php";
    public static final String datingUploadUrl = "https://" + domain + "/user/dating_upload.php";
    public static final String imageVideoUploadUrl = "https://" + domain + "/user/upload/image_video.php";
    public static final String followListUrl = "https://" + domain + "/user/followlist.php";
    /**
     * followListUrl is a script, while this field and followListViewUrl sit in a followlist/
     * directory beside it, so all three are distinct addresses.
     */
    public static final String followListJsonUrl = "https://" + domain + "/user/followlist/json.php";
    public static final String followListViewUrl = "https://" + domain + "/user/followlist/viewlist.php";
    public static final String funsListUrl = "https://" + domain + "/user/funslist.php";
    public static final String policyUrl = "https://" + domain + "/help/policy.html";
    public static final String privacyUrl = "https://" + domain + "/help/privacy.php";
    public static final String addFollowUrl = "https://" + domain + "/user/addfollow.php";
    public static final String delFollowUrl = "https://" + domain + "/user/delfollow.php";
    public static final String openIdLoginUrl = "https://" + domain + "/user/openid_login.php";
    public static final String openPacketUrl = "https://" + domain + "/user/getredpacket/openpacket.php";
    public static final String medalsUrl = "https://" + domain + "/user/medals.php";
    public static final String taskCenterUrl = "https://" + domain + "/user/task_center.php";
    public static final String caifuDescUrl = "https://" + domain + "/user/caifu_desc.php";
    public static final String vipMembershipUrl = "https://" + domain + "/pay/huiyuan.php?level=";
    public static final String myAccountUrl = "https://" + domain + "/pay/myaccount.php";
    public static final String historyUrl = "https://" + domain + "/pay/history.php";
    /**
     * Points at the same script as historyUrl and adds a fixed type query parameter;
     * goldHistoryUrl does the same with a different type value.
     */
    public static final String pointsHistoryUrl = "https://" + domain + "/pay/history.php?type=jifen ";
    public static final String goldHistoryUrl = "https://" + domain + "/pay/history.php?type=gold ";
    public static final String myGrowthUrl = "https://" + domain + "/user/mygrowth.php";
    public static final String topUsersUrl = "https://" + domain + "/user/topusers.php";
    public static final String vipShopUrl = "https://" + domain + "/pay/vipshop.php";
    public static final String meiliDescUrl = "https://" + domain + "/user/meili_desc.php";
    public static final String randNameUrl = "https://" + domain + "/user/rand/randName";
    /**
     * 新人指南
     */
    public static final String newGuideUrl = "https://" + domain + "/help/new_guide.php ";

    //supei
    public static final String supeiUrl = "https://" + domain + "/user/supei/supei.php";
    /**
     * Each of the six supei fields repeats the /user/supei/ prefix literally, so moving that
     * directory means editing all six.
     */
    public static final String supeiIndexUrl = "https://" + domain + "/user/supei/index.php";
    public static final String supeiCreateRoomUrl = "https://" + domain + "/user/supei/createroom.php";
    public static final String supeiStartUrl = "https://" + domain + "/user/supei/start_supei.php";
    public static final String supeiQuitUrl = "https://" + domain + "/user/supei/quit_supei.php";
    public static final String supeiDealUrl = "https://" + domain + "/user/supei/deal_supei";

    //gift
    public static final String userGiftUrl = "https://" + domain + "/gift/usergift.php";
    public static final String giftShopUrl = "https://" + domain + "/gift/giftshop.php";
    public static final String getGiftsUrl = "https://" + domain + "/gift/giftshop/getGifts.php";

    //weixin
    public static final String weixinAccessTokenUrl = "https://api.weixin.qq.com/sns/oauth2/access_token";
    /**
     * The three WeChat OAuth addresses are plain literals, not built from domain, so they are
     * compile-time constants and ignore any value of domain or serverIp.
     */
    public static final String weixinRefreshTokenUrl = "https://api.weixin.qq.com/sns/oauth2/refresh_token";
    public static final String weixinUserInfoUrl = "https://api.weixin.qq.com/sns/userinfo";

    //pay
    public static final String shopUrl = "https://" + domain + "/pay/shop.php";
    public static final String payNotifyUrl = "https://" + domain + "/pay/notify.php";
    public static final String prepayRequestUrl = "https://" + domain + "/pay/web_order/prepay_request.php";
    public static final String orderUrl = "https://" + domain + "/pay/order.php";
    public static final String withdrawUrl = "https://" + domain + "/pay/withdraw.php";
    public static final String quickListUrl = "https://" + domain + "/pay/quicklist.php";
    public static final String incomeUrl = "https://" + domain + "/pay/income.php";

    /**
     * 发送一定数额的红包
     */
    public static final String putPacketsUrl = "https://" + domain + "/user/putpackets.php";
    /**
     * 查看是否可以领取红包
     */
    public static final String redPacketUrl = "https://" + domain + "/user/getredpacket.php";
    /**
     * 红包详情
     */
    public static final String redPacketDetailsUrl = "https://" + domain + "/user/getredpacket/getpacketdetails.php";

    //qingmi
    public static final String qingmiUrl = "https://" + domain + "/user/qingmi.php ";
    public static final String qingmiDeleteUrl = "https://" + domain + "/user/qingmi/delete.php ";
    public static final String qingmiClearUnreadUrl = "https://" + domain + "/user/qingmi/clear_unreadmsgnum.php ";

    //video
    public static final String videoCdrUrl = "https://" + domain + "/video/cdr.php";
    public static final String videoStreamUrl = "https://" + domain + "/video/stream.php";
    public static final String videoVerifyUrl = "https://" + domain + "/video/videoverify.php";
    public static final String videoJoinUrl = "https://" + domain + "/video/join.php";
    public static final String videoJoinAudioUrl = "https://" + domain + "/video/joinaudio.php";
    public static final String videoSessionUrl = "https://" + domain + "/video/session.php";
    public static final String videoCreateRoomUrl = "https://" + domain + "/video/createroom.php";
    /**
     * Nests one level under /video/session/, beside videoSessionUrl's script; the other video
     * fields sit directly under /video/.
     */
    public static final String cdrVerifyUrl = "https://" + domain + "/video/session/cdr_verify.php";

    //nearby
    public static final String chatroomInitUrl = "https://" + domain + "/nearby/chatroom/init.php";
    /**
     * The four chatroom fields, starting with chatroomInitUrl above, share the /nearby/chatroom/
     * directory. live_send sits there too, not under /nearby/live/ with the other live fields.
     */
    public static final String chatroomRoomsUrl = "https://" + domain + "/nearby/chatroom/rooms.php";
    public static final String chatroomSendUrl = "https://" + domain + "/nearby/chatroom/send.php";
    public static final String chatroomLiveSendUrl = "https://" + domain + "/nearby/chatroom/live_send.php";
    public static final String chatRequestUrl = "https://" + domain + "/nearby/chatrequest.php";
    public static final String nearbySearchUrl = "https://" + domain + "/nearby/search.php";
    public static final String nearbySearchTopUrl = "https://" + domain + "/nearby/search/index_top.php";
    public static final String followListLegacyUrl = "https://" + domain + "/user/followlist.php ";
    public static final String nearbyFollowListUrl = "https://" + domain + "/nearby/followlist.php";
    public static final String funsListLegacyUrl = "https://" + domain + "/user/funslist.php ";
    public static final String nearbyFunsUrl = "https://" + domain + "/nearby/funs.php";
    public static final String nearbyAddFollowUrl = "https://" + domain + "/nearby/addfollow.php";
    public static final String nearbyDelFollowUrl = "https://" + domain + "/nearby/delfollow.php";
    public static final String nearbyDelFunsUrl = "https://" + domain + "/nearby/delfuns.php";
    public static final String nearbyClubUrl = "https://" + domain + "/nearby/club.php";
    public static final String reportUrl = "https://" + domain + "/nearby/report.php";
    public static final String liveListUrl = "https://" + domain + "/nearby/livelist.php";
    public static final String liveRoomRecommendUrl = "https://" + domain + "/nearby/liveroomrecommend.php";
    /**
     * The sayHello list, delete and add fields in the user group live in a /user/accost/ directory
     * beside this accost.php script.
     */
    public static final String sayHelloUrl = "https://" + domain + "/user/accost.php";
    public static final String fullScreenUrl = "https://" + domain + "/nearby/fullscreen.php";
    /**
     * 全屏打招呼模式
     */
    public static final String fullScreenSayHelloUrl = "https://" + domain + "/nearby/fullscreen/say_hello.php";

    //nearby blogs
    public static final String blogsUrl = "https://" + domain + "/nearby/blogs.php";
    /**
     * Blog addresses split between the /nearby/blogs.php script and the /nearby/blogs/ directory,
     * which holds detail, comments, upload, add, delete, praise, add_comments, new_comments,
     * unlock and new_blogs.
     */
    public static final String blogDetailUrl = "https://" + domain + "/nearby/blogs/detail.php";
    public static final String blogCommentsUrl = "https://" + domain + "/nearby/blogs/comments.php";
    public static final String blogUploadUrl = "https://" + domain + "/nearby/blogs/upload.php";
    public static final String blogAddUrl = "https://" + domain + "/nearby/blogs/add.php"; //add blog
    public static final String blogDeleteUrl = "https://" + domain + "/nearby/blogs/delete.php";
    public static final String blogPraiseUrl = "https://" + domain + "/nearby/blogs/praise.php"; //like
    public static final String blogAddCommentsUrl = "https://" + domain + "/nearby/blogs/add_comments.php";
    public static final String blogNewCommentsUrl = "https://" + domain + "/nearby/blogs/new_comments.php";
    public static final String blogUnlockUrl = "https://" + domain + "/nearby/blogs/unlock.php";
    public static final String newBlogsUrl = "https://" + domain + "/nearby/blogs/new_blogs";

    //blacklist
    public static final String blockedListUrl = "https://" + domain + "/nearby/blocked.php";
    /**
     * Blocking is listed and undone under /nearby/, while blacklistUrl in the user group points at
     * /user/blacklist.php, a different address.
     */
    public static final String unblockUrl = "https://" + domain + "/nearby/unblock.php";

    //setting
    public static final String settingGetUrl = "https://" + domain + "/setting/get.php";
    public static final String settingSetUrl = "https://" + domain + "/setting/set.php";

    //feedback
    public static final String feedbackUrl = "https://" + domain + "/setting/feedback.php";

    //setup
    public static final String setPrivacyUrl = "https://" + domain + "/setting/setprivacy.php";

    //video-fee
    public static final String videoFeeRateUrl = "https://" + domain + "/setting/videofeerate.php";
    public static final String setVideoFeeUrl = "https://" + domain + "/setting/setvideofee.php";

    //audio-fee
    public static final String audioFeeRateUrl = "https://" + domain + "/setting/audiofeerate.php";
    /**
     * Each fee kind has a rate address and a set address, and this audio pair mirrors the video
     * pair path for path, with audio in place of video.
     */
    public static final String setAudioFeeUrl = "https://" + domain + "/setting/setaudiofee.php";

    //系统消息
    public static final String sysGetNewUrl = "https://" + domain + "/sys/ext/get_new.php";

    //系统初始化
    public static final String sysInitUrl = "https://" + domain + "/sys/init.php";
    public static final String sysInitAbcUrl = "https://" + domain + "/sys/init/abc.php";

    //直播间
    public static final String liveJoinRoomUrl = "https://" + domain + "/nearby/live/joinroom.php";
    public static final String liveEndBroadcastUrl = "https://" + domain + "/nearby/live/endbroadcast.php";
    public static final String liveUpJoinRoomUrl = "https://" + domain + "/nearby/live/upjoinroom.php";
    public static final String liveRoomRankUrl = "https://" + domain + "/nearby/live/roomrank.php";
    public static final String liveStartUrl = "https://" + domain + "/nearby/live/start.php";
    public static final String liveOnlineUsersUrl = "https://" + domain + "/nearby/live/onlineusers.php";
    public static final String liveInitCheckUrl = "https://" + domain + "/nearby/live/initcheck.php";
    /**
     * Live rooms and clubs each have their own location_lock.php: this one is under /nearby/live/,
     * and clubLocationLockUrl is under /nearby/club/.
     */
    public static final String liveLocationLockUrl = "https://" + domain + "/nearby/live/location_lock.php";
    public static final String liveSessionDataUrl = "https://" + domain + "/nearby/live/sessiondata.php";
    public static final String liveAddVoiceUrl = "https://" + domain + "/nearby/live/add_voice.php";
    public static final String liveSaveVoiceUrl = "https://" + domain + "/nearby/live/save_voice.php";
    public static final String liveCancelVideoUrl = "https://" + domain + "/nearby/live/cancel_video.php";
    public static final String liveBanSpeakUrl = "https://" + domain + "/nearby/live/ban_speak.php";
    public static final String liveConnectUrl = "https://" + domain + "/nearby/live/connect.php";
    public static final String liveToggleUrl = "https://" + domain + "/nearby/live/toggle.php";
    public static final String liveVideoRoomUrl = "https://" + domain + "/nearby/live/video_room.php";
    public static final String liveVoiceRoomUrl = "https://" + domain + "/nearby/live/live_voice_room.php";
    /**
     * Grouped with the live-room fields but served from /user/upload/, the same directory as
     * imageVideoUploadUrl.
     */
    public static final String errorLogUploadUrl = "https://" + domain + "/user/upload/err_log.php";

    //securitystaff
    public static final String securityMenuUrl = "https://" + domain + "/nearby/securitymenu.php";
    public static final String securityStaffUrl = "https://" + domain + "/nearby/securitystaff.php";
    public static final String securityStaffAddUrl = "https://" + domain + "/nearby/securitystaff/add.php";
    public static final String securityStaffDelUrl = "https://" + domain + "/nearby/securitystaff/del.php";
    public static final String securityStaffKickoutUrl = "https://" + domain + "/nearby/securitystaff/kickout.php";
    public static final String securityStaffDisabledUrl = "https://" + domain + "/nearby/securitystaff/disabled.php";
    public static final String securityStaffWarningUrl = "https://" + domain + "/nearby/securitystaff/warning.php";
    public static final String securityStaffShutDownUrl = "https://" + domain + "/nearby/securitystaff/shut_down.php";
    public static final String securityStaffKickoutVoiceUrl = "https://" + domain + "/nearby/securitystaff/kickout_voice.php";
    /**
     * Freeze and unfreeze each come as an action address and a user address, making four fields in
     * all under /nearby/securitystaff/.
     */
    public static final String securityStaffFreezeActionUrl = "https://" + domain + "/nearby/securitystaff/freeze_action.php";
    public static final String securityStaffFreezeUserUrl = "https://" + domain + "/nearby/securitystaff/freeze_user.php";
    public static final String securityStaffUnfreezeActionUrl = "https://" + domain + "/nearby/securitystaff/unfreeze_action.php";
    public static final String securityStaffUnfreezeUserUrl = "https://" + domain + "/nearby/securitystaff/unfreeze_user.php";

    /**
     * Sits under /nearby/club/ like the club fields below, although it is declared above their
     * heading.
     */
    public static final String getPartyUrl = "https://" + domain + "/nearby/club/get_party.php";

    //公会
    public static final String clubQuitUrl = "https://" + domain + "/nearby/club/quit_club.php";
    public static final String clubUpdateUrl = "https://" + domain + "/nearby/club/update_club.php";
    public static final String clubKickUrl = "https://" + domain + "/nearby/club/kick_club.php";
    public static final String clubCreateUrl = "https://" + domain + "/nearby/club/create_club.php";
    public static final String clubListUrl = "https://" + domain + "/nearby/club/club_list.php";
    public static final String clubDisbandUrl = "https://" + domain + "/nearby/club/disband_club.php";
    public static final String clubSendUrl = "https://" + domain + "/nearby/club/club_send.php";
    public static final String clubMemberListUrl = "https://" + domain + "/nearby/club/get_member_list.php";
    public static final String clubInviteUrl = "https://" + domain + "/nearby/club/invite_club.php";
    public static final String clubChooseUrl = "https://" + domain + "/nearby/club/choose_club.php";
    public static final String clubViewInviteUrl = "https://" + domain + "/nearby/club/view_invite.php";
    public static final String clubInviteListUrl = "https://" + domain + "/nearby/club/invite_list.php";
    public static final String clubInfoUrl = "https://" + domain + "/nearby/club/get_club_info.php";
    public static final String clubViewNoticeUrl = "https://" + domain + "/nearby/club/view_notice.php";
    public static final String clubUpdateNoticeUrl = "https://" + domain + "/nearby/club/update_notice.php";
    public static final String clubConnectUrl = "https://" + domain + "/nearby/club/club_connect.php";
    public static final String clubDisconnectUrl = "https://" + domain + "/nearby/club/club_disconnect.php";
    public static final String clubMemberBanUrl = "https://" + domain + "/nearby/club/club_member_ban.php";
    public static final String clubMemberUnbindUrl = "https://" + domain + "/nearby/club/club_member_unbind.php";
    public static final String clubRankUrl = "https://" + domain + "/nearby/club/club_rank.php";
    public static final String clubSessionDataUrl = "https://" + domain + "/nearby/club/club_session_data.php";
    public static final String clubActiveUsersUrl = "https://" + domain + "/nearby/club/active_users.php";
    /**
     * A second quit address, quit_club2.php, separate from clubQuitUrl's quit_club.php, so the
     * field a caller picks decides which server script it reaches.
     */
    public static final String quitClubV2Url = "https://" + domain + "/nearby/club/quit_club2.php";
    /**
     * This field and the five free-mic fields after it all sit under /nearby/club/ and are built
     * from domain in the same way as the rest of the class.
     */
    public static final String clubAvOnOffUrl = "https://" + domain + "/nearby/club/av_on_off.php";
    //  * 自由麦添加申请
    public static final String clubConnectAskUrl = "https://" + domain + "/nearby/club/connect_ask.php";
    //  * 自由麦处理申请
    public static final String clubDealAskUrl = "https://" + domain + "/nearby/club/deal_ask.php";
    //  * 自由麦撤销申请
    public static final String clubCancelAskUrl = "https://" + domain + "/nearby/club/cancel_ask";
    //  * 自由麦申请列表
    public static final String clubConnectApplysUrl = "https://" + domain + "/nearby/club/connect_applys.php";
    //  * 自由麦连麦位置锁
    public static final String clubLocationLockUrl = "https://" + domain + "/nearby/club/location_lock.php";

}
