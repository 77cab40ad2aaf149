package com.elmetix.wlb_wls;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.url.UrlUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stub.server.StubServer;

/** Runs the app as its host would: the server stand-in on this machine, the launcher activity, the screens it starts. */
public final class AppRun {
    private static final Map<Activity, ActivityController<? extends Activity>> CONTROLLERS = new IdentityHashMap<>();
    public StubServer server;

    /** Starts the server stand-in (input: a JSON file of what other parties created, or null) and points the app at it. */
    public AppRun(String input) throws Exception {
        CONTROLLERS.clear();
        server = StubServer.start(0, input);
        System.setProperty(UrlUtil.SERVER_PROPERTY, server.url());
    }

    public void stop() {
        server.stop();
        System.clearProperty(UrlUtil.SERVER_PROPERTY);
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the activity the manifest names as the launcher. */
    public static Activity launch() throws Exception {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws Exception {
        ComponentName component = intent.getComponent();
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(component.getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        idle();
        return controller.get();
    }

    /** The person leaves the app (home key) and comes back to the screen. */
    public static void leaveAndReturn(Activity activity) {
        ActivityController<? extends Activity> controller = CONTROLLERS.get(activity);
        controller.pause().stop();
        idle();
        controller.restart().start().resume();
        idle();
    }

    /** Starts the screen that the app last asked for, as the system would. */
    public static Activity next() throws Exception {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no screen was started");
        }
        return start(intent);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the main thread run until the condition holds (server calls answer on background threads); the main
     * looper's clock moves on as the time waited does, so that what the app posts for later runs too.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The texts a person sees on a screen: every shown TextView's text, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The text shown by the latest dialog (the app's messages), or "" when none shows. */
    public static String dialogText() {
        Dialog dialog = dialog();
        return dialog == null || !dialog.isShowing() ? "" : String.join(" ", texts(dialog.getWindow().getDecorView()));
    }

    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
        idle();
    }

    /**
     * The start a returning user makes (agreement accepted, welcome seen): the launcher opens login; asks the
     * stand-in for an SMS code, enters it, ticks the agreement and logs in. Returns the screen login opens.
     */
    public Activity login(String phone) throws Exception {
        SharedPrefsUtil.setXieyi(app(), true);
        SharedPrefsUtil.setFirst(app(), false);
        launch();
        Activity login = next();
        View root = login.getWindow().getDecorView();
        type(root, R.id.yzmlogin_phone, phone);
        click(root, R.id.yzmlogin_yanzhengmatext);
        waitFor(() -> server.smsCode(phone) != null);
        type(root, R.id.yzmlogin_yanzhengma, server.smsCode(phone));
        ((CheckBox) root.findViewById(R.id.login_xieyi)).setChecked(true);
        click(root, R.id.yzmlogin_sub);
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        return next();
    }

    /** Presses the confirming button ("确定", "退出"...) of the latest dialog. */
    public static void confirm() {
        MaterialDialog dialog = (MaterialDialog) dialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog shows");
        }
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
    }

    /**
     * Answers what the activity last started for a result (a picker, the camera, a crop...) as the
     * person using it would: with resultCode and data.
     */
    public static void answer(Activity activity, int resultCode, Intent data) {
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        if (asked == null) {
            throw new AssertionError("nothing was asked for");
        }
        shadowOf(activity).receiveResult(asked.intent, resultCode, data);
        idle();
    }

    /** Hands the result a finished screen (started with next()) set back to the screen that asked for it. */
    public static void returnResult(Activity caller, Activity finished) {
        if (!finished.isFinishing()) {
            throw new AssertionError(finished.getClass().getSimpleName() + " has not finished");
        }
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        idle();
    }

    /** Taps what a person taps to choose a label: the shown text, or the nearest view around it that takes taps. */
    public static void clickText(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no text " + text + " in " + texts(root));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void click(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + root.getResources().getResourceEntryName(id));
        }
        view.performClick();
        idle();
    }
}
