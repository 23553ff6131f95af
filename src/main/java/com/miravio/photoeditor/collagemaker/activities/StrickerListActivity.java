/*
 * Lets the user pick stickers from packs bundled under the assets sticker folder and returns the
 * picks to the caller. A background task scans the assets into stickerPackArrayList while a
 * progress dialog shows. When the scan finishes, the packs fill a navigation drawer and the first
 * pack opens in a four-column grid. Tapping a pack in the drawer swaps in a new grid adapter for
 * it, and tapping a sticker toggles the selected flag on its model, so picks persist across pack
 * switches. The title shows the selection count across all packs, and Done sends the selected
 * items back under the extra imgSticker.
 */
package com.miravio.photoeditor.collagemaker.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miravio.photoeditor.collagemaker.R;
import com.miravio.photoeditor.collagemaker.stickerview.StickerItemModel;
import com.miravio.photoeditor.collagemaker.stickerview.StickerPack;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class StrickerListActivity extends AppCompatActivity {

    RecyclerView stickerList;
    ArrayList<StickerPack> stickerPackArrayList = new ArrayList<>();
    ImageView imgBack, imgDone,drawerToggle;
    TextView txtTitleText;
    private NavigationDrawerAdapter mAdapter;
    private DrawerLayout mDrawerLayout;
    private RecyclerView navRecylerView;
    private ActionBarDrawerToggle mDrawerToggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.sticker_list_activity);
        navRecylerView=findViewById(R.id.navRecylerView);
        navRecylerView.setLayoutManager(new LinearLayoutManager(this));
        mDrawerLayout = findViewById(R.id.drawer_layout);
        imgBack = findViewById(R.id.imgBack);
        imgDone = findViewById(R.id.imgDone);
        drawerToggle = findViewById(R.id.drawerToggle);
        txtTitleText = findViewById(R.id.txtTitleText);
        // Needs txtTitleText, so it runs only after the view lookups above; it starts the title at
        // zero selected.
        setSelectedCount(0);
        stickerList = findViewById(R.id.stickerList);
        // Four sticker cells per row.
        stickerList.setLayoutManager(new GridLayoutManager(this, 4));
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        imgDone.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The selection is gathered from every pack, not only the one on screen; with none
                // selected, the activity stays open and shows a toast.
                if (mAdapter.getSelectedStickerPack().size() > 0) {

                    Intent intent = new Intent();
                    // The list of selected models goes back to the caller as this result extra,
                    // with RESULT_OK.
                    intent.putExtra("imgSticker", mAdapter.getSelectedStickerPack());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    Toast.makeText(StrickerListActivity.this, "Please select at least one stricker", Toast.LENGTH_SHORT).show();
                }
            }
        });
        drawerToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawerLayout.openDrawer(Gravity.START,true);
            }
        });
        // Creates mDrawerToggle, which onPostCreate and onConfigurationChanged both use, so it has
        // to be set up here in onCreate.
        setupDrawer();
        AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {
            ProgressDialog progressDialog;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Created and shown on the main thread before the scan starts, and dismissed in
                // onPostExecute once the scan ends.
                progressDialog = new ProgressDialog(StrickerListActivity.this);
                progressDialog.show();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                // Runs off the main thread and only fills stickerPackArrayList; no views are
                // touched here.
                loadAssetsDate();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
                // The drawer adapter is built only after the scan, so it sees the complete pack
                // list.
                addDrawerItems();
            }
        };
        asyncTask.execute();

    }

    public void loadAssetsDate() {
        try {
            String[] categorylist = getAssets().list("sticker");

            for (int i = 0; i < categorylist.length; i++) {
                String[] stickerAssetsList = getAssets().list("sticker/" + categorylist[i]);
                StickerPack stickerPack = new StickerPack();
                stickerPack.setPackName(categorylist[i]);
                ArrayList<StickerItemModel> stickerItemModelArrayList = new ArrayList<>();
                for (int j = 0; j < stickerAssetsList.length; j++) {
                    if (stickerAssetsList[j].equals("icon.png")) {
                        stickerPack.setIconName(categorylist[i] +"/"+ stickerAssetsList[j]);
                    } else {
                        StickerItemModel model = new StickerItemModel();
                        model.setStickerName(categorylist[i]+"/"+stickerAssetsList[j]);
                        stickerItemModelArrayList.add(model);
                    }
                }
                stickerPack.setStickerItemModelArrayList(stickerItemModelArrayList);
                stickerPackArrayList.add(stickerPack);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Grid adapter for one pack's stickers. Selection lives on each StickerItemModel rather than
     * in the adapter, so a fresh adapter for a pack shows earlier picks again.
     */
    class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.ViewHolder> {

        private LayoutInflater mInflater;
        private StickerPack stickerPack;

        // data is passed into the constructor
        MyRecyclerViewAdapter(Context context, StickerPack stickerPack) {
            this.mInflater = LayoutInflater.from(context);
            this.stickerPack = stickerPack;
        }

        // inflates the cell layout from xml when needed
        @Override
        public MyRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.sticker_list_item, parent, false);
            return new MyRecyclerViewAdapter.ViewHolder(view);
        }

        // binds the sticker image and its selection state to each cell
        @Override
        public void onBindViewHolder(final MyRecyclerViewAdapter.ViewHolder holder, int position) {
            final StickerItemModel stickerItemModel = stickerPack.getStickerItemModelArrayList().get(position);
            Picasso.get().load("file:///android_asset/sticker/" + stickerItemModel.getStickerName()).into(holder.stickerItem);
            // Cells are recycled, so the checkbox is reset from the model on every bind.
            holder.checkboxSelect.setChecked(stickerItemModel.isSelected());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click flips the model's flag and updates this cell's checkbox directly,
                    // without notifying the adapter, then refreshes the title count.
                    boolean selected = !stickerItemModel.isSelected();
                    stickerItemModel.setSelected(selected);
                    holder.checkboxSelect.setChecked(selected);
                    notifyItemOnAction();
                }
            });
        }

       void notifyItemOnAction() {
            // The count comes from the drawer adapter, which totals selections across all packs;
            // before that adapter exists, the title is left as it is.
            if (mAdapter!=null)
                setSelectedCount(mAdapter.getSelectedStickerPack().size());
        }

        // total number of cells
        @Override
        public int getItemCount() {
            return stickerPack.getStickerItemModelArrayList().size();
        }


        // stores and recycles views as they are scrolled off screen
        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView stickerItem;
            CheckBox checkboxSelect;

            ViewHolder(View itemView) {
                super(itemView);
                stickerItem=itemView.findViewById(R.id.stickerItem);
                checkboxSelect=itemView.findViewById(R.id.checkboxSelect);
            }
        }

        // convenience method for getting data at click position
        StickerItemModel getItem(int id) {
            return stickerPack.getStickerItemModelArrayList().get(id);
        }

    }

    /**
     * Drawer list of packs. mData is the same list object as stickerPackArrayList, so it reflects
     * what the scan added.
     */
    class NavigationDrawerAdapter extends RecyclerView.Adapter<NavigationDrawerAdapter.ViewHolder> {
        private ArrayList<StickerPack> mData;
        private LayoutInflater mInflater;
        NavigationDrawerAdapter(Context context, ArrayList<StickerPack> stickerPackArrayList) {
            this.mInflater = LayoutInflater.from(context);
            this.mData = stickerPackArrayList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = mInflater.inflate(R.layout.navigation_list_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final StickerPack stickerPack = mData.get(position);
            Picasso.get().load("file:///android_asset/sticker/" + stickerPack.getIconName()).into(holder.imgCategoriIcon);
            holder.textCategoryName.setText(stickerPack.getPackName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closes the drawer and replaces the grid's adapter with a new one for the
                    // clicked pack.
                    mDrawerLayout.closeDrawer(Gravity.START,true);
                    stickerList.setAdapter(new MyRecyclerViewAdapter(StrickerListActivity.this, stickerPack));
                }
            });
        }
        /**
         * Walks every pack in list order and every sticker in pack order, collecting the selected
         * models into a new list, which is empty when nothing is selected. With two picks in the
         * first pack and one in the second, it returns three items in that order.
         */
        public ArrayList<StickerItemModel> getSelectedStickerPack() {
            ArrayList<StickerItemModel> newStickerItemModelArrayList = new ArrayList<>();
            for (int j = 0; j < stickerPackArrayList.size(); j++) {
                for (int i = 0; i < stickerPackArrayList.get(j).getStickerItemModelArrayList().size(); i++) {
                    StickerItemModel model = stickerPackArrayList.get(j).getStickerItemModelArrayList().get(i);
                    if (model.isSelected()) {
                        newStickerItemModelArrayList.add(model);
                    }
                }
            }
            return newStickerItemModelArrayList;
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }


        StickerPack getItem(int id) {
            return mData.get(id);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imgCategoriIcon;
            TextView textCategoryName;
            ViewHolder(View itemView) {
                super(itemView);
                imgCategoriIcon=itemView.findViewById(R.id.imgCategoriIcon);
                textCategoryName=itemView.findViewById(R.id.textCategoryName);

            }
        }}


    private void addDrawerItems() {
        mAdapter = new NavigationDrawerAdapter(this, stickerPackArrayList);
        navRecylerView.setAdapter(mAdapter);
        // The click on position 0 is posted rather than run at once, because its view holder
        // exists only after the list has been laid out. If the holder is still null, for example
        // when there are no packs, no pack is opened and the grid stays empty.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                RecyclerView.ViewHolder holder = navRecylerView.findViewHolderForAdapterPosition(0);
                if (holder != null)
                    holder.itemView.performClick();
            }
        }, 1);
    }

    private void setupDrawer() {
        // The toggle serves here as the drawer listener. It hides the custom toggle icon while the
        // drawer is open, shows it again when the drawer closes, and refreshes the title count
        // each time.
        mDrawerToggle = new ActionBarDrawerToggle(StrickerListActivity.this, mDrawerLayout, R.string.drawer_open, R.string.drawer_close) {

            /** Called when a drawer has settled in a completely open state.*/
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                drawerToggle.setVisibility(View.GONE);
                setSelectedCount(mAdapter.getSelectedStickerPack().size());
                invalidateOptionsMenu(); // creates call to onPrepareOptionsMenu()
            }

            /** Called when a drawer has settled in a completely closed state. */
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
                drawerToggle.setVisibility(View.VISIBLE);
                setSelectedCount(mAdapter.getSelectedStickerPack().size());
                invalidateOptionsMenu(); // creates call to onPrepareOptionsMenu()
            }
        };

        mDrawerToggle.setDrawerIndicatorEnabled(true);
        mDrawerLayout.setDrawerListener(mDrawerToggle);

    }

    private void setSelectedCount(int count) {
        // Counts below 2, that is 0 and 1, use the item_selected string, and larger counts use
        // items_selected, each formatted with the count; for example, 1 gives item_selected and 3
        // gives items_selected.
        String format = (count < 2) ? getString(R.string.item_selected,count) : getString(R.string.items_selected, count);
        txtTitleText.setText(format);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // ActionBarDrawerToggle needs syncState after the activity's state is restored, so its
        // indicator matches whether the drawer is open.
        mDrawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwarded so the drawer toggle can update for the new configuration.
        mDrawerToggle.onConfigurationChanged(newConfig);
    }
    }
