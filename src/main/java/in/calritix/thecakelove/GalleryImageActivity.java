package in.calritix.thecakelove;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

import com.android.volley.toolbox.NetworkImageView;
import com.thecakelove.orders.R;

/**
 * Shows one image through the shared Volley image loader. A click listener bound to this activity
 * lets a tap hide or show the action bar, which GalleryTest checks with two clicks.
 */
public class GalleryImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_image);
        setTitle(getIntent().getStringExtra("title"));
        // The intent must carry an "image" extra. If it doesn't, getStringExtra returns null and
        // startsWith throws a NullPointerException.
        String image = getIntent().getStringExtra("image");
        NetworkImageView imageView = (NetworkImageView) findViewById(R.id.image);
        String url = image.startsWith("http") ? image : "file:///" + image;
        imageView.setImageUrl(url, ImageLoaderManager.getInstance().getImageLoader());
        imageView.setOnClickListener(new GalleryImageClickListener(this));
    }

    /**
     * Hides the action bar when it shows and shows it when hidden, so the image can be seen whole.
     */
    void handleImageClick() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar.isShowing()) {
            actionBar.hide();
        } else {
            actionBar.show();
        }
    }

}
