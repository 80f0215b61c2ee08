/*
 * Builds the user's "mine" page: profile header, balance and earnings, five social counters with
 * red badges, a promo banner, a do-not-disturb switch and many navigation entries. init reads the
 * app config and the cached profile once, so it fixes the layout for gender code 2 against all
 * other codes. refresh is triggered only when the fragment is shown again after being hidden, and
 * it starts four independent async loads that each fill their own views. State shared between the
 * loads and the click handler is held in currentUser, settings and hidePriceSetting. init must run
 * before the earnings load, which does nothing while currentUser is null.
 */
package com.melmebex.mddliao.module.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melmebex.apppublicmodule.helper.privacy.PrivacyHelper;
import com.melmebex.apppublicmodule.permission.PermissionUtils;
import com.melmebex.mddliao.Navigator;
import com.melmebex.mddliao.R;
import com.melmebex.mddliao.base.BaseFragment;
import com.melmebex.mddliao.link.WebLauncher;
import com.melmebex.mddliao.module.mine.beauty.BeautySetActivity;
import com.melmebex.mddliao.web.BrowserView;
import com.melmebex.modellib.local.manager.AppConfigManager;
import com.melmebex.modellib.data.model.AppConfig;
import com.melmebex.modellib.data.model.BannerItem;
import com.melmebex.modellib.data.model.BannerResponse;
import com.melmebex.modellib.data.model.EarningsInfo;
import com.melmebex.modellib.data.model.UserProfile;
import com.melmebex.modellib.data.model.UserSettings;
import com.melmebex.modellib.data.model.UserStats;
import com.melmebex.modellib.data.model.VipLevel;
import com.melmebex.modellib.level.LevelManager;
import com.melmebex.modellib.net.response.ActionResult;
import com.melmebex.modellib.net.response.ApiSingleObserver;
import com.melmebex.modellib.net.response.ApiSubscriber;
import com.melmebex.modellib.remote.EarningsRepository;
import com.melmebex.modellib.remote.RemoteRepository;
import com.melmebex.modellib.remote.SettingsRepository;
import com.melmebex.record.widget.LoadingDialog;
import com.pingan.baselibs.utils.GlideHelper;
import com.pingan.baselibs.utils.ImageUtils;
import com.pingan.baselibs.utils.ToastUtils;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 我的页面
 */
public class MineFragment extends BaseFragment {

    /**
     * Filled by loadBanner, which hides it whenever the response has no banner items.
     */
    @BindView(R.id.mine_banner)
    Banner banner;
    /**
     * Header row; clicking it opens the profile, like tv_edit_profile.
     */
    @BindView(R.id.bar_base_info)
    LinearLayout barBaseInfo;
    /**
     * Label whose text and icon bindUserInfo swaps for gender 2, so it names earnings rather than
     * gold.
     */
    @BindView(R.id.tv_gold)
    TextView tv_gold;
    /**
     * Filled by loadEarnings with a formatted amount; which amount depends on gender.
     */
    @BindView(R.id.my_gold)
    TextView my_gold;
    @BindView(R.id.btn_my_earnings)
    RelativeLayout btnMyEarnings;
    @BindView(R.id.btn_bug_vip)
    RelativeLayout btnBugVip;

    /**
     * Each counter has a number view plus two badge views: a numeric badge (red_num) and a plain
     * dot (red). The update method for that counter shows at most one of the two.
     */
    @BindView(R.id.follow_num)
    TextView follow_num;
    @BindView(R.id.follow_red_num)
    TextView follow_red_num;
    @BindView(R.id.follow_red)
    TextView follow_red;

    @BindView(R.id.fans_num)
    TextView fans_num;
    @BindView(R.id.fans_red)
    TextView fans_red;
    @BindView(R.id.fans_red_num)
    TextView fans_red_num;

    @BindView(R.id.dynamic_num)
    TextView dynamic_num;
    @BindView(R.id.dynamic_red)
    TextView dynamic_red;
    @BindView(R.id.dynamic_red_num)
    TextView dynamic_red_num;
    @BindView(R.id.visitor_num)
    TextView visitor_num;
    @BindView(R.id.visitor_red)
    TextView visitor_red;
    @BindView(R.id.visitor_red_num)
    TextView visitor_red_num;
    @BindView(R.id.guard_me_num)
    TextView guard_me_num;
    @BindView(R.id.guard_me_red)
    TextView guard_me_red;
    @BindView(R.id.guard_me_red_num)
    TextView guard_me_red_num;

