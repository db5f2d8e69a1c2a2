/*
 * Lets the user pick a birth date on three wheels (year, month and day) in a full-screen dialog
 * and reports it to a host that implements BirthSelectListener. onCreateView binds the wheels, and
 * onActivityCreated fills them and preselects either the passed-in date or a default. Every wheel
 * change trims the day wheel to the selected month's length. Confirming with an age under 18 snaps
 * the wheels to the youngest adult birth date. Otherwise the dialog sends the string from
 * TimeUtils.formatIsoLocal to the listener and closes.
 */
package com.obnetix.app.ui.custom;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.base.FullScreenDialogFragment;
import com.obnetix.app.ui.custom.wheelpicker.WheelPicker;
import com.pelmebex.bidding.TimeUtils;
import com.pelmebex.bidding.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.chrono.IsoChronology;

public class BirthWheelDialog extends FullScreenDialogFragment {
  public static final String ARG_BIRTH = "args_user_birth";
  /**
   * These are the full backing lists for the wheels, and a wheel position is an index into them,
   * so the getSelected methods read values from these lists even when the day wheel shows only a
   * prefix.
   */
  public List<WheelItem> yearItems = new ArrayList<>();
  public List<WheelItem> monthItems = new ArrayList<>();
  public List<WheelItem> dayItems = new ArrayList<>();
  public BirthSelectListener listener;
  @BindView(R.id.wheel_year) WheelPicker mWheelYear;
  @BindView(R.id.wheel_month) WheelPicker mWheelMonth;
  @BindView(R.id.wheel_day) WheelPicker mWheelDay;

  /**
   * The dialog is added through a transaction that tolerates a commit after state is saved. A null
   * or empty birthString makes initWheels fall back to the default date.
   */
  public static void showDialog(FragmentManager fragmentManager, @Nullable String birthString) {
    BirthWheelDialog dialog = new BirthWheelDialog();
    Bundle args = new Bundle();
    args.putString(ARG_BIRTH, birthString);
    dialog.setArguments(args);
    FragmentTransaction ft = fragmentManager.beginTransaction();
    ft.add(dialog, "BirthPickerDialog");
    ft.commitAllowingStateLoss();
  }

  /**
   * Runs once from onActivityCreated, after ButterKnife has bound the wheels in onCreateView. Year
   * index 0 is 1900 and the last index is the current year; months are fixed at 12 items and days
   * at 31.
   */
  private void initWheels() {
    mWheelYear.setOnItemSelectedListener(this::onYearSelected);
    mWheelMonth.setOnItemSelectedListener(this::onMonthSelected);
    mWheelDay.setOnItemSelectedListener(this::onDaySelected);
    Calendar calendar = Calendar.getInstance();
    int currentYear = calendar.get(Calendar.YEAR);
    for (int year = 1900; year <= currentYear; year++) {
      yearItems.add(new WheelItem("年", year));
    }
    for (int month = 1; month <= 12; month++) {
      monthItems.add(new WheelItem("月", month));
    }
    for (int day = 1; day <= 31; day++) {
      dayItems.add(new WheelItem("日", day));
    }
    mWheelYear.setData(yearItems);
    mWheelMonth.setData(monthItems);
    mWheelDay.setData(dayItems);
    Bundle args = requireArguments();
    String birthString = args.getString(ARG_BIRTH);
    if (TextUtils.isEmpty(birthString)) {
      selectDate(null);
    } else {
      selectDate(TimeUtils.parseFlexibleDate(birthString));
    }
    // Trims the day wheel for the preselected month, for example to 28 days when February of a
    // common year is preselected.
    updateDayItems();
  }

  public final void onYearSelected(WheelPicker wheelPicker, Object o, int position) {
    updateDayItems();
  }

  public final void onMonthSelected(WheelPicker wheelPicker, Object o, int position) {
    updateDayItems();
  }

  /**
   * Recomputes the same month length, since the day choice itself doesn't change it.
   */
  public final void onDaySelected(WheelPicker wheelPicker, Object o, int position) {
    updateDayItems();
  }

  /**
   * Maps the wheel position back to a value: position 90 gives 1990, because the list starts at
   * 1900.
   */
  public int getSelectedYear() {
    return yearItems.get(mWheelYear.getCurrentItemPosition()).getValue();
  }

  public int getSelectedMonth() {
    return monthItems.get(mWheelMonth.getCurrentItemPosition()).getValue();
  }

  public int getSelectedDay() {
    return dayItems.get(mWheelDay.getCurrentItemPosition()).getValue();
  }

