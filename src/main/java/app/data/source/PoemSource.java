package app.data.source;

import android.database.Cursor;

import com.garnolia.bename.sqlite.entity.PoemEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The poem table.
 */
public class PoemSource {

    /**
     * The poems with these ids, in the given order; unknown ids are left out.
     */
    public List<PoemEntity> getPoems(String... ids) {
        List<PoemEntity> result = new ArrayList<>();
        if (ids.length == 0) {
            return result;
        }
        Map<String, PoemEntity> found = new HashMap<>();
        Cursor cursor = LocalDatabase.get().rawQuery("SELECT id, title, author, chaodai_id, content FROM poem WHERE id IN ("
                + LocalDatabase.placeholders(ids.length) + ")", ids);
        try {
            while (cursor.moveToNext()) {
                PoemEntity entity = new PoemEntity();
                entity.id = cursor.getInt(0);
                entity.title = cursor.getString(1);
                entity.author = cursor.getString(2);
                entity.chaodaiId = cursor.getInt(3);
                entity.content = cursor.getString(4);
                found.put(String.valueOf(entity.id), entity);
            }
        } finally {
            cursor.close();
        }
        for (String id : ids) {
            PoemEntity entity = found.get(id);
            if (entity != null) {
                result.add(entity);
            }
        }
        return result;
    }
}
