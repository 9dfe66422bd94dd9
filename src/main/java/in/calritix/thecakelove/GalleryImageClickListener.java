/*
 * Forwards every click on its view to GalleryImageActivity.handleImageClick, ignoring which view
 * was clicked.
 */
package in.calritix.thecakelove;

import android.view.View;

class GalleryImageClickListener implements View.OnClickListener {

    final GalleryImageActivity activity;

    GalleryImageClickListener(GalleryImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.handleImageClick();
    }

}
