/*
 * An Android Activity that composes a picture from a chosen frame, a gallery or camera photo,
 * blended overlays, brightness, image stickers and text stickers, then saves or shares the result.
 * A photo enters through the picker (request 1) or the camera (request 2), is copied into
 * tempFile, cropped by CropImage (request 3) and decoded into sourceBitmap. Most editing buttons
 * stay blocked until sourceBitmap is set. Taps route through editor(), where several buttons first
 * show a loaded interstitial ad, run their action in onAdClosed, and reload an ad into the shared
 * interstitialAd field. Saving and sharing render saveLayout's drawing cache to a file in
 * AppConstants.folderName.
 */
package com.welmero.photolabshatter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import eu.janmuller.android.simplecropimage.CropImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.AdsInitializer;
import unnamed.AppConstants;
import unnamed.BrightnessOverlayView;
import unnamed.ColorPickerDialog;
import unnamed.FontAdapter;
import unnamed.OutputUris;
import unnamed.OverlayThumbAdapter;
import unnamed.StickerThumbAdapter;
import unnamed.StickerView;

/**
 * The layout wires its buttons' onClick to editor(View), so the view ids in that switch must match
 * the layout ids.
 */
public class PhotoLabMaker extends Activity
{
    /**
     * Set in onCreate and passed to AdsInitializer, which runs before the first ad load.
     */
    @SuppressWarnings("unused")
    private Context context;

    ImageView imageView, colorButton, brightnessIcon;

    RelativeLayout imageLayout;
    RelativeLayout stickerContainer;
    RelativeLayout saveLayout;
    RelativeLayout overLayout;
    RelativeLayout brightnessLayout;

    SeekBar opacitySeekBar, brightnessSeekBar;

    EditText editText;
    int counter = 0;

    Animation animIn;
    Animation animOut;
    Animation animWindowOut;
    Animation animWindowIn;
    
    /**
     * Zero-based index into frameIds, from the 1-based "data" extra.
     */
    int selectedIndex;
    
    /**
     * Replaced by every load*Ad call, so each button checks and shows whichever ad was loaded
     * last, not one kept per button.
     */
    InterstitialAd interstitialAd;

    // Bitmap
    Bitmap sourceBitmap;
    /**
     * Snapshot of imageLayout's drawing cache taken in captureOverlay. Every overlay blend uses it
     * as the base, so its size sets the blend size.
     */
    Bitmap baseBitmap;
    /**
     * The full-size overlay chosen in the overlay grid. The opacity bar re-blends it with
     * baseBitmap on each change.
     */
    Bitmap overlayBitmap;
    /**
     * Both resultBitmap and previewBitmap are given each new blend from the grid and from the
     * opacity bar.
     */
    Bitmap resultBitmap;
    Bitmap previewBitmap;
    /**
     * The view that shows the current picture inside imageLayout. The brightness bar talks to
     * whichever instance was created last.
     */
    BrightnessOverlayView overlayView;

    /**
     * Grid thumbnails, matched by index to overlayResIds. Grid position 3 shows unimageview4 and
     * blends unimg4, so both arrays must keep the same length and order (14 each).
     */
    int[] overlayThumbIds = {
            R.drawable.unimageview1,
            R.drawable.unimageview2,
            R.drawable.unimageview3,
            R.drawable.unimageview4,
            R.drawable.unimageview5,
            R.drawable.unimageview6,
            R.drawable.unimageview7,
            R.drawable.unimageview8,
            R.drawable.unimageview9,
            R.drawable.unimageview10,
            R.drawable.unimageview11,
            R.drawable.unimageview12,
            R.drawable.unimageview13,
            R.drawable.unimageview14,
    };

    /**
     * Full-size overlays, decoded only when tapped, at the same grid position as their thumbnail.
     */
    int[] overlayResIds = {
            R.drawable.unimg1,
            R.drawable.unimg2,
            R.drawable.unimg3,
            R.drawable.unimg4,
            R.drawable.unimg5,
            R.drawable.unimg6,
            R.drawable.unimg7,
            R.drawable.unimg8,
            R.drawable.unimg9,
            R.drawable.unimg10,
            R.drawable.unimg11,
            R.drawable.unimg12,
            R.drawable.unimg13,
            R.drawable.unimg14,
    };


