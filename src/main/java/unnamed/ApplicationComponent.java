/*
 * Declares the application-wide Dagger component that fills the injectable fields of activities
 * and fragments after they have been created. Each inject overload takes one screen instance and
 * sets its @Inject-marked members from bindings this component can build. No modules are listed on
 * @Component, so those bindings come from classes with @Inject constructors. Each screen must be
 * passed to inject before it reads any injected field; fields that were never injected stay null.
 */
package unnamed;

import com.galrabex.play.common.di.scope.ApplicationScope;
import com.galrabex.play.ui.activities.page.ExchangeActiveActivity;
import com.galrabex.play.ui.activities.page.ExchangeHistoryActivity;
import com.galrabex.play.ui.activities.page.NewUserWelfareActivity;
import com.galrabex.play.ui.early_clock.activity.EarlyClockActivity;
import com.galrabex.play.ui.early_clock.activity.MyRecordActivity;
import com.galrabex.play.ui.early_clock.activity.NoviceClockActivity;
import com.galrabex.play.ui.game.activity.CplGameActivity;
import com.galrabex.play.ui.game.activity.GameActivity;
import com.galrabex.play.ui.game.activity.SearchActivity;
import com.galrabex.play.ui.game.activity.SmallGameActivity;
import com.galrabex.play.ui.game.fragment.MiniGameFragment;
import com.galrabex.play.ui.login.activity.LoginActivity;
import com.galrabex.play.ui.login.activity.PhoneLoginActivity;
import com.galrabex.play.ui.main.subfragment.CpaFragment;
import com.galrabex.play.ui.main.subfragment.CplFragment;
import com.galrabex.play.ui.main.subfragment.DailyTasksFragment;
import com.galrabex.play.ui.main.subfragment.MoneyCpaFragment;
import com.galrabex.play.ui.main.subfragment.MoneyCplFragment;
import com.galrabex.play.ui.main.subfragment.RandomTaskFragment;
import com.galrabex.play.ui.main.subfragment.WeeklyTasksFragment;
import com.galrabex.play.ui.main.unuse.CpaListFragment;
import com.galrabex.play.ui.main.unuse.VipFragment;
import com.galrabex.play.ui.main.view.GameFragment;
import com.galrabex.play.ui.main.view.HomeFragment;
import com.galrabex.play.ui.main.view.InviteFragment;
import com.galrabex.play.ui.main.view.MainActivity;
import com.galrabex.play.ui.main.view.MakeMoneyFragment;
import com.galrabex.play.ui.main.view.MyFragment;
import com.galrabex.play.ui.system.activity.AboutUsActivity;
import com.galrabex.play.ui.system.activity.AdvertActivity;
import com.galrabex.play.ui.system.activity.DeviceActivity;
import com.galrabex.play.ui.system.activity.FeedBackActivity;
import com.galrabex.play.ui.system.activity.GuideActivity;
import com.galrabex.play.ui.system.activity.KwyWebActivity;
import com.galrabex.play.ui.system.activity.ProcessingResultsActivity;
import com.galrabex.play.ui.system.activity.SplashActivity;
import com.galrabex.play.ui.system.activity.TextShowActivity;
import com.galrabex.play.ui.system.activity.WebActivity;
import com.galrabex.play.ui.system.activity.X5WebActivity;
import com.galrabex.play.ui.test.page.BannerActivity;
import com.galrabex.play.ui.user.activity.AccountManagerActivity;
import com.galrabex.play.ui.user.activity.ActiveDetailActivity;
import com.galrabex.play.ui.user.activity.BindAliActivity;
import com.galrabex.play.ui.user.activity.BindInviteesActivity;
import com.galrabex.play.ui.user.activity.BindPhoneActivity;
import com.galrabex.play.ui.user.activity.DrawCashActivity;
import com.galrabex.play.ui.user.activity.DrawCashDetailActivity;
import com.galrabex.play.ui.user.activity.DrawCashDetailFragment;
import com.galrabex.play.ui.user.activity.ExchangeActivity;
import com.galrabex.play.ui.user.activity.MessageFragment;
import com.galrabex.play.ui.user.activity.MyCouponActivity;
import com.galrabex.play.ui.user.activity.MyCouponFragment;
import com.galrabex.play.ui.user.activity.MyExperienceActivity;
import com.galrabex.play.ui.user.activity.MyExperienceCpaFragment;
import com.galrabex.play.ui.user.activity.MyExperienceCplFragment;
import com.galrabex.play.ui.user.activity.MyPlayActivity;
import com.galrabex.play.ui.user.activity.MyWalletActivity;
import com.galrabex.play.ui.user.activity.PushMessageActivity;
import com.galrabex.play.ui.user.activity.SystemNoticeFragment;
import com.galrabex.play.ui.user.activity.VipActivity;
import com.galrabex.play.ui.user.activity.VipRulesActivity;
import com.galrabex.play.ui.user.activity.WXRedPackFragment;
import com.galrabex.play.ui.user.activity.WatchVideoActivity;

