/*
 * Plain JUnit tests of PasswordGenerator, and a content check that the fragment tests share. The
 * generator is given chosen SummerCharacterSets and two lengths. Here both lengths are equal, so
 * every password has exactly that length. The constructor must refuse lengths too short to hold
 * one character of every chosen set.
 */
package com.obdevia.password.manager.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

import org.junit.Test;

public class PasswordGeneratorTest {

    /** Asserts that every set of {@code chosen} is in the password and that no other character is. */
    public static void assertEverySetAndNoOther(String password, SummerCharacterSets... chosen) {
        // The allowed characters are gathered from the chosen sets as they are checked, then every
        // character of the password is tested against them.
        String allowed = "";
        for (SummerCharacterSets set : chosen) {
            String chars = new String(set.getCharacters());
            allowed += chars;
            // At least one character from each chosen set must appear.
            assertTrue(set + " missing from " + password, password.chars().anyMatch(c -> chars.indexOf(c) >= 0));
        }
        for (char c : password.toCharArray()) {
            assertTrue("unchosen '" + c + "' in " + password, allowed.indexOf(c) >= 0);
        }
    }

    @Test
    public void passwordHasTheLengthEveryChosenSetAndNothingElse() {
        // The output is random, so 50 rounds guard against a single lucky pass.
        for (int i = 0; i < 50; i++) {
            // Four sets at length 4 leave exactly one character for each set.
            String all = new String(new PasswordGenerator(EnumSet.allOf(SummerCharacterSets.class), 4, 4).generatePassword());
            assertEquals(4, all.length());
            assertEverySetAndNoOther(all, SummerCharacterSets.values());

            Set<SummerCharacterSets> two = EnumSet.of(SummerCharacterSets.ALPHA_UPPER, SummerCharacterSets.SPECIAL);
            String some = new String(new PasswordGenerator(two, 40, 40).generatePassword());
            assertEquals(40, some.length());
            assertEverySetAndNoOther(some, two.toArray(new SummerCharacterSets[0]));
        }
    }

    @Test
    public void refusesAMinimumLengthBelowTheSetsMinimums() {
        // Length 3 is below 4, the sum of the four sets' minimums of 1 each.
        assertThrows(IllegalArgumentException.class,
                () -> new PasswordGenerator(Arrays.asList(SummerCharacterSets.values()), 3, 3));
    }
}
