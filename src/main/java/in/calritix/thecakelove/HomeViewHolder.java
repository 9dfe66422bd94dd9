/*
 * Caches the views of one category card, found by id once in the constructor, so
 * HomeAdapter.bindCard can fill them on every rebind. thumbnailView, image2View and image3View are
 * Volley NetworkImageViews that take a URL plus an ImageLoader. titleView holds the item title.
 */
package in.calritix.thecakelove;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.thecakelove.orders.R;

public class HomeViewHolder extends RecyclerView.ViewHolder {

    final HomeAdapter adapter;
    public NetworkImageView thumbnailView;
    public NetworkImageView image2View;
    public NetworkImageView image3View;
    public TextView titleView;
    public TextView descriptionView;

    public HomeViewHolder(HomeAdapter homeAdapter, View v) {
        super(v);
        adapter = homeAdapter;
        thumbnailView = (NetworkImageView) v.findViewById(R.id.thumbnail);
        image2View = (NetworkImageView) v.findViewById(R.id.imageView2);
        image3View = (NetworkImageView) v.findViewById(R.id.imageView3);
        titleView = (TextView) v.findViewById(R.id.title);
        descriptionView = (TextView) v.findViewById(R.id.textViewDescription);
    }

}
