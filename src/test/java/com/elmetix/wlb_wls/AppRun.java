package com.elmetix.wlb_wls;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.net.Uri;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.url.UrlUtil;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.lang.reflect.Field;
import java.io.File;
import java.io.FileOutputStream;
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
        // A ButterKnife tap turns taps off until the main thread runs its re-enabling post; Robolectric drops the
        // posts still queued when a test ends, so every run starts with taps on, as a fresh app does.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        server = StubServer.start(0, input);
        System.setProperty(UrlUtil.SERVER_PROPERTY, server.url());
    }

    public void stop() {
        // The run is over: what the app still has in flight fails once the stand-in stops, and the app's crash
        // handlers (crash report, crash page) would end the whole test process; errors after this point are dropped.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> { });
        server.stop();
        System.clearProperty(UrlUtil.SERVER_PROPERTY);
        // The screens of this run stay subscribed to the app's event bus, which outlives a test; the next run gets a new one.
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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

    /** The root view of the window shown last: a popup, a dialog or a screen. */
    public static View topWindow() {
        List<View> views = android.view.WindowManagerGlobal.getInstance().getWindowViews();
        return views.get(views.size() - 1);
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

    /** Lets time pass on the main thread, running what the app posted for later (postDelayed). */
    public static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The first shown TextView whose text is the given text, else the first whose text contains it; or null. */
    public static TextView find(View root, String text) {
        TextView exact = find(root, text, true);
        return exact != null ? exact : find(root, text, false);
    }

    private static TextView find(View root, String text, boolean exact) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText() != null) {
            String shown = ((TextView) root).getText().toString();
            if (exact ? shown.trim().equals(text) : shown.contains(text)) {
                return (TextView) root;
            }
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The row at position (headers and footers of a SwipeRecyclerView not counted) of the first shown list with that id
     * that holds it, laid out; null when none does.
     */
    public static View item(View root, int id, int position) {
        List<View> found = new ArrayList<>();
        withId(root, id, found);
        for (View view : found) {
            if (!(view instanceof RecyclerView) || !view.isShown()) {
                continue;
            }
            RecyclerView list = (RecyclerView) view;
            int rows = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            int headers = 0;
            if (list instanceof SwipeRecyclerView) {
                headers = ((SwipeRecyclerView) list).getHeaderCount();
                rows -= headers + ((SwipeRecyclerView) list).getFooterCount();
            }
            if (rows <= position) {
                continue;
            }
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(headers + position);
            if (holder != null) {
                return holder.itemView;
            }
        }
        return null;
    }

    private static void withId(View view, int id, List<View> out) {
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                withId(group.getChildAt(i), id, out);
            }
        }
    }

    /** Clicks the shown view with exactly this text (a button, a list row's label, a key), or its nearest clickable parent. */
    public static void clickShown(View root, String text) {
        View view = shown(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + " in " + texts(root));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** The shown view with exactly this text, the screen laid out first (lists show their rows once laid out); null if none. */
    public static View shown(View root, String text) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return withText(root, text);
    }

    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps what shows the text, as a person would: the nearest view that reacts to taps. */
    public static void clickText(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("nothing shows " + text + " in " + texts(root));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View
                && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** Scrolls the shown lists under root, a row at a time, until one shows the text; that TextView, or null. */
    public static TextView scrollTo(View root, String text) {
        TextView found = find(root, text);
        List<View> lists = new ArrayList<>();
        lists(root, lists);
        for (View list : lists) {
            if (list instanceof androidx.recyclerview.widget.RecyclerView) {
                androidx.recyclerview.widget.RecyclerView recycler = (androidx.recyclerview.widget.RecyclerView) list;
                for (int i = 0; found == null && recycler.getAdapter() != null && i < recycler.getAdapter().getItemCount(); i++) {
                    recycler.scrollToPosition(i);
                    later(20);
                    found = find(root, text);
                }
            } else {
                android.widget.AbsListView items = (android.widget.AbsListView) list;
                for (int i = 0; found == null && items.getAdapter() != null && i < items.getAdapter().getCount(); i++) {
                    items.setSelection(i);
                    later(20);
                    found = find(root, text);
                }
            }
        }
        return found;
    }

    private static void lists(View view, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof androidx.recyclerview.widget.RecyclerView || view instanceof android.widget.AbsListView) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The list row (RecyclerView or ListView item) that shows the text, scrolled into view. */
    public static View row(View root, String text) {
        View view = scrollTo(root, text);
        if (view == null) {
            throw new AssertionError("no row shows " + text + " in " + texts(root));
        }
        while (!(view.getParent() instanceof AdapterView)
                && !(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps the list row that shows the text. */
    public static void clickRow(View root, String text) {
        View row = row(root, text);
        if (row.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) row.getParent();
            int position = list.getPositionForView(row);
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        } else {
            row.performClick();
        }
        idle();
    }

    /** Turns the wheel under root (a picker) that offers the value to it. */
    public static void pick(View root, String value) {
        if (root instanceof android.widget.NumberPicker) {
            android.widget.NumberPicker wheel = (android.widget.NumberPicker) root;
            String[] values = wheel.getDisplayedValues();
            for (int i = 0; values != null && i < values.length; i++) {
                if (value.equals(values[i])) {
                    wheel.setValue(wheel.getMinValue() + i);
                    idle();
                    return;
                }
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                try {
                    pick(((ViewGroup) root).getChildAt(i), value);
                    return;
                } catch (AssertionError notHere) {
                    // look further
                }
            }
        }
        throw new AssertionError("no wheel offers " + value);
    }

    /** Hands the result the started screen finished with back to the screen that asked for it. */
    public static void result(Activity caller, Activity started) {
        org.robolectric.shadows.ShadowActivity shadow = shadowOf(started);
        shadowOf(caller).receiveResult(started.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        idle();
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

    /** Taps the keys showing each character of the text, e.g. a pay password on the payment pad. */
    public static void keys(View root, String text) {
        for (char key : text.toCharArray()) {
            clickText(root, String.valueOf(key));
        }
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

    /** The views of a type under root, in layout order. */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(views(group.getChildAt(i), type));
            }
        }
        return out;
    }

    /** Taps, one after another, the views under root showing each of the texts (keys of a keypad, items of a list). */
    public static void clickTexts(View root, String... texts) {
        for (String text : texts) {
            TextView found = null;
            for (TextView view : views(root, TextView.class)) {
                if (text.equals(view.getText().toString())) {
                    found = view;
                    break;
                }
            }
            if (found == null) {
                throw new AssertionError("no view shows " + text);
            }
            found.performClick();
            idle();
        }
    }

    /** Taps the view and returns the screen it opens. */
    public static View open(View root, int id) throws Exception {
        click(root, id);
        return next().getWindow().getDecorView();
    }

    /** Selects a tab of home's bottom bar (MainActivity.ZHUANXIAN, ORDER, ME); returns home's views. */
    public static View tab(Activity home, int index) {
        ((MainActivity) home).mainBottombar.getItem(index).performClick();
        idle();
        return home.getWindow().getDecorView();
    }

    /** The shown view with the id (screens that keep hidden pages hold the same ids more than once). */
    public static View shown(View root, int id) {
        for (View view : views(root, View.class)) {
            if (view.getId() == id && view.isShown()) {
                return view;
            }
        }
        throw new AssertionError("no shown view " + root.getResources().getResourceEntryName(id));
    }

    /** The content of the latest popup window (menus that drop down from a toolbar button). */
    public static View popup() {
        return shadowOf(app()).getLatestPopupWindow().getContentView();
    }

    /** Clicks what a person taps to choose a shown text: the nearest clickable view holding it (list rows, tiles). */
    public static void clickItemText(View root, String text) {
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
    public static void resultTo(Activity finished, Activity caller) {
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

    /** Clicks the button or row with the given text on the latest shown dialog. */
    public static void dialogClick(String text) {
        Dialog dialog = dialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog shows");
        }
        clickItemText(dialog.getWindow().getDecorView(), text);
    }

    /** Taps the item of a ListView or GridView whose row shows the text. */
    public static void clickItem(View root, int listId, String text) {
        AdapterView<?> list = root.findViewById(listId);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View item = list.getAdapter().getView(i, null, list);
            if (texts(item).contains(text)) {
                list.performItemClick(item, i, list.getAdapter().getItemId(i));
                idle();
                return;
            }
        }
        throw new AssertionError("no item " + text);
    }

    /** The row view of a list at an adapter position, scrolled into view first. */
    public static View row(View root, int listId, int position) {
        RecyclerView list = root.findViewById(listId);
        list.scrollToPosition(position);
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position + " of " + list.getAdapter().getItemCount());
        }
        return holder.itemView;
    }
}
