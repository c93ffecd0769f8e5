package app.data.source;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.garnolia.bename.App;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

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
        if (instance == null || instance.context != App.getAppContext()) {
            if (instance != null) {
                instance.close();
            }
            instance = new LocalDatabase(App.getAppContext());
        }
        return instance.getReadableDatabase();
    }

    /**
     * "?,?,?" for count values, for an IN list.
     */
    public static String placeholders(int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            builder.append(i == 0 ? "?" : ",?");
        }
        return builder.toString();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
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
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
