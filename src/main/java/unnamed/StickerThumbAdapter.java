package unnamed;

import android.content.Context;

/**
 * The sticker strip's thumbnails: one per sticker drawable, as the overlay grid shows its own.
 */
public class StickerThumbAdapter extends OverlayThumbAdapter
{
    public StickerThumbAdapter(Context context, int[] stickerIds)
    {
        super(context, stickerIds);
    }
}
