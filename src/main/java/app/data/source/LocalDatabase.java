/*
 * Opens the app's SQLite database through SQLiteOpenHelper and provides byKeys, the shared lookup
 * the sources use to fetch rows for a list of keys in one IN query. get hands out the readable
 * database of a single static helper, rebuilding it when the app context changes. The first open
 * runs onCreate, which executes the bundled SQL script statement by statement.
 */
package app.data.source;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.garnolia.bename.App;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * The app's SQLite database, created on first use from assets/db/bename.sql. A statement of that
 * file ends at a line that ends with ';'.
 */
public class LocalDatabase extends SQLiteOpenHelper {
    public static LocalDatabase instance;
    public final Context context;

    public LocalDatabase(Context context) {
        super(context, "bename.db", null, 1);
        this.context = context;
    }

    public static synchronized SQLiteDatabase get() {
        // A different app context makes the old helper close before a new one is built, so callers
        // always get a database bound to the current context.
        if (instance == null || instance.context != App.getAppContext()) {
            if (instance != null) {
                instance.close();
            }
            instance = new LocalDatabase(App.getAppContext());
        }
        // On the very first open this runs onCreate, which builds all tables from the script.
        return instance.getReadableDatabase();
    }

    /**
     * Reads a row for each key, with select + " IN (keys)" whose first column is the key, and
     * returns them in the order of keys, repeats included; keys without a row are left out.
     */
    public static <T> List<T> byKeys(String select, String[] keys, RowReader<T> reader) {
        List<T> result = new ArrayList<>();
        // Empty keys return at once, with no query run.
        if (keys.length == 0) {
            return result;
        }
        // each key asked once, so repeats don't add query parameters
        String[] distinct = new LinkedHashSet<>(Arrays.asList(keys)).toArray(new String[0]);
        Map<String, T> found = new HashMap<>();
        // Only the placeholders are spliced into the SQL; the key values go in as bound arguments.
        Cursor cursor = get().rawQuery(select + " IN (" + placeholders(distinct.length) + ")", distinct);
        try {
            while (cursor.moveToNext()) {
                // Rows are keyed by their first column read as a string, so a numeric key such as
                // "8" finds the row whose column reads back as "8". A second row for the same key
                // replaces the first.
                found.put(cursor.getString(0), reader.read(cursor));
            }
        } finally {
            cursor.close();
        }
        // Rebuilds the caller's order. Keys {b, a, b} with rows for a and b give [b, a, b].
        for (String key : keys) {
            T row = found.get(key);
            if (row != null) {
                result.add(row);
            }
        }
        return result;
    }

    public interface RowReader<T> {
        /**
         * Turns the cursor's current row into an object; byKeys moves the cursor, so read must
         * not.
         */
        T read(Cursor cursor);
    }

    /**
     * "?,?,?" for count values, for an IN list.
     */
    public static String placeholders(int count) {
        // A count of 0 gives an empty string.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            builder.append(i == 0 ? "?" : ",?");
        }
        return builder.toString();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // A statement is flushed only when a line ends with ';', so a ';' mid-line doesn't split
        // it. Text after the last such line is never run.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("db/bename.sql"), "UTF-8"))) {
            StringBuilder statement = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                statement.append(line).append('\n');
                if (line.trim().endsWith(";")) {
                    db.execSQL(statement.toString());
                    statement.setLength(0);
                }
            }
        } catch (IOException e) {
            // Rethrown unchecked so the open fails instead of leaving a database without tables.
            // SQLiteOpenHelper runs onCreate in a transaction, so a later open tries again.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
