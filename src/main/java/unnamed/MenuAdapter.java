/*
 * Binds each LabeledFlag to a row layout, reusing recycled rows. Each row gets its text and
 * typeface, then a colour and background chosen by the item's flag. The four colours come in
 * through the constructor and stay fixed.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.philips.energylight.R;

import java.util.ArrayList;

/**
 * Rows of the side menu. The enabled row is the selected one: it gets the selected text colour on
 * a gradient; the others get the normal colour on no background.
 */
public class MenuAdapter extends ArrayAdapter<LabeledFlag> {

    private final Activity activity;
    private final int resource;
    /**
     * Colour values as taken by setTextColor and GradientDrawable, not resource ids.
     */
    private final int normalTextColor, selectedTextColor, gradientStartColor, gradientEndColor;

    public MenuAdapter(Activity activity, int resource, ArrayList<LabeledFlag> items, int normalTextColor,
            int selectedTextColor, int gradientStartColor, int gradientEndColor) {
        super(activity, resource, items);
        this.activity = activity;
        this.resource = resource;
        this.normalTextColor = normalTextColor;
        this.selectedTextColor = selectedTextColor;
        this.gradientStartColor = gradientStartColor;
        this.gradientEndColor = gradientEndColor;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        // A new row is inflated only when no recycled one is given, and it is not attached to the
        // parent, since the list adds rows itself.
        if (row == null) {
            row = LayoutInflater.from(activity).inflate(resource, parent, false);
        }
        LabeledFlag item = getItem(position);
        // The row layout must contain a TextView with this id, or the cast and the calls below
        // fail.
        TextView text = (TextView) row.findViewById(R.id.menu_item_text);
        text.setText(item.getText());
        text.setTypeface(FontCache.getBookTypeface(activity));
        if (item.isEnabled()) {
            text.setTextColor(selectedTextColor);
            // A new drawable is built on each bind, shading diagonally from the top-left to the
            // bottom-right.
            row.setBackgroundDrawable(new GradientDrawable(GradientDrawable.Orientation.TL_BR,
                    new int[] {gradientStartColor, gradientEndColor}));
        } else {
            text.setTextColor(normalTextColor);
            // Needed because a recycled row may still carry the gradient from an earlier selected
            // item.
            row.setBackgroundColor(Color.TRANSPARENT);
        }
        return row;
    }
}
