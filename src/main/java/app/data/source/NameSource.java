/*
 * Serves the zodiac, wuge, sancai and name-character lookups. The first three go through
 * LocalDatabase.byKeys and keep the caller's key order. Single-row lookups take the first result
 * or null. getNames queries xhzd directly and maps the stored sex text to Gender ids. Poem lookups
 * are passed on to the PoemSource held here.
 */
package app.data.source;

import android.database.Cursor;

import com.garnolia.bename.sqlite.entity.NameEntity;
import com.garnolia.bename.sqlite.entity.PoemEntity;
import com.garnolia.bename.sqlite.entity.SancaiEntity;
import com.garnolia.bename.sqlite.entity.SxxjEntity;
import com.garnolia.bename.sqlite.entity.WugeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The zodiac (sxxj), wuge, sancai and name-character lookups; poems come from PoemSource.
 */
public class NameSource {
    public PoemSource poemSource = new PoemSource();

    /**
     * The zodiac animal's entry, e.g. "马", or null.
     */
    public SxxjEntity getSxxj(String name) {
        // A single-key lookup: the zodiac entry, or null when no row matches.
        return first(LocalDatabase.byKeys("SELECT shengxiao, sxid, xi, ji, info FROM sxxj WHERE shengxiao", new String[]{name}, cursor -> {
            SxxjEntity entity = new SxxjEntity();
            entity.shengxiao = cursor.getString(0);
            entity.sxid = cursor.getInt(1);
            entity.xi = cursor.getString(2);
            entity.ji = cursor.getString(3);
            entity.info = cursor.getString(4);
            return entity;
        }));
    }

    /**
     * The entry of each number, in the given order; numbers outside 1-81 are left out.
     */
    public List<WugeEntity> getWuge(int[] strokes) {
        // Numbers go in as decimal strings. byKeys matches rows by num read back as text, so "8"
        // finds the row for 8.
        String[] args = new String[strokes.length];
        for (int i = 0; i < strokes.length; i++) {
            args[i] = String.valueOf(strokes[i]);
        }
        return LocalDatabase.byKeys("SELECT num, name, intro, jixiong FROM wuge WHERE num", args, cursor -> {
            WugeEntity entity = new WugeEntity();
            entity.num = cursor.getInt(0);
            entity.name = cursor.getString(1);
            entity.intro = cursor.getString(2);
            entity.jixiong = cursor.getString(3);
            return entity;
        });
    }

    public List<PoemEntity> getPoems(String... words) {
        return poemSource.getPoems(words);
    }

    /**
     * The combination of the sky, person and earth elements, e.g. "木火土", or null.
     */
    public SancaiEntity getSancai(String name) {
        // The key is the three element characters exactly as WugeCalculator joins them.
        return first(LocalDatabase.byKeys("SELECT title, id, content, jx FROM sancai WHERE title", new String[]{name}, cursor -> {
            SancaiEntity entity = new SancaiEntity();
            entity.title = cursor.getString(0);
            entity.id = cursor.getInt(1);
            entity.content = cursor.getString(2);
            entity.jx = cursor.getString(3);
            return entity;
        }));
    }

    private static <T> T first(List<T> rows) {
        // Null on no rows; otherwise the first row.
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * The name characters among words, as the dictionary holds them; sex is 2 for 男, 1 for 女
     * (the Gender ids) and 0 for both.
     */
    public List<NameEntity> getNames(String... words) {
        // Unlike byKeys, rows come in the database's order, not the order of words. A repeated
        // word adds a placeholder but still yields each matching row once.
        List<NameEntity> result = new ArrayList<>();
        if (words.length == 0) {
            return result;
        }
        Cursor cursor = LocalDatabase.get().rawQuery("SELECT rowid, zi, fanti, pinyin, hanyi, bihua, wuxing, xingbie FROM xhzd WHERE zi IN ("
                + LocalDatabase.placeholders(words.length) + ")", words);
        try {
            while (cursor.moveToNext()) {
                NameEntity entity = new NameEntity();
                // The rowid becomes the id, so ids follow xhzd's row numbering.
                entity.id = cursor.getInt(0);
                entity.namechr = cursor.getString(1);
                entity.fantizi = cursor.getString(2);
                entity.pinyin = cursor.getString(3);
                entity.meaning = cursor.getString(4);
                entity.strokes = cursor.getInt(5);
                entity.wuxing = cursor.getString(6);
                String sex = cursor.getString(7);
                // Any other value, including null, maps to 0.
                entity.sex = "男".equals(sex) ? 2 : ("女".equals(sex) ? 1 : 0);
                result.add(entity);
            }
        } finally {
            cursor.close();
        }
        return result;
    }
}
