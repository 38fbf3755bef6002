package com.galrabex.play.start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.galrabex.play.PlayApplication;
import com.galrabex.play.stub.StartData;
import com.galrabex.play.stub.adsdk.AdServerStub;
import com.galrabex.play.stub.backend.BackendServer;
import com.galrabex.play.stub.cmgame.GameServiceStub;
import com.galrabex.play.stub.taskwall.TaskWallServer;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): runs the app in Robolectric the way Android starts it. The
 * stand-in servers start first and the app is pointed at them; then Robolectric creates the
 * application the manifest names, this launches the manifest's launcher activity, runs the main
 * looper, follows every activity the screens start, and prints each screen reached (activity,
 * visible texts, its dialogs and popups, the toasts the step showed) and writes a PNG of it to
 * target/start/. The activities go through their lifecycle as on Android (see {@link #start} and
 * {@link #close}).
 * <p>
 * Data: {@code -Dstart.data=<file>}, the stand-ins' content and the apps installed on the device
 * (see {@link StartData}).
 * <p>
 * Input: {@code -Dstart.input="step;step;..."}, each step one of {@code type:<view id>=<text>},
 * {@code click:<visible text or view id>} (pressing the nearest clickable view that holds it;
 * {@code click:<name>*N} taps it N times, 300 ms of app time apart),
 * {@code swipe:<pager view id>} (to its next page), {@code back}, {@code wait:<seconds>},
 * {@code clock:<yyyy-MM-dd HH:mm>} (the backend's time, China's), {@code wechat:agree=<code>} or
 * {@code wechat:decline} (WeChat's answer to the app's last sign-in request). A step runs on the
 * top window showing (the top activity's last dialog or popup, else the activity) once the app has
 * settled; a click finds its view on a window beneath when the top one lacks it.
 * <p>
 * Not a test (surefire's default includes don't name it):
 * {@code mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dstart.input=...}
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PlayApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Caps the rounds of follow, so screens that keep starting each other cannot run forever.
     */
    public static final int MAX_SCREENS = 30;
    /** A clock step's time, in the backend's zone (China's). */
    public static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    public static BackendServer backend;
    public final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    public int shots;
    /** How many of the backend's calls, and which SMS codes, have been printed; the last code printed. */
    public int callsShown;
    public final Map<String, String> smsShown = new HashMap<>();
    public String sms = "";
    /** How many of the toasts shown have been printed. */
    public int toastsShown;
    /** The apps installed on the device beside this one (the data's device.installed). */
    public static List<?> installed;
    /** The last screen of another app that the app opened (WeChat's sign-in request). */
    public Intent outside;

    @BeforeClass
    public static void startServers() throws Exception {
        Map<String, Object> data = StartData.read();
        // A missing "installed" entry means no other apps.
        installed = (List<?>) StartData.map(data.get("device")).getOrDefault("installed", List.of());
        backend = new BackendServer();
        backend.load(StartData.map(data.get("backend")));
        backend.start();
        AdServerStub ads = AdServerStub.forApp();
        ads.load(StartData.map(data.get("ads")));
        ads.start();
        TaskWallServer taskWall = new TaskWallServer();
        taskWall.load(StartData.map(data.get("taskWall")));
        // Set before the test runs, so these are in place before Robolectric creates the
        // application.
        System.setProperty("taskwall.host", taskWall.start());
        GameServiceStub games = new GameServiceStub();
        games.load(StartData.map(data.get("gameService")));
        System.setProperty("game.service.url", games.start().url());
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        for (Object name : installed) {
            PackageInfo info = new PackageInfo();
            info.packageName = (String) name;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        // The manifest's launcher activity, as a tap on the app's icon starts it.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity top = start(launch);
        top = follow(top);
        String input = System.getProperty("start.input", "");
        // Steps are split on ";", so a typed text cannot hold one.
        for (String step : input.split(";")) {
            // Blank steps are skipped; once the app has finished (top is null), every remaining
            // step is skipped.
            if (step.trim().isEmpty() || top == null) {
                continue;
            }
            System.out.println("> " + step.trim());
            top = step(top, step.trim());
            top = follow(top);
        }
    }

    /** Settles the app, then starts each activity the screens asked for, until none is asked for. */
    public Activity follow(Activity top) throws Exception {
        for (int i = 0; i < MAX_SCREENS; i++) {
            settle(3);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Nothing new started and the top screen finishing: it closes, and the loop goes on to
            // settle and follow what the screen beneath does.
            if (next == null && top != null && top.isFinishing()) {
                // what the screen that comes back does on its return settles too
                top = close();
                continue;
            }
            if (next == null) {
                break;
            }
            // An intent with no component, or with another package, is not one of the app's
            // screens.
            if (next.getComponent() == null || !next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                top = answer(top, next);
            } else {
                top = start(next);
            }
        }
        report(top);
        return top;
    }

    /**
     * An intent outside the app: another app's screen (WeChat's sign-in) is printed and kept for
     * the step that answers it; a permission request is answered as a user who grants it; any
     * other is printed and left.
     */
    public Activity answer(Activity top, Intent intent) {
        // Only the last such intent is kept; a newer one replaces it.
        if (intent.getComponent() != null) {
            System.out.println("outside the app: " + intent.getComponent().getPackageName());
            outside = intent;
            return top;
        }
        ShadowActivity.PermissionsRequest request = shadowOf(top).getLastRequestedPermission();
        if (request == null) {
            System.out.println("outside the app: " + intent.getAction());
            return top;
        }
        System.out.println("permissions granted: " + String.join(", ", request.requestedPermissions));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // A new int array holds zeros, and 0 is PERMISSION_GRANTED, so every permission is
        // reported granted.
        int[] results = new int[request.requestedPermissions.length];
        top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return top;
    }

    /**
     * Starts the activity as Android does: the screen beneath pauses, the new one is created,
     * started and resumed, then the one beneath stops; finished screens beneath are destroyed.
     */
    public Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> beneath = controllers.isEmpty() ? null : controllers.get(controllers.size() - 1);
        if (beneath != null) {
            // Android's order: the screen beneath pauses before the new one starts and stops only
            // after the new one has resumed.
            beneath.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        if (beneath != null) {
            beneath.stop();
        }
        // Iterates over a copy because screens are removed from the list inside the loop.
        for (ActivityController<? extends Activity> screen : new ArrayList<>(controllers)) {
            if (screen != controller && screen.get().isFinishing()) {
                controllers.remove(screen);
                screen.destroy();
            }
        }
        System.out.println("started: " + type.getName());
        return controller.get();
    }

    /**
     * The finished top screen closes as Android closes it: it pauses, the screen beneath restarts
     * and resumes, then the finished one stops and is destroyed. Returns the screen now on top.
     */
    public Activity close() {
        // Called only with a finishing screen on top, so the list is not empty.
        ActivityController<? extends Activity> finished = controllers.remove(controllers.size() - 1);
        finished.pause();
        // Finished screens beneath are destroyed as well, so only a live screen is resumed.
        while (!controllers.isEmpty() && controllers.get(controllers.size() - 1).get().isFinishing()) {
            controllers.remove(controllers.size() - 1).destroy();
        }
        ActivityController<? extends Activity> beneath = controllers.isEmpty() ? null : controllers.get(controllers.size() - 1);
        if (beneath != null) {
            beneath.restart().resume();
        }
        finished.stop().destroy();
        // Null once every screen is gone: the app has finished.
        return beneath == null ? null : beneath.get();
    }

    /** Runs the main looper and lets the app's background work finish, for about the given seconds of app time. */
    public void settle(int seconds) throws InterruptedException {
        // seconds × 4 rounds of 250 ms: 3 gives 12 rounds, 3 s of app time and 600 ms of real
        // sleep. The last idle runs what is due without moving the clock.
        for (int i = 0; i < seconds * 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs one input step on the top window showing, or beneath it for a click; returns the same
     * top, and follow finds what changed.
     */
    public Activity step(Activity top, String step) throws Exception {
        List<View> windows = windows(top);
        // The last window is the top one; with none showing, the activity's own window is used.
        View root = windows.isEmpty() ? top.getWindow().getDecorView() : windows.get(windows.size() - 1);
        if (step.equals("back") && root == top.getWindow().getDecorView()) {
            top.onBackPressed();
        } else if (step.equals("back")) {
            // a dialog or popup on top takes the back key
            root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (step.startsWith("wait:")) {
            settle(Integer.parseInt(step.substring(5)));
        } else if (step.startsWith("clock:")) {
            // The time the app reads: the backend's, which the clock page shows and judges by (the
            // app's own classes read the computer's time: Robolectric shadows only Android's). It
            // goes on from there with the app's time: the main looper's clock that steps run.
            long time = LocalDateTime.parse(step.substring(6), CLOCK).atZone(backend.clockRounds.zone.toZoneId()).toInstant().toEpochMilli();
            long from = SystemClock.uptimeMillis();
            backend.clockRounds.clock = () -> time + SystemClock.uptimeMillis() - from;
        } else if (step.startsWith("wechat:") && (outside == null || outside.getIntExtra("_wxapi_command_type", 0) != ConstantsAPI.COMMAND_SENDAUTH)) {
            System.out.println("  no WeChat sign-in request");
        } else if (step.startsWith("wechat:")) {
            // WeChat answers its sign-in request as WeChat does: wechat:agree=<code> (the WeChat
            // account's code, as the backend's users hold it in wxCode) or wechat:decline, sent
            // from WeChat to the app's <package>.wxapi.WXEntryActivity
            SendAuth.Req request = new SendAuth.Req(outside.getExtras());
            boolean agree = step.startsWith("wechat:agree=");
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = agree ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_AUTH_DENIED;
            // "wechat:agree=" is 13 characters, so the code starts at 13; a decline carries no
            // code.
            resp.code = agree ? step.substring(13) : null;
            // The answer carries back the request's own state and transaction.
            resp.state = request.state;
            resp.transaction = request.transaction;
            MMessageActV2.Args args = new MMessageActV2.Args();
            args.targetPkgName = top.getPackageName();
            args.content = outside.getStringExtra("_mmessage_content");
            args.bundle = new Bundle();
            resp.toBundle(args.bundle);
            args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
            // The sender reports WeChat's package, as WeChat does when it sends.
            MMessageActV2.send(new ContextWrapper(top.getApplicationContext()) {
                @Override
                public String getPackageName() {
                    return "com.tencent.mm";
                }
            }, args);
            // A request is answered once; a second wechat step finds none.
            outside = null;
        } else if (step.startsWith("type:")) {
            // Split at the first "=" only, so the text may hold more; a step without "=" has no
            // text part.
            String[] parts = step.substring(5).split("=", 2);
            // {sms}: the code in the last SMS the backend sent, as the user reads it on the phone
            View field = find(root, parts[0]);
            if (field instanceof EditText) {
                ((EditText) field).setText(parts[1].replace("{sms}", sms));
            } else {
                System.out.println("  no field " + parts[0]);
            }
        } else if (step.startsWith("swipe:")) {
            ViewPager pager = (ViewPager) find(root, step.substring(6));
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        } else if (step.startsWith("click:")) {
            // click:<name>*N taps N times, 300 ms of app time apart, with no settling between
            String name = step.substring(6);
            int taps = 1;
            // A trailing "*N" sets the tap count: "OK*3" taps "OK" three times; lastIndexOf lets
            // the name itself hold a "*".
            if (name.matches(".*\\*\\d+")) {
                taps = Integer.parseInt(name.substring(name.lastIndexOf('*') + 1));
                name = name.substring(0, name.lastIndexOf('*'));
            }
            View view = find(root, name);
            // Windows beneath are searched from the one just under the top downwards.
            for (int i = windows.size() - 2; view == null && i >= 0; i--) {
                // not on the top window: a finger reaches it beside a popup or dialog above it
                view = find(windows.get(i), name);
            }
            if (view == null) {
                System.out.println("  no view " + name);
            } else {
                // a finger on the view presses the nearest clickable view that holds it
                View press = view;
                // Climbs to the nearest clickable ancestor; when none is clickable, the found view
                // itself is clicked.
                while (!press.isClickable() && press.getParent() instanceof View) {
                    press = (View) press.getParent();
                }
                for (int i = 0; i < taps; i++) {
                    if (i > 0) {
                        // No wait before the first tap, 300 ms of app time before each later one.
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
                    }
                    (press.isClickable() ? press : view).performClick();
                }
            }
        }
        return top;
    }

    /**
     * The windows showing on the top activity, the last on top: its own at the bottom, then its
     * dialogs and popups in the order they were shown.
     */
    public List<View> windows(Activity top) {
        View decor = top.getWindow().getDecorView();
        List<View> windows = new ArrayList<>();
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        // Every root view in the process; only shown ones that are the top's own window, or whose
        // context unwraps to the top activity, are kept.
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            Context context = root.getContext();
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (root.isShown() && (root == decor || context == top)) {
                // The activity's own window goes first; the others keep the order the window
                // manager lists them in.
                windows.add(root == decor ? 0 : windows.size(), root);
            }
        }
        return windows;
    }

    /** The shown view on the screen whose id name, text or hint is the given name. */
    public View find(View view, String name) {
        // a page swiped aside (a pager's other pages) is off the screen: no finger reaches it
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // Skips hidden views and any view wholly off the screen, with all their children. With
        // 1080 px width, a page at x = 1080 is skipped, and one at x = -1080 that is 1080 wide
        // ends at 0 and is skipped too.
        if (!view.isShown() || at[0] >= view.getResources().getDisplayMetrics().widthPixels || at[0] < 0 && at[0] + view.getWidth() <= 0) {
            return null;
        }
        if (view.getId() != View.NO_ID) {
            try {
                // Only an exact match of the id's entry name; the first match in depth-first order
                // wins.
                if (view.getResources().getResourceEntryName(view.getId()).equals(name)) {
                    return view;
                }
            } catch (RuntimeException ignored) {
                // an id made at run time has no name
            }
        }
        // The text or hint must equal the name exactly, not merely contain it.
        if (view instanceof TextView && (name.contentEquals(((TextView) view).getText())
                || ((TextView) view).getHint() != null && name.contentEquals(((TextView) view).getHint()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void report(Activity top) throws Exception {
        if (top == null) {
            System.out.println("screen: none (the app finished)");
            return;
        }
        View root = top.getWindow().getDecorView();
        System.out.println("screen: " + top.getClass().getName());
        System.out.println("  texts: " + texts(root, new ArrayList<>()));
        List<View> windows = windows(top);
        for (View window : windows) {
            // A window that is no shown dialog's window is printed as a popup.
            String name = "popup";
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.getWindow().getDecorView() == window) {
                    name = "dialog " + dialog.getClass().getName();
                }
            }
            // The activity's own window was printed above as its texts.
            if (window != root) {
                System.out.println("  " + name + ": " + texts(window, new ArrayList<>()));
            }
        }
        // the toasts this step's run showed, each show once (the same toast shown again prints again)
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        // toastsShown persists between steps, so each toast shown prints once.
        for (; toastsShown < toasts.size(); toastsShown++) {
            Toast toast = toasts.get(toastsShown);
            // The shadow keeps the toast's text in its "text" field; a toast with its own view has
            // none there.
            String text = ReflectionHelpers.getField(Shadow.extract(toast), "text");
            if (text != null) {
                System.out.println("  toast: " + text);
            } else if (toast.getView() != null) {
                // a toast with its own view (the task wall's): the texts on it
                System.out.println("  toast: " + String.join(" ", texts(toast.getView(), new ArrayList<>())));
            }
        }
        for (; callsShown < backend.calls.size(); callsShown++) {
            BackendServer.Call call = backend.calls.get(callsShown);
            // Answers longer than 300 characters are cut to 300, followed by "...".
            String answer = call.answer.length() > 300 ? call.answer.substring(0, 300) + "..." : call.answer;
            System.out.println("  backend: " + call.method + " " + call.path + " -> " + answer);
        }
        for (Map.Entry<String, String> sms : new ArrayList<>(backend.smsCodes.entrySet())) {
            // put returns the code printed before for that number, so a code prints when its
            // number is new or the code changed; the last one printed is what {sms} stands for.
            if (!sms.getValue().equals(smsShown.put(sms.getKey(), sms.getValue()))) {
                this.sms = sms.getValue();
                System.out.println("  sms to " + sms.getKey() + ": " + sms.getValue());
            }
        }
        // With no window listed, the activity's root alone is drawn.
        png(windows.isEmpty() ? List.of(root) : windows, top.getClass().getSimpleName());
    }

    public List<String> texts(View view, List<String> texts) {
        // each view's own visibility, from the window's root down (a toast's view is on no window)
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), texts);
            }
        }
        return texts;
    }

    /** Draws the windows, each where it shows on the screen, the first (the activity's) filling the picture. */
    public void png(List<View> windows, String name) {
        try {
            View root = windows.get(0);
            // A window not yet laid out is drawn at 1080 × 1920.
            int width = root.getWidth() > 0 ? root.getWidth() : 1080;
            int height = root.getHeight() > 0 ? root.getHeight() : 1920;
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            for (View window : windows) {
                int[] at = new int[2];
                window.getLocationOnScreen(at);
                canvas.save();
                canvas.translate(at[0], at[1]);
                window.draw(canvas);
                canvas.restore();
            }
            File dir = new File("target/start");
            dir.mkdirs();
            // Numbered in the order taken, e.g. the third picture, of MainActivity, is
            // 03-MainActivity.png.
            File file = new File(dir, String.format("%02d-%s.png", ++shots, name));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  picture: " + file.getPath());
        } catch (Throwable e) {
            System.out.println("  picture: none (" + e + ")");
        }
    }
}
