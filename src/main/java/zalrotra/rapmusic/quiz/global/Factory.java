/*
 * Builds the quiz's categories and levels by pairing per-category resource arrays by position and
 * letting the DB singleton supply each item through CategoryMetaData and LevelMetaData.
 * getCategories calls getLevelsByCategory once per title, so title i always gets the resource set
 * that Resources picks for index i.
 */
package zalrotra.rapmusic.quiz.global;

import android.content.Context;
import android.content.res.TypedArray;

import java.util.ArrayList;

import zalrotra.rapmusic.quiz.R;
import zalrotra.rapmusic.quiz.db.CategoryMetaData;
import zalrotra.rapmusic.quiz.db.DB;
import zalrotra.rapmusic.quiz.db.LevelMetaData;
import zalrotra.rapmusic.quiz.entity.Category;
import zalrotra.rapmusic.quiz.entity.Level;

public class Factory {

    public static ArrayList<Category> getCategories(Context context) {

        ArrayList<Category> categories = new ArrayList<>();
        String[] categoryTitles = context.getResources().getStringArray(R.array.categoryTitles);

        // The loop index doubles as the category number, so a fifth title would get cat1 resources
        // through the default branches in Resources.
        for (int i = 0; i < categoryTitles.length; i++) {

            categories.add(CategoryMetaData.getCategory(DB.getInstance(), categoryTitles[i], i, getLevelsByCategory(context, i)));
        }

        return categories;
    }

    public static ArrayList<Level> getLevelsByCategory(Context context, int cat) {

        ArrayList<Level> levels = new ArrayList<>();
        TypedArray imageIds = Resources.getImagesByCategoryFromResources(context, cat);
        String[] musicIds = Resources.getMusicsByCategoryFromResources(context, cat);
        String[] answers = Resources.getAnswersByCategoryFromResources(context, cat);

        // The answers length sets the level count, so the music array needs at least as many
        // entries, or musicIds[i] throws; a missing image entry yields the -1 default.
        for (int i = 0; i < answers.length; i++) {

            levels.add(LevelMetaData.getLevel(DB.getInstance(), cat, i, imageIds.getResourceId(i, -1), musicIds[i], answers[i]));
        }
        // The TypedArray is recycled only after the loop, because getResourceId cannot be called
        // on it once recycled.
        imageIds.recycle();
        return levels;
    }
}
