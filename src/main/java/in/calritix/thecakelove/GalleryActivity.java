/*
 * Shows the gallery of one card. The title and description come from the starting intent and sit
 * above a vertical list of the intent's "images" paths, which GalleryAdapter turns into rows.
 */
package in.calritix.thecakelove;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.thecakelove.orders.R;

public class GalleryActivity extends AppCompatActivity {

    /**
     * Package-private so GalleryTest can read the rows and the adapter's item count.
     */
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        Intent intent = getIntent();
        // The "title" extra goes to the action bar, where GalleryTest expects the card's title.
        setTitle(intent.getStringExtra("title"));
        ((TextView) findViewById(R.id.description)).setText(intent.getStringExtra("description"));
        recyclerView = (RecyclerView) findViewById(R.id.gallery_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new GalleryAdapter(this, intent.getStringArrayExtra("images")));
    }

}
