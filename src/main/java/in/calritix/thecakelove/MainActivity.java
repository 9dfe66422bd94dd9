package in.calritix.thecakelove;

import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.thecakelove.orders.R;

/**
 * Hosts the category pages in a ViewPager next to a navigation drawer and keeps the two in step.
 * Choosing a drawer entry moves the pager through showCategory. Page changes go to
 * NavigationPageListener, which MainScreenTest shows checking the matching entry and recording a
 * tracker screen view. The adapter and the listener are set up in onCreate, and the lookups there
 * must come after setContentView.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private ViewPager viewPager;
    private DrawerLayout drawerLayout;
    private NavigationView navigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        navigationView = (NavigationView) findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(this);
        viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(new CategoryPagerAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new NavigationPageListener(this, navigationView));
    }

    public void showCategory(int position) {
        viewPager.setCurrentItem(position);
    }

    /**
     * Entry 0 is page 0. Entries 1 and 2 are disabled captions, and entry n after them is page n - 2,
     * the reverse of NavigationPageListener.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Menu menu = navigationView.getMenu();
        // Matches the chosen item by identity against each menu position. For example, entry 5
        // leads to showCategory(3), the Themed Cupcakes page.
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i) == item) {
                showCategory(i == 0 ? 0 : i - 2);
            }
        }
        // The drawer closes even if no entry matched.
        drawerLayout.closeDrawers();
        // Returning true lets the navigation view show the item as selected.
        return true;
    }

}