    /**
     * Horizontal strip of sticker thumbnails. Its visibility is toggled by the sticker button and
     * hidden by most other actions.
     */
    Gallery stickerGallery;
    /**
     * Colour for new text stickers and the text box. It keeps the last picked colour for the rest
     * of the Activity's life.
     */
    int textColor = Color.BLACK;
    /**
     * Single scratch file shared by the picker copy, the camera output and the crop step. Each new
     * photo overwrites it.
     */
    File tempFile;
    
    /**
     * Font asset file names. FontAdapter's grid position picks the entry passed to
     * Typeface.createFromAsset, so the grid order follows this array (15 entries).
     */
    String[] fontFiles=new String[]{"f.ttf","b.ttf","c.ttf","n.OTF","o.TTF",
            "j.TTF","e.TTF","g.TTF","h.TTF","k.TTF","m.TTF","d.TTF","l.TTF","a.ttf","i.TTF"};
    
    /**
     * The 12 frame drawables reachable through the "data" extra.
     */
    Integer[] frameIds =
            {
                    R.drawable.h1, R.drawable.h2, R.drawable.h3, R.drawable.h4, R.drawable.h5,
                    R.drawable.h6, R.drawable.h7, R.drawable.h8, R.drawable.h9, R.drawable.h10,
                    R.drawable.h11, R.drawable.h12
            };

