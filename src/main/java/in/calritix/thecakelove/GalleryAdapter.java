/*
 * Feeds GalleryActivity's RecyclerView one image card per string in images. createCard inflates a
 * card and attaches a GalleryItemClickListener, which reads this adapter's images and activity
 * fields. bindImage loads the picture through the shared Volley ImageLoader.
 */
package in.calritix.thecakelove;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.thecakelove.orders.R;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryViewHolder> {

    final GalleryActivity activity;
    String[] images;

    public GalleryAdapter(GalleryActivity activity, String[] images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public GalleryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createCard(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(GalleryViewHolder viewHolder, int i) {
        bindImage(viewHolder, i);
    }

    @Override
    public int getItemCount() {
        return images.length;
    }

    public GalleryViewHolder createCard(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gallery_card_view, viewGroup, false);
        // The listener stores the adapter rather than a position, so a recycled view still
        // resolves its current position at click time.
        v.setOnClickListener(new GalleryItemClickListener(this));
        return new GalleryViewHolder(this, v);
    }

    public void bindImage(GalleryViewHolder viewHolder, int i) {
        if (images[i].startsWith("http")) {
            viewHolder.thumbnail.setImageUrl(images[i], ImageLoaderManager.getInstance().getImageLoader());
        } else {
            String url = "file:///"+ images[i];
            viewHolder.thumbnail.setImageUrl(url, ImageLoaderManager.getInstance().getImageLoader());
        }
    }

}
