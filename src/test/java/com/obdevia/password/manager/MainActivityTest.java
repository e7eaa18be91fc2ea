/*
 * Shared helpers for the screen tests plus one navigation test. start runs MainActivity through
 * create, start and resume and returns it. show clicks an options-menu item by id, then drains the
 * main looper so the fragment transaction committed by MainActivity.show has run. The test checks
 * the generator's 4-character password, its absence on the change-password screen and its return.
 */
package com.obdevia.password.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    public static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    public static void show(MainActivity activity, int menuItem) {
        shadowOf(activity).clickMenuItem(menuItem);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensTheGeneratorAndSwitchesToTheChangePasswordScreenAndBack() {
        MainActivity activity = start();
        assertEquals(4, ((TextView) activity.findViewById(R.id.pwd)).getText().length());

        show(activity, MainActivity.MENU_PASSWORD);
        assertNotNull(activity.findViewById(R.id.save));
        // The replace transaction removed the generator's view, so its password view is gone from
        // the hierarchy.
        assertEquals(null, activity.findViewById(R.id.pwd));

        show(activity, MainActivity.MENU_GENERATOR);
        assertEquals(4, ((TextView) activity.findViewById(R.id.pwd)).getText().length());
    }
}
