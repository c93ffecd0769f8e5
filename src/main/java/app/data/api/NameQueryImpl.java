/*
 * Answers every NameQuery call by passing its argument unchanged to one NameSource owned by the
 * instance and returning that source's result. Null, empty or failing input is therefore handled,
 * or not, entirely by NameSource.
 */
package app.data.api;

import app.data.source.NameSource;

import com.garnolia.bename.sqlite.entity.NameEntity;
import com.garnolia.bename.sqlite.entity.PoemEntity;
import com.garnolia.bename.sqlite.entity.SancaiEntity;
import com.garnolia.bename.sqlite.entity.SxxjEntity;
import com.garnolia.bename.sqlite.entity.WugeEntity;

import java.util.List;

public class NameQueryImpl implements NameQuery {

    public NameSource nameSource = new NameSource();

    @Override
    public SxxjEntity getSxxj(String name) {
        return nameSource.getSxxj(name);
    }

    @Override
    public List<WugeEntity> getWuge(int[] strokeCounts) {
        return nameSource.getWuge(strokeCounts);
    }

    /**
     * The varargs array is forwarded as one array, so a call with no words hands NameSource an
     * empty array rather than null.
     */
    @Override
    public List<PoemEntity> getPoems(String... words) {
        return nameSource.getPoems(words);
    }

    @Override
    public SancaiEntity getSancai(String sancai) {
        return nameSource.getSancai(sancai);
    }

    @Override
    public List<NameEntity> getNames(String... words) {
        return nameSource.getNames(words);
    }
}
