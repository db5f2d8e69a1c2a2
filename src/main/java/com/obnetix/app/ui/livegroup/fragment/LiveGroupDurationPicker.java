/*
 * Full-screen dialog that lets the user pick one of five fixed durations on a wheel and reports
 * the choice to the host activity. tooYoung adds it with a default stored in its arguments.
 * onAttach requires the activity to implement OnDurationSelectedListener. onViewCreated fills the
 * wheel and preselects the default or the first entry. Scrolling the wheel updates
 * selectedDuration, and only the OK button passes it to the listener; cancel just dismisses.
 */
package com.obnetix.app.ui.livegroup.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.base.FullScreenDialogFragment;
import com.obnetix.app.model.data.livegroup.LiveGroupDuration;
import com.obnetix.app.ui.custom.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

public class LiveGroupDurationPicker extends FullScreenDialogFragment {

  public static final String KEY_DEFAULT_DURATION = "bundle_key_default_duration";

  @BindView(R.id.duration_wheel) WheelPicker mDurationWheel;

  public List<LiveGroupDuration> durations = new ArrayList<>();
  public LiveGroupDuration selectedDuration;

  public OnDurationSelectedListener listener;

  public interface OnDurationSelectedListener {
    void onDurationSelected(LiveGroupDuration duration);
  }

  /**
   * The picker is added without a container, as a dialog. commitAllowingStateLoss lets the
   * transaction go through even after the activity has saved its state, in which case the picker
   * may not be restored.
   */
  public static void tooYoung(FragmentManager fm, LiveGroupDuration defaultDuration) {
    Fragment picker = new LiveGroupDurationPicker();
    Bundle args = new Bundle();
    args.putParcelable(KEY_DEFAULT_DURATION, defaultDuration);
    picker.setArguments(args);
    FragmentTransaction transaction = fm.beginTransaction();
    transaction.add(picker, "LiveGroupDurationPicker");
    transaction.commitAllowingStateLoss();
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    try {
      // A failed cast is rethrown with the activity's description, so a host without the interface
      // fails at attach time.
      listener = (OnDurationSelectedListener) getLifecycleActivity();
    } catch (ClassCastException e) {
      throw new ClassCastException(
          getLifecycleActivity().toString() + " must implement NoticeDialogListener");
    }
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.dialog_live_group_publish_duration, container, false);
    ButterKnife.bind(this, root);
    return root;
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupWheel();
  }

  private void setupWheel() {
    initDurations();
    mDurationWheel.setData(durations);
    mDurationWheel.setOnItemSelectedListener(
        (wheelPicker, data, position) -> onWheelItemSelected(wheelPicker, data, position));

    // Arguments exist only when the picker was shown through tooYoung. indexOf depends on
    // LiveGroupDuration equality: a default of 1200 selects position 2, while a value outside the
    // list, or null, falls back to position 0 and 600.
    selectedDuration = getArguments().getParcelable(KEY_DEFAULT_DURATION);
    int index = durations.indexOf(selectedDuration);
    if (index >= 0) {
      mDurationWheel.setSelectedItemPosition(index);
    } else {
      mDurationWheel.setSelectedItemPosition(0);
      selectedDuration = durations.get(0);
    }
  }

  // Duration: 10 min,15 min,20 min,25 min,30 min
  public final void initDurations() {
    // A new list on each call keeps a recreated view from doubling the entries.
    durations = new ArrayList<>();
    durations.add(new LiveGroupDuration(600));
    durations.add(new LiveGroupDuration(900));
    durations.add(new LiveGroupDuration(1200));
    durations.add(new LiveGroupDuration(1500));
    durations.add(new LiveGroupDuration(1800));
  }

  @OnClick({ R.id.tv_cancel, R.id.tv_ok }) public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_cancel:
        dismissAllowingStateLoss();
        break;
      case R.id.tv_ok:
        listener.onDurationSelected(selectedDuration);
        dismissAllowingStateLoss();
        break;
    }
  }

  private void onWheelItemSelected(WheelPicker picker, Object data, int position) {
    // data is an element of durations, because the wheel was filled from that list.
    selectedDuration = (LiveGroupDuration) data;
  }
}
