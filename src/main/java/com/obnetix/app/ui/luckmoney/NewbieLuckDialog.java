/*
 * Shows a full-screen dialog holding a LuckMoneyResultView driven by a LuckMoneyResultPresenter,
 * keyed by the hosting live activity's show id. It stays registered on EventBus from onCreate to
 * onDestroy and closes itself when the live ends. The back key is consumed while the result view
 * has focus.
 */
package com.obnetix.app.ui.luckmoney;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obnetix.app.R;
import com.obnetix.app.events.common.LiveEndEvent;
import org.greenrobot.eventbus.EventBus;
import com.obnetix.app.events.common.LiveEndEvent;
import com.obnetix.app.LuckMoneyResultPresenter;
import org.greenrobot.eventbus.Subscribe;
import com.obnetix.app.base.FullScreenDialogFragment;
import com.obnetix.app.ui.live.LiveBaseActivity;

import org.greenrobot.eventbus.ThreadMode;

public class NewbieLuckDialog extends FullScreenDialogFragment {

  /**
   * Adds the dialog under a fixed tag; committing with state loss allowed permits showing after
   * the activity saved its state.
   */
  public static void show(FragmentManager fm) {
    NewbieLuckDialog dialog = new NewbieLuckDialog();
    FragmentTransaction fragmentTransaction = fm.beginTransaction();
    fragmentTransaction.add(dialog, "NewbieLuckDialog");
    fragmentTransaction.commitAllowingStateLoss();
  }

  private LuckMoneyResultPresenter resultPresenter;
  private LuckMoneyResultView resultView;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EventBus.getDefault().register(this);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_luck_dialog, container, false);
    // The layout must contain a LuckMoneyResultView with this id, or the cast fails.
    resultView = (LuckMoneyResultView) view.findViewById(R.id.luck_money_result);
    resultView.setFragment(this);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs here rather than in onCreateView so resultView is already assigned and attached to the
    // returned view.
    init();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleLiveEndEvent(LiveEndEvent event) {
    dismissAllowingStateLoss();
  }

  private void init() {
    // Falls back to an empty id when the host is not a LiveBaseActivity.
    String newbieId = getActivity() instanceof LiveBaseActivity ?
        ((LiveBaseActivity) getActivity()).getLiveShowId() : "";
    resultView.setOnKeyListener(new View.OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Returning true consumes both down and up events for back, so while the view has focus,
        // back does not reach the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
          return true;
        }
        return false;
      }
    });
    // The presenter is created after the key listener is set and is started right away.
    resultPresenter = new LuckMoneyResultPresenter(newbieId, resultView);
    resultPresenter.start();
  }
}
