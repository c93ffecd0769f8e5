/*
 * Success handler for a page of generated names. It hides the loading bar and, for a non-null
 * response, replaces or extends activity.results. It gives each one- or two-character name a sound
 * score from the pinyin of the surname and the name characters, then refreshes the adapter.
 * Dictionary entries for every character are fetched in one query and looked up with
 * activity.findEntity.
 */
package app.detail;

import android.view.View;

import app.data.api.DataHub;
import app.util.PinyinScoring;
import com.garnolia.bename.NameResultActivity;
import com.garnolia.bename.net.response.QiMingItem;
import com.garnolia.bename.net.response.QiMingResult;
import com.garnolia.bename.net.response.Response;
import com.garnolia.bename.sqlite.entity.XhzdEntity;

import java.util.List;
import io.reactivex.functions.Consumer;

public class NameResultConsumer implements Consumer<Response<QiMingResult>> {
    public final NameResultActivity activity;
    public final boolean append;

    public NameResultConsumer(NameResultActivity activity, boolean append) {
        this.activity = activity;
        this.append = append;
    }

    @Override
    public void accept(Response<QiMingResult> listResponse) throws Exception {
        activity.binding.loadingBar.setVisibility(View.GONE);
        if (listResponse != null) {
            QiMingResult data = listResponse.getResult();
            // A first load clears earlier results, while a load-more (append true) keeps them and
            // adds this page after.
            if (!append) {
                activity.results.clear();
            }
            // The surname followed by every returned name forms one string, so a single getXhzd
            // call covers all the characters the loop below looks up.
            StringBuilder builder = new StringBuilder();
            builder.append(activity.request.getXing());
            for (QiMingItem item : data.getNames()) {
                builder.append(item.getName(""));
            }
            List<XhzdEntity> wordList = DataHub.getInstance().getCharacterQuery().getXhzd(builder.toString());
            XhzdEntity lastName = activity.findEntity(wordList, activity.request.getXing());
            for (QiMingItem item : data.getNames()) {
                String name = item.getName("");
                // One-character names are scored as a surname-plus-name pair, and two-character
                // names as a triple split into their first and second character. Names of any
                // other length keep whatever sound score they already had.
                if (name.length() == 1) {
                    XhzdEntity first = activity.findEntity(wordList, name);
                    if (first != null && lastName != null) {
                        int score = PinyinScoring.getPairScore(lastName.getPinyin(), first.getPinyin());
                        item.setSoundScore(score);
                    } else {
                        // Any missing dictionary entry, for the surname or a name character, falls
                        // back to a fixed score of 9.
                        item.setSoundScore(9);
                    }
                } else if (name.length() == 2) {
                    String firstName = name.substring(0, 1);
                    String secondName = name.substring(1, 2);
                    XhzdEntity first = activity.findEntity(wordList, firstName);
                    XhzdEntity second = activity.findEntity(wordList, secondName);
                    if (lastName != null && first != null && second != null) {
                        int score = PinyinScoring.getTripleScore(lastName.getPinyin(), first.getPinyin(), second.getPinyin());
                        item.setSoundScore(score);
                    } else {
                        item.setSoundScore(9);
                    }
                }
            }
            // The adapter shows the surname as prefix before each name; notifyDataSetChanged
            // redraws the whole list.
            activity.results.addAll(data.getNames());
            activity.adapter.setPrefix(activity.request.getXing());
            activity.adapter.notifyDataSetChanged();
        }
        // Reached for null responses too, so the list's pull/load-more state is always ended.
        activity.listView.setPullLoadMoreCompleted();
    }
}
