/*
 * Builds the objects each screen needs and hands them over. Each inject overload passes the screen
 * to a matching injectX method. That method asks an xVMProvider method for a ViewModelFactory, and
 * the provider first constructs the view model through a factory method such as webVM() before
 * wrapping it with ViewModelFactory_Factory.newInstance. The view model factory methods pull the
 * Application and the data repository from the DataComponent stored at construction, checking each
 * for null, and build models such as WebModel or HomeModel around the repository. Activities
 * receive their factory through BaseActivity_MembersInjector and fragments through
 * BaseFragment_MembersInjector, while DrawCashActivity, MyFragment and EarlyClockActivity also
 * receive extra fields. The Builder must be given a DataComponent before build() is called.
 */
package unnamed;

import com.galrabex.play.common.common.base.BaseModel;
import dagger.internal.Preconditions;
import com.galrabex.play.common.data.repository.WeChatRepository;
import com.galrabex.play.ui.activities.page.ExchangeActiveActivity;
import com.galrabex.play.ui.activities.page.ExchangeHistoryActivity;
import com.galrabex.play.ui.activities.page.NewUserWelfareActivity;
import com.galrabex.play.ui.activities.vm.ExchangeActiveVM;
import com.galrabex.play.ui.activities.vm.ExchangeDetailVM;
import com.galrabex.play.ui.activities.vm.UserWelfareVM;
import com.galrabex.play.ui.early_clock.activity.EarlyClockActivity;
import com.galrabex.play.ui.early_clock.activity.MyRecordActivity;
import com.galrabex.play.ui.early_clock.activity.NoviceClockActivity;
import com.galrabex.play.ui.early_clock.vm.EarlyClockVM;
import com.galrabex.play.ui.early_clock.vm.MyRecordVM;
import com.galrabex.play.ui.early_clock.vm.NoviceClockVM;
import com.galrabex.play.ui.game.activity.CplGameActivity;
import com.galrabex.play.ui.game.activity.GameActivity;
import com.galrabex.play.ui.game.activity.SearchActivity;
import com.galrabex.play.ui.game.activity.SmallGameActivity;
import com.galrabex.play.ui.game.fragment.MiniGameFragment;
import com.galrabex.play.ui.game.model.GameModel;
import com.galrabex.play.ui.game.model.SearchModel;
import com.galrabex.play.ui.game.viewmodel.CplGameVM;
import com.galrabex.play.ui.game.viewmodel.GameVM;
import com.galrabex.play.ui.game.viewmodel.MiniGameVM;
import com.galrabex.play.ui.game.viewmodel.SearchVM;
import com.galrabex.play.ui.game.viewmodel.SmallGameVM;
import com.galrabex.play.ui.login.activity.LoginActivity;
import com.galrabex.play.ui.login.activity.PhoneLoginActivity;
import com.galrabex.play.ui.login.model.LoginModel;
import com.galrabex.play.ui.login.viewmodel.LoginVM;
import com.galrabex.play.ui.login.viewmodel.PhoneLoginVM;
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
import com.galrabex.play.ui.main.vm.DailyTasksVM;
import com.galrabex.play.ui.main.vm.HomeModel;
import com.galrabex.play.ui.main.vm.HomeVM;
import com.galrabex.play.ui.main.vm.InviteVM;
import com.galrabex.play.ui.main.vm.MainModel;
import com.galrabex.play.ui.main.vm.MainVM;
import com.galrabex.play.ui.main.vm.MoneyCpaVM;
import com.galrabex.play.ui.main.vm.MoneyCplVM;
import com.galrabex.play.ui.main.vm.MoneyVM;
import com.galrabex.play.ui.main.vm.MyModel;
import com.galrabex.play.ui.main.vm.MyVM;
import com.galrabex.play.ui.main.vm.RandomTaskVM;
import com.galrabex.play.ui.main.vm.WeeklyTasksVM;
import com.galrabex.play.ui.main.vm.XQCpaGameVM;
import com.galrabex.play.ui.main.vm.XWGameVM;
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
import com.galrabex.play.ui.system.model.SplashModel;
import com.galrabex.play.ui.system.model.WebModel;
import com.galrabex.play.ui.system.vm.AboutUsVM;
import com.galrabex.play.ui.system.vm.AdvertVM;
import com.galrabex.play.ui.system.vm.DeviceVM;
import com.galrabex.play.ui.system.vm.FeedBackVM;
import com.galrabex.play.ui.system.vm.GuideVM;
import com.galrabex.play.ui.system.vm.MyPlayVM;
import com.galrabex.play.ui.system.vm.ProcessResultsVM;
import com.galrabex.play.ui.system.vm.SplashVM;
import com.galrabex.play.ui.system.vm.TextShowVM;
import com.galrabex.play.ui.system.vm.WebVM;
import com.galrabex.play.ui.test.page.BannerActivity;
import com.galrabex.play.ui.test.page.vm.BannerVM;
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
import com.galrabex.play.ui.user.model.MessageModel;
import com.galrabex.play.ui.user.model.MyPlayModel;
import com.galrabex.play.ui.user.model.SystemNoticeModel;
import com.galrabex.play.ui.user.model.VipModel;
import com.galrabex.play.ui.user.vm.AccountManagerVM;
import com.galrabex.play.ui.user.vm.ActiveDetailVM;
import com.galrabex.play.ui.user.vm.BindAliVM;
import com.galrabex.play.ui.user.vm.BindInviteesVM;
import com.galrabex.play.ui.user.vm.BindPhoneVM;
import com.galrabex.play.ui.user.vm.DrawCashDetailVM;
import com.galrabex.play.ui.user.vm.DrawCashRecordVM;
import com.galrabex.play.ui.user.vm.DrawCashVM;
import com.galrabex.play.ui.user.vm.ExchangeVM;
import com.galrabex.play.ui.user.vm.MessageVM;
import com.galrabex.play.ui.user.vm.MyCouponFragmentVM;
import com.galrabex.play.ui.user.vm.MyCouponVM;
import com.galrabex.play.ui.user.vm.MyExperienceCpaVM;
import com.galrabex.play.ui.user.vm.MyExperienceCplVM;
import com.galrabex.play.ui.user.vm.MyExperienceVM;
import com.galrabex.play.ui.user.vm.MyWalletVM;
import com.galrabex.play.ui.user.vm.PushMessageVM;
import com.galrabex.play.ui.user.vm.SystemNoticeVM;
import com.galrabex.play.ui.user.vm.VipRulesVM;
import com.galrabex.play.ui.user.vm.VipVM;
import com.galrabex.play.ui.user.vm.WXRedPackVM;
import com.galrabex.play.ui.user.vm.WatchVideoVM;

