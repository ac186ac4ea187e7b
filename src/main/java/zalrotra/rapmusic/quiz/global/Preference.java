/*
 * Keeps coin and progress totals both in static fields and in the default SharedPreferences.
 * loadPreferences must run before plusScore or plusProgress, because each writes the cached field
 * plus the increment; without it, totals restart from 0 and overwrite the stored ones.
 * resetPreference zeroes both and clears the DB singleton.
 */
package zalrotra.rapmusic.quiz.global;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import zalrotra.rapmusic.quiz.db.DB;

public class Preference {

    public static void plusScore(Context context, int num) {

        SharedPreferences.Editor pref = PreferenceManager.getDefaultSharedPreferences(context).edit();
        pref.putInt(Consts.KEY_COINS, COINS + num);
        // apply writes asynchronously, and the static field is updated right after, so reads in
        // this process see the new total at once.
        pref.apply();

        COINS += num;
    }

    public static void plusProgress(Context context, float percent) {

        SharedPreferences.Editor pref = PreferenceManager.getDefaultSharedPreferences(context).edit();
        pref.putFloat(Consts.KEY_PROGRESS, PROGRESS + percent);
        pref.apply();

        PROGRESS += percent;
    }

    /**
     * A running sum of the percent increments, with no upper bound applied here.
     */
    public static float PROGRESS;
    public static int COINS;


    public static void loadPreferences(Context context) {

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        PROGRESS = pref.getFloat(Consts.KEY_PROGRESS, 0f);
        COINS = pref.getInt(Consts.KEY_COINS, 0);
    }

    public static void resetPreference(Context context) {

        SharedPreferences.Editor pref = PreferenceManager.getDefaultSharedPreferences(context).edit();
        pref.putFloat(Consts.KEY_PROGRESS, 0f);
        pref.putInt(Consts.KEY_COINS, 0);
        pref.apply();

        PROGRESS = 0f;
        COINS = 0;

        DB.getInstance().clearAll();
    }
}
