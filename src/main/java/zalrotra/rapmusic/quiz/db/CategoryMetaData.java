/*
 * Defines the categories table and static helpers to insert a row, set a row's open flag, and
 * build a Category from a row. Each row holds only an autoincrement id and an open flag stored as
 * 0 or 1. Each helper takes the DB wrapper and returns -1 or null when it is null. Otherwise it
 * works through the wrapper's SQLiteDatabase, so DB.open must have run first.
 */
package zalrotra.rapmusic.quiz.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import java.util.ArrayList;

import zalrotra.rapmusic.quiz.entity.Category;
import zalrotra.rapmusic.quiz.entity.Level;

public class CategoryMetaData {

    private static final String TAG = CategoryMetaData.class.getSimpleName();

    public static final String DB_TABLE_NAME = "categories_table";

    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_ISOPEN = "_isopen";

    public static final String DB_TABLE_CREATE =
            "create table " + DB_TABLE_NAME + "("
                    + COLUMN_ID + " integer primary key autoincrement, " +
                    COLUMN_ISOPEN + " integer" +
                    ");";


    //INSERT
    public static long insert(DB db, int id, int completedScore, int lockedScore, boolean isOpen)  {
        if (db == null) {
            return -1;
        }
        ContentValues values = new ContentValues();

        // The flag is stored as 1 or 0 because SQLite has no boolean type, and the row id is
        // assigned by autoincrement.
        values.put(COLUMN_ISOPEN, isOpen ? 1 : 0);

        return db.getSQLiteDatabase().insert(DB_TABLE_NAME, null, values);
    }

    //UPDATE
    public static long update (DB db, int id, boolean isOpen) {
        if (db == null) {
            return -1;
        }
        ContentValues values = new ContentValues();
        String where = COLUMN_ID + " = ?";
        String[] args = {Integer.toString(id)};

        values.put(COLUMN_ISOPEN, isOpen ? 1 : 0);

        return db.getSQLiteDatabase().update(DB_TABLE_NAME, values, where, args);
    }

    //get Category
    public static Category getCategory(DB db, String name, int id, ArrayList<Level> levels) {
            if (db == null) {
            return null;
        }
        String query;
        String[] args;
        Cursor cursor = null;
        // The default result is an open category, and it is returned unchanged when no row matches
        // or the query throws a NullPointerException.
        Category category = new Category(name, id, levels, true);

        try {
            query = "select " + COLUMN_ID + ", " + COLUMN_ISOPEN +
                    " from " + DB_TABLE_NAME +
                    " where " + COLUMN_ID + " = ?";
            // Rows are inserted in category order into a table whose id sequence starts at 1. So
            // position 0 maps to _id 1, and position 3 maps to _id 4.
            args = new String[]{Integer.toString(id + 1)};

            cursor = db.getSQLiteDatabase().rawQuery(query, args);
            if (cursor.getCount() != 0) {
                if(cursor.moveToFirst()) {
                    int open = cursor.getInt(cursor.getColumnIndex(COLUMN_ISOPEN));
                    Log.e(TAG, open + " [[[");
                    category = new Category(name, id, levels, cursor.getInt(cursor.getColumnIndex(COLUMN_ISOPEN)) == 1);
                }
            }
        } catch (NullPointerException e) {
            // keep the default category

        } finally {
            if (cursor != null)  {
                cursor.close();
            }
        }
        return category;
    }
}