    @BindView(R.id.tv_my_earnings)// 我的收益绑定id
    TextView  tv_my_earnings;
    @BindView(R.id.tv_my_bill)// 我的账单绑定id
    TextView  tv_my_bill;

    /**
     * Holds the gold amount for gender 2 and the earnings amount otherwise, matching the swapped
     * labels.
     */
    @BindView(R.id.my_earnings_num)
    TextView my_earnings_num;
    @BindView(R.id.btn_charge)
    TextView btnCharge;
    @BindView(R.id.videoVerifyLayout)
    RelativeLayout videoVerifyLayout;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.dnd_mode)
    CheckBox dnd_mode;
    @BindView(R.id.cb_tv)
    TextView cb_tv;
    @BindView(R.id.vip_num)
    TextView vip_num;
    /**
     * Row that holds the do-not-disturb switch; shown only for gender 2.
     */
    @BindView(R.id.dndmode)
    LinearLayout dndmode;
    @BindView(R.id.btn_share)
    TextView btn_share;
    @BindView(R.id.view_sp)
    View view_sp;
    @BindView(R.id.btn_price_setting)
    TextView btnPriceSetting;
    @BindView(R.id.btn_price_setting_space)
    View btn_price_setting_space;
    private FrameLayout container;
    private static PrivacyHelper sPrivacyHelper;

    /**
     * Set only in bindUserInfo from the cached profile; it is null when no profile was cached, and
     * every handler that needs it checks for that first.
     */
    private UserProfile currentUser;
    /**
     * Computed in init before bindUserInfo runs, because bindUserInfo reads it for the gender 2
     * layout.
     */
    private boolean hidePriceSetting;

    @BindView(R.id.btn_video_verify)
    TextView btnVideoVerify;  
    @BindView(R.id.tv_verify_status)
    TextView tvVerifyStatus;
    private ArrayList<BrowserView> browserViews;
    /**
     * Created in initView; the do-not-disturb callbacks dismiss it.
     */
    private LoadingDialog loadingDialog;

    @BindView(R.id.btn_settings)
    TextView btnSettings;

    /**
     * Starts as a default object, so a toggle made before loadSettings finishes still has
     * something to read; loadSettings replaces it and setDndMode changes it.
     */
    private UserSettings settings = new UserSettings();

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void init() {
        // The flag is false when the config or its feature config is null, so the price entry
        // stays visible by default.
        AppConfig config = AppConfigManager.getInstance().getConfig();
        // the config flag 1 hides the price setting entry
        hidePriceSetting = config != null && config.getFeatureConfig() != null
                && config.getFeatureConfig().getHidePriceSetting() == 1;
        // Only a first pass: bindUserInfo then hides the entry for every gender other than 2.
        btnPriceSetting.setVisibility(hidePriceSetting ? View.GONE : View.VISIBLE);
        // Reads cached data only; the network loads begin in refresh.
        bindUserInfo();
    }

    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(getActivity());
    }

    /**
     * Loads run only when the fragment becomes visible again after being hidden; the hide path
     * returns early and onResume does not refresh.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            return;
        }
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The four requests run with no order between them, and each updates only its own views. A
     * failure in one leaves the others alone.
     */
    private void refresh() {
        // true lets the repository answer from local data first.
        loadBanner(true);
        loadSettings();
        loadEarnings();
        loadStats();
    }

    private void loadStats() {
        // On success the same stats object feeds the five counter updaters. Errors are ignored, so
        // the counters keep their last values.
        RemoteRepository.fetchGrowth().subscribe(new ApiSingleObserver<UserStats>() {
            @Override
            @SuppressLint("")
            public void onSuccess(UserStats stats) {
                super.onSuccess(stats);
                updateGuardStats(stats);
                updateFollowStats(stats);
                updateFansStats(stats);
                updateDynamicStats(stats);
                updateVisitorStats(stats);
            }

            @Override
            public void onApiError(String message) {
            }
        });
    }


    private void loadSettings() {
        // The READ_CACHE preference, default false, tells the repository whether it may answer
        // from cache.
        SettingsRepository.loadUserSettings(PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.READ_CACHE,
                false)).subscribe(new ApiSubscriber<UserSettings>() {
            @Override
            public void onNext(UserSettings userSettings) {
                // Kept so the toggle in onViewClicked and the failure path of setDndMode compare
                // against the latest server value.
                settings = userSettings;
                // Only mode 1 counts as on; every other value leaves the box unchecked.
                dnd_mode.setChecked(userSettings.getDndMode() == 1);
                cb_tv.setText(userSettings.getDndMode() == 1 ? "" : "");
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    private void loadEarnings() {
        EarningsRepository.loadEarningsOnce().subscribe(new ApiSubscriber<EarningsInfo>() {
            @Override
            public void onNext(EarningsInfo earningsInfo) {
                super.onNext(earningsInfo);
                // With no cached profile, the earnings are never shown, because the gender picks
                // the layout.
                if (currentUser == null) {
                    return;
                }
                if (earningsInfo != null) {
                    // For gender 2 the big number is the gold amount and my_gold shows the
                    // earnings amount; for other genders the two amounts trade places. Example:
                    // gold 30 and earnings 12 give 30 on top for gender 2, and 12 on top
                    // otherwise.
                    my_earnings_num.setText((currentUser.getGender() == 2 ? (earningsInfo.getGoldAmount() + "") : (earningsInfo.getEarningsAmount() + "")));
                    my_gold.setText((currentUser.getGender() == 2 ? ("" + getString(R.string.my_earnings_num, earningsInfo.getEarningsAmount())) : (getString(R.string.my_gold_num, earningsInfo.getGoldAmount()) + "")));
                } else {
                  my_gold.setText((currentUser.getGender() == 2 ? "" : ""));
                }
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    private void bindUserInfo() {
        // Uses the cached profile, not a network call. On null, every view keeps its layout
        // default.
        currentUser = RemoteRepository.getCachedProfile();
        if (currentUser == null) {
            return;
        }
        // Gender 2 shows the verify row, the price setting, the do-not-disturb row and the
        // divider; every other gender hides all of them.
        if (currentUser.getGender() == 2) {//女用户
            btnCharge.setText("");
            tv_gold.setText(R.string.my_earnings);
            tv_gold.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_woman_earnings), null, null, null);
            // 我的金币设置
            tv_my_earnings.setText(R.string.my_gold);
            tv_my_earnings.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_woman_gold), null, null, null);
            // 我的账单
            tv_my_bill.setText("");

            videoVerifyLayout.setVisibility(View.VISIBLE);
            // Applies the config flag again so that showing this branch does not undo a hide.
            btnPriceSetting.setVisibility(hidePriceSetting ? View.GONE : View.VISIBLE);
            btn_price_setting_space.setVisibility(View.VISIBLE);
            dndmode.setVisibility(View.VISIBLE);
            view_sp.setVisibility(View.VISIBLE);
        } else {
            btn_price_setting_space.setVisibility(View.GONE);
            dndmode.setVisibility(View.GONE);
            videoVerifyLayout.setVisibility(View.GONE);//视频认证
            btnPriceSetting.setVisibility(View.GONE);
            view_sp.setVisibility(View.GONE);
        }

        // A level of zero or below clears the VIP count text; updateVipBadge decides the badge on
        // its own.
        if (currentUser.getVipLevel() <= 0) {
            vip_num.setText("");
        }

        ImageUtils.loadImage(currentUser.getAvatarUrl(), ivHead);
        tvName.setText(currentUser.getNickname());
        // Formats the numeric user id into the format_id string resource.
        tvId.setText(getString(R.string.format_id, currentUser.getUserId()));
        updateVipBadge(currentUser.getVipLevel());
        currentUser.ensureLoaded();

        // Status 1 and 2 get their own text with no arrow. Any other value, 0 included, falls to
        // default, which uses red text and a right arrow. The default label is written first, but
        // Java matches the case labels wherever they sit.
        switch (currentUser.getVerifyStatus()) {
            default:
                tvVerifyStatus.setText("");
                tvVerifyStatus.setTextColor(getResources().getColor(R.color.red_e41c21));
                tvVerifyStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.mipmap.ic_arrow_right, 0);
                break;
            case 1:
                tvVerifyStatus.setText(R.string.verify_ok);
                tvVerifyStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        0, 0);
                break;
            case 2:
                tvVerifyStatus.setText(R.string.verify_now);
                tvVerifyStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        0, 0);
                break;
        }
    }

    /**
     * One handler for every listed id, dispatched by view id. Most branches open a screen through
     * Navigator using the host activity.
     */
    @OnClick({R.id.bar_base_info, R.id.btn_settings, R.id.btn_my_earnings,
            R.id.btn_customer_service, R.id.btn_bug_vip, R.id.tv_edit_profile
            , R.id.btn_follow, R.id.btn_fans, R.id.btn_dynamic, R.id.btn_guard_me, R.id.btn_visitor,R.id.dnd_mode,
            R.id.btn_Chat_strategy,R.id.btn_task_center,R.id.btn_private_settings,R.id.btn_share,
            R.id.btn_beautyset,R.id.videoVerifyLayout,R.id.btn_my_bill,R.id.btn_price_setting,R.id.charge_rll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_Chat_strategy:
                Navigator.openWeb(getActivity(), "", this.getString(R.string.chat_strategy),false);
                break;
            case R.id.btn_beautyset://美颜功能
                // The beauty screen opens only after the permission check calls back with success;
                // nothing happens on denial.
                PermissionUtils.checkPermission(getActivity(), new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onRequestSuccess() {
                        Navigator.openActivity(getActivity(), BeautySetActivity.class);
                    }
                });
                break;
            case R.id.btn_task_center:
                Navigator.openWeb(getActivity(),
                        "",
                        this.getString(R.string.task_center),true);
                break;
            case R.id.btn_private_settings:
                Navigator.openWeb(getActivity(), "", this.getString(R.string.private_settings),true);
                break;
            case R.id.bar_base_info:
            case R.id.tv_edit_profile:
                // Both the header and the edit link need the profile id, so a missing cached
                // profile makes them do nothing.
                if (currentUser == null) {
                    return;
                }
                Navigator.openProfile(getActivity(), currentUser.getProfileId());
                break;
            case R.id.btn_settings:
                // requireNonNull throws at once if the fragment is no longer attached to an
                // activity.
                Navigator.openSettings(Objects.requireNonNull(getActivity()));
                break;
            case R.id.btn_my_earnings:
                if (currentUser == null) return;
                // Gender 2 opens the charge screen here, while charge_rll opens the earnings page
                // for gender 2, the reverse of this branch. This fits the swapped labels.
                if (currentUser.getGender() == 2) {
                    Navigator.openCharge(getActivity());
                } else {
                   Navigator.openWeb(getActivity(),
                           "",
                           getString(R.string.my_earnings), true);
                }
                break;
            case R.id.btn_bug_vip:
                String premiumPageUrl = String.format("", "",
                        Build.MANUFACTURER);
                Navigator.openWeb(getActivity(), premiumPageUrl, null, true);
                break;
            case R.id.btn_price_setting:
                Navigator.openPriceSetting(getActivity());
                break;
            case R.id.btn_dynamic: // 我的动态
                Navigator.openDynamic(Objects.requireNonNull(getContext()));
                break;
            case R.id.btn_follow: //   我的关注
                Navigator.openWeb(getActivity(), "", this.getString(R.string.follow), false);
                break;
            case R.id.btn_fans:  // 我的粉丝
                Navigator.openWeb(getActivity(), "", this.getString(R.string.fans), false);
                break;
            case R.id.btn_visitor:  //我的访客
                Navigator.openWeb(getActivity(), "", this.getString(R.string.visitor), false);
                break;
            case R.id.btn_guard_me://我的守护
                Navigator.openWeb(getActivity(), "", this.getString(R.string.guard), true);
                break;
            case R.id.dnd_mode: //隐身模式
                // Flips between 1 and 2 from the stored value, for example 1 requests 2, and 2 or
                // 0 request 1. The checkbox has already toggled itself visually by this point.
                setDndMode(settings.getDndMode() != 1 ? 1 : 2);
                break;
            case R.id.charge_rll:
                // For other genders this row opens charging, the reverse of btn_my_earnings.
                if (currentUser == null) return;
                if (currentUser.getGender() == 2) {
                    Navigator.openWeb(getActivity(),
                            "",
                            this.getString(R.string.my_earnings), true);
                } else {
                    Navigator.openCharge(getActivity());
                }
                break;
            case R.id.videoVerifyLayout:// 视频认证
                if (currentUser == null) return;
                // Only status 0 opens verification; after verifying or while pending (1 and 2), a
                // click does nothing.
                if(currentUser.getVerifyStatus()==0){
                    Navigator.openVerify(Objects.requireNonNull(getActivity()));
                }
                break;
            case R.id.btn_share://分享
                Navigator.openWeb(getActivity(), "", this.getString(R.string.share),true);
                break;
            case R.id.btn_customer_service://客服

                Navigator.openCustomerService("", null);
                break;

            case R.id.btn_my_bill:
                // 我的账单
                if (currentUser == null) return;
                // Both branches open a web page; they differ only in the address they pass.
                if (currentUser.getGender() == 2) {//女用户
                    Navigator.openWeb(getActivity(), "",
                            "", false);
                }else{//男用户
                    Navigator.openWeb(getActivity(), "",
                            "", false);
                }
                break;
        }
    }

    /**
     * The red label picks between the numeric badge and the dot, which are always set to opposite
     * states. After that, an empty red count hides both. Example: with a non-empty count, one
     * badge is visible and the numeric one shows the count.
     */
    private void updateGuardStats(UserStats stats) {
        guard_me_num.setText(stats.guard.count); //  守护数量

        // 守护模块红点数字
        guard_me_red_num.setVisibility(TextUtils.equals(stats.guard.redLabel, "") ? View.GONE : View.VISIBLE);
        //守护模块红点
        guard_me_red.setVisibility(TextUtils.equals(stats.guard.redLabel, "") ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(stats.guard.redCount)) {
            guard_me_red_num.setText(stats.guard.redCount);
        } else {
            guard_me_red_num.setVisibility(View.GONE);
            guard_me_red.setVisibility(View.GONE);
        }
    }    // 我的访客

    /**
     * Same badge rules as updateGuardStats, applied to the visitor counter.
     */
    private void updateVisitorStats(UserStats stats) {
        visitor_num.setText(stats.visitor.count);
        visitor_red_num.setVisibility(TextUtils.equals(stats.visitor.redLabel, "") ? View.GONE : View.VISIBLE);
        visitor_red.setVisibility(TextUtils.equals(stats.visitor.redLabel, "") ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(stats.visitor.redCount)) {
            visitor_red_num.setText(stats.visitor.redCount);
        } else {
            visitor_red_num.setVisibility(View.GONE);
            visitor_red.setVisibility(View.GONE);
        }
    }

    // 我的粉丝
    private void updateFansStats(UserStats stats) {
        // Same badge rules as updateGuardStats, applied to the fans counter.
        fans_num.setText(stats.fans.count);
        fans_red_num.setVisibility(TextUtils.equals(stats.fans.redLabel, "") ? View.GONE : View.VISIBLE);
        fans_red.setVisibility(TextUtils.equals(stats.fans.redLabel, "") ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(stats.fans.redCount)) {
            fans_red_num.setText(stats.fans.redCount);
        } else {
            fans_red_num.setVisibility(View.GONE);
            fans_red.setVisibility(View.GONE);
        }
    }  // 我的关注

    /**
     * Same badge rules as updateGuardStats, applied to the follow counter.
     */
    private void updateFollowStats(UserStats stats) {
        follow_num.setText(stats.follow.count);
        follow_red_num.setVisibility(TextUtils.equals(stats.follow.redLabel, "") ? View.GONE : View.VISIBLE);
        follow_red.setVisibility(TextUtils.equals(stats.follow.redLabel, "") ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(stats.follow.redCount)) {
            follow_red_num.setText(stats.follow.redCount);
        } else {
            follow_red_num.setVisibility(View.GONE);
            follow_red.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the requested mode as both of the first two update arguments. Settings and the
     * checkbox change only on success, and a failure restores the checkbox from settings.
     */
    public void setDndMode(final Integer mode) {
        SettingsRepository.updateSettings(mode, mode, null)
                .subscribe(new ApiSingleObserver<ActionResult>() {
                    @Override
                    public void onSuccess(ActionResult result) {
                        // The parameter is a boxed Integer, so it is null-checked before unboxing;
                        // onViewClicked always passes 1 or 2.
                        if (mode != null) {
                            settings.setDndMode(mode);
                            dnd_mode.setChecked(mode == 1);
                            cb_tv.setText(mode == 1 ? "" : "");
                        }
                        // Dismissed on both outcomes, so the dialog never outlives the request.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onApiError(String message) {
                        // Undoes the visual toggle the CheckBox made when clicked, by going back
                        // to the last confirmed mode.
                        dnd_mode.setChecked(settings.getDndMode() == 1);
                        ToastUtils.showToast(R.string.set_failed);
                        loadingDialog.dismiss();
                    }
                });
    }

    // 我的动态
    private void updateDynamicStats(UserStats stats) {
        // Same badge rules as updateGuardStats, applied to the dynamic counter.
        dynamic_num.setText(stats.dynamic.count);
        dynamic_red_num.setVisibility(TextUtils.equals(stats.dynamic.redLabel, "") ? View.GONE : View.VISIBLE);
        dynamic_red.setVisibility(TextUtils.equals(stats.dynamic.redLabel, "") ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(stats.dynamic.redCount)) {
            dynamic_red_num.setText(stats.dynamic.redCount);
        } else {
            dynamic_red_num.setVisibility(View.GONE);
            dynamic_red.setVisibility(View.GONE);
        }
    }

    // 顶部的vip
    private void updateVipBadge(int vipLevel) {
        // Only exactly 0 hides the badge; other values, negatives included, go to the level
        // lookup.
        if (vipLevel == 0) {
            tvVip.setVisibility(View.GONE);
        } else {
            VipLevel vipLevelInfo = LevelManager.getInstance().getVipLevel(String.format("", vipLevel));
            // An unknown level returns without changing visibility, so a badge shown earlier can
            // stay on screen.
            if (vipLevelInfo == null)
                return;
            tvVip.setVisibility(View.VISIBLE);
            GlideHelper.getInstance().load(vipLevelInfo.getIconUrl(), tvVip, 14);
        }
    }

    private void loadBanner(final boolean localFirst) {
        // onErrorResumeNext swaps any stream error for BannerResponse.EMPTY, so an error still
        // reaches onNext and goes through the empty check there.
        RemoteRepository.loadBanner(102, localFirst)
                .onErrorResumeNext(io.reactivex.Flowable.just(BannerResponse.EMPTY))
                .subscribe(new ApiSubscriber<BannerResponse>() {
                    @Override
                    public void onNext(BannerResponse bannerResponse) {
                        super.onNext(bannerResponse);
                        // A null or empty banner list hides the widget instead of starting it with
                        // nothing.
                        if (bannerResponse.getBanners() == null || bannerResponse.getBanners().size() <= 0) {
                            banner.setVisibility(View.GONE);
                        } else {
                            banner.setVisibility(View.VISIBLE);
                            // The loader casts each path to BannerItem because the images list
                            // given to the banner is the BannerItem list itself.
                            banner.setIndicatorGravity(6).setBannerStyle(1).setImages(bannerResponse.getBanners()).setImageLoader(new ImageLoader() {
                                @Override
                                public void displayImage(Context context, Object path, ImageView imageView) {
                                    BannerItem item = (BannerItem) path;
                                    GlideHelper.getInstance().load(item.getImageUrl(), imageView, 5);
                                }
                            }).start().setOnBannerClickListener(new OnBannerClickListener() {
                                @Override
                                public void OnBannerClick(int position) {
                                    // the click position starts at 1
                                    position = position - 1;
                                    // The index is checked against the list after the shift.
                                    // Example: position 1 becomes index 0, and position 0 becomes
                                    // -1, which is skipped.
                                    if (position < bannerResponse.getBanners().size() && position >= 0) {
                                        BannerItem item = bannerResponse.getBanners().get(position);
                                        // A null entry in the list is skipped, so no null link is
                                        // launched.
                                        if (item == null) {
                                            return;
                                        }
                                        WebLauncher.launch(getActivity(), item.getLinkUrl());
                                    }
                                }
                            });
                        }

                    }

                    // Left empty because onErrorResumeNext already turned errors into the EMPTY
                    // response.
                    @Override
                    public void onError(String message) {
                    }
                });
    }
}
