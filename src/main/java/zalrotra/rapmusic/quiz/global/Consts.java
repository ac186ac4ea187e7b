/*
 * Gathers string constants shared across the app: identifiers, keys for stored values and fragment
 * arguments, and three action tokens.
 */
package zalrotra.rapmusic.quiz.global;

public class Consts {

    public static final String APP_ID = "ca-app-pub-0000000000000000~0000000000";
    public static final String VIDEO_ID = "ca-app-pub-0000000000000000/0000000002";
    public static final String TEXT_ID = "ca-app-pub-0000000000000000/0000000001";

    /**
     * SharedPreferences and fragment argument keys. Renaming a SharedPreferences key makes already
     * stored values unreachable.
     */
    public static final String KEY_SCORE = "_score";
    /**
     * Preference stores this key as a float and KEY_COINS as an int; reading either back with a
     * getter of another type throws ClassCastException.
     */
    public static final String KEY_PROGRESS = "_progress";
    public static final String KEY_CATEGORY = "_category";
    public static final String KEY_LEVEL = "_level";
    public static final String KEY_LEVELS = "_levels";

    public static final String KEY_COINS = "_coins";


    public final static String NEXT = "NEXT";
    public final static String PREV = "PREV";
    public final static String REPEAT = "REPEAT";

}
