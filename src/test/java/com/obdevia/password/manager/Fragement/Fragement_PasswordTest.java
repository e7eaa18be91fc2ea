/*
 * Robolectric tests of the change-password screen: saving with its checks and messages, the eye
 * icons that show or mask each field, and the keyboard icon that switches all three fields between
 * digits and text. Before each test the stored password is set to old1 through AppPref and the
 * screen is then opened from the menu. save fills the old, new and confirm fields and clicks save.
 * image reads, through the Robolectric shadow, which drawable resource an ImageView was created
 * from.
 */
package com.obdevia.password.manager.Fragement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.content.res.ResourcesCompat;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.obdevia.password.manager.MainActivity;
import com.obdevia.password.manager.MainActivityTest;
import com.obdevia.password.manager.R;
import com.obdevia.password.manager.Utils.AppPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Fragement_PasswordTest {
    MainActivity activity = MainActivityTest.start();

    @Before
    public void openTheScreen() {
        // The password is stored before the screen opens, so the old-password check compares
        // against a known value.
        AppPref.setPasswords(activity, "old1");
        MainActivityTest.show(activity, MainActivity.MENU_PASSWORD);
    }

    EditText field(int id) {
        return activity.findViewById(id);
    }

    int image(int id) {
        // Asserting on the resource id avoids comparing Drawable objects, which are not equal
        // across loads.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    void save(String old, String password, String confirm) {
        field(R.id.oldpwd).setText(old);
        field(R.id.newpwd).setText(password);
        field(R.id.compwd).setText(confirm);
        activity.findViewById(R.id.save).performClick();
    }

    @Test
    public void savingStoresTheNewPasswordClearsTheFieldsAndHidesTheKeyboard() {
        InputMethodManager keyboard = activity.getSystemService(InputMethodManager.class);
        // The keyboard is shown first, so the last assertion proves that saving hides it and not
        // that it was never open.
        field(R.id.newpwd).requestFocus();
        keyboard.showSoftInput(field(R.id.newpwd), 0);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());

        save("old1", "new22", "new22");
        assertEquals("new22", AppPref.getPassword(activity));
        assertEquals("Password Successfully Changed", ShadowToast.getTextOfLatestToast());
        // On success all three fields are emptied, so nothing typed stays on screen.
        for (int id : new int[] {R.id.oldpwd, R.id.newpwd, R.id.compwd}) {
            assertEquals("", field(id).getText().toString());
        }
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void savingRefusesEachWrongEntryInTurnAndStoresNothing() {
        // Each row breaks one rule: a blank new password, a wrong old password, a confirmation
        // that differs, then a 3-character password. The first row also has a differing
        // confirmation yet expects the empty message, so emptiness is checked first. A single
        // space counts as empty.
        String[][] cases = {
                {"old1", " ", "new22", "Password can not be empty"},
                {"old2", "new22", "new22", "Please Enter valid old password"},
                {"old1", "new22", "new23", "New password and confirm password can not be same"},
                {"old1", "new", "new", "Password must be greater then 4 value"},
        };
        for (String[] entry : cases) {
            save(entry[0], entry[1], entry[2]);
            assertEquals(entry[3], ShadowToast.getTextOfLatestToast());
            // A refused save must leave the stored password unchanged, each row in turn.
            assertEquals("old1", AppPref.getPassword(activity));
        }
    }

    @Test
    public void eachEyeShowsAndHidesItsField() {
        // Each pair is an eye image and the field it controls.
        int[][] eyes = {{R.id.imgold, R.id.oldpwd}, {R.id.imgnew, R.id.newpwd}, {R.id.cnmimg, R.id.compwd}};
        for (int[] eye : eyes) {
            activity.findViewById(eye[0]).performClick();
            // The first click reveals the field by removing its transformation and shows the
            // open-eye drawable. The second click masks it again.
            assertNull(field(eye[1]).getTransformationMethod());
            assertEquals(R.drawable.password_on, image(eye[0]));

            activity.findViewById(eye[0]).performClick();
            assertTrue(field(eye[1]).getTransformationMethod() instanceof PasswordTransformationMethod);
            assertEquals(R.drawable.password_off, image(eye[0]));
        }
    }

    @Test
    public void keyboardImageSwitchesTheFieldsBetweenNumbersAndTextKeepingWhatIsShown() {
        // The new-password field is revealed first, so the switch below must keep its revealed
        // state.
        activity.findViewById(R.id.imgnew).performClick();

        activity.findViewById(R.id.image_keyboard).performClick();
        assertEquals(R.drawable.keyboard_number, image(R.id.image_keyboard));
        // Masked fields get the number-password variation, while the revealed one is plain
        // numbers.
        assertEquals(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD, field(R.id.oldpwd).getInputType());
        assertEquals(InputType.TYPE_CLASS_NUMBER, field(R.id.newpwd).getInputType());
        assertEquals(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD, field(R.id.compwd).getInputType());
        assertEquals(R.drawable.password_on, image(R.id.imgnew));
        // Setting a password input type on a TextView switches it to a monospace typeface, so this
        // checks that the screen puts its light font back.
        assertSame(ResourcesCompat.getFont(activity, R.font.light), field(R.id.compwd).getTypeface());

        activity.findViewById(R.id.image_keyboard).performClick();
        assertEquals(R.drawable.keyboard_alphabet, image(R.id.image_keyboard));
        // Switching back gives text types with the same rule: masked fields are password text, the
        // revealed field is plain text.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, field(R.id.oldpwd).getInputType());
        assertEquals(InputType.TYPE_CLASS_TEXT, field(R.id.newpwd).getInputType());
        assertEquals(R.drawable.password_off, image(R.id.imgold));
        assertSame(ResourcesCompat.getFont(activity, R.font.light), field(R.id.oldpwd).getTypeface());
    }
}
