/*
 * Declares the name-analysis lookups: one record by name, lists by stroke counts or by words, and
 * a SancaiEntity by name.
 */
package app.data.api;

import com.garnolia.bename.sqlite.entity.NameEntity;
import com.garnolia.bename.sqlite.entity.PoemEntity;
import com.garnolia.bename.sqlite.entity.SancaiEntity;
import com.garnolia.bename.sqlite.entity.SxxjEntity;
import com.garnolia.bename.sqlite.entity.WugeEntity;

import java.util.List;

public interface NameQuery {

    SxxjEntity getSxxj(String name);

    List<WugeEntity> getWuge(int[] strokes);
    List<PoemEntity> getPoems(String... words);

    SancaiEntity getSancai(String name);

    List<NameEntity> getNames(String... words);
}
