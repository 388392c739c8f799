/*
 * Drives the editor from the selector's third choice under Robolectric with native graphics, so
 * pixels drawn on a Canvas can be read back. Pictures come in as they would from the system. A
 * file or provider stream is written with writePicture, the result is handed to the editor, and
 * the crop screen it starts is then run by crop(). Tests check what the user would see by drawing
 * the photo area into a bitmap and sampling its middle pixel, and by decoding what save and share
 * wrote. Permission prompts are answered with the helper shared with LaunchScreenTest. The
 * saved-photos folder comes from SavedPhotosTest, so save tests and the grid look at one place.
 */
package com.welmero.photolabshatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.google.android.gms.ads.InterstitialAd;

import eu.janmuller.android.simplecropimage.CropImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.OutputUris;

/** The editor, opened from the selector's third choice, with pictures fed back as the system would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoLabMakerTest
{
    /**
     * The frame's colour, sampled near the top edge of a saved picture, where the photo doesn't
     * show through.
     */
    private static final int FRAME_COLOR = 0xFF3949AB;
    /**
     * The colour of the overlay at grid position 5, the sixth one.
     */
    private static final int OVERLAY_6_COLOR = 0xFF7CB342;

    private final Application app = RuntimeEnvironment.getApplication();

    private PhotoLabMaker openEditor()
    {
        PhotoLabSelector selector = Robolectric.buildActivity(PhotoLabSelector.class).setup().get();
        // The third choice sends 3 in the "data" extra, which selects frame h3.
        selector.findViewById(R.id.iv3).performClick();
        Intent intent = shadowOf(selector).getNextStartedActivity();
        return Robolectric.buildActivity(PhotoLabMaker.class, intent).setup().get();
    }

    /** A 200 x 100 picture, its left half in one colour and its right half in another. */
    private static void writePicture(OutputStream out, int left, int right) throws Exception
    {
        Bitmap picture = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        // Fills the whole picture with the right colour first. Then only x 0..100 is repainted
        // with the left colour, so on 200 x 100 the left half is one colour and the right half the
        // other.
        picture.eraseColor(right);
        Canvas canvas = new Canvas(picture);
        canvas.clipRect(0, 0, 100, 100);
        canvas.drawColor(left);
        picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        // The stream is closed here, so every caller must pass a fresh stream.
        out.close();
    }

    /** Runs the crop screen that the editor started, dragging over the left half if asked. */
    private static void crop(PhotoLabMaker maker, boolean leftHalf)
    {
        // Takes the crop request the editor started for a result and runs CropImage on that same
        // intent.
        Intent request = shadowOf(maker).getNextStartedActivityForResult().intent;
        assertEquals(CropImage.class.getName(), request.getComponent().getClassName());
        CropImage crop = Robolectric.buildActivity(CropImage.class, request).setup().get();
        // The crop layout's first view is taken as the crop area. The second view of its second
        // child is clicked to end the crop, which gives the result code and intent handed back to
        // the editor.
        ViewGroup root = (ViewGroup) ((ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0);
        View area = root.getChildAt(0);
        if (leftHalf)
        {
            // Drags from the top-left corner to 4 pixels short of the middle, at full height. The
            // selection then stays inside the blue left half of the picture.
            touch(area, MotionEvent.ACTION_DOWN, 0, 0);
            touch(area, MotionEvent.ACTION_MOVE, area.getWidth() / 2f - 4, area.getHeight());
            touch(area, MotionEvent.ACTION_UP, area.getWidth() / 2f - 4, area.getHeight());
        }
        ((ViewGroup) root.getChildAt(1)).getChildAt(1).performClick();
        shadowOf(maker).receiveResult(request, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(View view, int action, float x, float y)
    {
        // Down time and event time are both 0 and the meta state is 0. Only the action and the
        // position matter here.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /** Picks a blue and green picture from the gallery and crops its blue half. */
    private void choosePhoto(PhotoLabMaker maker) throws Exception
    {
        maker.findViewById(R.id.bgallary).performClick();
        Intent pick = shadowOf(maker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        File file = new File(app.getCacheDir(), "picked.png");
        writePicture(new FileOutputStream(file), Color.BLUE, Color.GREEN);
        // Returns the picked file as the gallery would, as a file Uri in the result data.
        shadowOf(maker).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        crop(maker, true);
    }

    /**
     * The colour at the middle of the photo and the layers over it, drawn as the screen draws
     * them; the frame is clear there.
     */
    private static int middlePixel(Activity activity)
    {
        // Runs pending layout and posted changes first, so the drawing reflects the latest state.
        shadowOf(Looper.getMainLooper()).idle();
        View photo = activity.findViewById(R.id.rlchange3454);
        Bitmap shot = Bitmap.createBitmap(photo.getWidth(), photo.getHeight(), Bitmap.Config.ARGB_8888);
        photo.draw(new Canvas(shot));
        return shot.getPixel(shot.getWidth() / 2, shot.getHeight() / 2);
    }

    private static void click(AlertDialog dialog, int which)
    {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertColor(int expected, int actual)
    {
        // Compares red, green and blue separately, each within 6, and ignores alpha. This leaves
        // room for small rounding from scaling, blending and compression.
        int[] shifts = {16, 8, 0};
        for (int shift : shifts)
        {
            int difference = Math.abs(((expected >> shift) & 0xFF) - ((actual >> shift) & 0xFF));
            assertTrue(String.format("expected %08x, got %08x", expected, actual), difference <= 6);
        }
    }

    private static void tapItem(AdapterView<?> list, int position)
    {
        // Taps with a fresh view from the adapter. The listener gets a real row, and its position
        // and id both equal the position.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<SeekBar> seekBars(View view)
    {
        List<SeekBar> bars = new ArrayList<>();
        if (view instanceof SeekBar)
        {
            bars.add((SeekBar) view);
        } else if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                bars.addAll(seekBars(((ViewGroup) view).getChildAt(i)));
            }
        }
        return bars;
    }

    private static File[] savedPhotos()
    {
        File[] files = SavedPhotosTest.photoFolder().listFiles();
        // listFiles returns null when the folder is missing or isn't a directory. Such cases count
        // as no saved photos.
        return files == null ? new File[0] : files;
    }

    @Test
    public void theChosenFrameShowsAndEveryActionButPickingWaitsForAPhoto()
    {
        PhotoLabMaker maker = openEditor();
        Bitmap frame = ((BitmapDrawable) ((ImageView) maker.findViewById(R.id.image)).getDrawable()).getBitmap();
        // The frame is the h3 drawable, decoded the same way, pixel for pixel.
        assertTrue(frame.sameAs(BitmapFactory.decodeResource(app.getResources(), R.drawable.h3)));

        int[] actions = {R.id.bshare, R.id.bsave, R.id.btext, R.id.bsticker, R.id.over, R.id.bbritness};
        // Each of the six actions only shows the toast before a photo is chosen. It saves nothing
        // and starts nothing.
        for (int action : actions)
        {
            maker.findViewById(action).performClick();
            assertEquals("Choose Image First", ShadowToast.getTextOfLatestToast());
        }
        assertEquals(actions.length, ShadowToast.shownToastCount());
        assertEquals(0, savedPhotos().length);
        assertEquals(null, shadowOf(maker).getNextStartedActivity());

        maker.onBackPressed();
        assertTrue(maker.isFinishing());
    }

    @Test
    public void aGalleryPictureIsCroppedAndShownInTheFrame() throws Exception
    {
        PhotoLabMaker maker = openEditor();
        // Before a photo is chosen, the middle of the photo area is fully transparent.
        assertEquals(Color.TRANSPARENT, middlePixel(maker));
        choosePhoto(maker);
        assertColor(Color.BLUE, middlePixel(maker));

        maker.interstitialAd = new InterstitialAd(maker);
        maker.findViewById(R.id.bgallary).performClick();
        // With an unloaded ad the gallery picker opens at once.
        assertEquals(Intent.ACTION_PICK, shadowOf(maker).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void theCameraWritesTheWorkingFileWhichIsCroppedAndShown() throws Exception
    {
        PhotoLabMaker maker = openEditor();
        maker.findViewById(R.id.bcamera).performClick();
        ShadowActivity shadow = shadowOf(maker);
        // The first camera click asks for the camera permission. The capture intent comes only
        // after the grant.
        assertEquals(Manifest.permission.CAMERA, shadow.getLastRequestedPermission().requestedPermissions[0]);
        LaunchScreenTest.answerPermission(maker, shadow.getNextStartedActivity(), PackageManager.PERMISSION_GRANTED);

        Intent capture = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Storage is not mounted at this point, so the camera is pointed at OutputUris' content
        // Uri.
        assertEquals(OutputUris.fallbackUri, output);
        // Writing through the content resolver goes to the provider's openFile, that is
        // temp_photo.jpg in the files directory.
        writePicture(app.getContentResolver().openOutputStream(output), Color.GREEN, Color.GREEN);
        // The result has no data, because the picture is already at the output Uri.
        shadow.receiveResult(capture, Activity.RESULT_OK, null);
        crop(maker, false);
        assertColor(Color.GREEN, middlePixel(maker));

        // With storage mounted and the camera already granted, the click skips the prompt and
        // points the camera at a file Uri under external storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Robolectric.setupContentProvider(SystemMediaStore.class, MediaStore.AUTHORITY);
        PhotoLabMaker mounted = openEditor();
        mounted.findViewById(R.id.bcamera).performClick();
        Uri file = shadowOf(mounted).getNextStartedActivityForResult().intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg")), file);
    }

    /**
     * The system's media store, which the platform asks to scan a file:// camera output of an app
     * that targets API 29 or lower before handing it to the camera. Robolectric has none; the
     * app's own provider lends the members that the scan does not use.
     */
    public static class SystemMediaStore extends OutputUris
    {
        @Override
        public Bundle call(String method, String path, Bundle extras)
        {
            // Reports the path it was given back as a file Uri under EXTRA_STREAM.
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
            return out;
        }
    }

    @Test
    public void aDeniedCameraAsksAgainOrLeadsToTheSettings()
    {
        PhotoLabMaker maker = openEditor();
        ShadowActivity shadow = shadowOf(maker);
        String camera = Manifest.permission.CAMERA;
        maker.findViewById(R.id.bcamera).performClick();

        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(camera, true);
        LaunchScreenTest.answerPermission(maker, shadow.getNextStartedActivity(), PackageManager.PERMISSION_DENIED);
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        click(again, DialogInterface.BUTTON_POSITIVE);

        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(camera, false);
        LaunchScreenTest.answerPermission(maker, shadow.getNextStartedActivity(), PackageManager.PERMISSION_DENIED);
        AlertDialog settings = ShadowAlertDialog.getLatestAlertDialog();
        // The second denial must give a new dialog, the settings one, not the "ask again" dialog
        // from before.
        assertNotEquals(again, settings);
        click(settings, DialogInterface.BUTTON_POSITIVE);
        // Here the settings screen is started for a result. The launch screen's settings screen is
        // started plainly.
        Intent opened = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.getAction());
        assertEquals(Uri.fromParts("package", app.getPackageName(), null), opened.getData());
    }

    @Test
    public void aTappedOverlayIsBlendedAndTheOpacityBarReblendsIt() throws Exception
    {
        PhotoLabMaker maker = openEditor();
        choosePhoto(maker);
        maker.findViewById(R.id.over).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        AdapterView<?> grid = (AdapterView<?>) dialog.findViewById(R.id.gridEffects);
        // The overlay grid holds 14 items. Tapping position 5 picks the sixth and closes the
        // dialog.
        assertEquals(14, grid.getAdapter().getCount());
        tapItem(grid, 5);
        assertTrue(!dialog.isShowing());

        int alpha = 100;
        // This is the expected overlay drawn at alpha 100 over the blue photo. OVERLAY_6_COLOR has
        // channels 124, 179 and 66, so red is 124 * 100 / 255 = 48 and green is 179 * 100 / 255 =
        // 70. Blue is 255 + (66 - 255) * 100 / 255 = 255 - 74 = 181, since Java truncates toward
        // zero.
        int blended = Color.rgb(Color.red(OVERLAY_6_COLOR) * alpha / 255,
                Color.green(OVERLAY_6_COLOR) * alpha / 255,
                255 + (Color.blue(OVERLAY_6_COLOR) - 255) * alpha / 255);
        assertColor(blended, middlePixel(maker));

        SeekBar opacity = (SeekBar) maker.findViewById(R.id.seekTraEff);
        assertEquals(View.VISIBLE, maker.findViewById(R.id.rlover).getVisibility());
        // Full opacity shows the overlay colour alone. Zero lets the blue photo through unchanged.
        opacity.setProgress(255);
        assertColor(OVERLAY_6_COLOR, middlePixel(maker));
        opacity.setProgress(0);
        assertColor(Color.BLUE, middlePixel(maker));
    }

    @Test
    public void theBrightnessBarDarkensAndLightensThePhoto() throws Exception
    {
        PhotoLabMaker maker = openEditor();
        choosePhoto(maker);
        maker.findViewById(R.id.bbritness).performClick();
        assertEquals(View.VISIBLE, maker.findViewById(R.id.rlbritness).getVisibility());
        SeekBar brightness = (SeekBar) maker.findViewById(R.id.sk_britness);
        brightness.setProgress(155);
        // Against the blue photo, 155 gives (0, 0, 155) and 355 gives (100, 100, 255). Both match
        // a shift of the progress minus 255, clamped to 0..255.
        assertColor(Color.rgb(0, 0, 155), middlePixel(maker));
        brightness.setProgress(355);
        assertColor(Color.rgb(100, 100, 255), middlePixel(maker));

        // A second click on the brightness button hides its bar again.
        maker.findViewById(R.id.bbritness).performClick();
        assertEquals(View.GONE, maker.findViewById(R.id.rlbritness).getVisibility());
    }

    @Test
    public void aTappedStickerIsAddedMovedAndItsControlHiddenByATapBeside() throws Exception
    {
        PhotoLabMaker maker = openEditor();
        choosePhoto(maker);
        maker.findViewById(R.id.bsticker).performClick();
        AdapterView<?> strip = (AdapterView<?>) maker.findViewById(R.id.gview);
        assertEquals(View.VISIBLE, strip.getVisibility());
        // Position 2 is the third sticker, so the image must match the sticker3 drawable.
        tapItem(strip, 2);

        ViewGroup stickers = (ViewGroup) maker.findViewById(R.id.photosortr123);
        assertEquals(1, stickers.getChildCount());
        ViewGroup sticker = (ViewGroup) stickers.getChildAt(0);
        Bitmap image = ((BitmapDrawable) ((ImageView) sticker.getChildAt(0)).getDrawable()).getBitmap();
        assertTrue(image.sameAs(BitmapFactory.decodeResource(app.getResources(), R.drawable.sticker3)));

        // Runs layout first, so the sticker has a size and position before it is touched.
        shadowOf(Looper.getMainLooper()).idle();
        touch(sticker, MotionEvent.ACTION_DOWN, 10, 10);
        touch(sticker, MotionEvent.ACTION_MOVE, 70, 50);
        touch(sticker, MotionEvent.ACTION_UP, 70, 50);
        // A down at (10, 10) and a move to (70, 50) pass the slop, so the translation becomes (60,
        // 40).
        assertEquals(60f, sticker.getTranslationX(), 0.5f);
        assertEquals(40f, sticker.getTranslationY(), 0.5f);

        View delete = sticker.getChildAt(1);
        // A tap on the sticker layer hides the delete control and the sticker strip.
        stickers.performClick();
        assertEquals(View.INVISIBLE, delete.getVisibility());
        assertEquals(View.GONE, strip.getVisibility());
        // A new touch shows the control again, even though this 30 pixel drag is tested only for
        // that.
        touch(sticker, MotionEvent.ACTION_DOWN, 10, 10);
        touch(sticker, MotionEvent.ACTION_MOVE, 40, 10);
        touch(sticker, MotionEvent.ACTION_UP, 40, 10);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        assertEquals(0, stickers.getChildCount());
    }

    @Test
    public void theTextDialogAddsTheTextInTheChosenColourAndFont() throws Exception
    {
        PhotoLabMaker maker = openEditor();
        choosePhoto(maker);
        ViewGroup stickers = (ViewGroup) maker.findViewById(R.id.photosortr123);

        maker.findViewById(R.id.btext).performClick();
        AdapterView<?> fonts = (AdapterView<?>) ShadowDialog.getLatestDialog().findViewById(R.id.list);
        assertEquals(15, fonts.getAdapter().getCount());
        // Choosing a font with no text typed only shows the "Add Text" toast and adds nothing.
        tapItem(fonts, 0);
        assertEquals("Add Text", ShadowToast.getTextOfLatestToast());
        assertEquals(0, stickers.getChildCount());

        int[] widths = new int[2];
        int[] fontPositions = {0, 2};
        // Adds two "Hi" texts. The first has red picked with OK and font 0. The second moves the
        // green bar, cancels, and uses font 2.
        for (int i = 0; i < 2; i++)
        {
            maker.findViewById(R.id.btext).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.edtText)).setText("Hi");
            dialog.findViewById(R.id.bcolor).performClick();
            AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
            List<SeekBar> bars = seekBars(picker.getWindow().getDecorView());
            assertEquals(3, bars.size());
            // The first time red is chosen; the second time green is dropped by Cancel.
            bars.get(i).setProgress(255);
            // Cancel doesn't change the colour the editor keeps. The second text is still checked
            // for red and for no green at all.
            click(picker, i == 0 ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE);
            tapItem((AdapterView<?>) dialog.findViewById(R.id.list), fontPositions[i]);

            ViewGroup sticker = (ViewGroup) stickers.getChildAt(i);
            Bitmap text = ((BitmapDrawable) ((ImageView) sticker.getChildAt(0)).getDrawable()).getBitmap();
            widths[i] = text.getWidth();
            int[] pixels = new int[text.getWidth() * text.getHeight()];
            text.getPixels(pixels, 0, text.getWidth(), 0, 0, text.getWidth(), text.getHeight());
            assertTrue(Arrays.stream(pixels).anyMatch(pixel -> pixel == Color.RED));
            assertTrue(Arrays.stream(pixels).noneMatch(pixel -> Color.green(pixel) > 0));
        }
        // Different fonts give text bitmaps of different widths.
        assertNotEquals(widths[0], widths[1]);
    }

    @Test
    public void withNoAdLoadedStickersTextAndOverlaysOpenAtOnce() throws Exception
    {
        PhotoLabMaker maker = openEditor();
        choosePhoto(maker);
        // With an unloaded ad, the sticker strip, text dialog and overlay grid each open at once.
        maker.interstitialAd = new InterstitialAd(maker);
        maker.findViewById(R.id.bsticker).performClick();
        assertEquals(View.VISIBLE, maker.findViewById(R.id.gview).getVisibility());
        maker.findViewById(R.id.btext).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.edtText));
        maker.findViewById(R.id.over).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.gridEffects));
    }

    @Test
    public void saveWritesTheComposedPictureIntoTheFolderThatTheGridLists() throws Exception
    {
        PhotoLabMaker maker = openEditor();
        choosePhoto(maker);
        File blocked = SavedPhotosTest.photoFolder();
        // A plain file where the folder should be makes the save fail. The test then expects the
        // failure toast and no broadcast.
        assertTrue(blocked.createNewFile());
        int sent = shadowOf(app).getBroadcastIntents().size();
        maker.findViewById(R.id.bsave).performClick();
        assertEquals("Save Failed", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, shadowOf(app).getBroadcastIntents().size());
        assertTrue(blocked.delete());

        maker.findViewById(R.id.bsave).performClick();
        assertEquals("Save Successfully", ShadowToast.getTextOfLatestToast());
        File[] saved = savedPhotos();
        assertEquals(1, saved.length);
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
        assertColor(Color.BLUE, picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2));
        // The middle shows the cropped blue photo, and near the top edge the frame shows.
        assertColor(FRAME_COLOR, picture.getPixel(picture.getWidth() / 2, 2));
        Intent scan = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", scan.getAction());
        // The save announces the new file to the media scanner with its file Uri.
        assertEquals(Uri.fromFile(saved[0]), scan.getData());

        // Advances the main looper's clock by 5 ms before the second save.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
        maker.interstitialAd = new InterstitialAd(maker);
        maker.findViewById(R.id.bsave).performClick();
        assertEquals(2, savedPhotos().length);

        Gridview_Folder_Activity grid = Robolectric.buildActivity(Gridview_Folder_Activity.class).setup().get();
        // The grid lists both saved pictures and hides its "no image" view.
        assertEquals(2, grid.imagePaths.size());
        assertEquals(View.GONE, grid.findViewById(R.id.ivnoimagesaved).getVisibility());
    }

    @Test
    public void shareWritesTheComposedPictureAndSendsIt() throws Exception
    {
        PhotoLabMaker maker = openEditor();
        choosePhoto(maker);
        File blocked = SavedPhotosTest.photoFolder();
        assertTrue(blocked.createNewFile());
        // Drops the activities started while choosing the photo, so only a share start would be
        // seen.
        shadowOf(maker).clearNextStartedActivities();
        maker.findViewById(R.id.bshare).performClick();
        assertEquals("Share Failed", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(maker).getNextStartedActivity());
        assertTrue(blocked.delete());

        maker.findViewById(R.id.bshare).performClick();
        // The started activity carries the send intent in EXTRA_INTENT.
        Intent share = shadowOf(maker).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        // The text joins AppConstants.appName and creatorName.
        assertEquals("PhotoLab Create By : Example Studio", share.getStringExtra(Intent.EXTRA_TEXT));
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared Uri must open for reading and decode to the composed picture, with the photo
        // in the middle and the frame at the top.
        Bitmap picture = BitmapFactory.decodeStream(maker.getContentResolver().openInputStream(stream));
        assertColor(Color.BLUE, picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2));
        assertColor(FRAME_COLOR, picture.getPixel(picture.getWidth() / 2, 2));
    }
}
