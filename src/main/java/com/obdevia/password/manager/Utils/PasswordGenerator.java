/*
 * Builds random passwords from caller-supplied character sets, each with a guaranteed minimum
 * count. The constructor copies every set into a private PwSet, sums their minimums and
 * concatenates all their characters into one pool. generatePassword picks a length from minLength
 * to maxLength inclusive, places each set's minimum at random positions, then fills the rest from
 * the pool.
 */
package com.obdevia.password.manager.Utils;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class PasswordGenerator {
    private final List<PasswordCharacterSet> pwSets;
    private final int minLength;
    private final int maxLength;
    private final char[] allCharacters;
    /**
     * Sum of every set's minimum, which generatePassword subtracts from the length to get how many
     * pool characters to add.
     */
    private final int presetCharacterCount;

    public PasswordGenerator(final Collection<? extends PasswordCharacterSet> pwSets,
                             final int minLength, final int maxLength) {
        this.minLength = minLength;
        this.maxLength = maxLength;
        final List<PasswordCharacterSet> pwCharSets =
                new ArrayList<PasswordCharacterSet>(pwSets.size());
        int allCharLength = 0;
        int presetCharCount = 0;
        for (final PasswordCharacterSet pcs : pwSets) {
            // Copying each set means later changes to the caller's arrays cannot alter generated
            // passwords.
            final PasswordCharacterSet pwSet = new PwSet(pcs);
            pwCharSets.add(pwSet);
            allCharLength += pwSet.getCharacters().length;
            presetCharCount += pwSet.getMinCharacters();
        }
        this.presetCharacterCount = presetCharCount;
        this.pwSets = Collections.unmodifiableList(pwCharSets);
        // Sets with minimums 2, 2 and 1 give a total of 5, so minLength must be at least 5.
        if (minLength < presetCharCount) {
            throw new IllegalArgumentException("Combined minimum lengths " + presetCharCount +
                    " are greater than the minLength of " + minLength);
        }
        final char[] allChars = new char[allCharLength];
        int count = 0;
        for (final PasswordCharacterSet pwCharSet : pwCharSets) {
            final char[] chars = pwCharSet.getCharacters();
            System.arraycopy(chars, 0, allChars, count, chars.length);
            count += chars.length;
        }
        this.allCharacters = allChars;
    }

    public char[] generatePassword() {
        final SecureRandom random = new SecureRandom();
        // The bound maxLength - minLength + 1 makes both ends reachable, so 8 and 12 yield lengths
        // 8 through 12.
        final int passwordLength = minLength + random.nextInt(maxLength - minLength + 1);
        final int remaining = passwordLength - presetCharacterCount;

        // Holds each unfilled index, and entries are removed as they are used so no index is
        // written twice.
        final List<Integer> spaces = new ArrayList<Integer>(passwordLength);
        for (int i = 0; i < passwordLength; i++) {
            spaces.add(Integer.valueOf(i));
        }
        final char[] passwordChars = new char[passwordLength];
        for (final PasswordCharacterSet pwCharSet : pwSets) {
            addRandomCharacters(passwordChars, pwCharSet.getCharacters(),
                    pwCharSet.getMinCharacters(), spaces, random);
        }
        // The presets plus remaining add up to passwordLength, so after this call spaces is empty
        // and every index is filled.
        addRandomCharacters(passwordChars, allCharacters, remaining, spaces, random);
        return passwordChars;
    }

    private static void addRandomCharacters(final char[] passwordChars,
                                            final char[] characters,
                                            final int count, final List<Integer> spaces,
                                            final Random random) {
        for (int i = 0; i < count; i++) {
            // Removes a random unused position; an empty character array would make nextInt throw.
            final Integer space = spaces.remove(random.nextInt(spaces.size()));
            final char character = characters[random.nextInt(characters.length)];
            passwordChars[space.intValue()] = character;
        }
    }

    /**
     * Supplies a character array and how many of its characters each password must contain.
     */
    public static interface PasswordCharacterSet {
        char[] getCharacters();

        int getMinCharacters();
    }

    private static final class PwSet implements PasswordCharacterSet {
        private final int minChars;
        private final char[] chars;

        public PwSet(final PasswordCharacterSet pwSet) {
            this.minChars = pwSet.getMinCharacters();
            final char[] pwSetChars = pwSet.getCharacters();
            this.chars = Arrays.copyOf(pwSetChars, pwSetChars.length);
        }

        @Override
        public char[] getCharacters() {
            return chars;
        }

        @Override
        public int getMinCharacters() {
            return minChars;
        }
    }
}
