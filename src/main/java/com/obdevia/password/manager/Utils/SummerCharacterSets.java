/*
 * Supplies the four character sets a PasswordGenerator can draw from: lower and upper letters,
 * digits and symbols.
 */
package com.obdevia.password.manager.Utils;

public enum SummerCharacterSets implements PasswordGenerator.PasswordCharacterSet {
    ALPHA_LOWER("abcdefghijklmnopqrstuvwxyz"),
    ALPHA_UPPER("ABCDEFGHIJKLMNOPQRSTUVWXYZ"),
    NUMERIC("0123456789"),
    SPECIAL("!@#$%^&*()-_=+[]{};:,.<>/?");

    private final char[] chars;

    SummerCharacterSets(String chars) {
        this.chars = chars.toCharArray();
    }

    @Override
    public char[] getCharacters() {
        return chars;
    }

    @Override
    public int getMinCharacters() {
        // Each set needs one character, so all four together need a length of at least 4, the
        // length the tests expect on opening.
        return 1;
    }
}
