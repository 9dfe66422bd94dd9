/*
 * Keeps the application context and a two-way map between page positions and category names, both
 * filled in onCreate and read through static getters. Other classes that call these getters before
 * onCreate has run get null. The analytics tracker is created on the first getTracker call and
 * reused after that.
 */
package in.calritix.thecakelove;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.thecakelove.orders.R;

public class App extends Application {

    // Page position to category name. The name is the base name of the category's JSON asset and
    // the NAME in a card's "screen://NAME" link.
    private static final String[] CATEGORIES = {"hot_now", "signature_cakes", "themed_cakes",
            "themed_cupcakes", "classic_cakes", "classic_cupcakes", "tea_cakes"};

    /**
     * Set in onCreate, so it is null until the application has been created.
     */
    private static Context context;
    private static BiMap categoryMap;
    private Tracker tracker;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        categoryMap = new BiMap();
        for (int i = 0; i < CATEGORIES.length; i++) {
            categoryMap.put(i, CATEGORIES[i]);
        }
    }

    public static Context getContext() {
        return context;
    }

    public static BiMap getCategoryMap() {
        return categoryMap;
    }

    public Tracker getTracker() {
        // Creates the tracker lazily with the tracking id from the ga_tracking_id string resource.
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(this).newTracker(getString(R.string.ga_tracking_id));
        }
        return tracker;
    }

}
