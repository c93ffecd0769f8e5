/*
 * Fragment listing the poems whose ids arrive as one '|'-separated string. newInstance puts the
 * ids and a name in the arguments, and onCreate copies them to fields. onCreateView shows a title
 * with the poem count and starts PoemLoadTask, which loads and attaches the list. A click on a
 * poem opens PoemDetailActivity with that poem and the name.
 */
package app.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.PoemAdapter;
import app.databinding.BaseTitleRecyclerBinding;
import com.garnolia.bename.PoemDetailActivity;
import com.garnolia.bename.R;
import com.garnolia.bename.sqlite.entity.PoemEntity;

import java.util.Locale;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;

public class PoemListFragment extends Fragment implements PoemAdapter.PoemItemClickListener {

    public String poemIds;
    public String name;
    public BaseTitleRecyclerBinding binding;
    public PoemAdapter adapter;

    public static Fragment newInstance(String poemIds, String name) {
        Fragment fragment = new PoemListFragment();
        Bundle args = new Bundle();
        args.putString("poemIds", poemIds);
        args.putString("name", name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_poem, container, false);
        // split takes a regular expression, so the pipe is escaped. For example "12|34|56" gives
        // three ids and the title counts 3, while trailing empty pieces such as in "12|34|" are
        // dropped, giving 2.
        String[] poemList = poemIds.split("\\|");
        String title = String.format(Locale.CHINA, "[%s]找到%d篇诗词来源", name, poemList.length);
        binding.tvTitle.setText(title);
        PoemLoadTask task = new PoemLoadTask(this);
        // The task's onPostExecute writes into binding, which is already inflated above.
        task.execute(poemList);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both values are read here, before onCreateView() splits poemIds; a missing argument would fail
        // there.
        poemIds = getArguments().getString("poemIds");
        name = getArguments().getString("name");
    }

    @Override
    public void onItemClick(View view, int position, PoemEntity entity) {
        PoemDetailActivity.start(getContext(), entity, name);
    }
}
