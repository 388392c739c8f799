package unnamed;

import android.graphics.Bitmap;

import com.welmero.photolabshatter.R;

/**
 * Names shared by the screens, and the picture that the saved-photos grid hands to the full view.
 */
public class AppConstants
{
    public static final String appName = "PhotoLab";
    /** The folder on external storage that the editor saves into and the grid lists. */
    public static final String folderName = "PhotoLab";
    public static final String creatorName = "Example Studio";

    public static Bitmap sharedBitmap;
    public static String sharedImagePath;

    public static final int[] stickerIds = {
            R.drawable.sticker1, R.drawable.sticker2, R.drawable.sticker3,
            R.drawable.sticker4, R.drawable.sticker5, R.drawable.sticker6
    };
}
