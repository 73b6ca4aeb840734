package com.ralvadex.dm.lib.commons.ui.textwatcher;

/**
 * Formats a phone number while it is typed, by the rules of the device's country.
 */
public class PhoneNumberFormattingTextWatcher extends android.telephony.PhoneNumberFormattingTextWatcher {
}
