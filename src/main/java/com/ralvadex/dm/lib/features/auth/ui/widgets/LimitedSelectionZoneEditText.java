/*
 * Keeps the cursor and selection out of the first fixSize characters, so a fixed leading part of
 * the text cannot be selected or have the cursor placed inside it.
 */
package com.ralvadex.dm.lib.features.auth.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class LimitedSelectionZoneEditText extends AppCompatEditText {

    private int fixSize = 0;

    public LimitedSelectionZoneEditText(Context context) {
        super(context);
    }

    public LimitedSelectionZoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LimitedSelectionZoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFixSize(int startSize) {
        this.fixSize = startSize;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        boolean needCheck = false;
        // Each end below fixSize is moved up to it. With fixSize 3 and a tap at position 1, the
        // selection becomes 3 to 3, and it is applied only if 3 does not exceed the text length.
        if (selStart < fixSize) {
            selStart = fixSize;
            needCheck = true;
        }
        if (selEnd < fixSize) {
            selEnd = fixSize;
            needCheck = true;
        }
        if (needCheck && fixSize > 0 && selEnd <= this.length())
            setSelection(selStart, selEnd);
    }

}
