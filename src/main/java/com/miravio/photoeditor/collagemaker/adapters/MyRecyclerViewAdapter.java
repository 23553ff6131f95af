/*
 * Shows an array of drawable icons as a single-choice list in which only the row at selectedIndex
 * shows its marker view, starting with row 0. Tapping any other row moves selectedIndex and
 * reports the new position to two listeners: first the SelectedIndexChangedListener set through
 * its setter, then the RecyclerAdapterIndexChangedListener given to the constructor. It then
 * redraws only the old row and the new row.
 */
package com.miravio.photoeditor.collagemaker.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miravio.photoeditor.collagemaker.R;

public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.ViewHolder> {
    private int[] iconList;
    /**
     * Boxed Integer that is compared with int adapter positions by unboxing; it holds the
     * position, not the icon value.
     */
    private Integer selectedIndex = 0;
    private SelectedIndexChangedListener selectedIndexChangedListener;

    public void setSelectedIndexChangedListener(SelectedIndexChangedListener listener) {
        selectedIndexChangedListener = listener;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedView(int index) {

    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public void setData(int[] iconList) {
        this.iconList = iconList;
    }

    /**
     * Given once at construction and called on every selection change, after
     * selectedIndexChangedListener.
     */
    private RecyclerAdapterIndexChangedListener listener;

    public MyRecyclerViewAdapter(int[] iconList, RecyclerAdapterIndexChangedListener listener) {
        this.iconList = iconList;
        this.listener = listener;
    }

    public interface RecyclerAdapterIndexChangedListener {
        void onIndexChanged(int position);
    }

    public interface SelectedIndexChangedListener {
        void selectedIndexChanged(int selectedIndex);
    }

    @Override
    public MyRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the row gets its layout params.
        View itemView = inflater.inflate(R.layout.lyrebird_library_viewitem, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyRecyclerViewAdapter.ViewHolder holder, int position) {
        // The position must be below iconList.length, which is the count getItemCount reports.
        holder.bind(iconList[position]);
    }

    @Override
    public int getItemCount() {
        return iconList.length;
    }

    /**
     * Inner, not static, so it can read selectedIndex and both listeners and call
     * notifyItemChanged on the adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        View viewSelected;
        RecyclerAdapterIndexChangedListener viewHolderListener;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.filter_image);
            viewSelected = itemView.findViewById(R.id.viewSelected);
        }

        void setRecyclerAdapterIndexChangedListener(RecyclerAdapterIndexChangedListener listener) {
            viewHolderListener = listener;
        }

        void bind(int icon) {
            imageView.setImageResource(icon);
            // Both branches are needed because holders are recycled, and a reused row would
            // otherwise keep the previous row's marker state.
            if (selectedIndex == getAdapterPosition()) {
               viewSelected.setVisibility(View.VISIBLE);
            } else {
                viewSelected.setVisibility(View.GONE);
            }
            setRecyclerAdapterIndexChangedListener(listener);
            itemView.setOnClickListener(view -> {
                // The position is read at click time rather than captured at bind time, so the row
                // reports where it sits now.
                int position = getAdapterPosition();
                // Tapping the row that is already selected fires no callbacks and redraws nothing.
                if (position == selectedIndex) return;
                int previousIndex = selectedIndex;
                selectedIndex = position;
                // Example: with row 0 selected, tapping row 3 calls selectedIndexChanged(3) and
                // then onIndexChanged(3), and rebinds rows 0 and 3.
                selectedIndexChangedListener.selectedIndexChanged(selectedIndex);
                listener.onIndexChanged(position);
                notifyItemChanged(previousIndex);
                notifyItemChanged(selectedIndex);
            });
        }
    }
}
