/*
 * Drives the app the way a user would and records what each screen shows. The app starts from the
 * launcher activity found in its manifest. The consent dialog is accepted, a freshly registered
 * account signs in on the login screen, and the run waits for the main screen's counters and
 * banner to load. The login and main screens are each handed to show, which prints their texts and
 * saves a picture. Registering, typing, clicking and waiting come from the inherited test base.
 */
package com.zb.jigong;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * Starts the program: the backend stand-in, then the app under Robolectric from the launcher
 * activity of its manifest, as Android would. A user is registered and signs in on the login
 * screen. Each screen's visible texts are printed and its picture saved under target/.
 * Run with: mvn -B -q test -Dtest=Start
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends ScreenTestBase {

    @Test
    public void start() throws Exception {
        // The launcher is looked up from the manifest rather than named, so the run starts
        // wherever the app's launch intent points.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The intent only carries a class name, so the class is loaded by name and cast; the cast
        // is unchecked because a Class object can't prove its subtype.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcherClass = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        Activity login = Robolectric.buildActivity(launcherClass, launcher).setup().get();
        // Setting up the launcher opens the consent dialog, so the latest dialog is that one; it
        // must be captured before it is dismissed.
        Dialog consent = ShadowDialog.getLatestDialog();
        // Both windows are printed, but only the last one, the dialog, is drawn to the picture.
        show("login", login.getWindow().getDecorView(), consent.getWindow().getDecorView());
        click(consent.findViewById(R.id.btn_tongyi));

        // The account must exist before the form is submitted, or the login request has nothing to
        // match.
        registerUser("13800000001", "123456", 2);
        type(login.findViewById(R.id.et_phone), "13800000001");
        type(login.findViewById(R.id.et_pwd), "123456");
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        click(login.findViewById(R.id.tv_login));
        // Signing in finishes the login activity, and only then is the main activity available to
        // next.
        waitUntil(login::isFinishing);
        MainActivity main = next(MainActivity.class);
        TextView users = main.findViewById(R.id.tv1);
        // The counters fill in asynchronously, so this waits for the first one to reach the value
        // this run expects before looking further.
        waitUntil(() -> users.getText().toString().equals("1"));
        // the banner's pictures load after the counters: wait until the first one is shown
        ViewGroup pager = (ViewGroup) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        waitUntil(() -> pager.getChildCount() > 0 && ((ImageView) pager.getChildAt(0)).getDrawable() != null);
        show("main", main.getWindow().getDecorView());
    }

    /**
     * At least one window is required, since the picture is taken of windows[length - 1]; an empty
     * call throws. The screen must already be laid out, because createBitmap rejects a zero width
     * or height.
     */
    private static void show(String name, View... windows) throws Exception {
        System.out.println("== " + name + " ==");
        for (View window : windows) {
            printTexts(window);
        }
        View screen = windows[windows.length - 1];
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // Writing fails if the target directory doesn't exist. The PNG quality argument of 100 is
        // ignored for this lossless format.
        try (FileOutputStream out = new FileOutputStream("target/start-" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(picture: target/start-" + name + ".png)");
    }

    /**
     * Walks the tree depth first in child order, printing non-empty texts. A view that isn't shown
     * is skipped together with its whole subtree.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
