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

import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.url.UrlUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.server.StubServer;

/** Runs the app as its host would: the server stand-in on this machine, the launcher activity, the screens it starts. */
public final class AppRun {
    public StubServer server;

    /** Starts the server stand-in (input: a JSON file of what other parties created, or null) and points the app at it. */
    public AppRun(String input) throws Exception {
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
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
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

    /** Lets the main thread run until the condition holds (server calls answer on background threads). */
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

    public static void click(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + root.getResources().getResourceEntryName(id));
        }
        view.performClick();
        idle();
    }

    /** The shown view whose text is exactly the given one, or null. */
    public static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText() != null
                && text.equals(((TextView) root).getText().toString().trim())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps what a person taps to choose the shown text: the view itself or the nearest clickable one around it. */
    public static void clickText(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("nothing shows " + text + " in " + texts(root));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** Taps the keys showing each character of the text, e.g. a pay password on the payment pad. */
    public static void keys(View root, String text) {
        for (char key : text.toCharArray()) {
            clickText(root, String.valueOf(key));
        }
    }

    /** Lets time pass on the main thread, so delayed posts and timers run. */
    public static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /** The first view of the given type in the tree, or null (e.g. the WebView a web screen shows). */
    public static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
