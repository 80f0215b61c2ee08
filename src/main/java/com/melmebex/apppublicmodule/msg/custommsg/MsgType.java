package com.melmebex.apppublicmodule.msg.custommsg;

/**
 * 功能描述 (自定义消息类型 type)
 */
public interface MsgType {
    /**
     * 直播 动画效果 (用户点赞)
     */
    String LIVING_LIKE = "Living_Like";
    /**
     * 文本短语或弹幕 消息
     */
    String LIVE_TEXT = "livetext";
    /**
     * 用户被警告
     */
    String LIVE_WARNING = "LIVE_WARNING";
    /**
     * 直播公共消息
     */
    String LIVE_INTERACTIVE = "LIVE_INTERACTIVE";
    /**
     * 直播结束消息
     */
    String LIVE_END = "LIVE_END";
    /**
     * 用户离开 直播间
     */
    String LIVING_LEAVE = "LIVING_LEAVE";
    /**
     * 用户进入 直播间
     */
    String LIVING_BACK = "LIVING_BACK";
    /**
     * 同意连麦
     */
    String LIVING_AGREE_CONNECT_VIDEO = "Living_AgreeConnectVideo";
    /**
     * 有人申请连麦
     */
    String LIVING_PUSH_VIDEO = "Living_PushVideo";
    /**
     * 聊天室发言人数
     */
    String LIVING_SPEAKING_USERS_REPORT = "living_SpeakingUsersReport";
    /**
     * 聊天室收到多少人喜爱
     */
    String LIVING_SPEAKING_MASTER_REPORT = "living_SpeakingMasterReport";
    /**
     * 加入连接
     */
    String JOIN_CONNECTION = "JOIN_CONNECTION";
    /**
     * 系统提示
     */
    String SYSTEM_PROMPT = "SYSTEM_PROMPT";
    /**
     * 充值倒计时
     */
    String COUNT_DOWN = "COUNT_DOWN";
    /**
     * 聊天室名称更改
     */
    String MSGROOMNAME = "MSGROOMNAME";
    /**
     * 重新加入房间
     */
    String LIVING_RECONNECT = "Living_Reconnect";
    /**
     * 结束视频通话 或 视频连麦
     */
    String END_CAMERA = "endcamera";
    /**
     * 全屏播放
     */
    String FULLSCREEN = "FULLSCREEN";
    /**
     * 更新服务器 session data
     */
    String UPDATE_SESSION_DATA = "UPDATE_SESSION_DATA";
    /**
     * 投掷和挑战筛子
     */
    String LIVE_DICE = "LIVE_DICE";
    /**
     * 未连麦主播广播
     */
    String AUTO_SHUTDOWN = "AUTO_SHUTDOWN";
    /**
     * 发新短语提示
     */
    String REMIND_MSG = "REMIND_MSG";
    /**
     * 聊天室 异常退出
     */
    String ROOM_ABNORMAL_OUT = "room_abnormal_out";
    /**
     * 禁言别人
     */
    String ROOM_ADMIN_OUT = "room_admin_out";
    /**
     * 自定义
     */
    String CUSTOM_BOX = "CUSTOM_BOX";
    /**
     * 置顶消息
     */
    String CHATROOM_TOP = "chatroom_top";
    /**
     * 文本消息
     */
    String TEXT = "TEXT";
    /**
     * 刷新 party
     */
    String REFRESH_PARTY = "refresh_party";
    /**
     * 富文本消息
     */
    String RICH_TEXT = "RICH_TEXT";
    /**
     * 新头像正在审核
     */
    String NEW_AUDIT = "new_audit";
    /**
     * 守护者 打招呼
     */
    String GUARD = "guard";
    /**
     * 时间内发布的消息数低于阈值后执行该操作(主播端多余3分钟没有收到任何消息)
     */
    String AUTO_DISCONNECT = "auto_disconnect";
    /**
     * 视频连麦或语音连麦开关消息
     */
    String SWITCH = "switch";
    /**
     * 对方邀请您视频连线中
     */
    String VIDEO_JOINROOM_INVITE = "video_joinroom_invite";
    /**
     * 提示消息（内部消息）
     */
    String TIPS_TEXT = "TIPS_TEXT";
    /**
     * 快速连麦
     */
    String FAST_VIDEO_AGREE = "fast_video_agree";
    /**
     * 更新守护分数
     */
    String UPDATE_GUARD_SCORE = "updateguardscore";
    /**
     * 结束聊天
     */
    String END_MICROPHONE = "endmicrophone";
    /**
     * 聊天室完全禁言
     */
    String CHAT_CTRL = "chatctrl";
    /**
     * 位置锁
     */
    String LOCATION_LOCK = "location_lock";
    /**
     * 保留字段
     */
    String END_CALL = "endcall";
    /**
     * 出现小红点消息（内部消息）
     */
    String TOOLTIP_DOT = "TOOLTIP_DOT";
    /**
     * 程序员自动上报自己的通话状态
     */
    String VIDEO_VERIFY = "video_verify";
    /**
     * 系统通知
     */
    String UPDATE_NOTICE = "update_notice";
    /**
     * 普通充值消息
     */
    String PAYMENT = "payment";
    /**
     * 内推更改
     */
    String CLUB_REFRESH_LINK = "club_refresh_link";
    /**
     * vip充值提示消息
     */
    String PAYMENT_VIP = "payment_vip";
    /**
     * 程序员邀请对方视频通话
     */
    String CONNECT_ASK = "CONNECT_ASK";
    /**
     * 直播开场信息
     */
    String LIVE_NOTICE = "live_notice";
    /**
     * 程序员同意视频或者语音回话
     */
    String DEAL_CONNECT_ASK = "DEAL_CONNECT_ASK";
    /**
     * 礼物
     */
    String GIFT = "gift";
    /**
     * 邀请其视频审核
     */
    String INVITE_VIDEO_VERIFY = "invite_videoverify";
    /**
     * 视频或语音回话时，主播端接收到这条，可以发起推流
     */
    String STREAM_START = "streamstart";
    /**
     * 用户视频对话文本消息
     */
    String VIDEO_TEXT = "videotext";
    /**
     * 普通红包消息
     */
    String REDPACKET_NORMAL = "redpacket_normal";
    /**
     * 中奖信息
     */
    String GIFT_WINNING = "GIFT_WINNING";
    /**
     * 礼物推送至弹幕
     */
    String DANMU_GIFT = "DANMU_GIFT";
    /**
     * 弹幕内容 (非礼物消息均为此类型)
     */
    String DANMU_GENERAL = "DANMU_GENERAL";
    /**
     * 用户进入聊天场景
     */
    String ENTER_SCENE = "ENTER_SCENE";
    /**
     * 用户退出聊天场景
     */
    String QUIT_SCENE = "QUIT_SCENE";
    /**
     * 更新 ext info
     */
    String UPDATE_EX = "UPDATE_EX";
    /**
     * 用户加入聊天室
     */
    String CHATROOM_JOIN = "CHATROOM_JOIN";
    /**
     * 直播间礼物连击停止
     */
    String GIFT_MULTI_END = "GIFT_MULTI_END";
    /**
     * 用户退出聊天室
     */
    String CHATROOM_QUIT = "CHATROOM_QUIT";
}
