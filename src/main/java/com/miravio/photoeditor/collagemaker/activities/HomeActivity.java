/*
 * Home screen, set up in onReady. It binds a click handler and one randomly chosen feature image
 * to the layout, attaches a two-page pager with its indicator, starts billing, and wires the
 * drawer toggle and drawer links. Each of the six handler actions runs the same pickPhoto request.
 * onActivityResult takes the chosen image and asks whether to save it. On yes, savePhoto decodes
 * the image and writes it as a JPEG into RecentFileTask's folder before ImageSelectionActivity
 * opens with the file's path. Billing set up in onReady is released in onDestroy.
 */
package com.miravio.photoeditor.collagemaker.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.miravio.photoeditor.collagemaker.R;
import com.miravio.photoeditor.collagemaker.billing.BillingHelper;
import com.miravio.photoeditor.collagemaker.databinding.ActivityHomeBinding;
import com.miravio.photoeditor.collagemaker.databinding.ContentHomeBinding;
import com.miravio.photoeditor.collagemaker.databinding.FeatureNativeBinding;
import com.miravio.photoeditor.collagemaker.databinding.FeatureViewBinding;
import com.miravio.photoeditor.collagemaker.tasks.RecentFileTask;
import com.miravio.photoeditor.collagemaker.utils.DialogHelper;
import com.lw.internalmarkiting.ui.activities.BindingActivity;
import com.lw.internalmarkiting.ui.activities.ExitActivity;
import com.lw.internalmarkiting.ui.activities.HotAppsActivity;
import com.lw.internalmarkiting.ui.utils.StoreHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Random;

import timber.log.Timber;

/**
 * Home: a feature pager over the six actions, and a drawer with the app's links. Each action picks
 * a photo and offers to save it to the folder the recent photos screen lists.
 */
public class HomeActivity extends BindingActivity<ActivityHomeBinding> {

    /**
     * onActivityResult matches this code so that results from other requests are ignored.
     */
    private static final int REQUEST_PICK_PHOTO = 1;
    /**
     * One of these is chosen in each onReady and given to both the layout binding and the pager's
     * first page, so both show the same image.
     */
    private static final int[] FEATURES = {R.drawable.feature_1, R.drawable.feature_2, R.drawable.feature_3};

    /**
     * Kept in a field so the listener's callbacks, which are created before showSaveDialog
     * returns, can dismiss the dialog it returns.
     */
    private Dialog saveDialog;

    public static void start(Context context) {
        context.startActivity(new Intent(context, HomeActivity.class));
    }

    @Override
    protected int getResId() {
        return R.layout.activity_home;
    }

