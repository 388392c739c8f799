/*
 * Lays out an image view with a red "X" control at its top-end corner. It moves itself by
 * translation while a touch drags past the system touch slop. The listener for the X removes the
 * sticker from its parent. A touch that never passes the slop ends in performClick. Each new touch
 * makes the X visible again, even after hideControls.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A sticker on the photo: an image with a delete control at its corner. Dragging moves it, a
 * tap counts as a click, and touching it shows the control again after hideControls.
 */
public class StickerView extends FrameLayout
{
    /** The image view of the sticker made last, which its maker fills. */
    public static ImageView stickerImage;

    private final TextView deleteControl;
    /**
     * The distance, in pixels, a finger may drift before a touch counts as a drag.
     */
    private final int touchSlop;
    /**
     * The down point is in raw screen coordinates, and startX and startY hold the translation at
     * that moment. Moving the view then doesn't shift the reference the drag is measured from.
     */
    private float downX, downY, startX, startY;
    private boolean dragged;

    public StickerView(Context context)
    {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        ImageView image = new ImageView(context);
        LayoutParams imageParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        imageParams.setMargins(24, 24, 24, 24);
        addView(image, imageParams);
        // Each new sticker replaces the image held in this static field, so it only ever names the
        // newest sticker's image.
        stickerImage = image;

        deleteControl = new TextView(context);
        deleteControl.setText("X");
        deleteControl.setTextColor(Color.WHITE);
        deleteControl.setBackgroundColor(Color.RED);
        deleteControl.setPadding(12, 4, 12, 4);
        deleteControl.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ((ViewGroup) getParent()).removeView(StickerView.this);
            }
        });
        addView(deleteControl, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END));
    }

    public void hideControls()
    {
        deleteControl.setVisibility(INVISIBLE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        switch (event.getActionMasked())
        {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = getTranslationX();
                startY = getTranslationY();
                // Each touch starts undragged. A drag from an earlier touch doesn't carry over.
                dragged = false;
                deleteControl.setVisibility(VISIBLE);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // Once either offset passes the slop, dragged stays true until the next down.
                // Coming back within the slop still moves the view. For example, a down at (10,
                // 10) and a move to (70, 50) give dx 60 and dy 40, so the translation becomes
                // startX + 60 and startY + 40.
                if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)
                {
                    dragged = true;
                }
                if (dragged)
                {
                    setTranslationX(startX + dx);
                    setTranslationY(startY + dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged)
                {
                    // A tap that never passed the slop is reported as a click. A drag is not.
                    performClick();
                }
                return true;
            default:
                // Other actions, such as a cancel, go to FrameLayout's handling. They leave the
                // translation where the last move put it.
                return super.onTouchEvent(event);
        }
    }
}
