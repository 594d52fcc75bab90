/*
 * The start command (README): stands in for a device that launches the app. It starts the server
 * stand-in, lets Robolectric create Agr2SApplication from the manifest, launches the manifest's
 * launcher activity and prints what each screen shows; then walks the first run: accept the terms,
 * sign in with a phone number (-Dphone=...) and the SMS code the stand-in prints, and the main
 * screen loading the user. Run: mvn -B -ntp -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
package stubhost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    private StubServer server;

    @Test
    public void start() {
        server = StubServer.start();
        System.setProperty("agr.server", server.baseUrl());
        System.out.println("server stand-in: " + server.baseUrl());
        try {
            Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity activity = launch(launcher);
            print(activity);
            if (click(visibleDialogs(), "同意")) {
                System.out.println("> tapped 同意");
                print(activity);
            }
            if (click(visibleDialogs(), "重新登陆")) {
                System.out.println("> tapped 重新登陆");
                Activity login = next(activity);
                if (login != null) {
                    print(login);
                    signIn(login, System.getProperty("phone", "13800000000"));
                }
            }
        } finally {
            ARouter.openDebug();
            ARouter.getInstance().destroy();
            server.stop();
        }
    }

    private void signIn(Activity login, String phone) {
        EditText tel = login.findViewById(login.getResources().getIdentifier("login_et_tel", "id", login.getPackageName()));
        EditText code = login.findViewById(login.getResources().getIdentifier("login_et_code", "id", login.getPackageName()));
        if (tel == null || code == null) {
            return;
        }
        tel.setText(phone);
        System.out.println("> typed " + phone);
        if (!click(views(login.getWindow().getDecorView()), "获取验证码")) {
            return;
        }
        settle(() -> server.smsCode(phone) != null);
        code.setText(server.smsCode(phone));
        System.out.println("> typed the SMS code " + server.smsCode(phone));
        click(views(login.getWindow().getDecorView()), "登录");
        Activity main = null;
        for (int i = 0; i < 200 && main == null; i++) {
            settle(() -> true);
            main = next(login);
        }
        if (main != null) {
            Activity shown = main;
            settle(() -> texts(shown.getWindow().getDecorView()).size() > 0);
            print(main);
        }
    }

    /** Builds and shows the activity an intent names, the way the system would. */
    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // Unlike a device, Robolectric builds the activity straight from the intent's class
            // name, so no task, launch mode or intent filter is consulted.
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            settle(() -> true);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Activity next(Activity from) {
        settle(() -> true);
        // No activity is started by itself here: only the next intent recorded by startActivity is
        // built, looked up first on the activity's shadow and then on the application's, so an
        // activity started from the application context is found too.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(from.getApplication()).getNextStartedActivity();
        }
        return intent == null || intent.getComponent() == null ? null : launch(intent);
    }

    /** Runs the main looper for a while (requests come back on other threads). */
    private static void settle(java.util.function.BooleanSupplier until) {
        // Where a device runs its looper all the time, this runs at most 100 idle passes 30 ms
        // apart, about 3 s, and asks until only from the twelfth pass on; if until never holds it
        // just returns.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (i > 10 && until.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static List<View> visibleDialogs() {
        List<View> all = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                all.addAll(views(dialog.getWindow().getDecorView()));
            }
        }
        return all;
    }

    private static boolean click(List<View> views, String text) {
        for (View view : views) {
            if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
                view.performClick();
                settle(() -> true);
                return true;
            }
        }
        return false;
    }

    private static List<View> views(View root) {
        List<View> all = new ArrayList<>();
        all.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                all.addAll(views(((ViewGroup) root).getChildAt(i)));
            }
        }
        return all;
    }

    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (View view : views(root)) {
            if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString().replace('\n', ' '));
            }
        }
        return texts;
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + " (title: " + activity.getTitle() + ")");
        for (String text : texts(activity.getWindow().getDecorView())) {
            System.out.println("   " + text);
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("   [dialog]");
                for (String text : texts(dialog.getWindow().getDecorView())) {
                    System.out.println("     " + text);
                }
            }
        }
    }
}
