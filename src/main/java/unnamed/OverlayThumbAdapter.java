/*
 * Lists drawable ids, one row each. Each row is an ImageView showing the id at its position.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Shows one thumbnail per drawable id, in the order given.
 */
public class OverlayThumbAdapter extends BaseAdapter
{
    private final Context context;
    private final int[] imageIds;

    public OverlayThumbAdapter(Context context, int[] imageIds)
    {
        this.context = context;
        // Keeps the caller's array itself. Later writes to that array change what the rows show.
        this.imageIds = imageIds;
    }

    @Override
    public int getCount()
    {
        return imageIds.length;
    }

    @Override
    public Object getItem(int position)
    {
        // The item is the drawable id boxed as an Integer, not the image.
        return imageIds[position];
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // A reused view only has its padding and image set again.
        ImageView imageView = convertView == null ? new ImageView(context) : (ImageView) convertView;
        imageView.setPadding(6, 6, 6, 6);
        imageView.setImageResource(imageIds[position]);
        return imageView;
    }
}
