/*
 * Wraps one app-wide SQLiteDatabase behind a lazily created singleton. getInstance(Context) builds
 * it once, open creates the helper and a writable connection, and the metadata classes reach that
 * connection through getSQLiteDatabase. The nested helper creates both tables on first use and
 * seeds them, and clearAll repeats that seeding to reset progress. beginTran, endTran, clearAll
 * and getSQLiteDatabase rely on open having run, because until then the connection field is null.
 */
package zalrotra.rapmusic.quiz.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import zalrotra.rapmusic.quiz.R;
import zalrotra.rapmusic.quiz.global.Resources;

public class DB {
    private static final String DB_NAME = "quiz_russianrap_db";
    private static final int DB_VERSION = 1;
    private static final String TAG = DB.class.getSimpleName();

    private DBHelper dbHelper;
    private SQLiteDatabase sqLiteDatabase;
    private final Context context;
    private boolean isOpen = false;

    private DB(Context context) {
        this.context = context;

    }

    /**
     * Holds the single instance, so the no-argument getInstance returns null until the Context
     * overload has run once.
     */
    public static DB instance;

    /**
     * Once the first instance exists, a Context passed on later calls is ignored.
     */
    public static DB getInstance(Context context) {
        if (instance == null) {
            instance = new DB(context);
        }
        return instance;
    }

    public static DB getInstance() {
        return instance;
    }

    public boolean isOpen() {
        return isOpen;
    }

    /**
     * Each call builds a new helper, and getWritableDatabase triggers DBHelper.onCreate when the
     * database file does not exist yet.
     */
    public void open() {
        dbHelper = new DBHelper(context, DB_NAME, null, DB_VERSION);
        sqLiteDatabase = dbHelper.getWritableDatabase();
        isOpen = true;
    }

    public void close() {
        if (dbHelper != null) {
            isOpen = false;
            dbHelper.close();
        }
    }

    public void beginTran() {
        sqLiteDatabase.beginTransaction();
    }

    /**
     * Marks the transaction successful before ending it, so every change since beginTran is
     * committed.
     */
    public void endTran() {
        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();
    }

    public SQLiteDatabase getSQLiteDatabase() {
        return sqLiteDatabase;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Runs inside one transaction. Both tables are emptied, then their SQLITE_SEQUENCE rows are
     * removed so autoincrement ids restart at 1. That keeps each category's _id equal to its
     * position plus one, as CategoryMetaData.getCategory expects.
     */
    public void clearAll() {
        this.beginTran();

        sqLiteDatabase.delete(LevelMetaData.DB_TABLE_NAME, null, null);
        sqLiteDatabase.execSQL("DELETE FROM SQLITE_SEQUENCE WHERE NAME = '" + LevelMetaData.DB_TABLE_NAME + "'");

        sqLiteDatabase.delete(CategoryMetaData.DB_TABLE_NAME, null, null);
        sqLiteDatabase.execSQL("DELETE FROM SQLITE_SEQUENCE WHERE NAME = '" + CategoryMetaData.DB_TABLE_NAME + "'");

        String[] categories = context.getResources().getStringArray(R.array.categoryTitles);
        // One category row is inserted per title, in title order, followed by one level row per
        // answer in that category. Index 3 starts locked and the rest start open.
        for (int c = 0; c < categories.length; c++) {
            String[] answers = Resources.getAnswersByCategoryFromResources(context, c);

            ContentValues categoryValues = new ContentValues();
            if (c != 3) {
                categoryValues.put(CategoryMetaData.COLUMN_ISOPEN, 1);
            } else {
                categoryValues.put(CategoryMetaData.COLUMN_ISOPEN, 0);
            }
            sqLiteDatabase.insert(CategoryMetaData.DB_TABLE_NAME, null, categoryValues);

            for (int s = 0; s < answers.length; s++) {
                ContentValues levelValues = new ContentValues();
                levelValues.put(LevelMetaData.COLUMN_CATEGORY, c);
                levelValues.put(LevelMetaData.COLUMN_LEVEL, s);
                levelValues.put(LevelMetaData.COLUMN_SCORE, 0);
                // Only level 0 of each category starts open. For example, a category with five
                // answers gets levels 0 to 4 with score 0, and only level 0 is open.
                levelValues.put(LevelMetaData.COLUMN_ISOPEN, s == 0 ? 1 : 0);
                sqLiteDatabase.insert(LevelMetaData.DB_TABLE_NAME, null, levelValues);
            }
        }
        this.endTran();
    }

    private class DBHelper extends SQLiteOpenHelper {

        public DBHelper(Context context, String dbName,
                        SQLiteDatabase.CursorFactory cursorFactory, int version) {
            super(context, dbName, cursorFactory, version);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Runs once, when the database file is created, and seeds the same rows as clearAll,
            // so any change to the starting state must be made in both places.
            db.execSQL(LevelMetaData.DB_TABLE_CREATE);
            db.execSQL(CategoryMetaData.DB_TABLE_CREATE);

            String[] categories = getContext().getResources().getStringArray(R.array.categoryTitles);
            for (int c = 0; c < categories.length; c++) {
                String[] answers = Resources.getAnswersByCategoryFromResources(getContext(), c);

                ContentValues categoryValues = new ContentValues();
                if (c != 3) {
                    categoryValues.put(CategoryMetaData.COLUMN_ISOPEN, 1);
                } else {
                    categoryValues.put(CategoryMetaData.COLUMN_ISOPEN, 0);
                }
                db.insert(CategoryMetaData.DB_TABLE_NAME, null, categoryValues);

                for (int s = 0; s < answers.length; s++) {
                    ContentValues levelValues = new ContentValues();
                    levelValues.put(LevelMetaData.COLUMN_CATEGORY, c);
                    levelValues.put(LevelMetaData.COLUMN_LEVEL, s);
                    levelValues.put(LevelMetaData.COLUMN_SCORE, 0);
                    levelValues.put(LevelMetaData.COLUMN_ISOPEN, s == 0 ? 1 : 0);
                    db.insert(LevelMetaData.DB_TABLE_NAME, null, levelValues);
                }
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }
    }

}
