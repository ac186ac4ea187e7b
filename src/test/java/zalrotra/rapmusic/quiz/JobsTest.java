/*
 * Drives MainActivity only through Launcher's start, tap, find and text, then checks the result on
 * screen, in SharedPreferences, in the DB and in Robolectric's toast, intent and log shadows.
 * Tests that need stored coins or progress write them before start(), because MainActivity reads
 * them in onCreate. The static helpers here are also imported by RulesTest, so changing one
 * changes both suites.
 */
package zalrotra.rapmusic.quiz;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import zalrotra.rapmusic.quiz.db.CategoryMetaData;
import zalrotra.rapmusic.quiz.db.DB;
import zalrotra.rapmusic.quiz.db.LevelMetaData;
import zalrotra.rapmusic.quiz.global.Consts;
import zalrotra.rapmusic.quiz.global.Preference;
import zalrotra.rapmusic.quiz.global.Resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zalrotra.rapmusic.quiz.Launcher.find;
import static zalrotra.rapmusic.quiz.Launcher.restart;
import static zalrotra.rapmusic.quiz.Launcher.start;
import static zalrotra.rapmusic.quiz.Launcher.tap;
import static zalrotra.rapmusic.quiz.Launcher.text;

/** One test for each job of shared/jobs.md, through MainActivity and taps on its views. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(context());
    }

    /**
     * Answers come from the resources for the category; level is an index into that array.
     */
    static String answer(int category, int level) {
        return Resources.getAnswersByCategoryFromResources(context(), category)[level];
    }

    /**
     * Every shown view with the id, in tree order, cast to TextView; a non-text view with that id
     * would throw.
     */
    static List<String> texts(String id) {
        List<String> texts = new ArrayList<>();
        for (View view : find(id)) {
            texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    /**
     * An empty slot shows "*", so a three-letter answer with its middle revealed reads "*O*".
     */
    static String slots() {
        return String.join("", texts("item_list_character_answer_txt_char"));
    }

    /** Taps the letter tiles that fill the answer's empty slots. */
    static void type(String answer) {
        // Reads the slots once, so the answer must be no longer than the slot list. Only positions
        // still "*" are tapped, which skips revealed letters: with "*O*" and "ZOR" it taps Z and
        // then R.
        List<String> slots = texts("item_list_character_answer_txt_char");
        for (int i = 0; i < answer.length(); i++) {
            if (slots.get(i).equals("*")) {
                tap("item_list_character_txt_char=" + answer.charAt(i));
            }
        }
    }

    /**
     * The category is picked by its title from the categoryTitles array, and the level by its
     * position in the grid.
     */
    static void openLevel(int category, int level) {
        tap("frg_menu_tv_category");
        tap("item_list_category_txt_name=" + context().getResources().getStringArray(R.array.categoryTitles)[category]);
        tap("item_list_level_txt_level#" + level);
    }

    /**
     * ImageViews are checked by their drawable and other views by their background; the result is
     * the entry name the drawable was built from, e.g. "play_green".
     */
    static String drawable(String id) {
        View view = find(id).get(0);
        Drawable drawable = view instanceof ImageView ? ((ImageView) view).getDrawable() : view.getBackground();
        return context().getResources().getResourceEntryName(shadowOf(drawable).getCreatedFromResId());
    }

    /**
     * Open levels show orange and locked ones gray, as the grid tests below confirm by tapping.
     */
    static int levelColor(int index) {
        return ((TextView) find("item_list_level_txt_level").get(index)).getCurrentTextColor();
    }

    /**
     * Each "Ads" log line is followed by ';', so one interstitial gives "interstitial <id>;" and
     * the tests can compare whole strings.
     */
    static String ads() {
        StringBuilder ads = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            ads.append(item.msg).append(';');
        }
        return ads.toString();
    }

    @Test
    public void startShowsMenuWithStoredCoinsAndProgressAndSeedsTheDatabase() {
        // commit() writes synchronously, so the values are already stored when onCreate loads
        // them.
        prefs().edit().putInt(Consts.KEY_COINS, 7).putFloat(Consts.KEY_PROGRESS, 12.5f).commit();
        start();
        assertEquals("7", text("act_main_txt_coins"));
        assertEquals("12.5 %", text("act_main_txt_progress"));
        assertEquals(Arrays.asList("Categories", "Progress", "Info", "Settings"), Arrays.asList(text("frg_menu_tv_category"),
                text("frg_menu_tv_score"), text("frg_menu_tv_info"), text("frg_menu_tv_settings")));
        assertTrue(DB.getInstance().isOpen());
        // Seeding leaves category 2's first level open and category 3 locked.
        assertTrue(LevelMetaData.getLevel(DB.getInstance(), 2, 0, 0, "", "").isOpen());
        assertFalse(CategoryMetaData.getCategory(DB.getInstance(), "", 3, null).isOpen());
    }

    @Test
    public void menuEntriesOpenTheirScreensAndBackReturns() {
        start();
        // The settings screen is recognised by a view id with the score prefix,
        // frg_score_txt_reset.
        String[][] entries = {{"frg_menu_tv_category", "frg_category_recyclerView"}, {"frg_menu_tv_score", "frg_score_txt_progress"},
                {"frg_menu_tv_info", "frg_info_img_vk"}, {"frg_menu_tv_settings", "frg_score_txt_reset"}};
        for (String[] entry : entries) {
            tap(entry[0]);
            assertEquals(entry[0], 1, find(entry[1]).size());
            tap("back");
            // Back must bring the menu back after each entry, which shows each screen sits on the
            // back stack.
            assertEquals(1, find("frg_menu_tv_category").size());
        }
    }

    @Test
    public void categoryGridListsFourCategoriesAndOpensLevels() {
        start();
        tap("frg_menu_tv_category");
        assertEquals(Arrays.asList("Old school", "New school", "Underground", "Legends"), texts("item_list_category_txt_name"));
        tap("item_list_category_txt_name=New school");
        assertEquals(10, find("item_list_level_txt_level").size());
    }

    @Test
    public void lockedCategoryIsBoughtOnlyWithEnoughCoins() {
        // One coin short of the 30 the locked category costs.
        prefs().edit().putInt(Consts.KEY_COINS, 29).commit();
        start();
        tap("frg_menu_tv_category");
        assertEquals(Arrays.asList("30"), texts("item_list_category_tv_cost"));
        tap("item_list_category_txt_name=Legends");
        assertEquals(context().getString(R.string.youDoNotHaveEnoughCoins), ShadowToast.getTextOfLatestToast());
        assertEquals("29", text("act_main_txt_coins"));
        // A failed purchase keeps both the price tag and the lock.
        assertEquals(1, find("item_list_category_tv_cost").size());

        // This adds the one missing coin, so the second tap below pays 30 out of 30 and leaves 0.
        Preference.plusScore(context(), 1);
        tap("item_list_category_txt_name=Legends");
        assertEquals("0", text("act_main_txt_coins"));
        assertEquals(0, prefs().getInt(Consts.KEY_COINS, -1));
        assertTrue(find("item_list_category_tv_cost").isEmpty());
        assertTrue(CategoryMetaData.getCategory(DB.getInstance(), "", 3, null).isOpen());
        // The first tap with enough coins only buys; a second tap is needed to open the levels.
        tap("item_list_category_txt_name=Legends");
        assertEquals(10, find("item_list_level_txt_level").size());
    }

    @Test
    public void levelGridShowsScoresAndOpensOnlyOpenLevels() {
        start();
        tap("frg_menu_tv_category");
        tap("item_list_category_txt_name=Old school");
        // On a fresh start all ten levels show no score.
        assertEquals(10, texts("item_list_level_txt_level").stream().filter("0/3"::equals).count());
        assertEquals(context().getColor(R.color.orange), levelColor(0));
        assertEquals(context().getColor(R.color.gray), levelColor(1));
        // Tapping a gray (locked) level opens no game screen.
        tap("item_list_level_txt_level#1");
        assertTrue(find("frg_game_btn_reply").isEmpty());
        tap("item_list_level_txt_level#0");
        assertEquals(1, find("frg_game_btn_reply").size());
    }

    @Test
    public void gamePagesMusicButtonLetterTilesAndAnswerSlots() {
        start();
        openLevel(0, 0);
        assertEquals("1/3", text("frg_game_txt_level"));
        // The first page shows the category image, and the music button is hidden.
        assertEquals("cat1_image", drawable("frg_game_img_level1"));
        assertTrue(find("frg_game_img_level2").isEmpty());

        tap("frg_game_img_next");
        assertEquals("2/3", text("frg_game_txt_level"));
        assertTrue(find("frg_game_img_level1").isEmpty());
        tap("frg_game_img_level2");
        assertEquals("pause_green", drawable("frg_game_img_level2"));
        tap("frg_game_img_level2");
        assertEquals("play_green", drawable("frg_game_img_level2"));
        // After the third tap, one second on the main looper outruns the 500 ms length Launcher
        // gives every raw file, so playback ends and the icon returns to play.
        tap("frg_game_img_level2");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("play_green", drawable("frg_game_img_level2"));

        tap("frg_game_img_next");
        assertEquals("3/3", text("frg_game_txt_level"));
        // The third page shows the answer slots with one letter revealed and only the two letters
        // still missing as tiles.
        assertEquals("*O*", slots());
        assertEquals(2, find("item_list_character_txt_char").size());
        tap("item_list_character_txt_char=Z");
        assertEquals("ZO*", slots());
        assertEquals(Arrays.asList("R"), texts("item_list_character_txt_char"));
        // Tapping a filled slot empties it and puts its letter back at the end of the pool, giving
        // R then Z.
        tap("item_list_character_answer_txt_char#0");
        assertEquals("*O*", slots());
        assertEquals(Arrays.asList("R", "Z"), texts("item_list_character_txt_char"));
        type(answer(0, 0));
        assertEquals("ZOR", slots());
        // Clear empties every slot, the revealed O included, and all three letters return as
        // tiles.
        tap("frg_game_img_clear");
        assertEquals("***", slots());
        assertEquals(3, find("item_list_character_txt_char").size());
        tap("frg_game_img_prev");
        assertEquals("2/3", text("frg_game_txt_level"));
    }

    @Test
    public void rightAnswerPaysStoresAndShowsWinDialogWithAd() {
        start();
        openLevel(0, 0);
        type(answer(0, 0));
        tap("frg_game_btn_reply");
        assertEquals(context().getString(R.string.youAnsweredRight), text("dlg_win_txt_title"));
        // A solve on the first page, with no hints opened, scores the full 3.
        assertEquals("Score: 3", text("dlg_win_txt_score"));
        assertEquals("win_dialog_background", drawable("dlg_ll"));
        assertEquals(1, find("dlg_win_img_next").size());
        // Exactly one interstitial is logged for the win.
        assertEquals("interstitial " + Consts.TEXT_ID + ";", ads());
        tap("back");
        assertEquals("3", text("act_main_txt_coins"));
        // 2.5 % is 100 / 40, one of the 4 × 10 levels the category and level grids list.
        assertEquals("2.5 %", text("act_main_txt_progress"));
        assertEquals(3, LevelMetaData.getLevel(DB.getInstance(), 0, 0, 0, "", "").getScore());
    }

    @Test
    public void resultDialogReturnsToLevelsRepeatsAndGoesToNextLevel() {
        start();
        openLevel(0, 0);
        type(answer(0, 0));
        tap("frg_game_btn_reply");
        tap("dlg_win_img_menu");
        // Going back to the grid shows the new score, and the next level is now open.
        assertEquals("3/3", texts("item_list_level_txt_level").get(0));
        assertEquals(context().getColor(R.color.orange), levelColor(1));

        tap("item_list_level_txt_level#0");
        // This time one hint page is opened before the answer is typed.
        tap("frg_game_img_next");
        type(answer(0, 0));
        tap("frg_game_btn_reply");
        tap("dlg_win_img_again");
        assertEquals("1/3", text("frg_game_txt_level"));
        // Repeat starts the level over: first page again and every slot empty.
        assertEquals("***", slots());

        type(answer(0, 0));
        tap("frg_game_btn_reply");
        tap("dlg_win_img_next");
        assertEquals(answer(0, 1).length(), slots().length());
        // continueGame popped the old game before pushing the next one, so a single Back reaches
        // the level grid.
        tap("back");
        assertEquals(10, find("item_list_level_txt_level").size());
    }

    @Test
    public void scoreScreenShowsProgressAndAnAd() {
        prefs().edit().putFloat(Consts.KEY_PROGRESS, 87.5f).commit();
        start();
        tap("frg_menu_tv_score");
        assertEquals("87.5 %", text("frg_score_txt_progress"));
        assertEquals("interstitial " + Consts.TEXT_ID + ";", ads());
    }

    @Test
    public void settingsResetClearsCoinsProgressAndGameState() {
        // Nonzero values are stored first, so the reset has something to clear.
        prefs().edit().putInt(Consts.KEY_COINS, 5).putFloat(Consts.KEY_PROGRESS, 10f).commit();
        start();
        LevelMetaData.update(DB.getInstance(), 0, 0, 3);
        CategoryMetaData.update(DB.getInstance(), 4, true);
        tap("frg_menu_tv_settings");
        assertEquals("interstitial " + Consts.TEXT_ID + ";", ads());
        tap("frg_score_txt_reset");
        assertEquals("0", text("act_main_txt_coins"));
        assertEquals("0.0 %", text("act_main_txt_progress"));
        assertEquals(0, prefs().getInt(Consts.KEY_COINS, -1));
        assertEquals(0, LevelMetaData.getLevel(DB.getInstance(), 0, 0, 0, "", "").getScore());
        assertFalse(CategoryMetaData.getCategory(DB.getInstance(), "", 3, null).isOpen());
    }

    @Test
    public void infoScreenOpensVkPageAndStorePage() {
        start();
        tap("frg_menu_tv_info");
        tap("frg_info_img_vk");
        Intent vk = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, vk.getAction());
        assertEquals(context().getString(R.string.vkPage), vk.getDataString());
        tap("frg_info_img_market");
        Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // The expected URI is the package name appended to the market scheme.
        assertEquals("market://details?id=zalrotra.rapmusic.quiz", market.getDataString());
    }

    @Test
    public void progressScoresOpenLevelsAndBoughtCategoriesSurviveARestart() {
        // Exactly enough coins for the locked category.
        prefs().edit().putInt(Consts.KEY_COINS, 30).commit();
        start();
        tap("frg_menu_tv_category");
        tap("item_list_category_txt_name=Legends");
        tap("item_list_category_txt_name=Old school");
        tap("item_list_level_txt_level#0");
        type(answer(0, 0));
        tap("frg_game_btn_reply");
        tap("dlg_win_img_menu");

        restart();
        // 30 - 30 for the purchase + 3 for the solve leaves 3 after the restart.
        assertEquals("3", text("act_main_txt_coins"));
        assertEquals("2.5 %", text("act_main_txt_progress"));
        tap("frg_menu_tv_category");
        // The bought category is still unlocked, read back from the database after the restart.
        assertTrue(find("item_list_category_tv_cost").isEmpty());
        tap("item_list_category_txt_name=Old school");
        assertEquals("3/3", texts("item_list_level_txt_level").get(0));
        assertEquals(context().getColor(R.color.orange), levelColor(1));
    }
}