    @Override
    protected void onReady() {
        // nextInt(3) yields 0, 1 or 2, so any of the three drawables can be chosen.
        int randomFeature = FEATURES[new Random().nextInt(FEATURES.length)];
        binding.setHandler(new HomeClickHandler());
        binding.setRandomFeature(randomFeature);

        ContentHomeBinding content = binding.appBarHome.contentHome;
        content.vpFeature.setAdapter(new FeaturePagerAdapter(randomFeature));
        // Called after the adapter is set so the indicator sees the pager's two pages.
        content.indicator.setViewPager(content.vpFeature);

        BillingHelper.init(context);

        setSupportActionBar(binding.appBarHome.toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(activity, binding.drawerLayout,
                binding.appBarHome.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        // Makes the toolbar's drawer icon match the drawer's current open or closed state.
        toggle.syncState();

        binding.viewPrivacy.setOnClickListener(v -> startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url)))));
        // Rate us opens the store page of this app's own package.
        binding.viewRateUs.setOnClickListener(v -> StoreHelper.openStore(context, getPackageName()));
        binding.viewShare.setOnClickListener(v -> shareApp());
        binding.viewMoreApps.setOnClickListener(v -> HotAppsActivity.start(context));
        binding.viewQuit.setOnClickListener(v -> ExitActivity.start(context));
    }

    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            // An open drawer takes the first back press. super.onBackPressed is not called on
            // either path, so the activity does not finish itself here.
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            ExitActivity.start(context);
        }
    }

    @Override
    protected void onDestroy() {
        BillingHelper.removeCallback();
        super.onDestroy();
    }

    private void shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        // The shared text is the web store link followed by this app's package name.
        intent.putExtra(Intent.EXTRA_TEXT, StoreHelper.STORE_PAGE + getPackageName());
        startActivity(Intent.createChooser(intent, getString(R.string.menu_share)));
    }

    /**
     * The path all six actions share: the system picker, then the save prompt.
     */
    private void pickPhoto() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // The chosen image comes back in onActivityResult under REQUEST_PICK_PHOTO.
        startActivityForResult(intent, REQUEST_PICK_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stops on another request code, a cancelled picker (anything but RESULT_OK), or a result
        // without a Uri.
        if (requestCode != REQUEST_PICK_PHOTO || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri photo = data.getData();
        // Yes saves the photo and opens the recent photos with it; No leaves it unsaved.
        saveDialog = DialogHelper.showSaveDialog(context, new DialogHelper.OnDialogClickListener() {
            @Override
            public void onYesClicked() {
                saveDialog.dismiss();
                // Runs in the click callback, so decoding and writing finish before the next
                // screen is started.
                File saved = savePhoto(photo);
                if (saved != null) {
                    ImageSelectionActivity.start(context, saved.getAbsolutePath());
                } else {
                    Toast.makeText(context, R.string.photo_not_saved, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNoClicked() {
                saveDialog.dismiss();
            }
        });
    }

    /**
     * Writes the photo as a .jpg into the folder RecentFileTask lists; null if it could not.
     */
    private File savePhoto(Uri photo) {
        File folder = RecentFileTask.SAVE_DIRECTORY;
        // The file is named by the current time in milliseconds; for example, a time of 1234 ms
        // gives 1234.jpg.
        File file = new File(folder, System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(photo)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // Decoding comes first, so a Uri that is not a decodable image returns null before the
            // folder is touched. The folder is created only when missing, and a failed mkdirs also
            // returns null.
            if (bitmap == null || (!folder.isDirectory() && !folder.mkdirs())) {
                return null;
            }
            try (OutputStream out = new FileOutputStream(file)) {
                // JPEG at quality 95 of 100. The file is returned only when compress reports
                // success.
                return bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out) ? file : null;
            }
        } catch (IOException e) {
            // Covers a Uri that cannot be opened and a failed write. Both are logged and return
            // null, which the caller turns into a toast.
            Timber.e(e, "Photo not saved");
            return null;
        }
    }

    /**
     * Set as the layout's handler variable. Each method is a click target in the layout, and all
     * six lead to the same pickPhoto request.
     */
    public class HomeClickHandler {
        public void onSingleEditorClicked() {
            pickPhoto();
        }

        public void onFiltersClicked() {
            pickPhoto();
        }

        public void onCollageMakerClicked() {
            pickPhoto();
        }

        public void onShapesClicked() {
            pickPhoto();
        }

        public void onMirrorClicked() {
            pickPhoto();
        }

        public void onScrapBookClicked() {
            pickPhoto();
        }
    }

    /**
     * Two pages: the feature (its image, Get Pro and Consume) and the place of a native ad.
     */
    private class FeaturePagerAdapter extends PagerAdapter {
        private final int randomFeature;

        FeaturePagerAdapter(int randomFeature) {
            this.randomFeature = randomFeature;
        }

        @Override
        public int getCount() {
            // Fixed at two pages: position 0 is the feature, position 1 is the native ad place.
            return 2;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            View page;
            if (position == 0) {
                FeatureViewBinding feature = FeatureViewBinding.inflate(inflater, container, false);
                feature.setRandomFeature(randomFeature);
                // The purchase flow gets the activity, and the callback passed in shows a toast.
                feature.tvGetPro.setOnClickListener(v -> BillingHelper.purchase(activity, () -> showToast("Pro purchased")));
                feature.tvConsume.setOnClickListener(v -> BillingHelper.consumePurchase());
                page = feature.getRoot();
            } else {
                page = FeatureNativeBinding.inflate(inflater, container, false).getRoot();
            }
            // Under the PagerAdapter contract, the page must be added to the container here. The
            // returned view is the key that isViewFromObject and destroyItem receive later.
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key is the page view itself, so it can be removed directly.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
