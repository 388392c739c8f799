/*
 * Presents a launch screen with a banner ad and two image buttons: one leads to the grid of saved
 * images, the other to the template selector. Either route may first show a full-screen
 * interstitial, in which case the listener attached just before show() decides where control goes
 * next. After each close, the interstitialAd field is swapped for a freshly loading instance. The
 * selector route runs through checkStoragePermission, which opens the selector itself or requests
 * write access. The answer then arrives in onRequestPermissionsResult. Back opens a confirm-exit
 * dialog.
 */
package com.welmero.photolabshatter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import unnamed.AdsInitializer;

/**
 * Launch screen with two entry images. Each tap broadcasts ACTION_CLOSE and opens the next screen,
 * either at once or from the callback given to interstitialAd. Album finishes this screen at once;
 * Start finishes it only as the selector opens, so the storage permission's answer reaches it.
 */
public class AnimatedSplash extends Activity {
    /**
     * Assigned in onResume and used only as the argument to AdsInitializer.
     */
    private Context context;
    /**
     * Stays null when there was no connection in onCreate, which is why each lifecycle method
     * checks it before use.
     */
    private AdView adView;
    ImageView startLabImage, albumLabImage;
    /**
     * Reassigned by both load methods, so the click handlers always act on whichever instance was
     * loaded last.
     */
    InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.animated_splash);
        // Started first so an ad may be ready by the first tap; both click handlers call isLoaded
        // on this field without a null check, so it must be assigned before they can run.
        loadInterstitialAd();
        LinearLayout linearBottom = (LinearLayout) findViewById(R.id.linerdata);
        // Offline, the banner container is collapsed and adView is never looked up, leaving it
        // null.
        if (isNetworkAvailable()) {
            adView = (AdView) this.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } else {
            linearBottom.setVisibility(View.GONE);
        }
        startLabImage = (ImageView) findViewById(R.id.startlab);
        albumLabImage = (ImageView) findViewById(R.id.albumlab);

    albumLabImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The implicit ACTION_CLOSE broadcast reaches any receiver registered for that
                // action before the grid opens.
                Intent close = new Intent("ACTION_CLOSE");
                sendBroadcast(close);
                AnimatedSplash.this.finish();
                // With a loaded ad, opening the grid waits until the ad is closed; otherwise it
                // opens at once.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            // Replaces the shown instance with a new loading one, so a later tap
                            // can show another ad.
                            loadInterstitialAd();
                            final Intent intent = new Intent(AnimatedSplash.this, Gridview_Folder_Activity.class);
                            startActivity(intent);

                        }
                    });
                    interstitialAd.show();
                } else {
                    final Intent intent = new Intent(AnimatedSplash.this, Gridview_Folder_Activity.class);
                    startActivity(intent);
                }
            }
        });
        startLabImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent close = new Intent("ACTION_CLOSE");
                sendBroadcast(close);
                // Same split as the album button, except that both branches end in
                // checkStoragePermission rather than a direct start.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            // Switches the field to the second ad unit, so later taps on this
                            // screen show ads from that unit.
                            loadSecondInterstitialAd();
                            checkStoragePermission();
                        }
                    });
                    interstitialAd.show();
                } else {
                    checkStoragePermission();
                }
            }
        });
    }

    /**
     * False when the system reports no active network (null info); true when it is connected or
     * still connecting.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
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


        // Runs on every resume, not only the first, with context assigned just before it.
        context=this;
        AdsInitializer.initialize(context);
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

    /**
     * Creates a new instance on the first ad unit; the previous instance is simply dropped.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    private void loadSecondInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen1));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Used both for the permission request and for the settings screen launched for a result.
     */
    private static final int Storage_Permission = 102;

    public void checkStoragePermission() {
        // Without the permission, this screen stays open and the user's answer comes back through
        // onRequestPermissionsResult; with it, the screen finishes and the selector opens.
        if (ContextCompat.checkSelfPermission(AnimatedSplash.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(AnimatedSplash.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, Storage_Permission);
        } else {
            Intent close = new Intent("ACTION_CLOSE");
            sendBroadcast(close);
            AnimatedSplash.this.finish();
            Intent i = new Intent(this,PhotoLabSelector.class);
            startActivity(i);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when the request is interrupted, does nothing and leaves this
        // screen as it is.
        if (grantResults.length > 0) {
            // Only index 0 is read because exactly one permission is ever requested.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //Do the stuff that requires permission...
                finish();
                Intent i = new Intent(this,PhotoLabSelector.class);
                startActivity(i);
            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                // True after an ordinary denial, so the user is offered another request. False
                // once the user has chosen not to be asked again, which leads to the settings
                // dialog instead.
                if (ActivityCompat.shouldShowRequestPermissionRationale(AnimatedSplash.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    android.app.AlertDialog.Builder alertBuilder = new android.app.AlertDialog.Builder(this);
                    alertBuilder.setTitle(getString(R.string.permission_denied));
                    alertBuilder.setMessage(getString(R.string.permission_storage_save));
                    alertBuilder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Asking again brings the answer back into this same method with the
                            // same request code.
                            ActivityCompat.requestPermissions(AnimatedSplash.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, Storage_Permission);
                        }
                    });
                    alertBuilder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    android.app.AlertDialog alert = alertBuilder.create();
                    alert.show();
                } else {
                    android.app.AlertDialog.Builder alertBuilder = new android.app.AlertDialog.Builder(this);
                    alertBuilder.setTitle(getString(R.string.permission_denied));
                    alertBuilder.setMessage(getString(R.string.permission_storage_save_settings));
                    alertBuilder.setPositiveButton(getString(R.string.goToSettings), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // Points the details screen at this app via a package: Uri built from
                            // its own package name.
                            i.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivityForResult(i, Storage_Permission);
                        }
                    });
                    alertBuilder.setNegativeButton((getString(R.string.cancel)), null);
                    android.app.AlertDialog alert = alertBuilder.create();
                    alert.show();

                }
            }
        }
    }
    @Override
    public void onBackPressed() {

        // Back never leaves directly; the dialog's buttons decide.
        showExitDialog();



    }

    public void showExitDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle("Confirm Exit");//set title

        // Not cancelable, so tapping outside or pressing back cannot dismiss it; only its three
        // buttons close it.
        builder.setCancelable(false);//set cancelable
        builder.setMessage("Are you sure you want to exit?").setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(final DialogInterface dialog,
                                        final int id) {
                        // Finishes only this activity.
                        finish();
                    }
                })
                .setNeutralButton("More Apps", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(final DialogInterface dialog,
                                        final int id) {

                        try
                        {
                            // Tries a direct ACTION_VIEW of the store link first; if no activity
                            // handles it, ActivityNotFoundException falls through to the catch.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example Studio")));
                        }
                        catch (android.content.ActivityNotFoundException anfe)
                        {
                            // The system's chooser always opens and says when no app can.
                            startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example Studio")), "More Apps"));
                        }
                    }
                })

                .setNegativeButton("No", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(final DialogInterface dialog,
                                        final int id) {
                        // Just dismisses the dialog and leaves the splash screen open.
                        dialog.cancel();
                    }
                });
        android.app.AlertDialog alert = builder.create();
        alert.show();
    }
}
