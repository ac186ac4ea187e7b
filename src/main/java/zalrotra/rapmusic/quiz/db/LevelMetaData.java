/*
 * Defines the levels table and static helpers to insert a row, update its score or open flag, and
 * read it back as a Level. Each row stores a category index, a level index within that category, a
 * score and an open flag. Rows are located by the category and level pair rather than by _id,
 * matching how DB seeds them. Each helper returns -1 or null when the DB is null and otherwise
 * uses its open SQLiteDatabase.
 */
package zalrotra.rapmusic.quiz.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.DrawableRes;

import zalrotra.rapmusic.quiz.entity.Level;

public class LevelMetaData {

    private static final String TAG = LevelMetaData.class.getSimpleName();

    public static final String DB_TABLE_NAME = "levels_table";

    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_LEVEL = "_level";
    public static final String COLUMN_CATEGORY = "_category";
    public static final String COLUMN_SCORE = "_score";
    public static final String COLUMN_ISOPEN = "_isopen";

    public static final String DB_TABLE_CREATE =
            "create table " + DB_TABLE_NAME + "("
                    + COLUMN_ID + " integer primary key autoincrement, " +
                    COLUMN_CATEGORY + " integer, " +
                    COLUMN_LEVEL + " integer, " +
                    COLUMN_SCORE + " integer, " +
                    COLUMN_ISOPEN + " integer" +
                     ");";


    //INSERT
    public static long insert(DB db, int category, int level, int score, boolean isOpen)  {
        if (db == null) {
            return -1;
        }
        ContentValues values = new ContentValues();

        values.put(COLUMN_CATEGORY, category);
        values.put(COLUMN_LEVEL, level);
        values.put(COLUMN_SCORE, score);
        values.put(COLUMN_ISOPEN, isOpen ? 1 : 0);

        return db.getSQLiteDatabase().insert(DB_TABLE_NAME, null, values);
    }

    //UPDATE
    public static long update (DB db, int category, int level, int score) {
        if (db == null) {
            return -1;
        }
        ContentValues values = new ContentValues();
        String where = COLUMN_CATEGORY + " = ? and " + COLUMN_LEVEL + " = ?";
        String[] args = {Integer.toString(category), Integer.toString(level)};

        values.put(COLUMN_SCORE, score);
        return db.getSQLiteDatabase().update(DB_TABLE_NAME, values, where, args);
    }

    /**
     * Uses the same lookup as the score overload but sets the open flag as 1 or 0, and Level.open
     * uses it to unlock a level.
     */
    public static long update (DB db, int category, int level, boolean isOpen) {
        if (db == null) {
            return -1;
        }
        ContentValues values = new ContentValues();
        String where = COLUMN_CATEGORY + " = ? and " + COLUMN_LEVEL + " = ?";
        String[] args = {Integer.toString(category), Integer.toString(level)};

        values.put(COLUMN_ISOPEN, isOpen ? 1 : 0);
        return db.getSQLiteDatabase().update(DB_TABLE_NAME, values, where, args);
    }

    //get Level
    public static Level getLevel(DB db, int category, int levelNumber, @DrawableRes int image, String music, String answer) {
        if (db == null) {
            return null;
        }

        String query;
        String[] args;
        Cursor cursor = null;
        // The default is score 0 and locked, and it is returned when no row matches or the query
        // throws a NullPointerException.
        Level level = new Level(levelNumber, category, 0, image, music, answer, false);

        try {
            query = "select " + COLUMN_SCORE + ", " + COLUMN_ISOPEN +
                    " from " + DB_TABLE_NAME +
                    " where " + COLUMN_CATEGORY + " = ? and " + COLUMN_LEVEL + " = ?";
            args = new String[]{Integer.toString(category), Integer.toString(levelNumber)};

            cursor = db.getSQLiteDatabase().rawQuery(query, args);
            if (cursor.getCount() != 0) {
                if(cursor.moveToFirst()) {
                    // Image, music and answer come from the caller, while only the score and open
                    // flag are read from the row.
                    level = new Level(levelNumber, category, cursor.getInt(cursor.getColumnIndex(COLUMN_SCORE)),
                            image, music, answer, cursor.getInt(cursor.getColumnIndex(COLUMN_ISOPEN)) == 1);

                }
            }
        } catch (NullPointerException e) {
            // keep the default level

        } finally {
            if (cursor != null)  {
                cursor.close();
            }
        }

        return level;
    }
}
