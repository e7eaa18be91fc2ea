/*
 * Robolectric tests that drive the generator screen of a freshly started MainActivity with
 * synthetic touches and clicks, then check the shown password, the length label, the stored
 * preferences and the clipboard. JUnit makes a new instance for each test, so the field
 * initializer gives every test its own activity. touch, tap and dragBarToTheEnd build gestures and
 * drain the main looper so that posted work has run before the assertions. Password content is
 * checked with PasswordGeneratorTest.assertEverySetAndNoOther.
 */
package com.obdevia.password.manager.Fragement;

import static com.obdevia.password.manager.Utils.PasswordGeneratorTest.assertEverySetAndNoOther;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.obdevia.password.manager.MainActivity;
import com.obdevia.password.manager.MainActivityTest;
import com.obdevia.password.manager.R;
import com.obdevia.password.manager.Utils.AppPref;
import com.obdevia.password.manager.Utils.SummerCharacterSets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Fragement_AutoGeneratePasswordsTest {
    MainActivity activity = MainActivityTest.start();

    String password() {
        return ((TextView) activity.findViewById(R.id.pwd)).getText().toString();
    }

    /** A finger put down on the view at fromX, moved to toX and lifted. */
    void touch(int id, float fromX, float toX) {
        // The gesture runs at y 5 with timestamps 10 ms apart, and the same view gets down, move
        // and up.
        View view = activity.findViewById(id);
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, toX, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, toX, 5, 0));
        // View.onTouchEvent posts the click on ACTION_UP, so only after idling has a tap reached
        // the click listener.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void tap(int id) {
        // Down and up at one point with no movement is a click, which toggles a check box.
        touch(id, 5, 5);
    }

    void dragBarToTheEnd() {
        // Moving from the left edge to the full width takes the bar to its maximum, which the
        // first test expects to mean a length of 40.
        touch(R.id.passwordgen, 0, activity.findViewById(R.id.passwordgen).getWidth());
    }

    @Test
    public void generatesOnOpeningOnGenerateAndWhileTheBarMoves() {
        // Opening the screen generates at once, with one character from each of the four sets.
        assertEquals(4, password().length());
        assertEverySetAndNoOther(password(), SummerCharacterSets.values());

        // The label and the password both follow the bar while it is being dragged, without a
        // click on generate.
        dragBarToTheEnd();
        assertEquals(40, password().length());
        assertEquals("40", ((TextView) activity.findViewById(R.id.progress)).getText().toString());

        String before = password();
        activity.findViewById(R.id.generate).performClick();
        // generate makes a new password but keeps the length chosen on the bar.
        assertNotEquals(before, password());
        assertEquals(40, password().length());
        assertEverySetAndNoOther(password(), SummerCharacterSets.values());
    }

    @Test
    public void untickedSetsAreLeftOutAndTheLastBoxStaysTicked() {
        dragBarToTheEnd();
        // With numbers and symbols unticked, only letters are drawn, and both kinds of letter
        // still appear.
        tap(R.id.chknumber);
        tap(R.id.chksymbol);
        activity.findViewById(R.id.generate).performClick();
        assertEverySetAndNoOther(password(), SummerCharacterSets.ALPHA_LOWER, SummerCharacterSets.ALPHA_UPPER);

        tap(R.id.chkuppercase);
        // Unticking the last ticked box is refused, so at least one set is always chosen.
        tap(R.id.chklowercase);
        assertTrue(((CheckBox) activity.findViewById(R.id.chklowercase)).isChecked());
        activity.findViewById(R.id.generate).performClick();
        assertEverySetAndNoOther(password(), SummerCharacterSets.ALPHA_LOWER);
    }

    @Test
    public void remembersTheBoxesAndTheLengthWhenOpenedAgain() {
        tap(R.id.chksymbol);
        dragBarToTheEnd();
        // The box and the bar are saved to AppPref as soon as they change, not when the screen
        // closes.
        assertFalse(AppPref.getSymbols(activity));
        assertEquals(40, AppPref.getSeekPogress(activity));

        // Leaving for the other screen and coming back builds a new generator fragment, which must
        // read its boxes and length back from AppPref.
        MainActivityTest.show(activity, MainActivity.MENU_PASSWORD);
        MainActivityTest.show(activity, MainActivity.MENU_GENERATOR);
        assertFalse(((CheckBox) activity.findViewById(R.id.chksymbol)).isChecked());
        assertTrue(((CheckBox) activity.findViewById(R.id.chknumber)).isChecked());
        assertEquals("40", ((TextView) activity.findViewById(R.id.progress)).getText().toString());
        assertEquals(40, password().length());
        assertEverySetAndNoOther(password(), SummerCharacterSets.ALPHA_LOWER, SummerCharacterSets.ALPHA_UPPER, SummerCharacterSets.NUMERIC);
    }

    @Test
    public void copyPutsThePasswordOnTheClipboard() {
        activity.findViewById(R.id.copy).performClick();
        // The clipboard must hold exactly the password shown, and a toast confirms the copy.
        assertEquals(password(), activity.getSystemService(ClipboardManager.class).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
    }
}
