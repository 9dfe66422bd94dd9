/*
 * Holds one gallery card's view and its NetworkImageView with id thumbnail. The view is looked up
 * once in the constructor, so GalleryAdapter.bindImage can set its URL without searching the
 * layout again.
 */
package in.calritix.thecakelove;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.volley.toolbox.NetworkImageView;
import com.thecakelove.orders.R;

public class GalleryViewHolder extends RecyclerView.ViewHolder {

    final GalleryAdapter adapter;
    public NetworkImageView thumbnail;

    public GalleryViewHolder(GalleryAdapter adapter, View v) {
        super(v);
        this.adapter = adapter;
        thumbnail = (NetworkImageView) v.findViewById(R.id.thumbnail);
    }

}
