/*
 * Hosts the app's two screens as fragments in the activity's content area, opening on the password
 * generator and switching between generator and change-password screens from the options menu.
 * Each menu choice builds a new fragment and replaces whatever is shown, and the tests click the
 * menu by the two public ids.
 */
package com.obdevia.password.manager;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.obdevia.password.manager.Fragement.Fragement_AutoGeneratePasswords;
import com.obdevia.password.manager.Fragement.Fragement_Password;

public class MainActivity extends FragmentActivity {
    public static final int MENU_GENERATOR = Menu.FIRST;
    public static final int MENU_PASSWORD = Menu.FIRST + 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a recreate the fragment manager restores the shown fragment itself, so showing a
        // generator here would replace the restored screen with a new one.
        if (savedInstanceState == null) {
            show(new Fragement_AutoGeneratePasswords());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_GENERATOR, Menu.NONE, "Generate Password");
        menu.add(Menu.NONE, MENU_PASSWORD, Menu.NONE, "Change Password");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any id other than MENU_PASSWORD, MENU_GENERATOR included, gives a new generator, and
        // every item is reported as handled.
        show(item.getItemId() == MENU_PASSWORD ? new Fragement_Password() : new Fragement_AutoGeneratePasswords());
        return true;
    }

    void show(Fragment fragment) {
        // The commit runs later on the main thread, which is why the tests drain the main looper
        // before looking for the new views.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
