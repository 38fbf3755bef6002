/*
 * Robolectric tests of the game centre. Each test starts a GameServiceStub and puts its URL in the
 * "game.service.url" system property. post then seeds that service over HTTP with games and scene
 * layouts before a screen opens. Loads finish off the main thread, so tests alternate short sleeps
 * with idling the main looper, up to a bound. Tests that need a user start a BackendServer and
 * stop it in finally. Statics such as GameLauncher.lastLaunchTime and the logged-in user are reset
 * afterwards.
 */
package com.cmcm.cmgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.view.MotionEvent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.cmcm.cmgame.activity.CubeActivity;
import com.cmcm.cmgame.activity.H5PayDetailActivity;
import com.cmcm.cmgame.activity.RecentPlayActivity;
import com.cmcm.cmgame.activity.TransparentWebViewActivity;
import com.cmcm.cmgame.common.view.cubeview.CubeView;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.gamedata.bean.GameInfoWrapper;
import com.cmcm.cmgame.gameshortcut.activity.GameShortcutDelegateActivity;
import com.cmcm.cmgame.membership.BaseGameJs;
import com.cmcm.cmgame.shortcut.dialog.CreateShortcutDialog;
import com.galrabex.play.common.data.model.UserBean;
import com.galrabex.play.common.util.MD5Utils;
import com.galrabex.play.common.util.SPUtils;
import com.galrabex.play.common.util.UserUtils;
import com.galrabex.play.stub.backend.BackendServer;
import com.galrabex.play.start.AppRun;
import com.galrabex.play.ui.game.activity.GameActivity;
import com.galrabex.play.ui.main.view.GameFragment;
import com.galrabex.play.ui.main.view.MainActivity;
import com.galrabex.play.stub.cmgame.GameServiceStub;
import com.nfgame.opensdk.H5GameSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.AccountManager;
import unnamed.AppResourceManager;
import unnamed.GameDataCache;
import unnamed.GameLauncher;
import unnamed.H5GameBridge;
import unnamed.MiniGameJumper;
import unnamed.GamePlayHistory;
import unnamed.PlayTimeTracker;
import unnamed.SdkState;
import unnamed.ShortcutAdInfo;

/** The game centre: its game hall, H5 game page, recent play, pay page and shortcut dialog. */
@RunWith(RobolectricTestRunner.class)
public class GameCentreTest {

    /**
     * A fresh service for each test, so games and layouts posted by one test never reach another.
     */
    private GameServiceStub service;

    @Before
    public void startService() throws Exception {
        service = new GameServiceStub().start();
        // The URL is set before any screen opens, so the code under test reads this run's service.
        System.setProperty("game.service.url", service.url());
    }

    @After
    public void stopService() {
        // Cleared before the stop, so no later code sees the URL of a stopped service.
        System.clearProperty("game.service.url");
        service.stop();
    }

