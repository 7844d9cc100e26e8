package unnamed;

import android.util.SparseBooleanArray;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of selectable items, one check box row each; a click ticks or unticks the row. With
 * multiSelect false only one row is ticked at a time. The ticked rows can be taken as a
 * SparseBooleanArray (the form SelectionStore keeps) and put back.
 */
public class BaseSelectionAdapter<T extends SelectableItem> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final boolean multiSelect;
    private final List<T> items = new ArrayList<>();

    public BaseSelectionAdapter(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    public void setList(List<T> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return items;
    }

    public void toggle(int position) {
        boolean select = !items.get(position).isSelected();
        if (select && !multiSelect) {
            for (T item : items) {
                item.setSelected(false);
            }
        }
        items.get(position).setSelected(select);
        notifyDataSetChanged();
    }

    /** The ticked positions. */
    public SparseBooleanArray getSelection() {
        SparseBooleanArray selection = new SparseBooleanArray();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelected()) {
                selection.put(i, true);
            }
        }
        return selection;
    }

    public void setSelection(SparseBooleanArray selection) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(selection.get(i));
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CheckBox row = new CheckBox(parent.getContext());
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CheckBox row = (CheckBox) holder.itemView;
        row.setText(items.get(position).getName());
        row.setChecked(items.get(position).isSelected());
        row.setOnClickListener(v -> toggle(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
