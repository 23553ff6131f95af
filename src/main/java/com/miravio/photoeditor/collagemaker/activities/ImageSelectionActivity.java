/*
 * Shows recently found image files in two views: a selectable list and a full-size swipeable
 * pager. It also lets the user share the files selected in the list. Files arrive one by one from
 * RecentFileTask and are appended to both adapters in the same order, so a list position is also
 * the matching page index, and clicking a list row moves the pager there. The list adapter owns
 * the selection, and each change to it is copied into the activity-scoped view model's
 * selectionCount, which the layout binding reads.
 */
package com.miravio.photoeditor.collagemaker.activities;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.PagerAdapter;

import com.miravio.photoeditor.collagemaker.R;
import com.miravio.photoeditor.collagemaker.adapters.RecentAdapter;
import com.miravio.photoeditor.collagemaker.databinding.ActivityImageSelectionBinding;
import com.miravio.photoeditor.collagemaker.databinding.ItemRecentFileFullBinding;
import com.miravio.photoeditor.collagemaker.models.RecentFile;
import com.miravio.photoeditor.collagemaker.tasks.RecentFileTask;
import com.miravio.photoeditor.collagemaker.utils.Utility;
import com.lw.internalmarkiting.ads.InterstitialHelper;
import com.lw.internalmarkiting.ui.activities.BindingActivity;

import java.util.ArrayList;
import java.util.List;

public class ImageSelectionActivity extends BindingActivity<ActivityImageSelectionBinding> {

    /**
     * Intent extra key under which start() passes the image path.
     */
    public static final String IMAGE_PATH = "imagePath";
    private ImageSelectionViewModel selectedItems;
    private RecentAdapter recentAdapterRV;
    private RecentPagerAdapter recentAdapterVP;

    /**
     * The activity is launched from inside the callback handed to InterstitialHelper.showAd, so it
     * opens only when the helper invokes that callback, with the path stored under IMAGE_PATH.
     */
    public static void start(final Context context, String imagePath) {
        InterstitialHelper.showAd(() -> {
            Intent intent = new Intent(context, ImageSelectionActivity.class);
            intent.putExtra(IMAGE_PATH, imagePath);
            context.startActivity(intent);
        });
    }

    @Override
    public void onReady() {
        // Scoped to this activity, so the same view model instance is returned after a
        // configuration change.
        selectedItems = ViewModelProviders.of(activity).get(ImageSelectionViewModel.class);
        binding.setSelectedItems(selectedItems);

        recentAdapterRV = new RecentAdapter();
        binding.setRecentAdapterRV(recentAdapterRV);
        // A retained view model may hold the count of the files selected before a restart.
        selectedItems.selectionCount.setValue(recentAdapterRV.getSelectedCount());

        recentAdapterVP = new RecentPagerAdapter();
        binding.setRecentAdapterVP(recentAdapterVP);

        // Keeps up to three pages on each side of the current one created, so nearby full-size
        // images are not rebuilt while swiping.
        binding.vpPhotos.setOffscreenPageLimit(3);
        // With no item animator, list updates such as a new file or a selection toggle are drawn
        // directly, without the default change animation.
        binding.rvRecent.setItemAnimator(null);

        loadRecentFiles();

        recentAdapterRV.setItemClickListener(new RecentAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                binding.vpPhotos.setCurrentItem(position);
            }
        });

        recentAdapterRV.setOnSelectionChangeListener(new RecentAdapter.OnSelectionChangeListener() {
            @Override
            public void onSelectionChanged(int count) {
                selectedItems.selectionCount.setValue(count);
            }
        });

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing uses the list adapter's current selection; with nothing selected, only a
                // short toast is shown.
                if (recentAdapterRV.getSelectedCount() > 0)
                    Utility.shareFiles(context,recentAdapterRV.getSelectedFiles());
                else
                    Toast.makeText(activity, "Selected photos", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void loadRecentFiles() {
        RecentFileTask.getRecentFiles(new RecentFileTask.OnRecentFileListener() {

            @Override
            public void onFileFound(RecentFile file) {
                // The first file found is preselected, and the view model's count follows it.
                if (recentAdapterRV.getItemCount() == 0)
                    file.setSelected(true);
                // Both adapters get the same file in the same call, which keeps list positions and
                // page indexes aligned.
                recentAdapterRV.addFile(file);
                recentAdapterVP.addFile(file);
                selectedItems.selectionCount.setValue(recentAdapterRV.getSelectedCount());
            }

            @Override
            public void onScanComplete() {

            }
        });
    }

    @Override
    public int getResId() {
        return R.layout.activity_image_selection;
    }

    public class RecentPagerAdapter extends PagerAdapter {


        /**
         * Inflation must not attach the page itself, because instantiateItem adds the view to the
         * container; attaching during inflation as well would make that addView fail, since the
         * view would already have a parent.
         */
        static final boolean ATTACH_TO_PARENT = false;
        private List<RecentFile> images = new ArrayList<>();

        RecentPagerAdapter() {
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return images.size();
        }

        /**
         * Each page's key object is its own root view, which is why isViewFromObject compares by
         * identity and destroyItem can cast the key back to a View and remove it.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ItemRecentFileFullBinding binding = ItemRecentFileFullBinding.inflate(LayoutInflater.from(container.getContext()), container, ATTACH_TO_PARENT);
            binding.setRecentFile(images.get(position));
            container.addView(binding.getRoot());
            return binding.getRoot();
        }

        void addFile(RecentFile file) {
            images.add(file);
            // ViewPager requires notifyDataSetChanged whenever getCount changes; the default
            // getItemPosition keeps already-built pages where they are, so only the new page is
            // added.
            notifyDataSetChanged();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
