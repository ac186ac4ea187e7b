/*
 * Checks the rules beneath the jobs. Some checks go through the UI with the JobsTest and Launcher
 * helpers; others call the adapters, Category's Parcelable and the DB metadata helpers directly.
 * Direct DB checks call start() first, so DB.getInstance() is open and seeded.
 */
package zalrotra.rapmusic.quiz;

import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import zalrotra.rapmusic.quiz.adapter.AnswerAdapter;
import zalrotra.rapmusic.quiz.adapter.SymbolAdapter;
import zalrotra.rapmusic.quiz.db.CategoryMetaData;
import zalrotra.rapmusic.quiz.db.DB;
import zalrotra.rapmusic.quiz.db.LevelMetaData;
import zalrotra.rapmusic.quiz.entity.Category;
import zalrotra.rapmusic.quiz.entity.Level;
import zalrotra.rapmusic.quiz.global.Consts;
import zalrotra.rapmusic.quiz.global.Factory;
import zalrotra.rapmusic.quiz.global.Preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static zalrotra.rapmusic.quiz.JobsTest.ads;
import static zalrotra.rapmusic.quiz.JobsTest.answer;
import static zalrotra.rapmusic.quiz.JobsTest.context;
import static zalrotra.rapmusic.quiz.JobsTest.drawable;
import static zalrotra.rapmusic.quiz.JobsTest.levelColor;
import static zalrotra.rapmusic.quiz.JobsTest.openLevel;
import static zalrotra.rapmusic.quiz.JobsTest.prefs;
import static zalrotra.rapmusic.quiz.JobsTest.type;
import static zalrotra.rapmusic.quiz.Launcher.find;
import static zalrotra.rapmusic.quiz.Launcher.start;
import static zalrotra.rapmusic.quiz.Launcher.tap;
import static zalrotra.rapmusic.quiz.Launcher.text;

