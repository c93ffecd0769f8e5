/*
 * Shows character entries in an AdapterView, one row per entry, with the character and the text
 * that ContentExtractor pulls from the entry's getJijie value. The constructor and later refreshes
 * both go through setData, which builds the adapter's own list, and getView reads that list by
 * position.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.util.ContentExtractor;

import com.garnolia.bename.App;
import com.garnolia.bename.R;
import com.garnolia.bename.sqlite.entity.XhzdEntity;

import java.util.ArrayList;
import java.util.List;

public class BigWordAdapter extends BaseAdapter {

    public List<XhzdEntity> items;


    public BigWordAdapter(List<XhzdEntity> items) {
        setData(items, false);
    }

    /**
     * Copies only the non-null entries into a new list, so later changes to the caller's list do
     * not reach the adapter, and a null list becomes empty. Pass notifyChange as true on a refresh
     * so the view redraws.
     */
    public void setData(List<XhzdEntity> items, boolean notifyChange) {
        if (items == null) {
            this.items = new ArrayList<>(0);
        } else {
            this.items = new ArrayList<>();
            for (XhzdEntity xhzdEntity : items) {
                if (xhzdEntity != null) {
                    this.items.add(xhzdEntity);
                }
            }
        }
        if (notifyChange) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when one is given; only a missing row is inflated.
        if (null == convertView) {
            convertView = LayoutInflater.from(App.getAppContext()).inflate(R.layout.item_big_word, parent, false);
        }
        TextView spellView = convertView.findViewById(R.id.tv_pinyin);
        TextView ziView = convertView.findViewById(R.id.tv_name);
        XhzdEntity item = items.get(position);
        spellView.setText(ContentExtractor.extractContent(item.getJijie()));
        ziView.setText(item.getZi());
        return convertView;
    }
}
