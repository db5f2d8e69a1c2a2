package com.obnetix.app.ui.custom;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.DatePicker;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseDialogFragment;
import com.pelmebex.bidding.Logger2;
import com.pelmebex.bidding.TimeUtils;
import com.pelmebex.bidding.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Birth date picker dialog; the host activity must implement DateSelectListener to receive the
 * formatted date.
 */
public class DatePickerFragment extends BaseDialogFragment implements DatePickerDialog.OnDateSetListener {

    public interface DateSelectListener {
        void onDateSelected(String date);
    }

    private DateSelectListener listener;

    /**
     * birth may be null or empty, and the picker then starts at today.
     */
    public static DatePickerFragment newInstance(String birth) {
        DatePickerFragment fragment = new DatePickerFragment();
        Bundle args = new Bundle();
        args.putString("birth", birth);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Casting on attach makes a wrong host fail at once rather than when a date is chosen.
            listener = (DateSelectListener) getActivity();
        } catch (ClassCastException e) {
            // The activity doesn't implement the interface, throw exception
            throw new ClassCastException(getActivity().toString()
                    + " must implement NoticeDialogListener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String birth = getArguments().getString("birth");

        // Use the given birth date, or the current date if none, as the default date in the picker
        final Calendar c = Calendar.getInstance();
        // A non-empty birth goes through TimeUtils.parseFlexibleDate; an empty one keeps the current date.
        Date defaultDate = TextUtils.isEmpty(birth) ? c.getTime() : TimeUtils.parseFlexibleDate(birth);
        c.setTime(defaultDate);
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so it passes through
        // unchanged.
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DATE);

        // Create a new instance of DatePickerDialog and return it
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), this,
                year, month, day);
        datePickerDialog.setMessage(getContext().getString(R.string.choose_birthdate_with_alia_name));
        return datePickerDialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // Failures in converting, formatting or the listener are only logged, not rethrown.
        try {
            // month arrives zero-based from the picker, for example 0 for January.
            Date date = TimeUtils.createDate(year, month, day);
            // The birth is kept as the profile writes it (CompleteProfileActivity): yyyy-MM-dd.
            String birth = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
            ToastUtils.show(birth);
            listener.onDateSelected(birth);
        } catch (Exception e) {
            Logger2.errorThrowable(e);
        }
    }
}
