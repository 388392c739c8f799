/*
 * Lists every entry of the app's folder on external storage as a grid of thumbnails. Tapping one
 * hands its decoded bitmap and path to the full-view screen through static fields on AppConstants.
 * onCreate creates the folder if needed and fills imagePaths through the inner adapter. It then
 * shows or hides an empty-state image depending on whether that list has entries. Back broadcasts
 * ACTION_CLOSE and returns to the splash screen.
 */
package com.welmero.photolabshatter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;

import unnamed.AppConstants;

public class Gridview_Folder_Activity extends Activity {
    /**
     * The single backing list, shared by this activity and the inner adapter, which keeps no list
     * of its own.
     */
    ArrayList<String> imagePaths = new ArrayList<String>();
    private AdView adView;
    int selectedPosition;
    ImageView emptyImageView;
    private ImageAdapter adapter;
    Bundle anim;
    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gridview);
        GridView gridview = (GridView) findViewById(R.id.gridview);
        emptyImageView= (ImageView) findViewById(R.id.ivnoimagesaved);
        final ActivityOptions ops = ActivityOptions.makeCustomAnimation(
                getApplicationContext(),
                R.anim.animation3, R.anim.animation4);
        anim = ops.toBundle();

        LinearLayout linearBottom = (LinearLayout) findViewById(R.id.linerdata);
        if (isNetworkAvailable()) {
            adView = (AdView) this.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } else {
            linearBottom.setVisibility(View.GONE);
        }
        
        adapter = new ImageAdapter(this);
        String root = Environment.getExternalStorageDirectory().toString();
        File myDir = new File(root + "/" + AppConstants.folderName);
        // Creates the folder and any missing parents; its boolean result is ignored, and an
        // existing folder is left as is.
        myDir.mkdirs();

        String PhotolabDir = Environment.getExternalStorageDirectory()
                .getAbsolutePath()
                + "/" + AppConstants.folderName;

        File f = new File(PhotolabDir);
        File[] files = f.listFiles();

        // listFiles gives null when the path is not a readable directory. In that case the grid
        // gets no adapter and the empty image is shown.
        if (f.listFiles() != null)
        {
            // Every entry is added whatever its type, in the order listFiles returns, which is not
            // guaranteed to be sorted.
            for (File inFile : files)
            {
                adapter.addImagePath(inFile.getAbsolutePath());
            }

            gridview.setAdapter(adapter);
            gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    selectedPosition = position;
                }
            });
        }
        // Decided after the loop; for example, three files in the folder hide the placeholder, and
        // none show it.
        if (!imagePaths.isEmpty()) {
            emptyImageView.setVisibility(View.GONE);
        } else {
            emptyImageView.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    public class ImageAdapter extends BaseAdapter {
        private Context context;
        public ImageAdapter(Context c) {
            context = c;
        }

        /**
         * Appends to the outer list, so getCount grows with each call.
         */
        void addImagePath(String path) {
            imagePaths.add(path);
        }

        @Override
        public int getCount() {
            return imagePaths.size();
        }

        /**
         * getItem and getItemId return placeholders; getView works from the position index
         * directly instead.
         */
        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        @SuppressLint("InlinedApi")
        public View getView(final int position, View convertView, ViewGroup parent) {
            ImageView imageView;
            // Recycled views are reused as they are; new ones get a fixed 300-pixel height, a
            // center crop and 8-pixel padding.
            if (convertView == null) {
                imageView = new ImageView(context);
                imageView.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 300));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setPadding(8, 8, 8, 8);
            } else {
                imageView = (ImageView) convertView;
            }

            // Each file is decoded at full size every time its cell is bound. decodeFile yields
            // null for a file it cannot decode, which leaves the cell blank.
            final Bitmap bitmap = BitmapFactory.decodeFile(imagePaths.get(position));
            imageView.setImageBitmap(bitmap);

            imageView.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NewApi")
                @Override
                public void onClick(View view) {
                    Intent start = new Intent(getApplicationContext(), PhotoLabview_Activity.class);
                    // The viewer reads these two static fields, so they are set before
                    // startActivity.
                    AppConstants.sharedBitmap = bitmap;
                    AppConstants.sharedImagePath = imagePaths.get(position);
                    final ActivityOptions ops = ActivityOptions.makeCustomAnimation(
                            getApplicationContext(),
                            R.anim.animation1, R.anim.animation2);
                    Bundle bundle = ops.toBundle();
                    startActivity(start,bundle);
                }
            });
            return imageView;
        }
    }
    @Override
    public void onBackPressed() {
        // Back goes to a new splash screen instead of simply popping this one.
        Intent close = new Intent("ACTION_CLOSE");
        sendBroadcast(close);
        finish();
        startActivity(new Intent(Gridview_Folder_Activity.this,AnimatedSplash.class));
    }
}
