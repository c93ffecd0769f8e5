/*
 * Appends the looked-up entries to the fragment's shared word list behind the header placeholders.
 * It then refreshes the list and every bound header grid. A null result changes nothing.
 */
package app.detail;

import com.garnolia.bename.sqlite.entity.XhzdEntity;

import java.util.List;

import app.rx.BaseObserver;

public class XhzdObserver extends BaseObserver<List<XhzdEntity>> {

    private final WordDetailFragment wordFragment;

    public XhzdObserver(WordDetailFragment wordFragment) {
        this.wordFragment = wordFragment;
    }

    @Override
    public void onNext(List<XhzdEntity> xhzdEntities) {
        if (xhzdEntities != null) {
            wordFragment.getWords().addAll(xhzdEntities);
            wordFragment.getAdapter().notifyDataSetChanged();
            wordFragment.getAdapter().refreshGrids();
        }
    }
}
