/*
 * AsyncTask that loads the poems for the given id strings in doInBackground, off the main thread.
 * On the main thread, onPostExecute then builds a PoemAdapter with the fragment as click listener.
 * It attaches the adapter, a linear layout manager and PoemItemDecoration to the fragment's
 * recycler view.
 */
package app.detail;

import android.os.AsyncTask;
import android.support.v7.widget.LinearLayoutManager;

import app.adapter.PoemAdapter;
import app.data.api.DataHub;
import com.garnolia.bename.sqlite.entity.PoemEntity;

import java.util.List;

public class PoemLoadTask extends AsyncTask<String, Void, List<PoemEntity>> {
    public final PoemListFragment owner;

    public PoemLoadTask(PoemListFragment fragment) {
        owner = fragment;
    }

    @Override
    public List<PoemEntity> doInBackground(String... strings) {
        return DataHub.getInstance().getNameQuery().getPoems(strings);
    }

    @Override
    public void onPostExecute(List<PoemEntity> poemEntities) {
        owner.adapter = new PoemAdapter(poemEntities, owner);
        owner.binding.recyclerView.setLayoutManager(new LinearLayoutManager(owner.getContext()));
        owner.binding.recyclerView.addItemDecoration(new PoemItemDecoration(this));
        owner.binding.recyclerView.setAdapter(owner.adapter);
    }
}
