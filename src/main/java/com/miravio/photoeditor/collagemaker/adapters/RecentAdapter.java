/*
 * Lists recent files as data-bound rows, each with a Glide-loaded image and a toggle icon, and
 * keeps a running count of the files that are selected. Files enter through addFile, which appends
 * a file and announces one insertion. Tapping a row's icon flips that RecentFile's flag, moves
 * selectedCount by one, passes the new count to the optional OnSelectionChangeListener and rebinds
 * the row. Tapping elsewhere on the row passes its position to the optional OnItemClickListener.
 * getSelectedFiles rebuilds the list of selected files from the flags rather than from the count.
 */
package com.miravio.photoeditor.collagemaker.adapters;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.miravio.photoeditor.collagemaker.R;
import com.miravio.photoeditor.collagemaker.databinding.ItemRecentFileBinding;
import com.miravio.photoeditor.collagemaker.models.RecentFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class RecentAdapter extends RecyclerView.Adapter<RecentAdapter.RecentVH> {
    /**
     * With false, the inflated row is not attached to the parent; RecyclerView attaches it when
     * the row is laid out.
     */
    private static final boolean ATTACH_TO_ROOT = false;
    /**
     * Stores total number of files selected by user
     */
    private int selectedCount = 0;
    private List<RecentFile> recentFiles = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private OnSelectionChangeListener onSelectionChangeListener;

    /**
     * Data binding calls this for the setImage attribute in the row layout, so the image loads
     * from the bound RecentFile's File through Glide.
     */
    @BindingAdapter({"setImage"})
    public static void loadImage(ImageView view, RecentFile recentFile) {
        Glide.with(view.getContext()).load(recentFile.getFile()).into(view);
    }

    /**
     * @see RecyclerView.Adapter#onCreateViewHolder(ViewGroup, int)
     */
    @Override
    public RecentVH onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRecentFileBinding binding = ItemRecentFileBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                ATTACH_TO_ROOT);
        return new RecentVH(binding);
    }

    /**
     * @see RecyclerView.Adapter#onBindViewHolder(RecyclerView.ViewHolder, int)
     */
    @Override
    public void onBindViewHolder(RecentVH holder, int position) {
        // Each bind re-installs both click listeners so that they act on the file now shown in
        // this reused holder.
        holder.bind(recentFiles.get(position));
    }

    /**
     * @see RecyclerView.Adapter#getItemCount()
     */
    @Override
    public int getItemCount() {
        return recentFiles.size();
    }

    /**
     * Adds a file in the list of recent files
     */
    public void addFile(RecentFile recentFile) {
        recentFiles.add(recentFile);
        // A file that comes selected counts as selected.
        if (recentFile.isSelected()) selectedCount++;
        // The new file is always last. Example: with 4 files, adding one makes the size 5 and
        // notifies position 4.
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * Sets a listener on item clicks
     */
    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    /**
     * Sets a listener on file selected
     */
    public void setOnSelectionChangeListener(OnSelectionChangeListener changeListener) {
        this.onSelectionChangeListener = changeListener;
    }

    /**
     * Returns total number of selected files
     */
    public int getSelectedCount() {
        return selectedCount;
    }

    /**
     * Returns a list of selected files
     */
    public List<File> getSelectedFiles() {
        // Both branches return the selected files in list order; the stream version runs only on
        // API 24 and up.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                getSelectedFilesV8() : getSelectedFilesBelowV8();
    }

    private List<File> getSelectedFilesBelowV8() {
        List<File> files = new ArrayList<>();
        for (RecentFile recentFile : recentFiles) {
            if (recentFile.isSelected()) files.add(recentFile.getFile());
        }
        return files;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private List<File> getSelectedFilesV8() {
        return recentFiles.stream()
                .filter(RecentFile::isSelected)
                .map(RecentFile::getFile)
                .collect(Collectors.toList());
    }

    public interface OnItemClickListener {
        void onItemClicked(int position);
    }

    public interface OnSelectionChangeListener {
        void onSelectionChanged(int selectedCount);
    }

    /**
     * Inner so the click handlers can change selectedCount and reach the adapter's listeners and
     * notifyItemChanged.
     */
    class RecentVH extends RecyclerView.ViewHolder {
        Context context;
        ItemRecentFileBinding binding;

        public RecentVH(ItemRecentFileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The context is captured once per holder and reused by Glide on every bind.
            context = itemView.getContext();
        }

        public void bind(RecentFile recentFile) {
            binding.setRecentFile(recentFile);
            // The icon shows the flag as it was at bind time; after a toggle, notifyItemChanged
            // rebinds the row so the icon switches.
            int imageRes = recentFile.isSelected() ?
                    R.drawable.ic_selected : R.drawable.ic_unselected;
            Glide.with(context).load(imageRes).into(binding.ivSelected);

            binding.ivSelected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This changes the shared RecentFile object itself, so getSelectedFiles sees
                    // the change without any other bookkeeping.
                    recentFile.setSelected(!recentFile.isSelected());
                    if (recentFile.isSelected()) {
                        // The count moves by one per toggle and is never recomputed from the
                        // flags. It matches them only while flags change through this click or
                        // come set with addFile.
                        selectedCount++;
                    } else {
                        selectedCount--;
                    }
                    // The selection listener is optional; the count still changes when none is
                    // set.
                    if (onSelectionChangeListener != null) {
                        onSelectionChangeListener.onSelectionChanged(selectedCount);
                    }
                    // The adapter position is read at click time so the correct row is redrawn
                    // even if rows have moved since binding.
                    notifyItemChanged(getAdapterPosition());
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no item listener set, a row tap does nothing.
                    if (itemClickListener == null) return;
                    itemClickListener.onItemClicked(getAdapterPosition());
                }
            });
        }
    }
}