  /**
   * An age under 18 keeps the dialog open, shows a toast and jumps the wheels to
   * TimeUtils.getMinAdultBirthDate(). Otherwise the month is made zero-based for createDate, and
   * the formatted string is shown in a toast and passed to the listener set in onAttach. The
   * dialog then closes.
   */
  public final void onConfirm() {
    int year = getSelectedYear();
    int month = getSelectedMonth();
    int day = getSelectedDay();
    int age = TimeUtils.calculateAge(year, month, day);
    if (age < 18) {
      ToastUtils.showToast(R.string.birth_error_less_than_age_18);
      LocalDate minAdultBirthDate = TimeUtils.getMinAdultBirthDate();
      int y = minAdultBirthDate.getYear();
      int m = minAdultBirthDate.getMonthValue();
      int d = minAdultBirthDate.getDayOfMonth();
      setSelectedDate(y, m, d);
    } else {
      Date date = TimeUtils.createDate(getSelectedYear(), month - 1, day);
      String isoLocal = TimeUtils.formatIsoLocal(date);
      ToastUtils.showToast(isoLocal);
      listener.onBirthSelected(isoLocal);
      dismissAllowingStateLoss();
    }
  }

  /**
   * Picks the month length, using IsoChronology for leap years: February 2000 gives 29 days and
   * February 1900 gives 28. It then shows that many leading day items. subList is a view on
   * dayItems, so a position still means the day minus 1.
   */
  public final void updateDayItems() {
    int year = getSelectedYear();
    int month = getSelectedMonth();
    IsoChronology chronology = IsoChronology.INSTANCE;
    boolean isLeapYear = chronology.isLeapYear(year);
    int maxDay;
    switch (month) {
      case 1:
      case 3:
      case 5:
      case 7:
      case 8:
      case 10:
      case 12:
        maxDay = 31;
        break;
      case 2:
        maxDay = isLeapYear ? 29 : 28;
        break;
      default:
        maxDay = 30;
        break;
    }
    List<WheelItem> items = dayItems.subList(0, maxDay);
    mWheelDay.setData(items);
  }

  /**
   * Positions are offsets from each list's first value, so 1990-06-15 gives positions 90, 5 and
   * 14. A negative offset, such as a year before 1900, is clamped to 0.
   */
  public final void setSelectedDate(int year, int month, int day) {
    int yearPosition = year - yearItems.get(0).getValue();
    int monthPosition = month - monthItems.get(0).getValue();
    int dayPosition = day - dayItems.get(0).getValue();
    yearPosition = yearPosition > 0 ? yearPosition : 0;
    monthPosition = monthPosition > 0 ? monthPosition : 0;
    dayPosition = dayPosition > 0 ? dayPosition : 0;
    mWheelYear.setSelectedItemPosition(yearPosition);
    mWheelMonth.setSelectedItemPosition(monthPosition);
    mWheelDay.setSelectedItemPosition(dayPosition);
  }

  /**
   * Calendar months are 0-based, hence the +1 for the 1-based month wheel. With no date, the
   * default is 1 January of the year 35 years before now.
   */
  public final void selectDate(@Nullable Date date) {
    Calendar calendar = Calendar.getInstance();
    if (date == null) {
      calendar.setTime(new Date(System.currentTimeMillis()));
      setSelectedDate(calendar.get(Calendar.YEAR) - 35, 1, 1);
    } else {
      calendar.setTime(date);
      setSelectedDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
          calendar.get(Calendar.DAY_OF_MONTH));
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    initWheels();
  }

  /**
   * A parent fragment that implements BirthSelectListener takes priority over the activity. If
   * neither implements it, a ClassCastException is thrown, so onConfirm can call listener without
   * a null check.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    if (getParentFragment() instanceof BirthSelectListener) {
      listener = (BirthSelectListener) getParentFragment();
    } else if (activity instanceof BirthSelectListener) {
      listener = (BirthSelectListener) activity;
    }
    if (listener == null) {
      throw new ClassCastException(this + " need UpdateDateListener");
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_birth_picker, container, false);
    // Runs the generated binding, which fills the three wheel fields that initWheels relies on and
    // wires the mask, cancel and OK clicks to onViewClicked.
    ButterKnife.bind(this, view);
    return view;
  }

  @OnClick({R.id.mask, R.id.tv_cancel, R.id.tv_ok})
  public void onViewClicked(View view) {
    int id = view.getId();
    // The mask and cancel views close the dialog without notifying the listener.
    if (id == R.id.mask || id == R.id.tv_cancel) {
      dismissAllowingStateLoss();
    } else if (id == R.id.tv_ok) {
      onConfirm();
    }
  }

  public interface BirthSelectListener {
    void onBirthSelected(String birth);
  }

  /**
   * toString joins the value and the suffix, for example 7 followed by the day suffix. The
   * getSelected methods return only the value.
   */
  public static class WheelItem {
    public String suffix;
    public int value;

    public WheelItem(String suffix, int value) {
      this.suffix = suffix;
      this.value = value;
    }

    public int getValue() {
      return value;
    }

    @Override
    public String toString() {
      return value + suffix;
    }
  }
}