    // Next id assigned to an added sticker view
    int viewIdCounter = 1000;
    
    
    /**
     * Views are looked up before any listener is attached, because the listeners below use these
     * fields.
     */
    @Override
    @SuppressWarnings("unused")
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photolab_maker);
        context = PhotoLabMaker.this;
        
        // Ads are set up first, then the main interstitial starts loading so it may be ready by
        // the first button tap.
        AdsInitializer.initialize(context);
        loadMainAd();

        saveLayout = (RelativeLayout) findViewById(R.id.savelayout123);
        brightnessIcon = (ImageView) findViewById(R.id.bbritness);
        imageLayout = (RelativeLayout) findViewById(R.id.rlchange3454);
        imageView = (ImageView) findViewById(R.id.image);
        brightnessLayout = (RelativeLayout) findViewById(R.id.rlbritness);
        brightnessSeekBar = (SeekBar) findViewById(R.id.sk_britness);

        stickerContainer = (RelativeLayout) findViewById(R.id.photosortr123);
        stickerGallery = (Gallery) findViewById(R.id.gview);

        // The "data" extra is 1-based and defaults to 1. Subtracting one gives an index into
        // frameIds, so only 1 to 12 are valid and any other value throws
        // ArrayIndexOutOfBoundsException.
        selectedIndex = getIntent().getIntExtra("data", 1) - 1;
        imageView.setImageResource(frameIds[selectedIndex]);

        animIn = AnimationUtils.loadAnimation(this, R.anim.in);
        animOut = AnimationUtils.loadAnimation(this, R.anim.out);
        animWindowOut = AnimationUtils.loadAnimation(this, R.anim.window_out);
        animWindowIn = AnimationUtils.loadAnimation(this, R.anim.window_in);

        // A tap on empty space in the sticker area clears sticker controls, hides the opacity
        // panel and closes the sticker strip.
        stickerContainer.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                hideOverlays();
                stickerGallery.setVisibility(View.GONE);
            }
        });

        overLayout = (RelativeLayout) findViewById(R.id.rlover);
        opacitySeekBar = (SeekBar) findViewById(R.id.seekTraEff);
        // The opacity starts at 100, used as the Paint alpha out of 255 (about 39% overlay). The
        // panel stays hidden until an overlay is chosen.
        opacitySeekBar.setProgress(100);
        overLayout.setVisibility(View.GONE);

        // Only progress changes matter. Start and stop of a drag need no action.
        opacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {

            public void onStopTrackingTouch(SeekBar arg0)
            {
            }

            public void onStartTrackingTouch(SeekBar arg0)
            {
            }

            @SuppressWarnings("unused")
            public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2)
            {
                // Each change builds a fresh blend of baseBitmap and overlayBitmap at the new
                // alpha and adds a new BrightnessOverlayView to imageLayout. An OutOfMemoryError
                // from the large bitmaps is caught so the drag keeps the last blend.
                try
                {
                    Bitmap tempbitmap = blendBitmaps(baseBitmap, overlayBitmap, opacitySeekBar.getProgress());
                    resultBitmap = tempbitmap;
                    previewBitmap = tempbitmap;
                    overlayView = new BrightnessOverlayView(PhotoLabMaker.this, tempbitmap);
                    imageLayout.addView(overlayView);
                } catch (OutOfMemoryError e)
                {
                }


            }
        });

        // Brightness is pushed to overlayView live on each change.
        brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {


            public void onStopTrackingTouch(SeekBar arg0)
            {

            }


            public void onStartTrackingTouch(SeekBar arg0)
            {

            }


            public void onProgressChanged(SeekBar arg0, int progress, boolean arg2)
            {
                // Progress is shifted by 255, so 255 gives 0, 0 gives -255, and values above 255
                // brighten.
                overlayView.setBrightProgress(progress - 255);
            }
        });

         
        // tempFile goes on external storage when it is mounted, otherwise into app-private
        // storage. launchCamera checks the same state to choose its output Uri.
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state))
        {
            tempFile = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
        } else
        {
            tempFile = new File(getFilesDir(), "temp_photo.jpg");
        }
        
    }

    /**
     * The four load*Ad methods differ only in the ad unit string. Each builds a new
     * InterstitialAd, stores it in interstitialAd and starts an async load, so isLoaded() stays
     * false until that load finishes.
     */
    private void loadMainAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    private void loadTextAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen1));

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    private void loadStickerAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen2));

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    private void loadSaveAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen3));

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    // ========= ACTION
    @SuppressLint("NewApi")
    public void editor(View v)
    {
        // Dispatches toolbar taps by view id. For save, text, sticker and gallery, a loaded ad is
        // shown first and the real action runs only in onAdClosed, which also loads the next ad.
        // If no ad is loaded, the same action runs at once. Share, camera, overlay and brightness
        // never show an ad here, though overlay may show one in captureOverlay.
        switch (v.getId())
        {
            case R.id.bshare:
                brightnessLayout.setVisibility(View.GONE);
                stickerGallery.setVisibility(View.GONE);
                hideOverlays();
                if (sourceBitmap != null)
                {
                    shareImage();
                }
                else
                {
                    Toast.makeText(getApplicationContext(), "Choose Image First", Toast.LENGTH_SHORT).show();
                }
                break;
            // Panels and sticker controls are hidden before saving, so the saved drawing cache
            // carries no handles or open panels.
            case R.id.bsave:
                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            loadSaveAd();
                            brightnessLayout.setVisibility(View.GONE);
                            stickerGallery.setVisibility(View.GONE);
                            hideOverlays();
                            if (sourceBitmap != null)
                            {
                                saveImage();
                            }
                            else
                            {
                                Toast.makeText(getApplicationContext(), "Choose Image First", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    interstitialAd.show();
                } else {
                    brightnessLayout.setVisibility(View.GONE);
                    stickerGallery.setVisibility(View.GONE);
                    hideOverlays();
                    if (sourceBitmap != null)
                    {
                        saveImage();
                    }
                    else
                    {
                        Toast.makeText(getApplicationContext(), "Choose Image First", Toast.LENGTH_SHORT).show();
                    }
                }

                break;
            // Text stickers need a photo first. Hiding overlays before the dialog clears handles
            // on existing stickers.
            case R.id.btext:
                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            loadTextAd();
                            if (sourceBitmap != null)
                            {
                                hideOverlays();
                                showTextDialog();
                                brightnessLayout.setVisibility(View.GONE);
                                stickerGallery.setVisibility(View.GONE);
                            }
                            else
                            {
                                Toast.makeText(getApplicationContext(), "Choose Image First", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    interstitialAd.show();
                } else {
                    if (sourceBitmap != null)
                    {
                        hideOverlays();
                        showTextDialog();
                        brightnessLayout.setVisibility(View.GONE);
                        stickerGallery.setVisibility(View.GONE);
                    }
                    else
                    {
                        Toast.makeText(getApplicationContext(), "Choose Image First", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            // The sticker button toggles the strip. Its adapter is rebuilt only when it opens, and
            // opening it closes the brightness panel.
            case R.id.bsticker:
                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            loadStickerAd();
                            if (sourceBitmap != null)
                            {
                                hideOverlays();
                                if (stickerGallery.getVisibility() == View.GONE)
                                {
                                    showStickerGallery();
                                    stickerGallery.setVisibility(View.VISIBLE);
                                    brightnessLayout.setVisibility(View.GONE);
                                }
                                else
                                {
                                    stickerGallery.setVisibility(View.GONE);
                                }
                            }
                            else
                            {
                                Toast.makeText(getApplicationContext(), "Choose Image First", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    interstitialAd.show();
                } else {
                    if (sourceBitmap != null)
                    {
                        hideOverlays();
                        if (stickerGallery.getVisibility() == View.GONE)
                        {
                            showStickerGallery();
                            stickerGallery.setVisibility(View.VISIBLE);
                            brightnessLayout.setVisibility(View.GONE);
                        }
                        else
                        {
                            stickerGallery.setVisibility(View.GONE);
                        }
                    }
                    else
                    {
                        Toast.makeText(getApplicationContext(), "Choose Image First", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            // The picker result comes back to onActivityResult as request code 1.
            case R.id.bgallary:
                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            loadMainAd();
                            brightnessLayout.setVisibility(View.GONE);
                            stickerGallery.setVisibility(View.GONE);
                            Intent intent = new Intent(Intent.ACTION_PICK);
                            intent.setType("image/*");
                            startActivityForResult(intent, 1);
                        }
                    });
                    interstitialAd.show();
                } else {
                    brightnessLayout.setVisibility(View.GONE);
                    stickerGallery.setVisibility(View.GONE);
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    startActivityForResult(intent, 1);
                }
                break;
            // Camera access goes through the runtime permission check, which then leads to
            // launchCamera.
            case R.id.bcamera:
                requestCameraPermission();
                break;
            // Overlays are blended onto a snapshot of what imageLayout shows now, so a photo must
            // be loaded.
            case R.id.over:
                brightnessLayout.setVisibility(View.GONE);
                stickerGallery.setVisibility(View.GONE);
                hideOverlays();
                if (sourceBitmap != null)
                {
                    captureOverlay();
                }
                else
                {
                    Toast.makeText(getApplicationContext(), "Choose Image First", Toast.LENGTH_SHORT).show();
                }
                break;
            // Toggles the brightness panel and closes the sticker strip when it opens.
            case R.id.bbritness: {
                if (sourceBitmap != null)
                {
                    hideOverlays();
                    if (brightnessLayout.getVisibility() == View.GONE)
                    {
                        brightnessLayout.setVisibility(View.VISIBLE);
                        stickerGallery.setVisibility(View.GONE);
                    }
                    else
                    {
                        brightnessLayout.setVisibility(View.GONE);
                    }
                }
                else
                {
                    Toast.makeText(getApplicationContext(), "Choose Image First", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    /**
     * Takes the imageLayout snapshot before opening the overlay grid, after an ad when one is
     * loaded. The drawing cache is enabled first because getDrawingCache needs it to build the
     * bitmap.
     */
    private void captureOverlay()
    {
        if (interstitialAd.isLoaded()){
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    loadMainAd();
                    brightnessLayout.setVisibility(View.GONE);
                    stickerGallery.setVisibility(View.GONE);
                    imageLayout.setDrawingCacheEnabled(true);
                    baseBitmap = imageLayout.getDrawingCache();
                    showOverlayDialog();
                }
            });
            interstitialAd.show();
        } else {
            brightnessLayout.setVisibility(View.GONE);
            stickerGallery.setVisibility(View.GONE);
            imageLayout.setDrawingCacheEnabled(true);
            baseBitmap = imageLayout.getDrawingCache();
            showOverlayDialog();
        }
    }

    /**
     * Builds a title-less dialog of overlay thumbnails. A tap decodes the matching full overlay,
     * blends it at the current opacity, shows it, and closes the dialog even if memory ran out.
     */
    @SuppressWarnings("deprecation")
    public void showOverlayDialog()
    {
        final Dialog dialog = new Dialog(PhotoLabMaker.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.overlay_dialog);

        GridView gridview = (GridView) dialog.findViewById(R.id.gridEffects);
        OverlayThumbAdapter adapter = new OverlayThumbAdapter(PhotoLabMaker.this, overlayThumbIds);
        gridview.setAdapter(adapter);

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {

            public void onItemClick(AdapterView<?> parent, View v, int pos, long arg3)
            {
                try
                {
                    overlayBitmap = BitmapFactory.decodeResource(getResources(), overlayResIds[pos]);

                    Bitmap tempbitmap = blendBitmaps(baseBitmap, overlayBitmap, opacitySeekBar.getProgress());
                    resultBitmap = tempbitmap;
                    previewBitmap = tempbitmap;
                    overlayView = new BrightnessOverlayView(PhotoLabMaker.this, tempbitmap);

                    imageLayout.addView(overlayView);
                    // The opacity bar re-blends this overlay, so it shows once there is one.
                    overLayout.setVisibility(View.VISIBLE);
                } catch (OutOfMemoryError e)
                {
                }

                // Dismissed outside the try, so the grid closes even when the blend fails.
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Returns a new ARGB_8888 bitmap the size of bmp1, with bmp1 drawn opaque and bmp2 stretched
     * over it. If bmp1 is 600x800 and bmp2 is 300x300, bmp2 is scaled to 600x800 before drawing.
     * Neither input may be null.
     */
    public static Bitmap blendBitmaps(Bitmap bmp1, Bitmap bmp2, int alpha)
    {

        int width = bmp1.getWidth();
        int height = bmp1.getHeight();

        Bitmap blended = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Filtering is off in this scale, so enlarged overlays use nearest-pixel sampling.
        Bitmap scaledOverlay = Bitmap.createScaledBitmap(bmp2, width, height, false);

        Canvas cv = new Canvas(blended);
        cv.drawBitmap(bmp1, 0, 0, new Paint());

        Paint paint = new Paint();
        // Paint alpha takes 0 to 255, so 0 hides the overlay and 255 draws it fully opaque.
        paint.setAlpha(alpha);
        cv.drawBitmap(scaledOverlay, 0, 0, paint);

        return blended;
    }


    /**
     * Starts a capture Intent with request code 2. When no camera app handles the Intent, the
     * ActivityNotFoundException is caught and nothing happens.
     */
    @SuppressLint("InlinedApi")
    private void launchCamera()
    {
        brightnessLayout.setVisibility(View.GONE);
        stickerGallery.setVisibility(View.GONE);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try
        {
            Uri mImageCaptureUri;
            String state = Environment.getExternalStorageState();
            // With storage mounted, the camera writes straight into tempFile. That is the file the
            // crop step reads on request code 2.
            if (Environment.MEDIA_MOUNTED.equals(state))
            {
                mImageCaptureUri = Uri.fromFile(tempFile);
            } else
            {
                mImageCaptureUri = OutputUris.fallbackUri;
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
            intent.putExtra("return-data", true);
            startActivityForResult(intent, 2);
        } catch (ActivityNotFoundException e)
        {

        }
    }

    /**
     * Launches the camera at once if permission is held. Otherwise it asks, and
     * onRequestPermissionsResult continues with request code 102.
     */
    public void requestCameraPermission()
    {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
        {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 102);
        }
        else
        {
            launchCamera();
        }
    }

    /**
     * The request code is not checked. In this class only the camera permission is requested,
     * always with 102.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when the request is interrupted, leaves everything unchanged.
        if (grantResults.length > 0)
        {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                launchCamera();
            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED)
            {
                // A true rationale check means the user denied without "don't ask again", so a
                // dialog offers to ask again.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        PhotoLabMaker.this
                        , Manifest.permission.CAMERA
                ))
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(PhotoLabMaker.this);
                    builder.setTitle(getString(R.string.permission_denied));
                    builder.setMessage(getString(R.string.permission_storage_save));
                    builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            ActivityCompat.requestPermissions(
                                    PhotoLabMaker.this
                                    , new String[]{Manifest.permission.CAMERA}
                                    , 102);
                        }
                    });
                    builder.setNegativeButton(getString(R.string.no),
                            new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialog, int which)
                                {

                                }
                            });
                    builder.show();
                }
                else
                {
                    // Otherwise the system will not prompt again, so the only route left is the
                    // app's settings page.
                    AlertDialog.Builder builder = new AlertDialog.Builder(PhotoLabMaker.this);
                    builder.setTitle(getString(R.string.permission_denied));
                    builder.setMessage(getString(R.string.permission_storage_save_settings));
                    builder.setPositiveButton(getString(R.string.goToSettings),
                            new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialog, int which)
                                {
                                    Intent intent = new Intent(
                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                                    intent.setData(uri);
                                    // Any result from settings returns with code 102, which
                                    // onActivityResult does not handle. The user must tap the
                                    // camera button again.
                                    startActivityForResult(intent, 102);
                                }
                            });
                    builder.setNegativeButton(getString(R.string.cancel), null);
                    builder.show();
                }
            }
        }
    }

    /**
     * Writes the current saveLayout rendering to a new file in AppConstants.folderName and asks
     * the media scanner to index it. Any failure in the write shows "Save Failed" and returns
     * before the scan broadcast.
     */
    @SuppressLint("SimpleDateFormat")
    private void saveImage()
    {
        brightnessLayout.setVisibility(View.GONE);
        stickerGallery.setVisibility(View.GONE);
        try
        {
            saveLayout.setDrawingCacheEnabled(true);
            // The drawing cache was enabled on the line before, so this returns a bitmap of
            // saveLayout as it is drawn now.
            Bitmap bitmap = saveLayout.getDrawingCache();
            String root = Environment.getExternalStorageDirectory().toString();
            File myDir = new File(root + "/" + AppConstants.folderName);
            myDir.mkdirs();
            // The millisecond timestamp gives each save its own name, so earlier saves are kept.
            String fname = "PhotoLab" + System.currentTimeMillis() + ".jpg";
            File file = new File(myDir, fname);
            String file_Path;
            file_Path = file.getPath();
            if (file.exists())
                file.delete();
            
            try {
                if (!file.exists()) {
                    file.createNewFile();
                }
                FileOutputStream fos = new FileOutputStream(file);
                // The bitmap is written in PNG format. PNG is lossless, so the quality argument of
                // 10 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 10, fos);
                fos.close();
                saveLayout.setDrawingCacheEnabled(false);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Save Failed", Toast.LENGTH_LONG).show();
                return;
            }
          
            // This broadcast asks the media scanner to index the file so gallery apps can list it.
            Intent i = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            i.setData(Uri.fromFile(new File(file_Path)));
            sendBroadcast(i);
            Toast.makeText(getApplicationContext(), "Save Successfully", Toast.LENGTH_LONG).show();
            
        } catch (OutOfMemoryError e)
        {
            Toast.makeText(getApplicationContext(), "Out Of Memory", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Renders saveLayout the same way saveImage does, but to one fixed file name, so each share
     * overwrites the last. It then opens a chooser with the file Uri and a credit line.
     */
    private void shareImage()
    {
        brightnessLayout.setVisibility(View.GONE);
        stickerGallery.setVisibility(View.GONE);
        saveLayout.setDrawingCacheEnabled(true);
        Bitmap bitmap = saveLayout.getDrawingCache();
        String root = Environment.getExternalStorageDirectory().toString();
        File myDir = new File(root + "/" + AppConstants.folderName);
        myDir.mkdirs();
        String fname = "PhotoLab" + ".jpg";
        File file = new File(myDir, fname);
        String file_Path;
        file_Path = file.getPath();
        if (file.exists())
            file.delete();
       
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 10, fos);
            fos.close();
            saveLayout.setDrawingCacheEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Share Failed", Toast.LENGTH_LONG).show();
            return;
        }
          
           
        Uri bmpUri;
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);

        bmpUri = Uri.fromFile(new File(file_Path));

        share.setType("image/*");

        share.putExtra(Intent.EXTRA_TEXT, AppConstants.appName + " Create By : " + AppConstants.creatorName);
        share.putExtra(Intent.EXTRA_STREAM, bmpUri);

        Intent shareIntent = Intent.createChooser(share, "Share image using");
        PhotoLabMaker.this.startActivity(shareIntent);

    }

    /**
     * Cancelled or failed results return early, so none of the cases below run.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK)
            return;

        switch (requestCode)
        {
            // Copies the picked image into tempFile, then crops it. Any failure while opening or
            // copying skips the crop without notice.
            case 1:
                try
                {
                    InputStream inputStream = getContentResolver().openInputStream(
                            data
                                    .getData());
                    FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
                    copyStream(inputStream, fileOutputStream);
                    fileOutputStream.close();
                    inputStream.close();
                    startCrop();
                } catch (Exception e)
                {

                }
                break;
            // The camera has already written to its output Uri, so this goes straight to cropping
            // tempFile.
            case 2:
                startCrop();
                break;
            // A non-null IMAGE_PATH means the crop finished. The result is decoded from tempFile,
            // the path passed in startCrop.
            case 3:
                String path = data.getStringExtra(CropImage.IMAGE_PATH);
                if (path != null)
                {
                    stickerGallery.setVisibility(View.GONE);
                    sourceBitmap = BitmapFactory.decodeFile(tempFile.getPath());
                    // All views in imageLayout, including earlier overlay blends, are removed
                    // before the new photo's view is added.
                    imageLayout.removeAllViews();
                    overlayView = new BrightnessOverlayView(PhotoLabMaker.this, sourceBitmap);
                    imageLayout.addView(overlayView);
                }
                break;
        }
    }

    /**
     * Sends tempFile's path to CropImage with scaling on and both aspect values 0. The result
     * returns as request code 3.
     */
    private void startCrop()
    {
        Intent intent = new Intent(PhotoLabMaker.this, CropImage.class);
        intent.putExtra(CropImage.IMAGE_PATH, tempFile.getPath());
        intent.putExtra(CropImage.SCALE, true);
        intent.putExtra(CropImage.ASPECT_X, 0);
        intent.putExtra(CropImage.ASPECT_Y, 0);
        startActivityForResult(intent, 3);
    }

    /**
     * Copies in 1024-byte chunks until read returns -1, writing only the bytesRead filled in each
     * pass. Neither stream is closed here, so the caller closes both.
     */
    public static void copyStream(InputStream input, OutputStream output)
            throws IOException
    {

        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = input.read(buffer)) != -1)
        {
            output.write(buffer, 0, bytesRead);
        }
    }

    /**
     * Fills the strip from AppConstants.stickerIds. A tap adds a new StickerView with that
     * drawable to stickerContainer and shows the container if it was hidden.
     */
    private void showStickerGallery()
    {
        StickerThumbAdapter listAdapter = new StickerThumbAdapter(
                PhotoLabMaker.this,
                AppConstants.stickerIds
        );
        stickerGallery.setAdapter(listAdapter);
        stickerGallery.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id)
            {
                if (stickerContainer.getVisibility() == View.GONE)
                {
                    stickerContainer.setVisibility(View.VISIBLE);
                }
                StickerView stickerView = new StickerView(PhotoLabMaker.this);
                // The image is set through the static StickerView.stickerImage field right after
                // this StickerView is built and before another one is.
                StickerView.stickerImage.setImageResource(AppConstants.stickerIds[position]);
                stickerContainer.addView(stickerView);
                // Each sticker gets the next number from viewIdCounter, so ids run 1000, 1001 and
                // on, shared with text stickers.
                stickerView.setId(viewIdCounter++);
                stickerView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        hideOverlays();
                        stickerGallery.setVisibility(View.GONE);
                        brightnessLayout.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    /**
     * Opens a full-screen translucent dialog with a text box, a colour button and a font grid.
     * Choosing a font makes a text sticker from the typed text and closes the dialog.
     */
    @SuppressWarnings("deprecation")
    private void showTextDialog()
    {
        try
        {
            final Dialog dialog = new Dialog(PhotoLabMaker.this,
                    android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.text_tab_dialog);
            editText = (EditText) dialog.findViewById(R.id.edtText);
            colorButton = (ImageView) dialog.findViewById(R.id.bcolor);

            editText.setTextColor(textColor);
            colorButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    openColorPicker();
                }
            });
  
            FontAdapter listAdapter = new FontAdapter(PhotoLabMaker.this, fontFiles);
            final GridView gridview = (GridView) dialog.findViewById(R.id.list);
            gridview.setAdapter(listAdapter);
            gridview.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                @Override
                public void onItemClick(AdapterView<?> parent, View v,
                                        int position, long id)
                {
                    // Empty text only shows a hint. The dialog still closes below, so the user
                    // must open it again.
                    if (editText.getText().toString().equals(""))
                    {
                        Toast.makeText(PhotoLabMaker.this, "Add Text", Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        drawTextSticker(editText.getText().toString(), position);
                    }
                    if (stickerContainer.getVisibility() == View.GONE)
                    {
                        stickerContainer.setVisibility(View.VISIBLE);
                    }
                    dialog.cancel();
                }
            });
            dialog.show();
        } catch (Exception e)
        {
        }
    }

    /**
     * Renders text in the chosen asset font at size 100 and textColor into a bitmap just big
     * enough for it, then adds it as a StickerView like image stickers. Any failure, such as a
     * missing font file, is caught and no sticker is added.
     */
    private void drawTextSticker(String text, int position)
    {
        try
        {
            Typeface tf = Typeface.createFromAsset(getAssets(),
                    fontFiles[position]);
            Paint mTextPaint = new Paint();
            mTextPaint.setTextSize(100);
            mTextPaint.setTypeface(tf);
            mTextPaint.setTextAlign(Paint.Align.LEFT);
            mTextPaint.setColor(textColor);

            // The baseline is the ascent rounded to a whole pixel. If ascent were -92.8, the
            // baseline would be 93, so the tallest glyphs start at the top edge.
            float baseline = (int) (-mTextPaint.ascent() + 0.5f);
            int width = (int) (mTextPaint.measureText(text) + 0.5f);
            // Height covers ascent plus descent plus 50 spare pixels. With baseline 93 and descent
            // 24.4, that gives (int) 167.4 = 167.
            int height = (int) (baseline + mTextPaint.descent() + 50);
            Bitmap image = Bitmap
                    .createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(image);
            canvas.drawText(text, 0, baseline, mTextPaint);

            BitmapDrawable drawable = new BitmapDrawable(getResources(), image);

            if (stickerContainer.getVisibility() == View.GONE)
            {
                stickerContainer.setVisibility(View.VISIBLE);
            }
            StickerView stickerView = new StickerView(PhotoLabMaker.this);
            // As with image stickers, the drawable goes through the static stickerImage field
            // after this StickerView is built.
            StickerView.stickerImage.setImageDrawable(drawable);
            stickerContainer.addView(stickerView);
            stickerView.setId(viewIdCounter++);
            stickerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideOverlays();
                    stickerGallery.setVisibility(View.GONE);
                    brightnessLayout.setVisibility(View.GONE);
                }
            });

        } catch (Exception e)
        {
        }
    }

    /**
     * Opens a colour picker seeded with textColor. Only OK changes anything: it recolours the text
     * box and sets the colour for later text stickers.
     */
    public void openColorPicker()
    {

        ColorPickerDialog dialog = new ColorPickerDialog(this, textColor,
                new ColorPickerDialog.OnColorPickedListener()
                {

                    @Override
                    public void onOk(ColorPickerDialog dialog, int color)
                    {
                        editText.setTextColor(color);
                        textColor = color;
                    }

                    @Override
                    public void onCancel(ColorPickerDialog dialog)
                    {
                    }
                });

        dialog.show();
    }

    /**
     * Clears editing state before most actions: it hides the opacity panel, turns off
     * imageLayout's drawing cache, and hides the controls of every StickerView in
     * stickerContainer.
     */
    @SuppressWarnings("deprecation")
    public void hideOverlays()
    {
        overLayout.setVisibility(View.GONE);
        imageLayout.setDrawingCacheEnabled(false);
        for (int i = 0; i < stickerContainer.getChildCount(); i++)
        {
            // Only StickerView children have controls to hide. Other children are skipped.
            if (stickerContainer.getChildAt(i) instanceof StickerView)
            {
                StickerView stickerView = (StickerView) stickerContainer
                        .getChildAt(i);
                stickerView.hideControls();
            }
        }
    }

   
    /**
     * Back sends a broadcast with action "ACTION_CLOSE" before finishing, so any receiver
     * registered for that action is told of the close.
     */
    @Override
    @SuppressLint("NewApi")
    public void onBackPressed()
    {
        Intent i1 = new Intent("ACTION_CLOSE");
        sendBroadcast(i1);
        finish();
    }
}
