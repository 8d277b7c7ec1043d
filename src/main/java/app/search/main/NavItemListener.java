/*
 * Bottom navigation listener that passes every selected menu item, together with the activity it
 * was built with, to MainActivity's static handler.
 */
package app.search.main;

import android.view.MenuItem;

import com.elvador.searchtool.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class NavItemListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    public final MainActivity activity;

    public NavItemListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(final MenuItem item) {
        MainActivity.onBottomNavItemSelected(activity, item);
        // Returning true tells BottomNavigationView to show the item as selected.
        return true;
    }

}
