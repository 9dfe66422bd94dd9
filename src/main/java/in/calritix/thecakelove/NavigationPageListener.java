package in.calritix.thecakelove;

import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * Keeps the navigation drawer in step with the ViewPager and reports page views. On each page
 * change it checks the matching menu entry. It then sends the App's analytics Tracker a screen
 * view named "Home~" plus that entry's title.
 */
class NavigationPageListener implements ViewPager.OnPageChangeListener {

    final MainActivity activity;
    final NavigationView navigationView;

    NavigationPageListener(MainActivity activity, NavigationView navigationView) {
        this.activity = activity;
        this.navigationView = navigationView;
    }

    @Override
    public void onPageSelected(int position) {
        MenuItem menuItem = null;
        // Page 0 maps to menu item 0, while page 3, for example, maps to item 5.
        if (position == 0) {
            menuItem = navigationView.getMenu().getItem(position);
            menuItem.setChecked(true);
        } else {
            // pages after the first map to menu entries two places further down
            menuItem = navigationView.getMenu().getItem(position + 2);
            menuItem.setChecked(true);
        }

        Tracker tracker = ((App) activity.getApplication()).getTracker();
        tracker.setScreenName("Home~" + menuItem.getTitle());
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
