/*
 * Fetches poems by id through LocalDatabase.byKeys, with all ids in one query.
 */
package app.data.source;

import com.garnolia.bename.sqlite.entity.PoemEntity;

import java.util.List;

/**
 * The poem table.
 */
public class PoemSource {

    /**
     * The poems with these ids, in the given order; unknown ids are left out.
     */
    public List<PoemEntity> getPoems(String... ids) {
        // Ids are matched against id read back as text, so getPoems("3", "1") returns poem 3 and
        // then poem 1, and repeated ids repeat the poem.
        return LocalDatabase.byKeys("SELECT id, title, author, chaodai_id, content FROM poem WHERE id", ids, cursor -> {
            PoemEntity entity = new PoemEntity();
            entity.id = cursor.getInt(0);
            entity.title = cursor.getString(1);
            entity.author = cursor.getString(2);
            entity.chaodaiId = cursor.getInt(3);
            entity.content = cursor.getString(4);
            return entity;
        });
    }
}
