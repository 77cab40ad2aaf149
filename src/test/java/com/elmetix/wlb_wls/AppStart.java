/*
 * Starts the app through AppRun with the input file named by the stub.server.input system
 * property, then prints the server URL, the launched activity's class and every text AppRun.texts
 * finds on the foreground screen. It then renders that screen into a PNG file. When a dialog is
 * showing, the dialog's decor view is the screen whose texts are printed, and it is drawn centred
 * over the activity's window. AppRun.stop runs in finally, so the server and app are shut down
 * even if launching or drawing throws.
 */
package com.elmetix.wlb_wls;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): runs the app in Robolectric from its launcher activity against the server
 * stand-in, prints the texts of the first screen and saves a screenshot of it to target/start.png.
 * Not a test: surefire runs it only when named (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // A missing property gives null, and AppRun then starts with no input file, as the printed
        // line reports.
        String input = System.getProperty("stub.server.input");
        AppRun run = new AppRun(input);
        try {
            System.out.println("Server stand-in: " + run.server.url() + (input == null ? " (no input file)" : " with " + input));
            Activity activity = AppRun.launch();
            Dialog dialog = AppRun.dialog();
            View screen = dialog != null && dialog.isShowing()
                    ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
            System.out.println("Screen: " + activity.getClass().getSimpleName()
                    + (dialog != null && dialog.isShowing() ? " with a dialog" : ""));
            for (String text : AppRun.texts(screen)) {
                System.out.println("  " + text);
            }
            View root = activity.getWindow().getDecorView();
            // Math.max keeps the bitmap at least 1x1, because createBitmap rejects a zero width or
            // height when the window has no size.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The white fill sits under the views, so areas they leave transparent are saved as
            // white.
            canvas.drawColor(Color.WHITE);
            root.draw(canvas);
            if (screen != root) {
                // Shifting by half the size difference centres the dialog: a 720x1280 window with
                // a 600x400 dialog moves the origin to (60, 440).
                canvas.translate((root.getWidth() - screen.getWidth()) / 2f, (root.getHeight() - screen.getHeight()) / 2f);
                screen.draw(canvas);
            }
            // The relative path resolves against the working directory, and FileOutputStream
            // throws if target does not exist there.
            File file = new File("target/start.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + file.getAbsolutePath());
        } finally {
            run.stop();
        }
    }
}
