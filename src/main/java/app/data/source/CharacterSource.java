package app.data.source;

import android.database.Cursor;

import com.garnolia.bename.sqlite.entity.XhzdEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The dictionary table xhzd.
 */
public class CharacterSource {

    /**
     * The entry of each character of word, in the order of word; characters the dictionary lacks
     * are left out.
     */
    public List<XhzdEntity> getXhzd(String word) {
        List<XhzdEntity> result = new ArrayList<>();
        Set<String> chars = new LinkedHashSet<>();
        for (int i = 0; i < word.length(); i++) {
            chars.add(word.substring(i, i + 1));
        }
        if (chars.isEmpty()) {
            return result;
        }
        Map<String, XhzdEntity> found = new HashMap<>();
        Cursor cursor = LocalDatabase.get().rawQuery("SELECT zi, pinyin, jijie, xiangjie, bihua FROM xhzd WHERE zi IN ("
                + LocalDatabase.placeholders(chars.size()) + ")", chars.toArray(new String[0]));
        try {
            while (cursor.moveToNext()) {
                XhzdEntity entity = new XhzdEntity();
                entity.zi = cursor.getString(0);
                entity.pinyin = cursor.getString(1);
                entity.jijie = cursor.getString(2);
                entity.xiangjie = cursor.getString(3);
                entity.bihua = cursor.getInt(4);
                found.put(entity.zi, entity);
            }
        } finally {
            cursor.close();
        }
        for (int i = 0; i < word.length(); i++) {
            XhzdEntity entity = found.get(word.substring(i, i + 1));
            if (entity != null) {
                result.add(entity);
            }
        }
        return result;
    }
}
