package app.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.naming.detail.adapter.PoemAdapter;
import app.databinding.BaseTitleRecyclerBinding;
import com.garnolia.bename.PoemDetailActivity;
import com.garnolia.bename.R;
import com.garnolia.bename.sqlite.entity.PoemEntity;

import java.util.Locale;

public class PoemListFragment extends a.c.f.a.j_2 implements PoemAdapter.PoemItemClickListener {

    public String poemIds;
    public String name;
    public BaseTitleRecyclerBinding binding;
    public PoemAdapter adapter;

    public static a.c.f.a.j_2 newInstance(String poemIds, String name) {
        a.c.f.a.j_2 fragment = new PoemListFragment();
        Bundle args = new Bundle();
        args.putString("poemIds", poemIds);
        args.putString("name", name);
        fragment.m(args);
        return fragment;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = a.b.e_2.a(inflater, R.layout.fragment_poem, container, false);
        // The ids are separated by "|", escaped because split takes a regex. An empty string still
        // yields one element, so the count reads 1.
        String[] poemList = poemIds.split("\\|");
        // e.g. "12|34" gives a count of 2 in the title.
        String title = String.format(Locale.CHINA, "[%s]找到%d篇诗词来源", name, poemList.length);
        binding.tvTitle.setText(title);
        PoemLoadTask task = new PoemLoadTask(this);
        // Each id is passed as a separate varargs entry to the query.
        task.execute(poemList);
        return binding.f();
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        // Both values are read here, before a() splits poemIds; a missing argument would fail
        // there.
        poemIds = j().getString("poemIds");
        name = j().getString("name");
    }

    @Override
    public void onItemClick(View view, int position, PoemEntity entity) {
        PoemDetailActivity.start(l(), entity, name);
    }
}
