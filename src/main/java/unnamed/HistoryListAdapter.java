/*
 * Shows saved history entries from two parallel lists, one of dates and one of their text, where
 * index i of each list belongs to the same entry. getView fills a recycled or new row and gives
 * its delete icon a listener. The listener removes the entry from the stored preferences and from
 * both lists, then refreshes the list. The lists are the caller's own objects, so deletions made
 * here change them too.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solralor.cashcalculator.Calci_Preferences;
import com.solralor.cashcalculator.R;

import java.util.ArrayList;

/**
 * The rows of the cash-count history: each shows its date and its saved rows, and its delete
 * button removes the entry from the stored history and from the list.
 */
public class HistoryListAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final ArrayList<String> dates;
    private final ArrayList<String> datas;

    public HistoryListAdapter(Context context, ArrayList<String> dates, ArrayList<String> datas) {
        this.inflater = LayoutInflater.from(context);
        this.dates = dates;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // Uses the shorter list so that an entry missing either its date or its text is never
        // bound.
        return Math.min(dates.size(), datas.size());
    }

    @Override
    public Object getItem(int position) {
        // This "@!"-joined form is the same key that the delete listener passes to
        // Calci_Preferences.removeHistory.
        return dates.get(position) + "@!" + datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = inflater.inflate(R.layout.history_row, parent, false);
        }
        TextView dateView = row.findViewById(R.id.tv_hdate);
        TextView dataView = row.findViewById(R.id.tv_hdata);
        ImageView deleteView = row.findViewById(R.id.iv_delete);

        final String date = dates.get(position);
        final String data = datas.get(position);
        dateView.setText(date);
        dataView.setText(data);
        // Each bind sets a fresh listener, replacing the one a recycled row had for the entry it
        // showed before.
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calci_Preferences.removeHistory(date + "@!" + data);
                // The row's own position may be stale once others were deleted, so the entry is
                // found again by its text.
                int index = indexOf(date, data);
                if (index >= 0) {
                    dates.remove(index);
                    datas.remove(index);
                }
                notifyDataSetChanged();
            }
        });
        return row;
    }

    private int indexOf(String date, String data) {
        for (int i = 0; i < getCount(); i++) {
            // With duplicate entries the first match is removed, leaving an identical entry for
            // the list to show.
            if (dates.get(i).equals(date) && datas.get(i).equals(data)) {
                return i;
            }
        }
        return -1;
    }
}
