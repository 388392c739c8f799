package com.welmero.photolabshatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.AppConstants;

/** The saved-photos grid and the full view it opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavedPhotosTest
{
    static File photoFolder()
    {
        return new File(Environment.getExternalStorageDirectory(), "PhotoLab");
    }

    private static File savePhoto(String name, int color) throws Exception
    {
        File folder = photoFolder();
        folder.mkdirs();
        File file = new File(folder, name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file))
        {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void anEmptyFolderShowsTheNoImageSavedPicture()
    {
        Gridview_Folder_Activity grid = Robolectric.buildActivity(Gridview_Folder_Activity.class).setup().get();
        assertEquals(View.VISIBLE, grid.findViewById(R.id.ivnoimagesaved).getVisibility());
        assertTrue(photoFolder().isDirectory());

        grid.onBackPressed();
        assertTrue(grid.isFinishing());
        assertEquals(AnimatedSplash.class.getName(),
                shadowOf(grid).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTappedThumbnailOpensTheFullViewWhichSharesIt() throws Exception
    {
        savePhoto("PhotoLab1.jpg", Color.RED);
        savePhoto("PhotoLab2.jpg", Color.BLUE);
        Gridview_Folder_Activity grid = Robolectric.buildActivity(Gridview_Folder_Activity.class).setup().get();
        assertEquals(View.GONE, grid.findViewById(R.id.ivnoimagesaved).getVisibility());
        GridView gridView = (GridView) grid.findViewById(R.id.gridview);
        assertEquals(2, gridView.getChildCount());

        View thumbnail = gridView.getChildAt(1);
        Bitmap shown = ((BitmapDrawable) ((ImageView) thumbnail).getDrawable()).getBitmap();
        thumbnail.performClick();
        Intent full = shadowOf(grid).getNextStartedActivity();
        assertEquals(PhotoLabview_Activity.class.getName(), full.getComponent().getClassName());

        PhotoLabview_Activity view = Robolectric.buildActivity(PhotoLabview_Activity.class, full).setup().get();
        Bitmap fullPicture = ((BitmapDrawable) ((ImageView) view.findViewById(R.id.ivfull)).getDrawable()).getBitmap();
        assertTrue(fullPicture.sameAs(shown));

        for (boolean adLoaded : new boolean[]{true, false})
        {
            if (!adLoaded)
            {
                view.interstitialAd = new InterstitialAd(view);
            }
            view.findViewById(R.id.bshare).performClick();
            Intent share = shadowOf(view).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("image/*", share.getType());
            Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
            assertTrue(BitmapFactory.decodeStream(view.getContentResolver().openInputStream(stream)).sameAs(shown));
            assertEquals("PhotoLab Create By : Example Studio", share.getStringExtra(Intent.EXTRA_TEXT));
        }

        view.onBackPressed();
        assertTrue(view.isFinishing());
    }

    @Test
    public void theFullViewWithNoPhotoSaysSo()
    {
        AppConstants.sharedBitmap = null;
        PhotoLabview_Activity view = Robolectric.buildActivity(PhotoLabview_Activity.class).setup().get();
        assertEquals("Image Not Loaded...", ShadowToast.getTextOfLatestToast());
        assertNull(((ImageView) view.findViewById(R.id.ivfull)).getDrawable());
        assertNotNull(view.findViewById(R.id.bshare));
    }
}
