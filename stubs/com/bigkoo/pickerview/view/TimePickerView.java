/* Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), which no registry here serves: only the members this app calls. */
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * A date picker dialog (year, month, day) limited to the given range; the picked day, at the time
 * of day of the initial date, goes to the listener.
 */
public class TimePickerView {

    private final Context context;
    private final OnTimeSelectListener listener;
    private final String titleText;
    private final Calendar date;
    private final Calendar startDate;
    private final Calendar endDate;
    private DatePickerDialog dialog;

    public TimePickerView(Context context, OnTimeSelectListener listener, String titleText,
                          Calendar date, Calendar startDate, Calendar endDate) {
        this.context = context;
        this.listener = listener;
        this.titleText = titleText;
        this.date = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    private DatePickerDialog createDialog() {
        DatePickerDialog.OnDateSetListener onDateSet = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = (Calendar) date.clone();
                picked.set(year, month, dayOfMonth);
                date.setTimeInMillis(picked.getTimeInMillis());
                if (listener != null) {
                    listener.onTimeSelect(picked.getTime(), view);
                }
            }
        };
        // This stub uses the platform's DatePickerDialog, so only year, month and day can be
        // picked, whatever setType asked for. The library's wheel picker can also show hours,
        // minutes and seconds.
        DatePickerDialog d = new DatePickerDialog(context, onDateSet,
                date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        if (startDate != null) {
            d.getDatePicker().setMinDate(startDate.getTimeInMillis());
        }
        if (endDate != null) {
            d.getDatePicker().setMaxDate(endDate.getTimeInMillis());
        }
        if (titleText != null) {
            d.setTitle(titleText);
        }
        return d;
    }
}