/**
 * Object graph for the app's screens. Nothing here is scoped or cached: every factory method
 * builds a fresh object on each call, so two screens, or two fields of one screen, never share a
 * model, repository or helper through this class. Everything comes from the single DataComponent
 * held in appComponent.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The factory methods call getApplication() or getDataRepository() on this on every call, so new
   * objects get whatever the DataComponent returns at the moment of injection.
   */
  public final DataComponent appComponent;

  /**
   * Stores the argument as is. The null checks live in Builder.appComponent and Builder.build;
   * with a null argument here, the first factory call throws NullPointerException when it
   * dereferences appComponent.
   */
  public DaggerApplicationComponent(DataComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  /**
   * Each call returns an independent Builder. Components built from separate builders share only
   * what their DataComponent instances share.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each inject overload is picked by the static type of its argument and forwards to the matching
   * injectX method. The returned instance is dropped because the fields are set on the object
   * passed in.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  /**
   * The guide screen gets a GuideVM built on WebModel rather than on a model of its own.
   */
  @Override
  public void inject(GuideActivity guideActivity) {
    injectGuideActivity(guideActivity);
  }

  /**
   * Both login overloads lead to view models that also hold a WeChatRepository alongside
   * LoginModel.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(PhoneLoginActivity phoneLoginActivity) {
    injectPhoneLoginActivity(phoneLoginActivity);
  }

  /**
   * WebActivity, X5WebActivity and KwyWebActivity all end at webVMProvider, so all three get the
   * WebVM type, though each injection still builds its own WebVM.
   */
  @Override
  public void inject(WebActivity webActivity) {
    injectWebActivity(webActivity);
  }

  @Override
  public void inject(X5WebActivity x5WebActivity) {
    injectX5WebActivity(x5WebActivity);
  }

  /**
   * BindAli, BindInvitees and BindPhone each get their own view model type, all three built over
   * WebModel.
   */
  @Override
  public void inject(BindAliActivity bindAliActivity) {
    injectBindAliActivity(bindAliActivity);
  }

  @Override
  public void inject(BindInviteesActivity bindInviteesActivity) {
    injectBindInviteesActivity(bindInviteesActivity);
  }

  @Override
  public void inject(BindPhoneActivity bindPhoneActivity) {
    injectBindPhoneActivity(bindPhoneActivity);
  }

  @Override
  public void inject(FeedBackActivity feedBackActivity) {
    injectFeedBackActivity(feedBackActivity);
  }

  /**
   * MyPlayActivity is the only screen whose view model wraps MyPlayModel.
   */
  @Override
  public void inject(MyPlayActivity myPlayActivity) {
    injectMyPlayActivity(myPlayActivity);
  }

  @Override
  public void inject(ProcessingResultsActivity processingResultsActivity) {
    injectProcessingResultsActivity(processingResultsActivity);
  }

  @Override
  public void inject(TextShowActivity textShowActivity) {
    injectTextShowActivity(textShowActivity);
  }

  @Override
  public void inject(AboutUsActivity aboutUsActivity) {
    injectAboutUsActivity(aboutUsActivity);
  }

  @Override
  public void inject(MyWalletActivity myWalletActivity) {
    injectMyWalletActivity(myWalletActivity);
  }

  @Override
  public void inject(AccountManagerActivity accountManagerActivity) {
    injectAccountManagerActivity(accountManagerActivity);
  }

  @Override
  public void inject(KwyWebActivity kwyWebActivity) {
    injectKwyWebActivity(kwyWebActivity);
  }

  /**
   * VipActivity and VipFragment both resolve to vipVMProvider, so they get the same view model
   * type, with each injection building its own VipVM.
   */
  @Override
  public void inject(VipActivity vipActivity) {
    injectVipActivity(vipActivity);
  }

  @Override
  public void inject(VipRulesActivity vipRulesActivity) {
    injectVipRulesActivity(vipRulesActivity);
  }

  @Override
  public void inject(MyCouponActivity myCouponActivity) {
    injectMyCouponActivity(myCouponActivity);
  }

  /**
   * DrawCashDetailActivity and DrawCashDetailFragment take different view models: the activity
   * gets a DrawCashDetailVM and the fragment gets a DrawCashRecordVM.
   */
  @Override
  public void inject(DrawCashDetailActivity drawCashDetailActivity) {
    injectDrawCashDetailActivity(drawCashDetailActivity);
  }

  @Override
  public void inject(DrawCashDetailFragment drawCashDetailFragment) {
    injectDrawCashDetailFragment(drawCashDetailFragment);
  }

  @Override
  public void inject(ExchangeActivity exchangeActivity) {
    injectExchangeActivity(exchangeActivity);
  }

  /**
   * Besides its view model factory, this screen also receives a WeChatRepository field in
   * injectDrawCashActivity.
   */
  @Override
  public void inject(DrawCashActivity drawCashActivity) {
    injectDrawCashActivity(drawCashActivity);
  }

  @Override
  public void inject(MyExperienceActivity myExperienceActivity) {
    injectMyExperienceActivity(myExperienceActivity);
  }

  @Override
  public void inject(MyCouponFragment myCouponFragment) {
    injectMyCouponFragment(myCouponFragment);
  }

  @Override
  public void inject(MyExperienceCplFragment myExperienceCplFragment) {
    injectMyExperienceCplFragment(myExperienceCplFragment);
  }

  @Override
  public void inject(MyExperienceCpaFragment myExperienceCpaFragment) {
    injectMyExperienceCpaFragment(myExperienceCpaFragment);
  }

  @Override
  public void inject(WXRedPackFragment wXRedPackFragment) {
    injectWXRedPackFragment(wXRedPackFragment);
  }

  @Override
  public void inject(SystemNoticeFragment systemNoticeFragment) {
    injectSystemNoticeFragment(systemNoticeFragment);
  }

  @Override
  public void inject(ActiveDetailActivity activeDetailActivity) {
    injectActiveDetailActivity(activeDetailActivity);
  }

  /**
   * Resolves to userWelfareVMProvider, whose view model type is UserWelfareVM.
   */
  @Override
  public void inject(NewUserWelfareActivity newUserWelfareActivity) {
    injectNewUserWelfareActivity(newUserWelfareActivity);
  }

  @Override
  public void inject(ExchangeActiveActivity exchangeActiveActivity) {
    injectExchangeActiveActivity(exchangeActiveActivity);
  }

  /**
   * Resolves to exchangeDetailVMProvider, so this history screen's view model type is
   * ExchangeDetailVM.
   */
  @Override
  public void inject(ExchangeHistoryActivity exchangeHistoryActivity) {
    injectExchangeHistoryActivity(exchangeHistoryActivity);
  }

  @Override
  public void inject(PushMessageActivity pushMessageActivity) {
    injectPushMessageActivity(pushMessageActivity);
  }

  @Override
  public void inject(WatchVideoActivity watchVideoActivity) {
    injectWatchVideoActivity(watchVideoActivity);
  }

  /**
   * Resolves to a BannerVM built on a plain BaseModel.
   */
  @Override
  public void inject(BannerActivity bannerActivity) {
    injectBannerActivity(bannerActivity);
  }

  /**
   * SmallGameActivity shares smallGameVMProvider with GameFragment.
   */
  @Override
  public void inject(SmallGameActivity smallGameActivity) {
    injectSmallGameActivity(smallGameActivity);
  }

  /**
   * CplFragment resolves to XWGameVM through xwGameVMProvider, the same provider CpaListFragment
   * uses.
   */
  @Override
  public void inject(CplFragment cplFragment) {
    injectCplFragment(cplFragment);
  }

  /**
   * CpaFragment resolves to XQCpaGameVM through xqCpaGameVMProvider.
   */
  @Override
  public void inject(CpaFragment cpaFragment) {
    injectCpaFragment(cpaFragment);
  }

  @Override
  public void inject(DailyTasksFragment dailyTasksFragment) {
    injectDailyTasksFragment(dailyTasksFragment);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(MakeMoneyFragment makeMoneyFragment) {
    injectMakeMoneyFragment(makeMoneyFragment);
  }

  @Override
  public void inject(MessageFragment messageFragment) {
    injectMessageFragment(messageFragment);
  }

  @Override
  public void inject(RandomTaskFragment randomTaskFragment) {
    injectRandomTaskFragment(randomTaskFragment);
  }

  @Override
  public void inject(VipFragment vipFragment) {
    injectVipFragment(vipFragment);
  }

  @Override
  public void inject(WeeklyTasksFragment weeklyTasksFragment) {
    injectWeeklyTasksFragment(weeklyTasksFragment);
  }

  /**
   * GameFragment resolves to SmallGameVM, not to the GameVM that GameActivity gets.
   */
  @Override
  public void inject(GameFragment gameFragment) {
    injectGameFragment(gameFragment);
  }

  @Override
  public void inject(MiniGameFragment miniGameFragment) {
    injectMiniGameFragment(miniGameFragment);
  }

  @Override
  public void inject(InviteFragment inviteFragment) {
    injectInviteFragment(inviteFragment);
  }

  /**
   * Besides the view model factory, MyFragment also receives a WeChatRepository field.
   */
  @Override
  public void inject(MyFragment myFragment) {
    injectMyFragment(myFragment);
  }

  @Override
  public void inject(MoneyCpaFragment moneyCpaFragment) {
    injectMoneyCpaFragment(moneyCpaFragment);
  }

  @Override
  public void inject(MoneyCplFragment moneyCplFragment) {
    injectMoneyCplFragment(moneyCplFragment);
  }

  @Override
  public void inject(NoviceClockActivity noviceClockActivity) {
    injectNoviceClockActivity(noviceClockActivity);
  }

  @Override
  public void inject(MyRecordActivity myRecordActivity) {
    injectMyRecordActivity(myRecordActivity);
  }

  /**
   * EarlyClockActivity receives four fields: a view model factory, a WeChatRepository and two
   * BannerAdManager objects.
   */
  @Override
  public void inject(EarlyClockActivity earlyClockActivity) {
    injectEarlyClockActivity(earlyClockActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(CplGameActivity cplGameActivity) {
    injectCplGameActivity(cplGameActivity);
  }

  /**
   * GameActivity is the only screen built on GameModel, through GameVM.
   */
  @Override
  public void inject(GameActivity gameActivity) {
    injectGameActivity(gameActivity);
  }

  @Override
  public void inject(SearchActivity searchActivity) {
    injectSearchActivity(searchActivity);
  }

  @Override
  public void inject(DeviceActivity deviceActivity) {
    injectDeviceActivity(deviceActivity);
  }

  @Override
  public void inject(AdvertActivity advertActivity) {
    injectAdvertActivity(advertActivity);
  }

  /**
   * CpaListFragment reuses xwGameVMProvider, so it gets the same view model type as CplFragment.
   */
  @Override
  public void inject(CpaListFragment cpaListFragment) {
    injectCpaListFragment(cpaListFragment);
  }

  /**
   * Building the factory argument constructs a full LoginVM right away. loginVM() asks the
   * DataComponent for the Application twice, once for the view model and once inside
   * weChatRepository(), and for the data repository once, inside loginModel(). A null from either
   * getter throws NullPointerException here, before the activity's field is touched.
   */
  public final LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMViewModelFactory(instance, loginVMProvider());
    return instance;
  }

  /**
   * Builds its own LoginModel and WeChatRepository. Nothing is shared with an earlier
   * LoginActivity injection, so state kept in those objects does not pass between the two login
   * screens through this class.
   */
  public final PhoneLoginActivity injectPhoneLoginActivity(PhoneLoginActivity instance) {
    BaseActivity_MembersInjector.injectMViewModelFactory(instance, phoneLoginVMProvider());
    return instance;
  }

  /**
   * GuideVM is constructed over a fresh WebModel before the factory is set on the activity.
   */
  public final GuideActivity injectGuideActivity(GuideActivity instance) {
    BaseActivity_MembersInjector.injectMViewModelFactory(instance, guideVMProvider());
    return instance;
  }

  /**
   * SplashVM and its SplashModel are constructed before injectMViewModelFactory runs, so both
   * DataComponent lookups happen during injection, whether or not the screen later uses its
   * factory.
   */
  public final SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivity_MembersInjector.injectMViewModelFactory(instance, splashVMProvider());
    return instance;
  }

  /**
   * DeviceVM is built over a fresh WebModel. One call makes one getApplication and one
   * getDataRepository request.
   */
  public final DeviceActivity injectDeviceActivity(DeviceActivity instance) {
    BaseActivity_MembersInjector.injectMViewModelFactory(instance, deviceVMProvider());
    return instance;
  }

  /**
   * The view model type here is ProcessResultsVM, reached through processResultsVMProvider.
   */
  public final ProcessingResultsActivity injectProcessingResultsActivity(
      ProcessingResultsActivity instance) {
    BaseActivity_MembersInjector.injectMViewModelFactory(instance, processResultsVMProvider());
    return instance;
  }

  /**
   * Each of the three web screens calls webVMProvider separately, so injecting WebActivity and
   * then X5WebActivity produces two WebVM objects and two WebModel objects.
   */
  public final WebActivity injectWebActivity(WebActivity instance) {
    BaseActivity_MembersInjector.injectMViewModelFactory(instance, webVMProvider());
    return instance;
  }

  /**
   * Shares webVMProvider with WebActivity and KwyWebActivity, so any change to webVM() reaches
   * this screen too.
   */
  public final X5WebActivity injectX5WebActivity(X5WebActivity instance) {
    BaseActivity_MembersInjector.injectMViewModelFactory(instance, webVMProvider());
    return instance;
  }

  /**
   * BindAliVM is built over WebModel only, with no WeChatRepository.
   */
  public final BindAliActivity injectBindAliActivity(BindAliActivity instance) {
    BaseActivity_MembersInjector.injectMViewModelFactory(instance, bindAliVMProvider());
    return instance;
  }

  /**
   * Injection builds a BindInviteesVM over its own WebModel.
   */
  public final BindInviteesActivity injectBindInviteesActivity(BindInviteesActivity instance) {
    BaseActivity_MembersInjector.injectMViewModelFactory(instance, bindInviteesVMProvider());
    return instance;
  }

  /**
   * Injection builds a BindPhoneVM over its own WebModel.
   */
  public final BindPhoneActivity injectBindPhoneActivity(BindPhoneActivity instance) {
    BaseActivity_MembersInjector.injectMViewModelFactory(instance, bindPhoneVMProvider());
    return instance;
  }

  /**
   * FeedBackVM is built over WebModel, with one Application lookup and one repository lookup per
   * call.
   */
  public final FeedBackActivity injectFeedBackActivity(FeedBackActivity instance) {
    BaseActivity_MembersInjector.injectMViewModelFactory(instance, feedBackVMProvider());
    return instance;
  }

  /**
   * The view model here is MyPlayVM over MyPlayModel, not WebModel.
   */
  public final MyPlayActivity injectMyPlayActivity(MyPlayActivity instance) {
    BaseActivity_MembersInjector.injectMViewModelFactory(instance, myPlayVMProvider());
    return instance;
  }

  /**
   * TextShowVM is built over a fresh WebModel.
   */
  public final TextShowActivity injectTextShowActivity(TextShowActivity instance) {
    BaseActivity_MembersInjector.injectMViewModelFactory(instance, textShowVMProvider());
    return instance;
  }

  /**
   * AboutUsVM is built over a fresh WebModel.
   */
  public final AboutUsActivity injectAboutUsActivity(AboutUsActivity instance) {
    BaseActivity_MembersInjector.injectMViewModelFactory(instance, aboutUsVMProvider());
    return instance;
  }

  /**
   * MyWalletVM is built over WebModel only.
   */
  public final MyWalletActivity injectMyWalletActivity(MyWalletActivity instance) {
    BaseActivity_MembersInjector.injectMViewModelFactory(instance, myWalletVMProvider());
    return instance;
  }

  /**
   * AccountManagerVM is built with WebModel plus a WeChatRepository, so one injection calls
   * getApplication twice and getDataRepository once.
   */
  public final AccountManagerActivity injectAccountManagerActivity(AccountManagerActivity instance) {
    BaseActivity_MembersInjector.injectMViewModelFactory(instance, accountManagerVMProvider());
    return instance;
  }

  /**
   * Uses the same provider as WebActivity, so changing webVM() changes all three web screens at
   * once.
   */
  public final KwyWebActivity injectKwyWebActivity(KwyWebActivity instance) {
    BaseActivity_MembersInjector.injectMViewModelFactory(instance, webVMProvider());
    return instance;
  }

  /**
   * vipVMProvider also serves VipFragment. VipModel itself also backs VipRulesVM, ExchangeVM and
   * WatchVideoVM, and each of them gets its own VipModel.
   */
  public final VipActivity injectVipActivity(VipActivity instance) {
    BaseActivity_MembersInjector.injectMViewModelFactory(instance, vipVMProvider());
    return instance;
  }

  /**
   * VipRulesVM is built over its own VipModel, separate from the one inside any VipVM.
   */
  public final VipRulesActivity injectVipRulesActivity(VipRulesActivity instance) {
    BaseActivity_MembersInjector.injectMViewModelFactory(instance, vipRulesVMProvider());
    return instance;
  }

  /**
   * MyCouponActivity gets MyCouponVM, while MyCouponFragment gets the distinct MyCouponFragmentVM.
   * Both are built over WebModel.
   */
  public final MyCouponActivity injectMyCouponActivity(MyCouponActivity instance) {
    BaseActivity_MembersInjector.injectMViewModelFactory(instance, myCouponVMProvider());
    return instance;
  }

  /**
   * DrawCashDetailVM is built over WebModel.
   */
  public final DrawCashDetailActivity injectDrawCashDetailActivity(DrawCashDetailActivity instance) {
    BaseActivity_MembersInjector.injectMViewModelFactory(instance, drawCashDetailVMProvider());
    return instance;
  }

  /**
   * Fragments go through BaseFragment_MembersInjector instead of BaseActivity_MembersInjector.
   * This fragment's view model is DrawCashRecordVM, not the DrawCashDetailVM its activity gets.
   */
  public final DrawCashDetailFragment injectDrawCashDetailFragment(DrawCashDetailFragment instance) {
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, drawCashRecordVMProvider());
    return instance;
  }

  /**
   * ExchangeVM is built over VipModel, not WebModel.
   */
  public final ExchangeActivity injectExchangeActivity(ExchangeActivity instance) {
    BaseActivity_MembersInjector.injectMViewModelFactory(instance, exchangeVMProvider());
    return instance;
  }

  /**
   * The view model and the activity field each hold a separate WeChatRepository: drawCashVM()
   * creates one and weChatRepository() creates a second. One injection therefore constructs two
   * repositories plus one WebModel, and calls getApplication three times.
   */
  public final DrawCashActivity injectDrawCashActivity(DrawCashActivity instance) {
    BaseActivity_MembersInjector.injectMViewModelFactory(instance, drawCashVMProvider());
    // Runs after the view model factory is set. If the Application lookup here returns null, the
    // NullPointerException leaves the factory field already assigned and this field unassigned.
    DrawCashActivity_MembersInjector.injectMChatRepository(instance, weChatRepository());
    return instance;
  }

  /**
   * MyExperienceVM is built over WebModel.
   */
  public final MyExperienceActivity injectMyExperienceActivity(MyExperienceActivity instance) {
    BaseActivity_MembersInjector.injectMViewModelFactory(instance, myExperienceVMProvider());
    return instance;
  }

  /**
   * Injection builds MyCouponFragmentVM, which is a different type from the activity's MyCouponVM.
   */
  public final MyCouponFragment injectMyCouponFragment(MyCouponFragment instance) {
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, myCouponFragmentVMProvider());
    return instance;
  }

  /**
   * MyExperienceCplVM is built over WebModel.
   */
  public final MyExperienceCplFragment injectMyExperienceCplFragment(MyExperienceCplFragment instance) {
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, myExperienceCplVMProvider());
    return instance;
  }

  /**
   * MyExperienceCpaVM is built over WebModel.
   */
  public final MyExperienceCpaFragment injectMyExperienceCpaFragment(MyExperienceCpaFragment instance) {
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, myExperienceCpaVMProvider());
    return instance;
  }

  /**
   * WXRedPackVM is built over WebModel.
   */
  public final WXRedPackFragment injectWXRedPackFragment(WXRedPackFragment instance) {
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, wxRedPackVMProvider());
    return instance;
  }

  /**
   * This is the only screen whose view model uses SystemNoticeModel.
   */
  public final SystemNoticeFragment injectSystemNoticeFragment(SystemNoticeFragment instance) {
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, systemNoticeVMProvider());
    return instance;
  }

  /**
   * ActiveDetailVM is built over WebModel.
   */
  public final ActiveDetailActivity injectActiveDetailActivity(ActiveDetailActivity instance) {
    BaseActivity_MembersInjector.injectMViewModelFactory(instance, activeDetailVMProvider());
    return instance;
  }

  /**
   * The view model here is UserWelfareVM over WebModel.
   */
  public final NewUserWelfareActivity injectNewUserWelfareActivity(NewUserWelfareActivity instance) {
    BaseActivity_MembersInjector.injectMViewModelFactory(instance, userWelfareVMProvider());
    return instance;
  }

  /**
   * ExchangeActiveVM is built over WebModel.
   */
  public final ExchangeActiveActivity injectExchangeActiveActivity(ExchangeActiveActivity instance) {
    BaseActivity_MembersInjector.injectMViewModelFactory(instance, exchangeActiveVMProvider());
    return instance;
  }

  /**
   * The view model here is ExchangeDetailVM over WebModel.
   */
  public final ExchangeHistoryActivity injectExchangeHistoryActivity(
      ExchangeHistoryActivity instance) {
    BaseActivity_MembersInjector.injectMViewModelFactory(instance, exchangeDetailVMProvider());
    return instance;
  }

  /**
   * PushMessageVM is built on HomeModel, the same model type that HomeVM, EarlyClockVM and
   * NoviceClockVM use, though each gets its own instance.
   */
  public final PushMessageActivity injectPushMessageActivity(PushMessageActivity instance) {
    BaseActivity_MembersInjector.injectMViewModelFactory(instance, pushMessageVMProvider());
    return instance;
  }

  /**
   * WatchVideoVM is built on VipModel.
   */
  public final WatchVideoActivity injectWatchVideoActivity(WatchVideoActivity instance) {
    BaseActivity_MembersInjector.injectMViewModelFactory(instance, watchVideoVMProvider());
    return instance;
  }

  /**
   * BannerVM is built on baseModel(), the only use of BaseModel in this class.
   */
  public final BannerActivity injectBannerActivity(BannerActivity instance) {
    BaseActivity_MembersInjector.injectMViewModelFactory(instance, bannerVMProvider());
    return instance;
  }

  /**
   * SmallGameVM is built over WebModel. GameFragment goes through the same provider.
   */
  public final SmallGameActivity injectSmallGameActivity(SmallGameActivity instance) {
    BaseActivity_MembersInjector.injectMViewModelFactory(instance, smallGameVMProvider());
    return instance;
  }

  /**
   * CplFragment receives an XWGameVM factory.
   */
  public final CplFragment injectCplFragment(CplFragment instance) {
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, xwGameVMProvider());
    return instance;
  }

  /**
   * CpaFragment receives an XQCpaGameVM factory.
   */
  public final CpaFragment injectCpaFragment(CpaFragment instance) {
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, xqCpaGameVMProvider());
    return instance;
  }

  /**
   * DailyTasksVM is built over WebModel.
   */
  public final DailyTasksFragment injectDailyTasksFragment(DailyTasksFragment instance) {
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, dailyTasksVMProvider());
    return instance;
  }

  /**
   * HomeVM is built over HomeModel.
   */
  public final HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, homeVMProvider());
    return instance;
  }

  /**
   * MakeMoneyFragment gets MoneyVM over WebModel.
   */
  public final MakeMoneyFragment injectMakeMoneyFragment(MakeMoneyFragment instance) {
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, moneyVMProvider());
    return instance;
  }

  /**
   * MessageVM is built over MessageModel, the only use of that model here.
   */
  public final MessageFragment injectMessageFragment(MessageFragment instance) {
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, messageVMProvider());
    return instance;
  }

  /**
   * RandomTaskVM is built over WebModel.
   */
  public final RandomTaskFragment injectRandomTaskFragment(RandomTaskFragment instance) {
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, randomTaskVMProvider());
    return instance;
  }

  /**
   * Same provider as VipActivity, but the factory is set through the fragment injector.
   */
  public final VipFragment injectVipFragment(VipFragment instance) {
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, vipVMProvider());
    return instance;
  }

  /**
   * WeeklyTasksVM is built over WebModel.
   */
  public final WeeklyTasksFragment injectWeeklyTasksFragment(WeeklyTasksFragment instance) {
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, weeklyTasksVMProvider());
    return instance;
  }

  /**
   * GameFragment receives a SmallGameVM factory from the same provider as SmallGameActivity.
   */
  public final GameFragment injectGameFragment(GameFragment instance) {
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, smallGameVMProvider());
    return instance;
  }

  /**
   * MiniGameVM is built over WebModel.
   */
  public final MiniGameFragment injectMiniGameFragment(MiniGameFragment instance) {
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, miniGameVMProvider());
    return instance;
  }

  /**
   * InviteVM is built over WebModel.
   */
  public final InviteFragment injectInviteFragment(InviteFragment instance) {
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, inviteVMProvider());
    return instance;
  }

  /**
   * Makes two injections: the fragment's view model factory, which is MyVM over MyModel, and a
   * WeChatRepository field. MyVM holds no WeChatRepository, so this field is the only repository
   * of that type the fragment gets from this class.
   */
  public final MyFragment injectMyFragment(MyFragment instance) {
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, myVMProvider());
    MyFragment_MembersInjector.injectWechatRepository(instance, weChatRepository());
    return instance;
  }

  /**
   * MoneyCpaVM is built over WebModel.
   */
  public final MoneyCpaFragment injectMoneyCpaFragment(MoneyCpaFragment instance) {
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, moneyCpaVMProvider());
    return instance;
  }

  /**
   * MoneyCplVM is built over WebModel.
   */
  public final MoneyCplFragment injectMoneyCplFragment(MoneyCplFragment instance) {
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, moneyCplVMProvider());
    return instance;
  }

  /**
   * NoviceClockVM is built over HomeModel.
   */
  public final NoviceClockActivity injectNoviceClockActivity(NoviceClockActivity instance) {
    BaseActivity_MembersInjector.injectMViewModelFactory(instance, noviceClockVMProvider());
    return instance;
  }

  /**
   * MyRecordVM is built over WebModel.
   */
  public final MyRecordActivity injectMyRecordActivity(MyRecordActivity instance) {
    BaseActivity_MembersInjector.injectMViewModelFactory(instance, myRecordVMProvider());
    return instance;
  }

  /**
   * One call asks the DataComponent for the Application four times and for the data repository
   * once. The four Application lookups feed the view model, the WeChatRepository and the two
   * BannerAdManager objects; the repository lookup feeds HomeModel.
   */
  public final EarlyClockActivity injectEarlyClockActivity(EarlyClockActivity instance) {
    BaseActivity_MembersInjector.injectMViewModelFactory(instance, earlyClockVMProvider());
    // The steps run in order. If a later Application lookup returns null, the fields set before it
    // stay set and the later ones stay unassigned.
    EarlyClockActivity_MembersInjector.injectMChatRepository(instance, weChatRepository());
    // each field gets its own helper instance
    EarlyClockActivity_MembersInjector.injectAppHelper(instance, appHelper());
    EarlyClockActivity_MembersInjector.injectMAppHelper(instance, appHelper());
    return instance;
  }

  /**
   * MainVM is built over MainModel, the only use of that model here.
   */
  public final MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectMViewModelFactory(instance, mainVMProvider());
    return instance;
  }

  /**
   * CplGameVM is built over WebModel. This is a different type from the XWGameVM that CplFragment
   * gets.
   */
  public final CplGameActivity injectCplGameActivity(CplGameActivity instance) {
    BaseActivity_MembersInjector.injectMViewModelFactory(instance, cplGameVMProvider());
    return instance;
  }

  /**
   * GameVM is built over GameModel.
   */
  public final GameActivity injectGameActivity(GameActivity instance) {
    BaseActivity_MembersInjector.injectMViewModelFactory(instance, gameVMProvider());
    return instance;
  }

  /**
   * SearchVM is built over SearchModel.
   */
  public final SearchActivity injectSearchActivity(SearchActivity instance) {
    BaseActivity_MembersInjector.injectMViewModelFactory(instance, searchVMProvider());
    return instance;
  }

  /**
   * AdvertVM is built over WebModel.
   */
  public final AdvertActivity injectAdvertActivity(AdvertActivity instance) {
    BaseActivity_MembersInjector.injectMViewModelFactory(instance, advertVMProvider());
    return instance;
  }

  /**
   * Receives the same XWGameVM factory type as CplFragment, each call with its own instance.
   */
  public final CpaListFragment injectCpaListFragment(CpaListFragment instance) {
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, xwGameVMProvider());
    return instance;
  }

  /**
   * Preconditions.checkNotNull returns its argument unchanged when it is non-null and otherwise
   * throws NullPointerException with the given message. Arguments evaluate left to right, so the
   * Application is fetched and checked before splashModel() fetches the repository.
   */
  public final SplashVM splashVM() {
    return new SplashVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), splashModel());
  }

  /**
   * Each call wraps the data repository in a new SplashModel, after the same null check.
   */
  public final SplashModel splashModel() {
    return new SplashModel(Preconditions.checkNotNull(appComponent.getDataRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Arguments evaluate left to right: the Application check, then loginModel() with the repository
   * check, then weChatRepository() with a second Application check. A null repository therefore
   * throws before any WeChatRepository is built.
   */
  public final LoginVM loginVM() {
    return new LoginVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), loginModel(), weChatRepository());
  }

  /**
   * Uses the same construction as loginVM(), so each call yields its own LoginModel and
   * WeChatRepository.
   */
  public final PhoneLoginVM phoneLoginVM() {
    return new PhoneLoginVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), loginModel(), weChatRepository());
  }

  /**
   * Both login view models use this model type, and each call wraps the repository in a new
   * LoginModel.
   */
  public final LoginModel loginModel() {
    return new LoginModel(Preconditions.checkNotNull(appComponent.getDataRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built from the Application alone, with no data repository. There are seven call sites: four
   * view models (LoginVM, PhoneLoginVM, AccountManagerVM and DrawCashVM) and three screen fields
   * (DrawCashActivity, MyFragment and EarlyClockActivity).
   */
  public final WeChatRepository weChatRepository() {
    return new WeChatRepository(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * GuideVM is built over WebModel.
   */
  public final GuideVM guideVM() {
    return new GuideVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), webModel());
  }

  /**
   * WebModel is the most widely used model here. Each call wraps the data repository anew, so
   * WebVM and BindAliVM built one after the other hold different WebModel objects.
   */
  public final WebModel webModel() {
    return new WebModel(Preconditions.checkNotNull(appComponent.getDataRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  public final DeviceVM deviceVM() {
    return new DeviceVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), webModel());
  }

  public final ProcessResultsVM processResultsVM() {
    return new ProcessResultsVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), webModel());
  }

  /**
   * Serves all three web screens through webVMProvider.
   */
  public final WebVM webVM() {
    return new WebVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), webModel());
  }

  public final BindAliVM bindAliVM() {
    return new BindAliVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), webModel());
  }

  public final BindInviteesVM bindInviteesVM() {
    return new BindInviteesVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), webModel());
  }

  public final BindPhoneVM bindPhoneVM() {
    return new BindPhoneVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), webModel());
  }

  public final FeedBackVM feedBackVM() {
    return new FeedBackVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), webModel());
  }

  public final ActiveDetailVM activeDetailVM() {
    return new ActiveDetailVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), webModel());
  }

  public final AdvertVM advertVM() {
    return new AdvertVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), webModel());
  }

  /**
   * MyPlayVM is built over MyPlayModel rather than WebModel.
   */
  public final MyPlayVM myPlayVM() {
    return new MyPlayVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), myPlayModel());
  }

  /**
   * Its only caller is myPlayVM().
   */
  public final MyPlayModel myPlayModel() {
    return new MyPlayModel(Preconditions.checkNotNull(appComponent.getDataRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  public final TextShowVM textShowVM() {
    return new TextShowVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), webModel());
  }

  public final AboutUsVM aboutUsVM() {
    return new AboutUsVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), webModel());
  }

  public final MyWalletVM myWalletVM() {
    return new MyWalletVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), webModel());
  }

  /**
   * The constructor takes three arguments, with WebModel before WeChatRepository. Both are built
   * fresh on each call.
   */
  public final AccountManagerVM accountManagerVM() {
    return new AccountManagerVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), webModel(), weChatRepository());
  }

  /**
   * VipVM is built over VipModel.
   */
  public final VipVM vipVM() {
    return new VipVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), vipModel());
  }

  /**
   * Backs four view models: VipVM, VipRulesVM, ExchangeVM and WatchVideoVM.
   */
  public final VipModel vipModel() {
    return new VipModel(Preconditions.checkNotNull(appComponent.getDataRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  public final VipRulesVM vipRulesVM() {
    return new VipRulesVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), vipModel());
  }

  public final MyCouponVM myCouponVM() {
    return new MyCouponVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), webModel());
  }

  public final MyCouponFragmentVM myCouponFragmentVM() {
    return new MyCouponFragmentVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), webModel());
  }

  /**
   * DrawCashVM holds its own WeChatRepository, separate from the one injectDrawCashActivity places
   * on the activity.
   */
  public final DrawCashVM drawCashVM() {
    return new DrawCashVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), webModel(), weChatRepository());
  }

  public final DrawCashDetailVM drawCashDetailVM() {
    return new DrawCashDetailVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), webModel());
  }

  /**
   * DrawCashRecordVM is used only by DrawCashDetailFragment.
   */
  public final DrawCashRecordVM drawCashRecordVM() {
    return new DrawCashRecordVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), webModel());
  }

  public final ExchangeVM exchangeVM() {
    return new ExchangeVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), vipModel());
  }

  public final MyExperienceVM myExperienceVM() {
    return new MyExperienceVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), webModel());
  }

  public final MyExperienceCplVM myExperienceCplVM() {
    return new MyExperienceCplVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), webModel());
  }

  public final MyExperienceCpaVM myExperienceCpaVM() {
    return new MyExperienceCpaVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), webModel());
  }

  public final WXRedPackVM wxRedPackVM() {
    return new WXRedPackVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), webModel());
  }

  /**
   * Its only caller is systemNoticeVM(). Where this method sits relative to its caller has no
   * effect.
   */
  public final SystemNoticeModel systemNoticeModel() {
    return new SystemNoticeModel(Preconditions.checkNotNull(appComponent.getDataRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  public final SystemNoticeVM systemNoticeVM() {
    return new SystemNoticeVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), systemNoticeModel());
  }

  public final UserWelfareVM userWelfareVM() {
    return new UserWelfareVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), webModel());
  }

  public final ExchangeActiveVM exchangeActiveVM() {
    return new ExchangeActiveVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), webModel());
  }

  public final ExchangeDetailVM exchangeDetailVM() {
    return new ExchangeDetailVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), webModel());
  }

  /**
   * PushMessageVM is built over HomeModel.
   */
  public final PushMessageVM pushMessageVM() {
    return new PushMessageVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), homeModel());
  }

  /**
   * Used by four view models: PushMessageVM, HomeVM, EarlyClockVM and NoviceClockVM.
   */
  public final HomeModel homeModel() {
    return new HomeModel(Preconditions.checkNotNull(appComponent.getDataRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  public final WatchVideoVM watchVideoVM() {
    return new WatchVideoVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), vipModel());
  }

  /**
   * BannerVM is built over BaseModel.
   */
  public final BannerVM bannerVM() {
    return new BannerVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), baseModel());
  }

  /**
   * Its only caller is bannerVM().
   */
  public final BaseModel baseModel() {
    return new BaseModel(Preconditions.checkNotNull(appComponent.getDataRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves both SmallGameActivity and GameFragment through smallGameVMProvider.
   */
  public final SmallGameVM smallGameVM() {
    return new SmallGameVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), webModel());
  }

  public final MiniGameVM miniGameVM() {
    return new MiniGameVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), webModel());
  }

  public final DailyTasksVM dailyTasksVM() {
    return new DailyTasksVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), webModel());
  }

  public final HomeVM homeVM() {
    return new HomeVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), homeModel());
  }

  public final MoneyVM moneyVM() {
    return new MoneyVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), webModel());
  }

  /**
   * MessageVM is built over MessageModel.
   */
  public final MessageVM messageVM() {
    return new MessageVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), messageModel());
  }

  public final MessageModel messageModel() {
    return new MessageModel(Preconditions.checkNotNull(appComponent.getDataRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  public final RandomTaskVM randomTaskVM() {
    return new RandomTaskVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), webModel());
  }

  public final WeeklyTasksVM weeklyTasksVM() {
    return new WeeklyTasksVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), webModel());
  }

  /**
   * GameVM is built over GameModel.
   */
  public final GameVM gameVM() {
    return new GameVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), gameModel());
  }

  /**
   * Its only caller is gameVM().
   */
  public final GameModel gameModel() {
    return new GameModel(Preconditions.checkNotNull(appComponent.getDataRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * SearchVM is built over SearchModel.
   */
  public final SearchVM searchVM() {
    return new SearchVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), searchModel());
  }

  /**
   * Its only caller is searchVM().
   */
  public final SearchModel searchModel() {
    return new SearchModel(Preconditions.checkNotNull(appComponent.getDataRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  public final XQCpaGameVM xqCpaGameVM() {
    return new XQCpaGameVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), webModel());
  }

  /**
   * Feeds both CplFragment and CpaListFragment through xwGameVMProvider.
   */
  public final XWGameVM xwGameVM() {
    return new XWGameVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), webModel());
  }

  public final CplGameVM cplGameVM() {
    return new CplGameVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), webModel());
  }

  /**
   * MyVM is built over MyModel, with no WeChatRepository.
   */
  public final MyVM myVM() {
    return new MyVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), myModel());
  }

  /**
   * Its only caller is myVM().
   */
  public final MyModel myModel() {
    return new MyModel(Preconditions.checkNotNull(appComponent.getDataRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  public final InviteVM inviteVM() {
    return new InviteVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), webModel());
  }

  public final MoneyCpaVM moneyCpaVM() {
    return new MoneyCpaVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), webModel());
  }

  public final MoneyCplVM moneyCplVM() {
    return new MoneyCplVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), webModel());
  }

  /**
   * MainVM is built over MainModel.
   */
  public final MainVM mainVM() {
    return new MainVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), mainModel());
  }

  /**
   * Its only caller is mainVM().
   */
  public final MainModel mainModel() {
    return new MainModel(Preconditions.checkNotNull(appComponent.getDataRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * EarlyClockVM is built over HomeModel.
   */
  public final EarlyClockVM earlyClockVM() {
    return new EarlyClockVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), homeModel());
  }

  /**
   * Returns a new BannerAdManager built from the Application alone. Its only callers are the two
   * EarlyClockActivity field injections.
   */
  public final BannerAdManager appHelper() {
    return new BannerAdManager(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"));
  }

  public final MyRecordVM myRecordVM() {
    return new MyRecordVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), webModel());
  }

  /**
   * NoviceClockVM is built over HomeModel.
   */
  public final NoviceClockVM noviceClockVM() {
    return new NoviceClockVM(Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), homeModel());
  }

  /**
   * Each xVMProvider method builds its view model first and then wraps that single instance with
   * ViewModelFactory_Factory.newInstance, so every call yields a new factory around a new view
   * model.
   */
  public final ViewModelFactory<BannerVM> bannerVMProvider() {
    return ViewModelFactory_Factory.newInstance(bannerVM());
  }

  public final ViewModelFactory<XQCpaGameVM> xqCpaGameVMProvider() {
    return ViewModelFactory_Factory.newInstance(xqCpaGameVM());
  }

  public final ViewModelFactory<BindAliVM> bindAliVMProvider() {
    return ViewModelFactory_Factory.newInstance(bindAliVM());
  }

  /**
   * Has two callers, injectCplFragment and injectCpaListFragment.
   */
  public final ViewModelFactory<XWGameVM> xwGameVMProvider() {
    return ViewModelFactory_Factory.newInstance(xwGameVM());
  }

  public final ViewModelFactory<BindInviteesVM> bindInviteesVMProvider() {
    return ViewModelFactory_Factory.newInstance(bindInviteesVM());
  }

  public final ViewModelFactory<BindPhoneVM> bindPhoneVMProvider() {
    return ViewModelFactory_Factory.newInstance(bindPhoneVM());
  }

  public final ViewModelFactory<CplGameVM> cplGameVMProvider() {
    return ViewModelFactory_Factory.newInstance(cplGameVM());
  }

  public final ViewModelFactory<DailyTasksVM> dailyTasksVMProvider() {
    return ViewModelFactory_Factory.newInstance(dailyTasksVM());
  }

  public final ViewModelFactory<DeviceVM> deviceVMProvider() {
    return ViewModelFactory_Factory.newInstance(deviceVM());
  }

  public final ViewModelFactory<DrawCashDetailVM> drawCashDetailVMProvider() {
    return ViewModelFactory_Factory.newInstance(drawCashDetailVM());
  }

  public final ViewModelFactory<DrawCashRecordVM> drawCashRecordVMProvider() {
    return ViewModelFactory_Factory.newInstance(drawCashRecordVM());
  }

  public final ViewModelFactory<DrawCashVM> drawCashVMProvider() {
    return ViewModelFactory_Factory.newInstance(drawCashVM());
  }

  public final ViewModelFactory<EarlyClockVM> earlyClockVMProvider() {
    return ViewModelFactory_Factory.newInstance(earlyClockVM());
  }

  public final ViewModelFactory<ExchangeActiveVM> exchangeActiveVMProvider() {
    return ViewModelFactory_Factory.newInstance(exchangeActiveVM());
  }

  public final ViewModelFactory<ExchangeDetailVM> exchangeDetailVMProvider() {
    return ViewModelFactory_Factory.newInstance(exchangeDetailVM());
  }

  public final ViewModelFactory<ExchangeVM> exchangeVMProvider() {
    return ViewModelFactory_Factory.newInstance(exchangeVM());
  }

  public final ViewModelFactory<FeedBackVM> feedBackVMProvider() {
    return ViewModelFactory_Factory.newInstance(feedBackVM());
  }

  public final ViewModelFactory<GameVM> gameVMProvider() {
    return ViewModelFactory_Factory.newInstance(gameVM());
  }

  public final ViewModelFactory<GuideVM> guideVMProvider() {
    return ViewModelFactory_Factory.newInstance(guideVM());
  }

  public final ViewModelFactory<HomeVM> homeVMProvider() {
    return ViewModelFactory_Factory.newInstance(homeVM());
  }

  public final ViewModelFactory<InviteVM> inviteVMProvider() {
    return ViewModelFactory_Factory.newInstance(inviteVM());
  }

  /**
   * Builds a whole LoginVM, including LoginModel and WeChatRepository, before the factory exists.
   */
  public final ViewModelFactory<LoginVM> loginVMProvider() {
    return ViewModelFactory_Factory.newInstance(loginVM());
  }

  public final ViewModelFactory<MainVM> mainVMProvider() {
    return ViewModelFactory_Factory.newInstance(mainVM());
  }

  public final ViewModelFactory<MessageVM> messageVMProvider() {
    return ViewModelFactory_Factory.newInstance(messageVM());
  }

  public final ViewModelFactory<MiniGameVM> miniGameVMProvider() {
    return ViewModelFactory_Factory.newInstance(miniGameVM());
  }

  public final ViewModelFactory<MoneyCpaVM> moneyCpaVMProvider() {
    return ViewModelFactory_Factory.newInstance(moneyCpaVM());
  }

  public final ViewModelFactory<MoneyCplVM> moneyCplVMProvider() {
    return ViewModelFactory_Factory.newInstance(moneyCplVM());
  }

  public final ViewModelFactory<MoneyVM> moneyVMProvider() {
    return ViewModelFactory_Factory.newInstance(moneyVM());
  }

  public final ViewModelFactory<MyCouponFragmentVM> myCouponFragmentVMProvider() {
    return ViewModelFactory_Factory.newInstance(myCouponFragmentVM());
  }

  public final ViewModelFactory<MyCouponVM> myCouponVMProvider() {
    return ViewModelFactory_Factory.newInstance(myCouponVM());
  }

  public final ViewModelFactory<MyExperienceCpaVM> myExperienceCpaVMProvider() {
    return ViewModelFactory_Factory.newInstance(myExperienceCpaVM());
  }

  public final ViewModelFactory<MyExperienceCplVM> myExperienceCplVMProvider() {
    return ViewModelFactory_Factory.newInstance(myExperienceCplVM());
  }

  public final ViewModelFactory<MyExperienceVM> myExperienceVMProvider() {
    return ViewModelFactory_Factory.newInstance(myExperienceVM());
  }

  public final ViewModelFactory<MyPlayVM> myPlayVMProvider() {
    return ViewModelFactory_Factory.newInstance(myPlayVM());
  }

  public final ViewModelFactory<MyRecordVM> myRecordVMProvider() {
    return ViewModelFactory_Factory.newInstance(myRecordVM());
  }

  /**
   * Builds MyVM and MyModel. The WeChatRepository on MyFragment comes separately from
   * injectMyFragment.
   */
  public final ViewModelFactory<MyVM> myVMProvider() {
    return ViewModelFactory_Factory.newInstance(myVM());
  }

  public final ViewModelFactory<MyWalletVM> myWalletVMProvider() {
    return ViewModelFactory_Factory.newInstance(myWalletVM());
  }

  public final ViewModelFactory<NoviceClockVM> noviceClockVMProvider() {
    return ViewModelFactory_Factory.newInstance(noviceClockVM());
  }

  public final ViewModelFactory<PhoneLoginVM> phoneLoginVMProvider() {
    return ViewModelFactory_Factory.newInstance(phoneLoginVM());
  }

  public final ViewModelFactory<ProcessResultsVM> processResultsVMProvider() {
    return ViewModelFactory_Factory.newInstance(processResultsVM());
  }

  public final ViewModelFactory<PushMessageVM> pushMessageVMProvider() {
    return ViewModelFactory_Factory.newInstance(pushMessageVM());
  }

  public final ViewModelFactory<RandomTaskVM> randomTaskVMProvider() {
    return ViewModelFactory_Factory.newInstance(randomTaskVM());
  }

  public final ViewModelFactory<SearchVM> searchVMProvider() {
    return ViewModelFactory_Factory.newInstance(searchVM());
  }

  /**
   * Has two callers, injectSmallGameActivity and injectGameFragment.
   */
  public final ViewModelFactory<SmallGameVM> smallGameVMProvider() {
    return ViewModelFactory_Factory.newInstance(smallGameVM());
  }

  public final ViewModelFactory<SplashVM> splashVMProvider() {
    return ViewModelFactory_Factory.newInstance(splashVM());
  }

  public final ViewModelFactory<SystemNoticeVM> systemNoticeVMProvider() {
    return ViewModelFactory_Factory.newInstance(systemNoticeVM());
  }

  public final ViewModelFactory<TextShowVM> textShowVMProvider() {
    return ViewModelFactory_Factory.newInstance(textShowVM());
  }

  public final ViewModelFactory<UserWelfareVM> userWelfareVMProvider() {
    return ViewModelFactory_Factory.newInstance(userWelfareVM());
  }

  public final ViewModelFactory<VipRulesVM> vipRulesVMProvider() {
    return ViewModelFactory_Factory.newInstance(vipRulesVM());
  }

  /**
   * Has two callers, injectVipActivity and injectVipFragment.
   */
  public final ViewModelFactory<VipVM> vipVMProvider() {
    return ViewModelFactory_Factory.newInstance(vipVM());
  }

  public final ViewModelFactory<AboutUsVM> aboutUsVMProvider() {
    return ViewModelFactory_Factory.newInstance(aboutUsVM());
  }

  public final ViewModelFactory<WXRedPackVM> wxRedPackVMProvider() {
    return ViewModelFactory_Factory.newInstance(wxRedPackVM());
  }

  public final ViewModelFactory<AccountManagerVM> accountManagerVMProvider() {
    return ViewModelFactory_Factory.newInstance(accountManagerVM());
  }

  public final ViewModelFactory<WatchVideoVM> watchVideoVMProvider() {
    return ViewModelFactory_Factory.newInstance(watchVideoVM());
  }

  public final ViewModelFactory<ActiveDetailVM> activeDetailVMProvider() {
    return ViewModelFactory_Factory.newInstance(activeDetailVM());
  }

  /**
   * Has three callers: injectWebActivity, injectX5WebActivity and injectKwyWebActivity.
   */
  public final ViewModelFactory<WebVM> webVMProvider() {
    return ViewModelFactory_Factory.newInstance(webVM());
  }

  public final ViewModelFactory<AdvertVM> advertVMProvider() {
    return ViewModelFactory_Factory.newInstance(advertVM());
  }

  /**
   * Its only caller is injectWeeklyTasksFragment.
   */
  public final ViewModelFactory<WeeklyTasksVM> weeklyTasksVMProvider() {
    return ViewModelFactory_Factory.newInstance(weeklyTasksVM());
  }

  /**
   * Collects the one required DataComponent. A builder can call build() more than once, and each
   * call yields a new component around the same DataComponent.
   */
  public static final class Builder {
    /**
     * Stays null until appComponent(...) is called; build() refuses to proceed while it is still
     * null.
     */
    public DataComponent appComponent;

    public Builder() {
    }

    /**
     * Rejects null at once with NullPointerException, so the field never becomes null through this
     * method. Calling it twice keeps the last value.
     */
    public Builder appComponent(DataComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming DataComponent when
     * appComponent(...) was never called. The component is then created through the constructor,
     * which performs no check of its own.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, DataComponent.class);
      return new DaggerApplicationComponent(appComponent);
    }
  }
}
