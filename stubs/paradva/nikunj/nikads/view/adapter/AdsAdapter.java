/*
 * Stand-in for the nikads ad library (paradva.nikunj.nikads), which no registry serves. No ad
 * network is reached: this holds only what the app calls.
 */
package paradva.nikunj.nikads.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import paradva.nikunj.nikads.view.model.AdsResponce;

/** Shows each ad app's name in a row. */
public class AdsAdapter extends RecyclerView.Adapter<AdsAdapter.Holder> {
    private final Context context;
    private final List<AdsResponce> list;

    public AdsAdapter(Context context, List<AdsResponce> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(context);
        row.setPadding(24, 24, 24, 24);
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ((TextView) holder.itemView).setText(list.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(TextView row) {
            super(row);
        }
    }
}
