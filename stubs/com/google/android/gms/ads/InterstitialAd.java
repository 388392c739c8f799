/*
 * Stand-in for the ad service's full-screen ad, which can't be had here. It counts as loaded once
 * loadAd was called; show() stands for an ad shown and closed at once: the ad is used up and the
 * listener's onAdClosed runs.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd
{
    private boolean loaded;
    private AdListener listener;

    public InterstitialAd(Context context)
    {
    }

    public void setAdUnitId(String adUnitId)
    {
    }

    public void loadAd(AdRequest request)
    {
        loaded = true;
    }

    public boolean isLoaded()
    {
        return loaded;
    }

    public void setAdListener(AdListener listener)
    {
        this.listener = listener;
    }

    public void show()
    {
        loaded = false;
        if (listener != null)
        {
            listener.onAdClosed();
        }
    }
}
