package com.elmetix.wlb_wls;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.url.UrlUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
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

    /** Lets answers still on their way from the stand-in arrive (a screen that asked twice shows the last answer). */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            idle();
            Thread.sleep(20);
        }
        idle();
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

    /** The content of the latest popup window (menus that drop down from a toolbar button). */
    public static View popup() {
        return shadowOf(app()).getLatestPopupWindow().getContentView();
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
        // a tap on a view that takes no clicks goes to the row or tile holding it
        while (!view.isClickable() && view.getParent() instanceof View && view != root) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** Clicks what a person taps to choose a shown text: the nearest clickable view holding it (list rows, tiles). */
    public static void clickText(View root, String text) {
        View view = find(root, text);
        if (view == null && clickListItem(root, text)) {
            return;
        }
        if (view == null) {
            throw new AssertionError("no text " + text + " in " + texts(root));
        }
        while (!view.isClickable() && view.getParent() instanceof View && view != root) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                idle();
                return;
            }
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** Answers the image picker or camera that the screen opened last with a small picture, as a person choosing one would. */
    public static void pickImage(Activity host) throws Exception {
        File image = new File(app().getCacheDir(), "picked-" + System.nanoTime() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity.IntentForResult picker = shadowOf(host).getNextStartedActivityForResult();
        if (picker == null) {
            throw new AssertionError("no picker was opened");
        }
        Intent queued = shadowOf(app()).peekNextStartedActivity();
        if (queued != null && queued.filterEquals(picker.intent)) {
            shadowOf(app()).getNextStartedActivity();
        }
        shadowOf(host).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        idle();
    }

    /** Hands the result a finished screen set back to the screen that started it for a result, as the system would. */
    public static void returnResult(Activity finished, Activity caller) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }

    /** A list row scrolled out of sight: the adapter's row holding the text is chosen. */
    private static boolean clickListItem(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int p = 0; p < list.getAdapter().getCount(); p++) {
                View row = list.getAdapter().getView(p, null, list);
                if (find(row, text) != null) {
                    list.performItemClick(row, p, list.getAdapter().getItemId(p));
                    idle();
                    return true;
                }
            }
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView list = (RecyclerView) view;
            for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
                list.scrollToPosition(p);
                idle();
                if (find(list, text) != null) {
                    clickText(list, text);
                    return true;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickListItem(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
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
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }
}
