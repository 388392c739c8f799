/*
 * Draws a bitmap fitted whole inside the view and centred, letterboxed on the short side. It
 * redraws through a colour filter that setBrightProgress replaces on each call. Before the first
 * call the paint has no filter, so the picture shows unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

/**
 * Draws a bitmap scaled to fit its parent, centred, with its brightness shifted by a set amount.
 */
public class BrightnessOverlayView extends View
{
    private final Bitmap bitmap;
    /**
     * Bitmap filtering smooths the picture when onDraw scales it up or down.
     */
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public BrightnessOverlayView(Context context, Bitmap bitmap)
    {
        super(context);
        this.bitmap = bitmap;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Adds the amount, -255 to 255, to each colour channel of what is drawn, and redraws. */
    public void setBrightProgress(int amount)
    {
        // The last column adds the amount to red, green and blue, and the result is clamped to
        // 0..255. With -100, a pure blue pixel (0, 0, 255) draws as (0, 0, 155). The fourth row
        // leaves alpha alone.
        paint.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(new float[]{
                1, 0, 0, 0, amount,
                0, 1, 0, 0, amount,
                0, 0, 1, 0, amount,
                0, 0, 0, 1, 0})));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        if (bitmap == null)
        {
            return;
        }
        // The smaller ratio fits both sides. For example, a 400 x 300 view and a 200 x 100 bitmap
        // give a scale of min(2, 3) = 2, a 400 x 200 picture, left 0 and top 50.
        float scale = Math.min((float) getWidth() / bitmap.getWidth(),
                (float) getHeight() / bitmap.getHeight());
        float width = bitmap.getWidth() * scale;
        float height = bitmap.getHeight() * scale;
        float left = (getWidth() - width) / 2;
        float top = (getHeight() - height) / 2;
        canvas.drawBitmap(bitmap, null, new RectF(left, top, left + width, top + height), paint);
    }
}
