/*
 * Looks up the xhzd dictionary row of each character of a word through LocalDatabase.byKeys, with
 * one query per word.
 */
package app.data.source;

import com.garnolia.bename.sqlite.entity.XhzdEntity;

import java.util.List;

/**
 * The dictionary table xhzd.
 */
public class CharacterSource {

    /**
     * The entry of each character of word, in the order of word; characters the dictionary lacks
     * are left out.
     */
    public List<XhzdEntity> getXhzd(String word) {
        // Splits the word into one-char strings, used as the IN keys. An empty word gives no keys
        // and therefore an empty list.
        String[] chars = new String[word.length()];
        for (int i = 0; i < word.length(); i++) {
            chars[i] = word.substring(i, i + 1);
        }
        // Because byKeys keeps repeats, "李李" yields the same entry twice.
        return LocalDatabase.byKeys("SELECT zi, pinyin, jijie, xiangjie, bihua FROM xhzd WHERE zi", chars, cursor -> {
            XhzdEntity entity = new XhzdEntity();
            entity.zi = cursor.getString(0);
            entity.pinyin = cursor.getString(1);
            entity.jijie = cursor.getString(2);
            entity.xiangjie = cursor.getString(3);
            entity.bihua = cursor.getInt(4);
            return entity;
        });
    }
}
