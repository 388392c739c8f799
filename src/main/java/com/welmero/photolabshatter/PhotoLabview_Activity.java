/*
 * Shows at full size the bitmap that the grid left in AppConstants.sharedBitmap, and shares the
 * matching file through an ACTION_SEND chooser. When an interstitial is loaded, sharing waits
 * until the ad closes. After that close, a new ad starts loading so a later share can show one. A
 * banner ad is requested only when a network is available. Back broadcasts ACTION_CLOSE and
 * finishes.
 */
package com.welmero.photolabshatter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

import unnamed.AppConstants;

public class PhotoLabview_Activity extends Activity {
    private AdView adView;
    ImageView fullImageView;
    ImageView shareButton;
    /**
     * Replaced by loadInterstitialAd after each close; the share handler reads it without a null
     * check.
     */
    InterstitialAd interstitialAd;
    Bundle anim;
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photolabview);
        // Assigned first so the field is non-null before the share button can be tapped.
        loadInterstitialAd();
        LinearLayout linearBottom = (LinearLayout) findViewById(R.id.linerdata);
        if (isNetworkAvailable()) {
            adView = (AdView) this.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } else {
            linearBottom.setVisibility(View.GONE);
        }
        fullImageView = (ImageView) findViewById(R.id.ivfull);
        shareButton = (ImageView) findViewById(R.id.bshare);
        // With no shared bitmap, only a toast appears and the view stays empty; sharing still uses
        // sharedImagePath.
        if (AppConstants.sharedBitmap != null) {
            fullImageView.setImageBitmap(AppConstants.sharedBitmap);
        } else {
            Toast.makeText(getApplicationContext(), "Image Not Loaded...", Toast.LENGTH_SHORT).show();
        }
        final ActivityOptions ops = ActivityOptions.makeCustomAnimation(getApplicationContext(),
                R.anim.animation3, R.anim.animation4);
        anim = ops.toBundle();

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A loaded ad defers the whole share until onAdClosed; otherwise the chooser opens
                // at once.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            // Starts a new instance loading before the chooser opens, for the next
                            // share.
                            loadInterstitialAd();
                            Intent sharingIntent = new Intent();
                            sharingIntent.setAction(Intent.ACTION_SEND);
                            // The stored value is a plain file path; the stream Uri is that
                            // file's file:// Uri.
                            Uri imageUri = Uri.fromFile(new File(AppConstants.sharedImagePath));
                            // A generic image MIME type, so the chooser offers any app accepting
                            // images.
                            sharingIntent.setType("image/*");
                            // The caption joins the folder name and creator name from
                            // AppConstants.
                            sharingIntent.putExtra(Intent.EXTRA_TEXT, AppConstants.folderName + " Create By : "
                                    + AppConstants.creatorName);
                            sharingIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                            // Wrapping in a chooser shows the app list with this title each time.
                            Intent shareIntent = Intent.createChooser(sharingIntent, "Share image using");
                            Toast.makeText(getApplicationContext(), "Share Image", Toast.LENGTH_SHORT).show();
                            startActivity(shareIntent);
                        }
                    });
                    interstitialAd.show();
                } else {
                    Intent sharingIntent = new Intent();
                    sharingIntent.setAction(Intent.ACTION_SEND);
                    // Same construction as in the ad-closed path, for when no ad was ready.
                    Uri imageUri = Uri.fromFile(new File(AppConstants.sharedImagePath));
                    sharingIntent.setType("image/*");
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, AppConstants.folderName + " Create By : "
                            + AppConstants.creatorName);
                    sharingIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    Intent shareIntent = Intent.createChooser(sharingIntent, "Share image using");
                    Toast.makeText(getApplicationContext(), "Share Image", Toast.LENGTH_SHORT).show();
                    startActivity(shareIntent);
                }
            }
        });
    }
    /**
     * Always uses the interstitial_full_screen1 ad unit.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen1));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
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
    @Override
    @SuppressLint("NewApi")
    public void onBackPressed() {
        Intent close = new Intent("ACTION_CLOSE");
        sendBroadcast(close);
        // Broadcasts before finishing, so other ACTION_CLOSE receivers close along with this
        // screen.
        finish();
    }
}