import dagger.Component;

@ApplicationScope
@Component
public interface ApplicationComponent {
    /**
     * Dagger picks an overload by the argument's static type at the call site and fills the
     * members declared on that type and its supertypes, so a subclass needs its own overload to
     * get its own fields set.
     */
    void inject(BannerActivity bannerActivity);

    void inject(X5WebActivity x5WebActivity);

    void inject(WebActivity webActivity);

    void inject(SplashActivity splashActivity);

    void inject(LoginActivity loginActivity);

    void inject(GuideActivity guideActivity);

    /**
     * Fragments go through the same component as activities, with no child component, so both
     * share the same scoped instances.
     */
    void inject(GameFragment gameFragment);

    void inject(MainActivity mainActivity);

    void inject(InviteFragment inviteFragment);

    /**
     * For MyFragment, the members injector sets the base fragment's view-model factory first and
     * then its wechatRepository field.
     */
    void inject(MyFragment myFragment);

    void inject(HomeFragment homeFragment);

    void inject(CpaFragment cpaFragment);

    void inject(CplFragment cplFragment);

    void inject(RandomTaskFragment randomTaskFragment);

    void inject(DailyTasksFragment dailyTasksFragment);

    void inject(WeeklyTasksFragment weeklyTasksFragment);

    void inject(GameActivity gameActivity);

    void inject(SearchActivity searchActivity);

    void inject(AdvertActivity advertActivity);

    void inject(AboutUsActivity aboutUsActivity);

    void inject(KwyWebActivity kwyWebActivity);

    void inject(DeviceActivity deviceActivity);

    void inject(FeedBackActivity feedBackActivity);

    /**
     * Each overload is independent: the order of these declarations changes neither injection nor
     * which scoped instances are shared.
     */
    void inject(MoneyCplFragment moneyCplFragment);

    void inject(MoneyCpaFragment moneyCpaFragment);

    void inject(PushMessageActivity pushMessageActivity);

    void inject(SmallGameActivity smallGameActivity);

    void inject(VipRulesActivity vipRulesActivity);

    void inject(DrawCashActivity drawCashActivity);

    void inject(AccountManagerActivity accountManagerActivity);

    void inject(EarlyClockActivity earlyClockActivity);

    void inject(NoviceClockActivity noviceClockActivity);

    void inject(MessageFragment messageFragment);

    void inject(SystemNoticeFragment systemNoticeFragment);

    void inject(MakeMoneyFragment makeMoneyFragment);

    void inject(PhoneLoginActivity phoneLoginActivity);

    void inject(BindPhoneActivity bindPhoneActivity);

    void inject(VipFragment vipFragment);

    void inject(MyExperienceCplFragment myExperienceCplFragment);

    void inject(MyExperienceCpaFragment myExperienceCpaFragment);

    void inject(MiniGameFragment miniGameFragment);

    void inject(TextShowActivity textShowActivity);

    void inject(CpaListFragment cpaListFragment);

    void inject(MyPlayActivity myPlayActivity);

    void inject(VipActivity vipActivity);

    void inject(WatchVideoActivity watchVideoActivity);

    void inject(BindAliActivity bindAliActivity);

    void inject(DrawCashDetailActivity drawCashDetailActivity);

    void inject(NewUserWelfareActivity newUserWelfareActivity);

    void inject(MyWalletActivity myWalletActivity);

    void inject(WXRedPackFragment wxRedPackFragment);

    void inject(DrawCashDetailFragment drawCashDetailFragment);

    void inject(MyCouponActivity myCouponActivity);

    void inject(MyCouponFragment myCouponFragment);

    void inject(MyExperienceActivity myExperienceActivity);

    void inject(ExchangeActivity exchangeActivity);

    void inject(ExchangeHistoryActivity exchangeHistoryActivity);

    void inject(ExchangeActiveActivity exchangeActiveActivity);

    void inject(ActiveDetailActivity activeDetailActivity);

    void inject(ProcessingResultsActivity processingResultsActivity);

    void inject(BindInviteesActivity bindInviteesActivity);

    void inject(MyRecordActivity myRecordActivity);

    void inject(CplGameActivity cplGameActivity);
}
