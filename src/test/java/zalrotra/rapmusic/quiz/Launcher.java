package zalrotra.rapmusic.quiz;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import zalrotra.rapmusic.quiz.db.DB;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's host here: starts MainActivity under Robolectric, performs the taps given in -Dtaps
 * and prints the screen after the start and after each tap. A tap is a view's id name, with
 * "=text" to pick the one of several that shows that text or "#n" to pick the n-th (from 0);
 * "back" and "restart" (MainActivity started again on the same stored data) are taps too.
 * mvn test -Dtest=Launcher -Dtaps=frg_menu_tv_category,item_list_category_txt_name=Old\ school
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    private static ActivityController<MainActivity> sController;
    private static int sAds;
    private static int sToasts;

    /** Starts MainActivity as the app's process would, the first time or after a restart. */
    public static MainActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        for (Field raw : R.raw.class.getFields()) {
            Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + raw.getName());
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, uri), new ShadowMediaPlayer.MediaInfo(500, 0));
        }
        // A new process starts without the last one's database connection.
        if (DB.getInstance() != null) {
            DB.getInstance().close();
            DB.instance = null;
        }
        sController = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return sController.get();
    }

    public static MainActivity restart() {
        sController.pause().stop().destroy();
        return start();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The showing dialog's views, or else the activity's. */
    public static View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return sController.get().getWindow().getDecorView();
    }

    /** The shown views with this id name, those with the given text if it ends in "=text". */
    public static List<View> find(String tap) {
        String[] parts = tap.split("=", 2);
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(parts[0], "id", RuntimeEnvironment.getApplication().getPackageName());
        List<View> found = new ArrayList<>();
        collect(root(), id, parts.length > 1 ? parts[1] : null, found);
        return found;
    }

    private static void collect(View view, int id, String text, List<View> found) {
        if (!view.isShown()) {
            return;
        }
        if (view.getId() == id && (text == null || ((TextView) view).getText().toString().equals(text))) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, text, found);
            }
        }
    }

    public static String text(String tap) {
        return ((TextView) find(tap).get(0)).getText().toString();
    }

    /** Clicks the view, or its nearest clickable parent, and lets the app answer. */
    public static void tap(String tap) {
        if (tap.equals("back")) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                dialog.onBackPressed();
            } else {
                sController.get().onBackPressed();
            }
        } else if (tap.equals("restart")) {
            restart();
        } else {
            String[] parts = tap.split("#", 2);
            List<View> found = find(parts[0]);
            if (found.isEmpty()) {
                throw new IllegalArgumentException("no view shown for " + tap);
            }
            View view = found.get(parts.length > 1 ? Integer.parseInt(parts[1]) : 0);
            while (!view.isClickable()) {
                view = (View) view.getParent();
            }
            view.performClick();
        }
        idle();
    }

    public static void print() {
        StringBuilder out = new StringBuilder("--- screen\n");
        dump(root(), out);
        if (ShadowToast.shownToastCount() > sToasts) {
            sToasts = ShadowToast.shownToastCount();
            out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            out.append("intent: ").append(intent.getAction()).append(' ').append(intent.getData()).append('\n');
        }
        List<ShadowLog.LogItem> ads = ShadowLog.getLogsForTag("Ads");
        for (; sAds < ads.size(); sAds++) {
            out.append("ad shown: ").append(ads.get(sAds).msg).append('\n');
        }
        System.out.print(out);
    }

    private static void dump(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view.getId() > 0 && (view.getId() >>> 24) == 0x7f) {
            out.append(view.getResources().getResourceEntryName(view.getId()));
            if (view instanceof TextView) {
                out.append(" \"").append(((TextView) view).getText()).append('"');
            } else if (view instanceof ImageView) {
                int image = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
                out.append(" [").append(image > 0 ? view.getResources().getResourceEntryName(image) : "image").append(']');
            }
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void run() {
        sAds = 0;
        sToasts = 0;
        start();
        print();
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (!tap.isEmpty()) {
                System.out.println("> " + tap);
                tap(tap);
                print();
            }
        }
    }
}
