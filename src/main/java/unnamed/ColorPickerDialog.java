/*
 * Builds, in its constructor, an AlertDialog with a colour swatch and three 0..255 bars, one per
 * colour byte. A bar's listener rewrites its own byte of the shared colour field and repaints the
 * swatch, so the swatch always shows what OK would return. The listener gets the colour only
 * through onOk. onCancel passes nothing, and the field keeps its changes.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Picks a colour with a red, a green and a blue bar over a preview, starting from the colour
 * given. OK hands the colour on; Cancel hands on nothing.
 */
public class ColorPickerDialog
{
    public interface OnColorPickedListener
    {
        void onOk(ColorPickerDialog dialog, int color);

        void onCancel(ColorPickerDialog dialog);
    }

    private final AlertDialog dialog;
    /**
     * The colour starts as the initial colour, alpha byte included. The bars never touch the alpha
     * byte, so it carries through to onOk unchanged.
     */
    private int color;

    public ColorPickerDialog(Context context, int initialColor, final OnColorPickedListener listener)
    {
        color = initialColor;
        final View preview = new View(context);
        preview.setBackgroundColor(color);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(32, 32, 32, 32);
        layout.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 96));
        // Red, green and blue, by the bit shift of their byte in the colour.
        for (final int shift : new int[]{16, 8, 0})
        {
            SeekBar bar = new SeekBar(context);
            bar.setMax(255);
            // The bar starts at the byte it edits. With 0xFF336699 and shift 8, the value is
            // (0xFF336699 >> 8) & 0xFF = 0x66 = 102.
            bar.setProgress((initialColor >> shift) & 0xFF);
            // Each bar is tinted with its own channel at full strength, opaque. Shift 16 gives
            // 0xFFFF0000, which is red.
            bar.setProgressTintList(ColorStateList.valueOf(0xFF000000 | (0xFF << shift)));
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
            {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
                {
                    // Clears the bar's byte and puts the progress in its place. With the colour
                    // 0xFF336699, shift 16 and progress 255, the result is 0xFFFF6699.
                    color = (color & ~(0xFF << shift)) | (progress << shift);
                    preview.setBackgroundColor(color);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar)
                {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar)
                {
                }
            });
            layout.addView(bar);
        }
        dialog = new AlertDialog.Builder(context)
                .setTitle("Text Colour")
                .setView(layout)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface d, int which)
                    {
                        // Hands on the colour as the bars left it. Anything not moved keeps its
                        // byte from the initial colour.
                        listener.onOk(ColorPickerDialog.this, color);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface d, int which)
                    {
                        listener.onCancel(ColorPickerDialog.this);
                    }
                })
                .create();
    }

    /**
     * The dialog is built once in the constructor. Calling show again brings back the same bars
     * with their last positions.
     */
    public void show()
    {
        dialog.show();
    }
}
