package in.calritix.thecakelove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.thecakelove.orders.R;

import java.time.Duration;
import java.util.Scanner;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Tests the main screen. It checks the pager's seven pages and their titles against the drawer
 * menu, and the Hot Now! cards against hot_now.json. It also checks that drawer choices and page
 * changes stay in step and are tracked, that a card linking to another category moves the pager,
 * and that a category with no asset leaves its page without an adapter. startMain, page and cards
 * are shared with GalleryTest.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    static MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One second of main-looper time lets the pager's fragments and their posted image loads
        // run before any lookup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    /** The list of the page at position, as CategoryFragment built it. */
    static RecyclerView page(MainActivity activity, int position) {
        // Looks the fragment up by the tag a FragmentPagerAdapter gives it, so only pages the
        // pager has already created are found. Any other position gives null and a
        // NullPointerException here.
        return ((CategoryFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + position)).recyclerView;
    }

    static JSONArray cards(MainActivity activity, String category) throws Exception {
        // An asset that can't be opened throws an IOException out of the test. The "\\A" delimiter
        // makes next() return the whole stream as one token.
        try (Scanner scanner = new Scanner(activity.getAssets().open(category + ".json"), "UTF-8")) {
            return new JSONArray(scanner.useDelimiter("\\A").next());
        }
    }

    @Test
    public void pagerShowsSevenTitledPagesAndTheCardsOfTheirJson() throws Exception {
        MainActivity activity = startMain();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        Menu menu = ((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu();
        assertEquals(7, pager.getAdapter().getCount());
        for (int p = 0; p < 7; p++) {
            // Page p's title is menu entry 0 when p is 0 and entry p + 2 otherwise, skipping the
            // two caption entries. For example, page 3 matches entry 5.
            assertEquals(menu.getItem(p == 0 ? 0 : p + 2).getTitle(), pager.getAdapter().getPageTitle(p));
        }

        JSONArray cards = cards(activity, "hot_now");
        RecyclerView list = page(activity, 0);
        assertEquals(cards.length(), list.getAdapter().getItemCount());
        // Only the laid-out rows are checked here, while the item count above covers every card in
        // the JSON.
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            assertEquals(cards.getJSONObject(i).getString("title"),
                    ((TextView) card.findViewById(R.id.title)).getText().toString());
            for (int id : new int[] {R.id.thumbnail, R.id.imageView2, R.id.imageView3}) {
                assertNotNull(((ImageView) card.findViewById(id)).getDrawable());
            }
        }
    }

    @Test
    public void drawerEntryAndPageChangeStayInStepAndAreTracked() {
        MainActivity activity = startMain();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        MenuBuilder menu = (MenuBuilder) ((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu();

        drawer.openDrawer(GravityCompat.START, false);
        // Runs entry 5 through the navigation view's listener the way a tap would, which should
        // move the pager to page 3.
        menu.performItemAction(menu.getItem(5), 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll(); // no frames are drawn here: this ends the closing slide
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pager.getCurrentItem());
        assertTrue(menu.getItem(5).isChecked());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // The tracker writes each hit to the log under the tag "Tracker", including
        // "screenName=...", so the hit is found by its text.
        assertTrue(tracked("Home~Themed Cupcakes"));

        // Moves the pager directly, with no drawer, to check the other direction: page 0 must
        // check entry 0 and be tracked.
        pager.setCurrentItem(0);
        assertTrue(menu.getItem(0).isChecked());
        assertTrue(tracked("Home~Hot Now!"));
    }

    private static boolean tracked(String screenName) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Tracker")) {
            // Uses contains, so any logged hit whose screen name begins with the given text also
            // counts.
            if (item.msg.contains("screenName=" + screenName)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void tappingACategoryLinkCardShowsThatCategory() {
        MainActivity activity = startMain();
        // The second card of Hot Now! links to screen://themed_cakes, page 2.
        page(activity, 0).getChildAt(1).performClick();
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
    }

    @Test
    public void missingCategoryAssetLeavesItsPageEmpty() {
        // Maps position 1 to "missing" before the activity is built, so page 1 has no JSON asset
        // to read.
        App.getCategoryMap().put(1, "missing");
        MainActivity activity = startMain();
        assertNull(page(activity, 1).getAdapter());
        // Page 0 is still built normally, with its first two cards laid out.
        assertEquals(2, page(activity, 0).getChildCount());
    }

}
