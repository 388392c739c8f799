/*
 * Drives the launch screen and the selector it opens, under Robolectric. Each test builds
 * AnimatedSplash from the package's launch intent, clicks its views, and reads what it started
 * through its shadow activity. A permission prompt is answered by feeding a result back to the
 * request intent the activity started. The editor tests reuse that helper. Alert dialogs are taken
 * as the latest one shown. After each button press the main looper is idled, so posted work runs
 * before the asserts.
 */
package com.welmero.photolabshatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** The launch screen, opened as the launcher opens it, and the selector it leads to. */
@RunWith(RobolectricTestRunner.class)
public class LaunchScreenTest
{
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    /**
     * The action of the intent Activity.requestPermissions starts. Robolectric records it as a
     * started activity, which is how answerPermission finds it.
     */
    private static final String PERMISSION_REQUEST = "android.content.pm.action.REQUEST_PERMISSIONS";

    private final Application app = RuntimeEnvironment.getApplication();

    private AnimatedSplash launch()
    {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails at once if the manifest's launcher is no longer AnimatedSplash, before any test
        // relies on its views.
        assertEquals(AnimatedSplash.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AnimatedSplash.class, intent).setup().get();
    }

    private static void click(AlertDialog dialog, int which)
    {
        dialog.getButton(which).performClick();
        // Button clicks can post their work. Idling the main looper runs it before the test looks
        // at the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String nextStarted(Activity activity)
    {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Returns null when nothing more was started. The asserts then fail on a null class name
        // instead of throwing.
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Answers the permission request that the activity started, as the system does. */
    static void answerPermission(Activity activity, Intent request, int result)
    {
        assertEquals(PERMISSION_REQUEST, request.getAction());
        String names = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
        // Echoes back the names that were asked for, with a single result code. Only a request for
        // exactly one permission is answered correctly.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(names, request.getStringArrayExtra(names))
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result}));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensWithBothEntryImagesAndTheBannerBarOnlyWhenOnline()
    {
        AnimatedSplash online = launch();
        assertNotNull(((ImageView) online.findViewById(R.id.startlab)).getDrawable());
        assertNotNull(((ImageView) online.findViewById(R.id.albumlab)).getDrawable());
        assertEquals(View.VISIBLE, online.findViewById(R.id.linerdata).getVisibility());

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device offline for the next launch, so the banner bar is
        // expected to be GONE.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(View.GONE, launch().findViewById(R.id.linerdata).getVisibility());
    }

    @Test
    public void albumOpensTheSavedPhotosWithOrWithoutAnAd()
    {
        AnimatedSplash withAd = launch();
        // The splash built by launch() reports its interstitial as loaded, so this click takes the
        // path with an ad.
        assertTrue(withAd.interstitialAd.isLoaded());
        withAd.findViewById(R.id.albumlab).performClick();
        assertTrue(withAd.isFinishing());
        assertEquals(Gridview_Folder_Activity.class.getName(), nextStarted(withAd));

        AnimatedSplash noAd = launch();
        // A freshly made InterstitialAd has loaded nothing. Swapping it in makes the click take
        // the path without an ad, which must still open the grid.
        noAd.interstitialAd = new InterstitialAd(noAd);
        noAd.findViewById(R.id.albumlab).performClick();
        assertEquals(Gridview_Folder_Activity.class.getName(), nextStarted(noAd));
    }

    @Test
    public void startOpensTheSelectorOnceStorageIsGranted()
    {
        // With storage already granted, no prompt appears and the selector is the next activity
        // started.
        shadowOf(app).grantPermissions(STORAGE);
        AnimatedSplash granted = launch();
        granted.findViewById(R.id.startlab).performClick();
        assertEquals(PhotoLabSelector.class.getName(), nextStarted(granted));

        shadowOf(app).denyPermissions(STORAGE);
        AnimatedSplash asked = launch();
        asked.interstitialAd = new InterstitialAd(asked);
        asked.findViewById(R.id.startlab).performClick();
        // With storage denied, the click asks for the permission and doesn't finish the splash. It
        // finishes only after a grant arrives.
        assertEquals(STORAGE, shadowOf(asked).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(asked.isFinishing());
        answerPermission(asked, shadowOf(asked).getNextStartedActivity(), PackageManager.PERMISSION_GRANTED);
        assertEquals(PhotoLabSelector.class.getName(), nextStarted(asked));
        assertTrue(asked.isFinishing());
    }

    @Test
    public void aDeniedStoragePermissionAsksAgainOrLeadsToTheSettings()
    {
        AnimatedSplash splash = launch();
        splash.findViewById(R.id.startlab).performClick();
        ShadowActivity shadow = shadowOf(splash);

        // Rationale true and a denial give the "ask again" dialog. Its positive button starts a
        // new request, which is the intent the next answerPermission consumes.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
        answerPermission(splash, shadow.getNextStartedActivity(), PackageManager.PERMISSION_DENIED);
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.permission_storage_save), shadowOf(again).getMessage().toString());
        click(again, DialogInterface.BUTTON_POSITIVE);

        // Rationale false and a second denial give the settings dialog. Its positive button opens
        // this app's details screen.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, false);
        answerPermission(splash, shadow.getNextStartedActivity(), PackageManager.PERMISSION_DENIED);
        AlertDialog settings = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.permission_storage_save_settings), shadowOf(settings).getMessage().toString());
        click(settings, DialogInterface.BUTTON_POSITIVE);
        Intent opened = shadow.getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.getAction());
        assertEquals(Uri.fromParts("package", app.getPackageName(), null), opened.getData());
    }

    @Test
    public void backAsksBeforeLeaving()
    {
        AnimatedSplash splash = launch();
        splash.onBackPressed();
        // Each back press shows a new dialog. Negative stays, neutral opens the store listing and
        // stays, and only positive finishes the splash.
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(splash.isFinishing());

        splash.onBackPressed();
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEUTRAL);
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("play.google.com", store.getData().getHost());
        assertFalse(splash.isFinishing());

        splash.onBackPressed();
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void eachOfTheTwelveChoicesOpensTheEditorWithItsNumber()
    {
        // Every choice iv1 to iv12 opens the editor with its 1-based number in the "data" extra,
        // so iv1 sends 1 and iv12 sends 12.
        PhotoLabSelector selector = Robolectric.buildActivity(PhotoLabSelector.class).setup().get();
        int[] choices = {R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4, R.id.iv5, R.id.iv6,
                R.id.iv7, R.id.iv8, R.id.iv9, R.id.iv10, R.id.iv11, R.id.iv12};
        for (int i = 0; i < choices.length; i++)
        {
            selector.findViewById(choices[i]).performClick();
            Intent editor = shadowOf(selector).getNextStartedActivity();
            assertEquals(PhotoLabMaker.class.getName(), editor.getComponent().getClassName());
            assertEquals(i + 1, editor.getIntExtra("data", 0));
        }
        selector.onBackPressed();
        assertTrue(selector.isFinishing());
        // Back from the selector finishes it and starts the splash again.
        assertEquals(AnimatedSplash.class.getName(), nextStarted(selector));
    }
}
