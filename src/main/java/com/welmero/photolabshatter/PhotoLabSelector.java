/*
 * Shows twelve template images; tapping one opens PhotoLabMaker with an int extra "data" holding
 * that image's number from 1 to 12. Each launch uses the animation1/animation2 custom transition.
 * A banner ad is loaded only when a network is available, and its pause, resume and destroy calls
 * follow the lifecycle. Back broadcasts ACTION_CLOSE, finishes, and starts a new splash screen.
 */
package com.welmero.photolabshatter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import unnamed.AdsInitializer;

public class PhotoLabSelector extends Activity {
    /**
     * Set in onCreate only to be passed to AdsInitializer.
     */
    private Context context;
    /**
     * Null when there was no connection in onCreate; the lifecycle methods check for that.
     */
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.photolab_selector);
        context = this;
        // Called once per creation of this activity, before the banner request.
        AdsInitializer.initialize(context);
        LinearLayout linearBottom = (LinearLayout) findViewById(R.id.linerdata);
        if (isNetworkAvailable()) {
            adView = (AdView) this.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } else {
            // Offline, the banner container is collapsed and adView remains null.
            linearBottom.setVisibility(View.GONE);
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
    /**
     * Public with a single View parameter, the shape required for an android:onClick hookup; no
     * listener is set in this class.
     */
    @SuppressLint("NewApi")
    public void onclick_img(View v) {

        // One intent is built up front; each case only adds its extra and starts it. A view id
        // outside iv1 to iv12 starts nothing.
        Intent i = new Intent(this, PhotoLabMaker.class);
        Bundle bundle;

        switch (v.getId()) {
            case R.id.iv1:
                // The value matches the view's number, so tapping iv3, for example, sends data =
                // 3.
                i.putExtra("data", 1);
                // animation1 is the entering animation and animation2 the exiting one; the bundle
                // applies only to this launch.
                bundle = ActivityOptions.makeCustomAnimation(
                        getApplicationContext(),
                        R.anim.animation1, R.anim.animation2).toBundle();
                startActivity(i, bundle);
                break;
            case R.id.iv2:
                i.putExtra("data", 2);
                bundle = ActivityOptions.makeCustomAnimation(
                        getApplicationContext(),
                        R.anim.animation1, R.anim.animation2).toBundle();
                startActivity(i, bundle);
                break;
            case R.id.iv3:
                i.putExtra("data", 3);
                bundle = ActivityOptions.makeCustomAnimation(
                        getApplicationContext(),
                        R.anim.animation1, R.anim.animation2).toBundle();
                startActivity(i, bundle);
                break;
            case R.id.iv4:
                i.putExtra("data", 4);
                bundle = ActivityOptions.makeCustomAnimation(
                        getApplicationContext(),
                        R.anim.animation1, R.anim.animation2).toBundle();
                startActivity(i, bundle);
                break;
            case R.id.iv5:
                i.putExtra("data", 5);
                bundle = ActivityOptions.makeCustomAnimation(
                        getApplicationContext(),
                        R.anim.animation1, R.anim.animation2).toBundle();
                startActivity(i, bundle);
                break;
            case R.id.iv6:
                i.putExtra("data", 6);
                bundle = ActivityOptions.makeCustomAnimation(
                        getApplicationContext(),
                        R.anim.animation1, R.anim.animation2).toBundle();
                startActivity(i, bundle);
                break;
            case R.id.iv7:
                i.putExtra("data", 7);
                bundle = ActivityOptions.makeCustomAnimation(
                        getApplicationContext(),
                        R.anim.animation1, R.anim.animation2).toBundle();
                startActivity(i, bundle);
                break;
            case R.id.iv8:
                i.putExtra("data", 8);
                bundle = ActivityOptions.makeCustomAnimation(
                        getApplicationContext(),
                        R.anim.animation1, R.anim.animation2).toBundle();
                startActivity(i, bundle);
                break;
            case R.id.iv9:
                i.putExtra("data", 9);
                bundle = ActivityOptions.makeCustomAnimation(
                        getApplicationContext(),
                        R.anim.animation1, R.anim.animation2).toBundle();
                startActivity(i, bundle);
                break;
            case R.id.iv10:
                i.putExtra("data", 10);
                bundle = ActivityOptions.makeCustomAnimation(
                        getApplicationContext(),
                        R.anim.animation1, R.anim.animation2).toBundle();
                startActivity(i, bundle);
                break;
            case R.id.iv11:
                i.putExtra("data", 11);
                bundle = ActivityOptions.makeCustomAnimation(
                        getApplicationContext(),
                        R.anim.animation1, R.anim.animation2).toBundle();
                startActivity(i, bundle);
                break;
            case R.id.iv12:
                i.putExtra("data", 12);
                bundle = ActivityOptions.makeCustomAnimation(
                        getApplicationContext(),
                        R.anim.animation1, R.anim.animation2).toBundle();
                startActivity(i, bundle);
                break;
        }

    }
    /**
     * Returns false when there is no active network, and true when one is connected or connecting.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
    @Override
    public void onBackPressed() {
        // Back does not return to whatever is below in the stack; it starts a fresh splash screen
        // after finishing.
        Intent close = new Intent("ACTION_CLOSE");
        sendBroadcast(close);
        finish();
        startActivity(new Intent(PhotoLabSelector.this,AnimatedSplash.class));
    }
}
