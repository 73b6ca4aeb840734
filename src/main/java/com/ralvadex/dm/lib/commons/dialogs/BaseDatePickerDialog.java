/*
 * Shows a date-picker alert dialog as soon as it is constructed and reports the chosen day through
 * a Callback when OK is pressed. The constructor replaces a missing start day with today. One
 * private method then inflates the layout, stores the picker in the shared field, applies the
 * optional min and max bounds, recolours the spinner dividers and shows the dialog. The OK handler
 * reads the picker field when it is clicked, so the callback gets whatever the user scrolled to.
 * Cancel only dismisses and makes no callback.
 */
package com.ralvadex.dm.lib.commons.dialogs;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.ralvadex.dm.lib.R;

import java.lang.reflect.Field;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

import timber.log.Timber;

public class BaseDatePickerDialog {

    private DatePicker picker;

    /**
     * Receives the selected day; it is called only from the positive button.
     */
    public interface Callback {
        void onSelect(LocalDate day);
    }

    public BaseDatePickerDialog(Context context, Callback callback) {
        new BaseDatePickerDialog(context, null, null, null, callback);
    }

    public BaseDatePickerDialog(Context context, @Nullable LocalDate day,
                                @Nullable LocalDate min,
                                @Nullable LocalDate max,
                                Callback callback) {
        // A null day falls back to LocalDate.now(), so the picker always starts on a concrete
        // date; a null min or max means no bound on that side.
        DatePickerForOldDeviceDialog(context, day == null ? LocalDate.now() : day, min, max, callback);
    }

    private void DatePickerForOldDeviceDialog(Context context, LocalDate day,
                                              @Nullable LocalDate min,
                                              @Nullable LocalDate max,
                                              Callback callback) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.dialog_date_picker, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, R.style.Vanilla_Theme_Dlg);
        alertDialogBuilder.setView(dialogView)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    if (picker != null) {
                        // DatePicker months are zero-based and LocalDate months run 1 to 12, so a
                        // picker month of 0 becomes January here.
                        callback.onSelect(LocalDate.of(picker.getYear(),
                                picker.getMonth() + 1,
                                picker.getDayOfMonth()));
                    }
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        AlertDialog alertDialog = alertDialogBuilder.create();
        // If the inflated layout lacks the picker view, the method returns before show(), so no
        // dialog appears and the callback can never fire.
        picker = dialogView != null ? dialogView.findViewById(R.id.DialogDatePicker_Picker) : null;
        if (picker != null) {
            // For March, LocalDate gives 3, which is passed to the picker as 2. The change
            // listener does nothing because the value is read only when OK is pressed.
            picker.init(day.getYear(), day.getMonth().getValue() - 1, day.getDayOfMonth(), (datePicker, year, monthOfYear, dayOfMonth) -> {
            });
        } else {
            return;
        }
        setMinMaxDay(min, max);
        setColorForOldDatePickerDivider(context);
        alertDialog.show();
    }

    private void setMinMaxDay(@Nullable LocalDate min, @Nullable LocalDate max) {
        if (picker == null) {
            return;
        }
        if (max != null) {
            // Each bound is converted to epoch milliseconds at the start of that day in the device
            // time zone, the unit DatePicker's min and max setters take.
            picker.setMaxDate(max.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        }

        if (min != null) {
            picker.setMinDate(min.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        }
    }

    private void setColorForOldDatePickerDivider(@NonNull final Context context) {
        // Reaches the row of NumberPicker spinners two levels inside the picker's first child;
        // both casts require the spinner-style DatePicker layout.
        LinearLayout linearLayout = ((LinearLayout) ((LinearLayout) picker.getChildAt(0)).getChildAt(0));
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            if (linearLayout.getChildAt(i) instanceof NumberPicker) {
                NumberPicker view = (NumberPicker) linearLayout.getChildAt(i);
                // Reflection finds NumberPicker's private mSelectionDivider field and sets the
                // app's line drawable on it. Failures are logged and that spinner keeps its
                // default divider, and break stops the field scan after the match.
                for (Field field : NumberPicker.class.getDeclaredFields()) {
                    if (field.getName().equals("mSelectionDivider")) {
                        field.setAccessible(true);
                        try {
                            field.set(view, context.getDrawable(R.drawable.app_line));
                        } catch (IllegalArgumentException | Resources.NotFoundException | IllegalAccessException e) {
                            Timber.e(e);
                        }
                        break;
                    }
                }
            }
        }
    }

}
