package com.zb.jigong;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPStaticUtils;
import com.lzy.okgo.OkGo;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import org.json.JSONObject;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import okhttp3.Dispatcher;

/** Runs the app's screens against the backend stand-in, as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {
    /** The network that {@link #online} took away. */
    private static NetworkInfo network;

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Before
    public void resetState() {
        BackendServer.reset();
        SPStaticUtils.clear();
        // Config.DOWNLOAD_PATH was fixed by the first test of this sandbox; Robolectric gives each test new storage
        ShadowEnvironment.setExternalStorageDirectory(new File(Config.DOWNLOAD_PATH).getParentFile().toPath());
    }

    /** Cancels what a test left running, so that no late reply reaches the next one. */
    @After
    public void stopRequests() {
        OkGo.getInstance().client.dispatcher().cancelAll();
        settleNetwork();
    }

    /** Waits until every request the app sent is answered and its callback has run. */
    protected static void settleNetwork() {
        Dispatcher dispatcher = OkGo.getInstance().client.dispatcher();
        waitUntil(() -> dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network replies arrive on it). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting; last toast: " + toast());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    protected static <T extends Activity> T launch(Class<T> activityClass, Intent intent) {
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    /** Starts the activity the app asked for last, as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Class<T> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (intent != null && !expected.getName().equals(intent.getComponent() == null ? null : intent.getComponent().getClassName())) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (intent == null) {
            throw new AssertionError("not started: " + expected.getSimpleName());
        }
        return launch(expected, intent);
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends View> T dialogView(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.findViewById(id);
    }

    /** Registers a user through the backend, as the register screen does; returns its ID. */
    protected static String registerUser(String phone, String pass, int type) throws Exception {
        api("Sms", "Phone", phone);
        return api("Register", "Type", String.valueOf(type), "Phone", phone, "TjrPhone", "",
                "Code", BackendServer.smsCode(phone), "Pass", pass, "Openid", "").getJSONObject("data").getString("ID");
    }

    /** Calls a backend method (parameters: names and values) as an app would; returns the reply. */
    protected static JSONObject api(String method, String... namesAndValues) throws Exception {
        StringBuilder form = new StringBuilder("method=" + method);
        for (int i = 0; i < namesAndValues.length; i += 2) {
            form.append('&').append(namesAndValues[i]).append('=').append(URLEncoder.encode(namesAndValues[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL("http://app.example/Api/Index").openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
        try (Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8")) {
            return new JSONObject(scanner.useDelimiter("\\A").next());
        }
    }

    /** Registers a user of the type and opens the main screen signed in as that user, as the login screen does. */
    protected static MainActivity signIn(String phone, int type) throws Exception {
        SPStaticUtils.put("USER_ID", registerUser(phone, "secret", type));
        SPStaticUtils.put("USER_TYPE", String.valueOf(type));
        return launch(MainActivity.class, new Intent());
    }

    /** The main screen's four tab pages, in the bottom bar's order. */
    protected static List<Fragment> tabs(MainActivity main) {
        return main.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments();
    }

    /** The main screen's bottom bar item at the position (0 home … 3 my). */
    protected static View bottomBarTab(MainActivity main, int position) {
        return ((ViewGroup) ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(0)).getChildAt(position);
    }

    /** The screen started last over the main screen. */
    protected static Fragment top(MainActivity main) {
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    /** Types into a field. */
    protected static void type(View field, String text) {
        ((TextView) field).setText(text);
    }

    /** The text of the latest toast (blankj's ToastUtils shows its own view). */
    protected static String toast() {
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        View view = ShadowToast.getLatestToast().getView();
        return view == null ? ShadowToast.getTextOfLatestToast() : ((TextView) view.findViewById(android.R.id.message)).getText().toString();
    }

    /** Takes the device's network away, or gives back the one it had. */
    protected static void online(boolean on) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!on) {
            network = connectivity.getActiveNetworkInfo();
        }
        shadowOf(connectivity).setActiveNetworkInfo(on ? network : null);
    }
}
