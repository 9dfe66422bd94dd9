/*
 * Supplies the category pages of a ViewPager. getItem creates a CategoryFragment whose "fileName"
 * argument is the category name stored under that position in App's category map, plus ".json".
 * getPageTitle gives each page's tab text, and getCount limits the pager to positions 0 through 6.
 */
package in.calritix.thecakelove;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class CategoryPagerAdapter extends FragmentPagerAdapter {

    public CategoryPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new CategoryFragment();
        Bundle args = new Bundle();
        // Positions outside the listed cases get an empty argument Bundle.
        switch (position) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                // The int position is boxed to an Integer key, so if position 2 maps to "x", the
                // fragment loads asset "x.json".
                args.putString("fileName", App.getCategoryMap().getByKey(position) + ".json");
                break;
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return 7;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Stays null for any position without a title.
        String subtitle = null;
        switch (position) {
            case 0:
                subtitle = "Hot Now!";
                break;
            case 1:
                subtitle = "TCL Signature Cakes";
                break;
            case 2:
                subtitle = "Themed Cakes";
                break;
            case 3:
                subtitle = "Themed Cupcakes";
                break;
            case 4:
                subtitle = "Classic Cakes";
                break;
            case 5:
                subtitle = "Classic Cupcakes";
                break;
            case 6:
                subtitle = "Tea Cakes";
                break;
        }
        return subtitle;
    }

}
