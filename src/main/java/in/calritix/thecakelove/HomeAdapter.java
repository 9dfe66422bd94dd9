/*
 * Feeds CategoryFragment's RecyclerView one card per HomeItem. createCard inflates the card layout
 * and attaches a HomeItemClickListener, which later reads this adapter's fragment and items
 * fields. bindCard fills a HomeViewHolder with three images and the title. Images load through the
 * single ImageLoader from ImageLoaderManager, so network bitmaps share one cache with the gallery
 * screens.
 */
package in.calritix.thecakelove;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.thecakelove.orders.R;

public class HomeAdapter extends RecyclerView.Adapter<HomeViewHolder> {

    /**
     * Read by HomeItemClickListener to reach the RecyclerView and the hosting activity.
     */
    final CategoryFragment fragment;
    HomeItem[] items;

    public HomeAdapter(CategoryFragment fragment, HomeItem[] items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public HomeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createCard(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(HomeViewHolder viewHolder, int i) {
        bindCard(viewHolder, i);
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    public HomeViewHolder createCard(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_card_view, viewGroup, false);
        v.setOnClickListener(new HomeItemClickListener(this));
        return new HomeViewHolder(this, v);
    }

    public void bindCard(HomeViewHolder viewHolder, int i) {
        if (items[i].thumbnail.startsWith("http")) {
            viewHolder.thumbnailView.setImageUrl(items[i].thumbnail, ImageLoaderManager.getInstance().getImageLoader());
        } else {
            String url = "file:///"+ items[i].thumbnail;
            viewHolder.thumbnailView.setImageUrl(url, ImageLoaderManager.getInstance().getImageLoader());
        }
        // image1 fills image2View and image2 fills image3View, following the layout ids imageView2
        // and imageView3.
        if (items[i].image1.startsWith("http")) {
            viewHolder.image2View.setImageUrl(items[i].image1, ImageLoaderManager.getInstance().getImageLoader());
        } else {
            String url = "file:///"+ items[i].image1;
            viewHolder.image2View.setImageUrl(url, ImageLoaderManager.getInstance().getImageLoader());
        }
        if (items[i].image2.startsWith("http")) {
            viewHolder.image3View.setImageUrl(items[i].image2, ImageLoaderManager.getInstance().getImageLoader());
        } else {
            String url = "file:///"+ items[i].image2;
            viewHolder.image3View.setImageUrl(url, ImageLoaderManager.getInstance().getImageLoader());
        }
        viewHolder.titleView.setText(items[i].title);
    }

}