    /**
     * Sends the JSON as a UTF-8 POST body; the 200 check makes a seeding failure stop the test
     * during setup rather than at a later assert.
     */
    private void post(String path, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(service.url() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
    }

    /**
     * ext_scene picks which posted layout the hall asks for; setup runs create, start and resume.
     */
    private CubeActivity openHall(String scene) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CubeActivity.class)
                .putExtra("ext_scene", scene).putExtra("ext_title", "游戏大厅");
        return Robolectric.buildActivity(CubeActivity.class, intent).setup().get();
    }

    /** Runs the main looper until the hall's blocks are shown with their games, or it gave up. */
    private static void awaitHall(CubeView cube) throws InterruptedException {
        // At most 500 rounds of about 20 ms, roughly ten seconds; the loop stops early once the
        // cube is hidden or the last block holds games.
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            if (cube.getVisibility() == View.GONE || (!cube.adapter.blocks.isEmpty()
                    && !cube.adapter.blocks.get(cube.adapter.blocks.size() - 1).games.isEmpty())) {
                break;
            }
            Thread.sleep(20);
        }
        // An exact 720 by 1280 pass lays the RecyclerView out, so its rows exist as child views
        // that findText can walk.
        cube.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        cube.recyclerView.layout(0, 0, 720, 1280);
    }

    /**
     * Depth-first search for the first TextView whose text equals the string exactly, returning
     * null if there is none. Callers dereference the result, so a missing text fails as a
     * NullPointerException.
     */
    private static View findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void hallShowsTheSceneLayoutAndOpensAGame() throws Exception {
        // Two games, each with a page on the service, added in the order g1 then g2.
        post("/game/add", "{\"gameId\":\"g1\",\"name\":\"消消乐\",\"h5Game\":{\"h5_game_url\":\"" + service.url() + "/h5/g1\"}}");
        post("/game/add", "{\"gameId\":\"g2\",\"name\":\"跳一跳\",\"h5Game\":{\"h5_game_url\":\"" + service.url() + "/h5/g2\"}}");
        // The main scene holds a card list ordered g2 then g1, and a ranking holding g1.
        post("/cube/layout?scene=main", "[{\"id\":\"c1\",\"view\":\"card_game_list\",\"desc\":{\"title\":\"热门游戏\",\"data\":[\"g2\",\"g1\"]}},"
                + "{\"id\":\"r1\",\"view\":\"ranking\",\"desc\":{\"title\":\"排行榜\",\"data\":[\"g1\"]}}]");

        CubeActivity hall = openHall("main");
        CubeView cube = hall.findViewById(R.id.cube_view);
        awaitHall(cube);

        assertEquals("游戏大厅", ((TextView) hall.findViewById(R.id.cmgame_sdk_title_tv)).getText().toString());
        assertEquals(2, cube.adapter.blocks.size());
        // The card list follows the layout's order, not the order in which the games were added,
        // so g2's name comes first.
        assertEquals("跳一跳", cube.adapter.blocks.get(0).games.get(0).getName());
        View game = findText(cube.recyclerView, "消消乐");
        // The text sits inside the clickable row, so the click goes to its parent.
        game = (View) game.getParent();
        game.performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Tapping a game that has a page opens TransparentWebViewActivity, with the page URL under
        // key_target_url.
        assertEquals(TransparentWebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(service.url() + "/h5/g1", started.getStringExtra("key_target_url"));

        // A second tap right after the first is a double tap: the game opens once.
        game.performClick();
        // null means no second activity was started.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** From the games tab: the game service's games are listed; one opens the mini-game page, which starts it in its web view. */
    @Test
    public void gamesTabListsTheServiceGamesAndOneStartsInItsWebView() throws Exception {
        post("/game/add", "{\"gameId\":\"m1\",\"name\":\"打砖块\",\"h5Game\":{\"h5_game_url\":\"" + service.url() + "/h5/m1\"}}");
        post("/cube/layout?scene=main", "[{\"id\":\"c1\",\"view\":\"card_game_list\",\"desc\":{\"title\":\"热门游戏\",\"data\":[\"m1\"]}}]");
        // The main activity needs a signed-in user, and this backend serves one.
        BackendServer backend = new BackendServer();
        backend.start();
        try {
            // Signs in with this phone number; startSignedIn then opens the main activity as that
            // user.
            AppRun.signIn(backend, "13800000013");
            MainActivity main = AppRun.startSignedIn();
            // Tab 4 is the games tab, and fragments[4] is its fragment.
            main.showTab(4);
            GameFragment games = (GameFragment) main.fragments[4];
            // Waits up to 250 rounds of 20 ms for the game's name to appear.
            for (int i = 0; i < 250 && findText(games.getView(), "打砖块") == null; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            ((View) findText(games.getView(), "打砖块").getParent()).performClick();
            // The tap first opens GameActivity for m1, and that activity then starts the web page
            // that loads the game.
            GameActivity game = AppRun.start(AppRun.nextStarted(), GameActivity.class);
            assertEquals("m1", game.smallGameId);
            TransparentWebViewActivity page = AppRun.start(AppRun.nextStarted(), TransparentWebViewActivity.class);
            assertEquals(service.url() + "/h5/m1", shadowOf(page.webView).getLastLoadedUrl());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void hallSkipsABlockThatDoesNotParseAndAGameWithoutAPage() throws Exception {
        // A game with no h5Game, so it has no page to open.
        post("/game/add", "{\"gameId\":\"g3\",\"name\":\"没有页面\"}");
        // The first block's data is a string where the second block's is an array; only the second
        // block parses.
        post("/cube/layout?scene=side", "[{\"id\":\"bad\",\"view\":\"card_game_list\",\"desc\":{\"data\":\"g3\"}},"
                + "{\"id\":\"ok\",\"view\":\"card_three_one\",\"desc\":{\"title\":\"新游\",\"data\":[\"g3\"]}}]");

        CubeView cube = openHall("side").findViewById(R.id.cube_view);
        awaitHall(cube);

        // The block that does not parse is dropped, and the other is kept.
        assertEquals(1, cube.adapter.blocks.size());
        assertEquals("ok", cube.adapter.blocks.get(0).id);
        ((View) findText(cube.recyclerView, "没有页面").getParent()).performClick();
        // With no page, tapping the game starts nothing.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void hallOfASceneWithoutLayoutHides() throws Exception {
        // No layout was posted for "nowhere", so the hall has nothing to show.
        CubeActivity hall = openHall("nowhere");
        CubeView cube = hall.findViewById(R.id.cube_view);
        // awaitHall returns as soon as the cube is GONE.
        awaitHall(cube);
        assertEquals(View.GONE, cube.getVisibility());
    }

    @Test
    public void gamePageLoadsItsGameAndTakesThePageTheme() {
        // source 3 goes in as an int extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransparentWebViewActivity.class)
                .putExtra("key_target_url", service.url() + "/h5/2048")
                .putExtra("source", 3);
        TransparentWebViewActivity activity =
                Robolectric.buildActivity(TransparentWebViewActivity.class, intent).setup().get();

        // The page appends the source to the URL as a query parameter.
        assertEquals(service.url() + "/h5/2048?source=3", shadowOf(activity.webView).getLastLoadedUrl());
        // The page exposes its bridge to JavaScript under CommonGameJS; the test calls it
        // directly, as the page's script would.
        BaseGameJs js = (BaseGameJs) shadowOf(activity.webView).getJavascriptInterface("CommonGameJS");
        // Given a colour and the "dark" style, the bar becomes visible in that colour and the
        // title text turns white.
        js.setPageTheme("#336699", "dark");
        // Idling lets any work the call posted to the main thread run before the checks.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.actionBar.getVisibility());
        assertEquals(Color.parseColor("#336699"), ((ColorDrawable) activity.actionBar.getBackground()).getColor());
        assertEquals(Color.WHITE, activity.titleText.getCurrentTextColor());

        // closePage finishes the activity once the looper has run.
        js.closePage();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void payPageLoadsTheOrderAndAnswersTheCallerOnLeaving() {
        String payUrl = service.url() + "/pay/detail?order=A1";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), H5PayDetailActivity.class)
                .putExtra("ext_pay_url", payUrl);
        H5PayDetailActivity activity =
                Robolectric.buildActivity(H5PayDetailActivity.class, intent).setup().get();

        // The pay URL loads exactly as given, with nothing appended.
        assertEquals(payUrl, shadowOf(activity.webView).getLastLoadedUrl());
        // Without ext_pay_title, the title reads 支付.
        assertEquals("支付", ((TextView) activity.findViewById(R.id.cmgame_sdk_action_bar_title)).getText().toString());

        activity.findViewById(R.id.cmgame_sdk_back_btn).performClick();
        assertTrue(activity.isFinishing());
        // Back finishes the page with result code 1000 for the caller.
        assertEquals(1000, shadowOf(activity).getResultCode());
    }

    @Test
    public void payPageRetryHidesTheErrorAndReloads() {
        ActivityController<H5PayDetailActivity> controller = Robolectric.buildActivity(H5PayDetailActivity.class,
                new Intent().putExtra("ext_pay_url", service.url() + "/pay/detail?order=B2")
                        .putExtra("ext_pay_title", "会员"));
        H5PayDetailActivity activity = controller.setup().get();
        // ext_pay_title, when given, replaces the default title.
        assertEquals("会员", activity.titleView.getText().toString());

        // Puts the page into its error state and away from the order's URL, so the retry has
        // something to undo.
        activity.showErrorView(true);
        activity.webView.loadUrl("about:blank");
        activity.findViewById(R.id.cmgame_sdk_retry_btn).performClick();

        assertEquals(View.GONE, activity.errorView.getVisibility());
        // Retry hides the error view and loads the original pay URL again, not about:blank.
        assertEquals(service.url() + "/pay/detail?order=B2", shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void recentPlayListsAGamePlayedFiveTimesNewestFirst() throws Exception {
        post("/game/add", "{\"gameId\":\"r1\",\"name\":\"连连看\"}");
        post("/game/add", "{\"gameId\":\"r2\",\"name\":\"贪吃蛇\"}");
        post("/game/add", "{\"gameId\":\"r3\",\"name\":\"俄罗斯方块\"}");
        // Play counts of 5, 4 and 9, with r3 recorded last.
        GamePlayHistory.recordPlayedGame("r1", 5);
        GamePlayHistory.recordPlayedGame("r2", 4);
        GamePlayHistory.recordPlayedGame("r3", 9);

        final List<GameInfo> recent = new ArrayList<>();
        // The callback adds whatever list it receives; the loop then waits up to 250 rounds of 20
        // ms for it.
        GamePlayHistory.fetchRecentGameInfos(recent::addAll);
        for (int i = 0; i < 250 && recent.isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        // Four plays keep r2 off the list, so two of the three games remain.
        assertEquals(2, recent.size());
        // Newest first: r3, recorded last, comes before r1.
        assertEquals("俄罗斯方块", recent.get(0).getName());
        assertEquals("连连看", recent.get(1).getName());
        assertTrue(recent.get(1).getLastPlayTime() > 0);
    }

    @Test
    public void playTimeCountsTouchesLessThanAMinuteApartAndReportsEachTenSeconds() {
        GameInfo game = new GameInfo();
        game.setGameId("p1");
        game.setName("消消乐");
        // Puts p1 into the game cache before tracking starts.
        GameDataCache.addWrappers(Collections.singletonList(new GameInfoWrapper("p1", game)));
        SdkState.setContext(RuntimeEnvironment.getApplication());
        final List<Intent> states = new ArrayList<>();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                states.add(intent);
            }
        }, new IntentFilter("cmgamesdk_game_state"));

        // The tracker's game-state broadcasts go through the local broadcast manager into states.
        PlayTimeTracker tracker = new PlayTimeTracker();
        tracker.onStart("p1", "shortcut");
        // Each touch comes the given time after the one before it (the first after none).
        long[] gaps = {0, 6000, 6000, 70000, 3000};
        // Worked trace: the gaps of 0, 6 and 6 seconds count, reaching 12 s and sending an update
        // at 12. The 70-second gap is over a minute and is not counted. The 3-second gap brings
        // the total to 15 but sends no update, since only 3 s have passed since the last report.
        for (long gap : gaps) {
            // Moving lastTickTime back by the gap makes the touch look that long after the
            // previous one, without any waiting.
            tracker.lastTickTime -= gap;
            tracker.onTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 0, 0), "p1", "shortcut");
        }
        tracker.onExit("p1", "list");
        ShadowLooper.idleMainLooper();

        // Three broadcasts in all: the update is the second and the exit the last.
        assertEquals(3, states.size());
        assertEquals("update", states.get(1).getStringExtra("game_state"));
        assertEquals(12, states.get(1).getLongExtra("play_time", -1) / 1000);
        assertEquals("shortcut", states.get(1).getStringExtra("launch_from"));
        assertEquals("exit", states.get(2).getStringExtra("game_state"));
        assertEquals(15, states.get(2).getLongExtra("play_time", -1) / 1000);
        // The exit carries launch_from "default".
        assertEquals("default", states.get(2).getStringExtra("launch_from"));
        // Exit resets the counted play time to zero.
        assertEquals(0, tracker.playTime);
    }

    /**
     * Builds a game with the given type tags and a page URL, puts it straight into the game cache
     * and returns it; the service is not involved.
     */
    private static GameInfo localGame(String id, String name, String... tags) {
        GameInfo game = new GameInfo();
        game.setGameId(id);
        game.setName(name);
        game.setTypeTagList(Arrays.asList(tags));
        GameInfo.H5Extend h5 = new GameInfo.H5Extend();
        h5.setH5_game_url("https://h5.game.example/" + id);
        game.setH5Game(h5);
        GameDataCache.addWrappers(Collections.singletonList(new GameInfoWrapper(id, game)));
        return game;
    }

    @Test
    public void recentPlayPageListsThePlayedGameThenGuessesGamesOfItsKind() throws Exception {
        localGame("k1", "消灭星星", "消除");
        localGame("k2", "开心消消乐", "消除");
        localGame("k3", "赛车", "竞速");
        // Only k1 is played; k2 shares its tag 消除, and k3 does not.
        GamePlayHistory.recordPlayedGame("k1", 5);

        RecentPlayActivity page = Robolectric.buildActivity(RecentPlayActivity.class).setup().get();
        // Waits up to 250 rounds of 20 ms for the adapter to fill.
        for (int i = 0; i < 250 && page.adapter.getItemCount() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        List<String> names = new ArrayList<>();
        for (GameInfo info : page.gameList) {
            names.add(info.getName());
        }
        // The played game comes first, then a divider row, then games with the same tag; k3, with
        // another tag, is left out.
        assertEquals(Arrays.asList("消灭星星", "猜你喜欢", "开心消消乐"), names);
        // The divider row is marked by show type 100.
        assertEquals(100, page.gameList.get(1).getShowType());
    }

    @Test
    public void shortcutDialogPinsTheGameAndTheShortcutOpensIt() {
        Context app = RuntimeEnvironment.getApplication();
        localGame("s1", "跳一跳", "休闲");
        // A bare activity hosts the dialog.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CreateShortcutDialog dialog = new CreateShortcutDialog(activity);
        // The ad info carries the title and a deep link that names game s1.
        dialog.show(new ShortcutAdInfo(null, "跳一跳", "cfgame://game?game_id=s1"));
        assertEquals("跳一跳", ((TextView) dialog.findViewById(R.id.game_title)).getText().toString());
        // Gives the big image a drawable before the create tap.
        dialog.bigImage.setImageDrawable(new ColorDrawable(Color.RED));
        dialog.findViewById(R.id.create_shortcut_btn).performClick();

        // The create button pins exactly one shortcut, labelled with the game's title.
        List<ShortcutInfo> pinned = app.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(1, pinned.size());
        assertEquals("跳一跳", pinned.get(0).getShortLabel().toString());

        // Opening the shortcut's intent runs the delegate activity, which starts the game page for
        // s1.
        Robolectric.buildActivity(GameShortcutDelegateActivity.class, pinned.get(0).getIntent()).setup();
        ShadowLooper.idleMainLooper();
        Intent game = shadowOf((android.app.Application) app).getNextStartedActivity();
        assertEquals(TransparentWebViewActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("s1", game.getStringExtra("game_id"));
        // The launch's double-tap guard would refuse the next test's first tap.
        GameLauncher.lastLaunchTime = 0L;
    }

    @Test
    public void theAppsAccountSignsTheGameCentreInToTheSameGameAccount() throws Exception {
        AccountManager accounts = AccountManager.getInstance();
        // Starts logged out, with only the app's account token set.
        accounts.clearLoginData();
        AppResourceManager.updateAccountToken("acct-42");
        assertEquals(false, accounts.isLoggedIn());

        final List<Boolean> results = new ArrayList<>();
        // The callback records whether sign-in succeeded. The loop sleeps without idling the main
        // looper, so the answer must arrive without the main looper running.
        accounts.ensureLoggedIn((ok, msg) -> results.add(ok));
        for (int i = 0; i < 250 && results.isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertEquals(Collections.singletonList(true), results);
        long uid = accounts.getUid2();
        assertTrue(accounts.isLoggedIn());
        // The restore payload is the app's account token.
        assertEquals("acct-42", accounts.getRestorePayload());

        // Logs out again, so the same token has to sign in a second time.
        accounts.clearLoginData();
        accounts.ensureLoggedIn((ok, msg) -> results.add(ok));
        for (int i = 0; i < 250 && results.size() < 2; i++) {
            Thread.sleep(20);
        }
        assertEquals(Arrays.asList(true, true), results);
        // The second sign-in lands on the same uid, so the token maps to a single game account.
        assertEquals(uid, accounts.getUid2());
    }

    @Test
    public void h5GameOpensThroughTheBridgeForASignedInUserAndKeepsItsSaveLocally() throws Exception {
        BackendServer backend = new BackendServer();
        backend.start();
        try {
            // No user is signed in at first.
            UserUtils.logout();
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            // Sets up the game SDK with this activity before any game starts.
            MiniGameJumper.initNFGame(activity);

            // With false, the open fails and the SDK records the failure message.
            MiniGameJumper.startGame(activity, false, "g7", "https://h5.game.example/g7");
            assertEquals("游戏打开失败！", H5GameSdk.openFailure);

            UserBean user = new UserBean();
            user.setUserid(42);
            user.setSessionKey("s3ss");
            // Saves a signed-in user with id 42.
            UserUtils.saveUserBean(user);
            MiniGameJumper.startGame(activity, true, "g7", "https://h5.game.example/g7");
            String param = H5GameSdk.gameParam;
            // The SDK opens the game under the MD5 of the parameter it was given.
            assertEquals(MD5Utils.md5(param), H5GameSdk.openedGameId);
            // The SDK's listener is the bridge for game g7.
            assertEquals("g7", ((H5GameBridge) H5GameSdk.listener).getGameId());

            final List<Boolean> saved = new ArrayList<>();
            // The save's callback has run by the time the call returns, since the assert follows
            // at once.
            H5GameSdk.listener.saveUserGameData(param, "{\"level\":3}", (ok, msg) -> saved.add(ok));
            assertEquals(Collections.singletonList(true), saved);
            // Saved locally in the "sp_nangfeng_tab" preferences under the user id followed by the
            // game id, so 42 then g7.
            assertEquals("{\"level\":3}", SPUtils.getInstance("sp_nangfeng_tab").getString("42g7"));
        } finally {
            // Logs the user out again so that the next test starts signed out.
            UserUtils.logout();
            backend.stop();
        }
    }
}
