/*
 * Accepts an insertion only if every one of its characters appears in the allowed string digits;
 * otherwise the whole insertion is dropped.
 */
package com.ralvadex.dm.lib.commons.ui;

import android.text.InputFilter;
import android.text.Spanned;

public class SymbolInputFilter implements InputFilter {

    private final String digits;

    public SymbolInputFilter(String digits)
    {
        this.digits = digits;
    }

    private static boolean hasChar(char[] chars, char c) {
        for (char a : chars)
            if (a == c)
                return true;

        return false;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {

        char[] sourceChars = source.toString().toCharArray();
        for (char c : sourceChars) {
            String st = c+"";
            // One disallowed character rejects the entire inserted text: pasting "12a" with digits
            // "0123456789" inserts nothing. An empty source, as in a deletion, passes, and null
            // keeps the text unchanged.
            if (!digits.contains(st))
                return "";
        }

        return null;
    }
}