/** The rules that the jobs rest on: offers and payment, reveal bands, seeding, unlocking, dialogs. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /**
     * Taps the given page arrows, then types level 0's answer and replies, so the score in the
     * dialog shows what opening those pages cost.
     */
    private static void solve(String... pages) {
        for (String page : pages) {
            tap(page);
        }
        type(answer(0, 0));
        tap("frg_game_btn_reply");
    }

    @Test
    public void offerFallsWithEachHintPageAndGoingBackNeverRaisesIt() {
        start();
        openLevel(0, 0);
        // Opening page two once costs a point even after going back, so the score is 2.
        solve("frg_game_img_next", "frg_game_img_prev");
        assertEquals("Score: 2", text("dlg_win_txt_score"));
        tap("dlg_win_img_again");
        // Two hint pages drop it to 1; paging back does not raise it.
        solve("frg_game_img_next", "frg_game_img_next", "frg_game_img_prev", "frg_game_img_prev");
        assertEquals("Score: 1", text("dlg_win_txt_score"));
    }

    @Test
    public void onlyTheGainOverTheBestIsPaidAndProgressRisesOnTheFirstSolveOnly() {
        start();
        openLevel(0, 0);
        // After two hints the solve pays 1 coin.
        solve("frg_game_img_next", "frg_game_img_next");
        assertEquals(1, Preference.COINS);
        assertEquals(2.5f, prefs().getFloat(Consts.KEY_PROGRESS, 0f), 0f);
        tap("dlg_win_img_again");
        // Re-solving with no hints scores 3 but pays only the 2 above the best, so coins reach 3
        // and progress stays at 2.5.
        solve();
        assertEquals(3, prefs().getInt(Consts.KEY_COINS, 0));
        assertEquals(2.5f, Preference.PROGRESS, 0f);
        assertEquals(3, LevelMetaData.getLevel(DB.getInstance(), 0, 0, 0, "", "").getScore());
        tap("dlg_win_img_again");
        // A third solve at the same best of 3 pays nothing.
        solve();
        assertEquals(3, Preference.COINS);
    }

    @Test
    public void revealBandsFollowTheAnswerLength() {
        // Each pair is an answer and its slots after insertSymbols. 2 letters reveal nothing; 3
        // reveal index 1; 6 reveal 1–2; 10 reveal 1–3; 16 reveal 1–4; 17 reveal 1–5.
        String[][] bands = {{"AB", "**"}, {"ZOR", "*O*"}, {"ABCDEF", "*BC***"}, {"ABCDEFGHIJ", "*BCD******"},
                {"ABCDEFGHIJKLMNOP", "*BCDE***********"}, {"ABCDEFGHIJKLMNOPQ", "*BCDEF***********"}};
        for (String[] band : bands) {
            AnswerAdapter adapter = new AnswerAdapter(band[0], null);
            adapter.insertSymbols();
            assertEquals(band[1], adapter.getWord());
            // Adding a letter fills the first empty slot, index 0 in every band.
            adapter.onSymbolAdd('A');
            assertEquals("A" + band[1].substring(1), adapter.getWord());
        }
    }

    @Test
    public void revealedLettersLeaveThePoolOnceEach() {
        SymbolAdapter shortAnswer = new SymbolAdapter("AB", symbol -> { });
        // For a two-letter answer the pool still holds two items after removal.
        shortAnswer.removeSymbols("AB");
        assertEquals(2, shortAnswer.getItemCount());
        SymbolAdapter adapter = new SymbolAdapter("ABAB", symbol -> { });
        // Starting from "ABAB", the pool ends with one A and one B, so each removed letter takes
        // out one matching tile, not every copy.
        adapter.removeSymbols("ABAB");
        RecyclerView.Adapter rows = adapter;
        List<String> left = new ArrayList<>();
        for (int i = 0; i < rows.getItemCount(); i++) {
            // Rows are bound through the adapter's own holders on a throwaway parent, then sorted,
            // so their order does not matter.
            RecyclerView.ViewHolder holder = rows.onCreateViewHolder(new FrameLayout(context()), 0);
            rows.onBindViewHolder(holder, i);
            left.add(((TextView) holder.itemView).getText().toString());
        }
        Collections.sort(left);
        assertEquals(Arrays.asList("A", "B"), left);
    }

    @Test
    public void aParcelledCategoryKeepsItsIdAndItsLevelsTheirNumbers() {
        start();
        Parcel parcel = Parcel.obtain();
        Factory.getCategories(context()).get(2).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Category copy = Category.CREATOR.createFromParcel(parcel);
        assertEquals(2, copy.getId());
        assertTrue(copy.getLevels().get(0).isOpen());
        // The copy's fifth level writes to category 2's row, which shows that the ids survived
        // parcelling; level 0 is left at 0.
        copy.getLevels().get(4).setScore(DB.getInstance(), 2);
        assertEquals(2, LevelMetaData.getLevel(DB.getInstance(), 2, 4, 0, "", "").getScore());
        assertEquals(0, LevelMetaData.getLevel(DB.getInstance(), 2, 0, 0, "", "").getScore());
    }

    @Test
    public void seedingAndClearAllLockTheFourthCategoryAndOpenEachFirstLevel() {
        start();
        DB db = DB.getInstance();
        // Category 4, a score and an opened level are dirtied first, so clearAll has something to
        // undo.
        CategoryMetaData.update(db, 4, true);
        LevelMetaData.update(db, 1, 0, 3);
        LevelMetaData.update(db, 1, 1, true);
        db.clearAll();
        for (int c = 0; c < 4; c++) {
            // Categories 0 to 2 come back open and category 3 locked; each first level is open
            // with score 0, and each second level is locked.
            assertEquals(c != 3, CategoryMetaData.getCategory(db, "", c, null).isOpen());
            Level first = LevelMetaData.getLevel(db, c, 0, 0, "", "");
            assertTrue(first.isOpen());
            assertEquals(0, first.getScore());
            assertFalse(LevelMetaData.getLevel(db, c, 1, 0, "", "").isOpen());
        }
    }

    @Test
    public void aLevelOpensOnceTheOneBeforeItHasAScore() {
        start();
        // Giving level 0 a score of 1 opens level 1 but not level 2.
        LevelMetaData.update(DB.getInstance(), 0, 0, 1);
        tap("frg_menu_tv_category");
        tap("item_list_category_txt_name=Old school");
        assertEquals(context().getColor(R.color.orange), levelColor(1));
        assertEquals(context().getColor(R.color.gray), levelColor(2));
        assertTrue(LevelMetaData.getLevel(DB.getInstance(), 0, 1, 0, "", "").isOpen());
        assertFalse(LevelMetaData.getLevel(DB.getInstance(), 0, 2, 0, "", "").isOpen());
        tap("item_list_level_txt_level#1");
        assertEquals(1, find("frg_game_btn_reply").size());
    }

    @Test
    public void wrongAnswerLosesAndTheTenthLevelPassesTheCategory() {
        start();
        openLevel(0, 0);
        // Replying with every slot empty counts as a wrong answer.
        tap("frg_game_btn_reply");
        assertEquals(context().getString(R.string.wrongAnswer), text("dlg_win_txt_title"));
        assertEquals("Score: 0", text("dlg_win_txt_score"));
        assertEquals("lose_dialog_background", drawable("dlg_ll"));
        assertTrue(find("dlg_win_img_next").isEmpty());
        // A loss logs a rewarded video instead of an interstitial and pays no coins.
        assertEquals("rewarded video " + Consts.VIDEO_ID + ";", ads());
        assertEquals(0, Preference.COINS);

        tap("dlg_win_img_menu");
        LevelMetaData.update(DB.getInstance(), 0, 9, true);
        // Going back and reopening the category rebuilds the grid, so level 9 shows the opening
        // just written to the DB.
        tap("back");
        tap("item_list_category_txt_name=Old school");
        tap("item_list_level_txt_level#9");
        type(answer(0, 9));
        tap("frg_game_btn_reply");
        assertEquals(context().getString(R.string.categoryIsPassed), text("dlg_win_txt_title"));
        assertEquals("Score: 3", text("dlg_win_txt_score"));
        assertTrue(find("dlg_win_img_next").isEmpty());
        // Splitting on the phrase gives one more part than there are matches: two videos, one for
        // the loss and one for the passed category.
        assertEquals(2, ads().split("rewarded video").length - 1);
    }

    @Test
    public void lookupsFallBackToAnOpenCategoryAndALockedLevel() {
        // A null DB gives null from both lookups.
        assertNull(CategoryMetaData.getCategory(null, "", 0, null));
        assertNull(LevelMetaData.getLevel(null, 0, 0, 0, "", ""));
        if (DB.getInstance() != null) {
            DB.getInstance().close();
        }
        DB.instance = null;
        // The instance is fetched but never opened. Lookups on it fall back to an open category
        // and a locked level.
        DB closed = DB.getInstance(context());
        assertTrue(CategoryMetaData.getCategory(closed, "", 3, null).isOpen());
        assertFalse(LevelMetaData.getLevel(closed, 0, 0, 0, "", "").isOpen());

        start();
        assertTrue(CategoryMetaData.getCategory(DB.getInstance(), "", 7, null).isOpen());
        // Index 10 is past the last of ten levels, so the fallback gives a locked level with score
        // 0.
        Level missing = LevelMetaData.getLevel(DB.getInstance(), 0, 10, 0, "", "");
        assertFalse(missing.isOpen());
        assertEquals(0, missing.getScore());
    }
}
