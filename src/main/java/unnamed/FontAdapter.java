/*
 * Loads one Typeface per asset file name when the adapter is made. Each row then shows the same
 * sample text in the font at its position. Items are the Typeface objects, and ids are the
 * positions.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Shows a sample of each font in the app's assets, in the order of the names given.
 */
public class FontAdapter extends BaseAdapter
{
    private final Context context;
    private final Typeface[] typefaces;

    public FontAdapter(Context context, String[] fontFiles)
    {
        this.context = context;
        typefaces = new Typeface[fontFiles.length];
        for (int i = 0; i < fontFiles.length; i++)
        {
            // Every font is read up front, so scrolling never touches the assets. A list of n
            // names costs n loads when the adapter is constructed.
            typefaces[i] = Typeface.createFromAsset(context.getAssets(), fontFiles[i]);
        }
    }

    @Override
    public int getCount()
    {
        return typefaces.length;
    }

    @Override
    public Object getItem(int position)
    {
        return typefaces[position];
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Rows are reused. Every property is set again on each call, so a recycled row never keeps
        // another position's font.
        TextView textView = convertView == null ? new TextView(context) : (TextView) convertView;
        textView.setText("Abc");
        textView.setTextSize(24);
        textView.setTextColor(Color.BLACK);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(8, 16, 8, 16);
        textView.setTypeface(typefaces[position]);
        return textView;
    }
}
