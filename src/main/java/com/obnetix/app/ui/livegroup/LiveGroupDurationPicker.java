/*
 * Dialog fragment that lets the user pick a live group duration from a wheel of five fixed choices
 * and hands the choice back to the hosting activity. show passes any current choice through the
 * fragment arguments. Once the view is created, init fills the wheel, preselects that choice or
 * falls back to the first, and tracks wheel changes in selectedDuration. OK reports
 * selectedDuration to the activity that onAttach obtained as a DurationPickListener, and cancel
 * only closes the dialog.
 */
package com.obnetix.app.ui.livegroup;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseDialogFragment;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.model.data.livegroup.LiveGroupDuration;
import com.obnetix.app.ui.custom.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

public class LiveGroupDurationPicker extends BaseDialogFragment {

  public interface DurationPickListener {
    void onDurationPicked(LiveGroupDuration picked);
  }

  public static final String KEY_DEFAULT_DURATION = "bundle_key_default_duration";

  @BindView(R.id.duration_wheel) WheelPicker mDurationWheel;

  private DurationPickListener listener;
  /**
   * Replaced by a new list in initDurations; wheel positions map to indices in this list.
   */
  private List<LiveGroupDuration> durations = new ArrayList<>();
  /**
   * After init this holds either the passed-in duration, when it appears in the list, or the first
   * entry; the wheel listener then overwrites it on each selection.
   */
  private LiveGroupDuration selectedDuration;

  public static void show(FragmentManager fragmentManager,
      LiveGroupDuration existedDuration) {
    LiveGroupDurationPicker instance = new LiveGroupDurationPicker();
    Bundle bundle = new Bundle();
    // existedDuration may be null; init then falls back to the first choice.
    bundle.putParcelable(KEY_DEFAULT_DURATION, existedDuration);
    instance.setArguments(bundle);
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    transaction.add(instance, LiveGroupDurationPicker.class.getSimpleName());
    // commitAllowingStateLoss lets the dialog be shown even after the activity's state is saved,
    // but the transaction may then be lost on restore.
    transaction.commitAllowingStateLoss();
  }

  @OnClick({ R.id.tv_cancel, R.id.tv_ok })
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_cancel:
        dismissAllowingStateLoss();
        break;
      case R.id.tv_ok:
        listener.onDurationPicked(selectedDuration);
        dismissAllowingStateLoss();
        break;
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    try {
      // The host activity must implement DurationPickListener; any other host makes attach throw a
      // ClassCastException that includes the activity's string form.
      listener = (DurationPickListener) getActivity();
    } catch (ClassCastException e) {
      throw new ClassCastException(getActivity().toString()
          + " must implement NoticeDialogListener");
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.dialog_live_group_publish_duration, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    init();
  }

  @Override
  public void onResume() {
    super.onResume();
    if (getDialog() != null && getDialog().getWindow() != null) {
      final Window window = getDialog().getWindow();
      // Sizes the window on every resume to 90 percent of screen width, with height fitting the
      // content; on a 1080-pixel-wide screen that is (int) 972.0 = 972 pixels.
      window.setLayout((int) (ViewUtils.getScreenWidth() * 0.90), ViewGroup.LayoutParams.WRAP_CONTENT);
      window.setGravity(Gravity.CENTER);
    }
  }

  private void init() {
    if (getDialog() != null && getDialog().getWindow() != null) {
      // Asks the dialog window to drop its title bar.
      getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }
    initDurations();
    mDurationWheel.setData(durations);
    mDurationWheel.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
      @Override
      public void onItemSelected(WheelPicker picker, Object data, int position) {
        selectedDuration = (LiveGroupDuration) data;
      }
    });
    // indexOf matches by equals, so whether the passed duration is found depends on how
    // LiveGroupDuration defines equality; a null or unmatched value gives -1.
    selectedDuration = getArguments().getParcelable(KEY_DEFAULT_DURATION);
    final int existedDurationIndex = durations.indexOf(selectedDuration);
    if (existedDurationIndex >= 0) {
      mDurationWheel.setSelectedItemPosition(existedDurationIndex);
    } else {
      mDurationWheel.setSelectedItemPosition(0);
      // Sets the value directly so that OK reports the first entry even if the user never moves
      // the wheel.
      selectedDuration = durations.get(0);
    }
  }

  private void initDurations() {
    durations = new ArrayList<>();
    // The five choices are built from 600, 900, 1200, 1500 and 1800, in that order, which is also
    // their order on the wheel.
    durations.add(new LiveGroupDuration(10 * 60));
    durations.add(new LiveGroupDuration(15 * 60));
    durations.add(new LiveGroupDuration(20 * 60));
    durations.add(new LiveGroupDuration(25 * 60));
    durations.add(new LiveGroupDuration(30 * 60));
  }
}
