// Stand-in for SmoothDateRangePicker's (not served) com.leavjenn.smoothdaterangepicker.date
// .SmoothDateRangePickerFragment: a platform DialogFragment with two date pickers, start and end;
// OK reports the range to the listener (months 0-based, as DatePicker gives them), with the end
// moved up to the start if it was picked before it.
package com.leavjenn.smoothdaterangepicker.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Calendar;

public class SmoothDateRangePickerFragment extends DialogFragment {
    private OnDateRangeSetListener callBack;
    private Calendar maxDate;

    public interface OnDateRangeSetListener {
        void onDateRangeSet(SmoothDateRangePickerFragment view, int yearStart, int monthStart, int dayStart,
                int yearEnd, int monthEnd, int dayEnd);
    }

    public static SmoothDateRangePickerFragment newInstance(OnDateRangeSetListener callBack) {
        SmoothDateRangePickerFragment fragment = new SmoothDateRangePickerFragment();
        fragment.callBack = callBack;
        return fragment;
    }

    public void setMaxDate(Calendar calendar) {
        maxDate = (Calendar) calendar.clone();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout column = new LinearLayout(getActivity());
        column.setOrientation(LinearLayout.VERTICAL);
        DatePicker start = new DatePicker(getActivity());
        DatePicker end = new DatePicker(getActivity());
        // Both open on today (or on the maximum date, if that is earlier).
        Calendar initial = Calendar.getInstance();
        if (maxDate != null && maxDate.before(initial)) {
            initial = maxDate;
        }
        start.updateDate(initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));
        end.updateDate(initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));
        if (maxDate != null) {
            start.setMaxDate(maxDate.getTimeInMillis());
            end.setMaxDate(maxDate.getTimeInMillis());
        }
        TextView from = new TextView(getActivity());
        from.setText("From");
        TextView to = new TextView(getActivity());
        to.setText("To");
        column.addView(from);
        column.addView(start);
        column.addView(to);
        column.addView(end);
        ScrollView scroll = new ScrollView(getActivity());
        scroll.addView(column);
        // Two stacked platform DatePickers with fixed English labels stand in for the library's
        // own tabbed start and end calendar view.
        return new AlertDialog.Builder(getActivity())
                .setView(scroll)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (callBack == null) {
                        return;
                    }
                    Calendar s = Calendar.getInstance();
                    s.set(start.getYear(), start.getMonth(), start.getDayOfMonth());
                    Calendar e = Calendar.getInstance();
                    e.set(end.getYear(), end.getMonth(), end.getDayOfMonth());
                    if (e.before(s)) {
                        e = s;
                    }
                    callBack.onDateRangeSet(this, s.get(Calendar.YEAR), s.get(Calendar.MONTH), s.get(Calendar.DAY_OF_MONTH),
                            e.get(Calendar.YEAR), e.get(Calendar.MONTH), e.get(Calendar.DAY_OF_MONTH));
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
