/*
 * Follows a gallery from start to end. The first Hot Now! card opens GalleryActivity with the
 * card's gallery paths. The second gallery row then opens GalleryImageActivity with that row's
 * path, and two clicks on the image hide and then show the action bar. Expected titles,
 * descriptions and paths are read from hot_now.json through MainScreenTest's helpers, so the test
 * follows the asset rather than fixed text.
 */
package in.calritix.thecakelove;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.widget.ImageView;
import android.widget.TextView;

import com.thecakelove.orders.R;

import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    @Test
    public void galleryCardOpensGalleryAndGalleryCardOpensImageThatTogglesTheBar() throws Exception {
        MainActivity main = MainScreenTest.startMain();
        JSONObject card = MainScreenTest.cards(main, "hot_now").getJSONObject(0);
        JSONArray gallery = card.getJSONArray("gallery");
        // Copies the JSON array into a String[] so assertArrayEquals can compare it with the
        // string-array extra.
        String[] images = new String[gallery.length()];
        for (int i = 0; i < images.length; i++) {
            images[i] = gallery.getString(i);
        }

        MainScreenTest.page(main, 0).getChildAt(0).performClick();
        // Robolectric only records the started intent, so each next activity is built by hand from
        // that intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), intent.getComponent().getClassName());
        assertArrayEquals(images, intent.getStringArrayExtra("images"));

        GalleryActivity galleryActivity = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        // Runs pending main-looper work, such as delivered image loads, before the views are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(card.getString("title"), galleryActivity.getSupportActionBar().getTitle());
        assertEquals(card.getString("description"),
                ((TextView) galleryActivity.findViewById(R.id.description)).getText().toString());
        assertEquals(images.length, galleryActivity.recyclerView.getAdapter().getItemCount());
        // A thumbnail drawable on row 0 shows that the row's image load finished, not just that
        // the row exists.
        assertNotNull(((ImageView) galleryActivity.recyclerView.getChildAt(0).findViewById(R.id.thumbnail)).getDrawable());

        // Clicks row 1, so the started intent must carry images[1] and not the first path.
        galleryActivity.recyclerView.getChildAt(1).performClick();
        intent = shadowOf(galleryActivity).getNextStartedActivity();
        assertEquals(GalleryImageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(images[1], intent.getStringExtra("image"));

        GalleryImageActivity imageActivity = Robolectric.buildActivity(GalleryImageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ActionBar bar = imageActivity.getSupportActionBar();
        // The image screen's title is the fixed "Gallery", not the card's title.
        assertEquals("Gallery", bar.getTitle());
        ImageView image = (ImageView) imageActivity.findViewById(R.id.image);
        assertNotNull(image.getDrawable());
        image.performClick();
        // Advances the main looper by a second so any delayed work from the click runs before
        // isShowing is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(bar.isShowing());
        image.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(bar.isShowing());
    }

}
