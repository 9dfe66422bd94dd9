/*
 * Opens GalleryImageActivity for a tapped gallery card. onClick asks the activity's RecyclerView
 * for the card's adapter position and takes the matching entry from the adapter's images array. It
 * passes that entry as the "image" extra, with the fixed title "Gallery".
 */
package in.calritix.thecakelove;

import android.content.Intent;
import android.view.View;

class GalleryItemClickListener implements View.OnClickListener {

    final GalleryAdapter adapter;

    GalleryItemClickListener(GalleryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        int position = adapter.activity.recyclerView.getChildAdapterPosition(view);
        String image = adapter.images[position];
        Intent intent = new Intent(adapter.activity, GalleryImageActivity.class);
        intent.putExtra("title", "Gallery");
        intent.putExtra("image", image);
        adapter.activity.startActivity(intent);
    }

}
