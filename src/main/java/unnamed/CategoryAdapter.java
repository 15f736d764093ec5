package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.philips.energylight.R;
import com.philips.energylight.imageloader.ImageLoader;

import java.util.ArrayList;

/**
 * Rows of the library item list (PALibraryCategoriesFragment): the item's image and name. The
 * image is loaded by URL as stored, so a file pre-downloaded by PAMainActivity is used; a value
 * that is no http:// URL is a drawable name, as on the detail screen.
 */
public class CategoryAdapter extends ArrayAdapter<Feed> {

    private Activity activity;
    private int resource;
    private ImageLoader imageLoader;

    public CategoryAdapter(Activity activity, int resource, ArrayList<Feed> items) {
        super(activity, resource, items);
        this.activity = activity;
        this.resource = resource;
        this.imageLoader = new ImageLoader(activity);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(activity).inflate(resource, parent, false);
            ((TextView) row.findViewById(R.id.category_item_title)).setTypeface(FontCache.getBookTypeface(activity));
        }
        Feed item = getItem(position);

        TextView titleView = (TextView) row.findViewById(R.id.category_item_title);
        titleView.setText(item.getName());

        ImageView imageView = (ImageView) row.findViewById(R.id.category_item_image);
        // a recycled row must not keep the previous item's picture
        imageView.setImageDrawable(null);
        String image = item.getImage();
        if (image != null && image.startsWith("http://")) {
            imageView.setVisibility(View.VISIBLE);
            imageLoader.DisplayImage(image, imageView, 0);
        } else {
            int drawableId = image == null ? 0 : AppUtils.getDrawableId(activity, image);
            imageView.setVisibility(drawableId > 0 ? View.VISIBLE : View.GONE);
            if (drawableId > 0) {
                imageView.setImageResource(drawableId);
            }
        }
        return row;
    }
}
