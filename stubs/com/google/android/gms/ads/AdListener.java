/*
 * Stand-in for the ad service's listener, which can't be had here. Callers override
 * onAdClosed to run their action once the interstitial has been shown and closed.
 */
package com.google.android.gms.ads;

public class AdListener
{
    public void onAdClosed()
    {
    }
}
