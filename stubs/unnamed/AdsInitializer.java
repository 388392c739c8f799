/*
 * Stand-in for the ad service's start-up call, which can't be had here: it does nothing.
 */
package unnamed;

import android.content.Context;

public class AdsInitializer
{
    public static void initialize(Context context)
    {
    }
}
