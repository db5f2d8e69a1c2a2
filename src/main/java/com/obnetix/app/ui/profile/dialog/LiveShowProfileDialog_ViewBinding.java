/*
 * Binds the click targets of a live-show profile dialog to that dialog's single onClick handler,
 * on top of whatever the base profile dialog binding sets up. The constructor binds the base
 * first, then finds ten required views by id, stores each in a field and attaches a listener that
 * passes the clicked view to target.onClick. unbind detaches every listener, nulls the fields and
 * then calls the base unbind. It can succeed only once, because the cleared target field marks the
 * binding as spent.
 */
package com.obnetix.app.ui.profile.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import com.obnetix.app.R;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class LiveShowProfileDialog_ViewBinding extends ProfileBaseDialog_ViewBinding {
  /**
   * Receiver of every forwarded click; becomes null in unbind, and a null value there makes any
   * later unbind throw.
   */
  public LiveShowProfileDialog target;

  /**
   * Every View field holds one bound view so unbind can remove its listener; none is null between
   * the end of the constructor and unbind.
   */
  public View closeView;

  public View squareBorderIconView;

  public View topContributorView;

  public View manageView;

  public View reportView;

  public View followView;

  public View remindView;

  public View homeView;

  public View adminView;

  public View inviteJointView;

  @UiThread
  public LiveShowProfileDialog_ViewBinding(final LiveShowProfileDialog target, View source) {
    // The base binding is set up before this class touches source, so inherited views exist first.
    super(target, source);

    this.target = target;

    View view;
    // If source lacks the id, findRequiredView throws and names the description string, so all ten
    // ids must be in the layout or construction fails.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    closeView = view;
    // The listener captures the final constructor parameter target, which stays alive as long as
    // the listener is attached, whatever happens to the field.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View view) {
        // One handler serves all ten views; the view argument is what lets the dialog choose the
        // action.
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.square_border_icon_view, "method 'onClick'");
    squareBorderIconView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View view) {
        target.onClick(view);
      }
    });
    // This id and fl_invite_joint are the two views bound here beyond the eight in the group
    // single-mode binding, so this dialog's layout needs both.
    view = Utils.findRequiredView(source, R.id.fl_top_contributor, "method 'onClick'");
    topContributorView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manage, "method 'onClick'");
    manageView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report, "method 'onClick'");
    reportView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_follow, "method 'onClick'");
    followView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_remind, "method 'onClick'");
    remindView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home, "method 'onClick'");
    homeView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_admin, "method 'onClick'");
    adminView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View view) {
        target.onClick(view);
      }
    });
    // Last required lookup; a failure here happens after nine listeners are already attached.
    view = Utils.findRequiredView(source, R.id.fl_invite_joint, "method 'onClick'");
    inviteJointView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    // Guards against a second unbind: target is null after the first, so this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching each listener drops the reference to the dialog that the captured parameter holds;
    // nulling only the field would leave it reachable.
    closeView.setOnClickListener(null);
    closeView = null;
    squareBorderIconView.setOnClickListener(null);
    squareBorderIconView = null;
    topContributorView.setOnClickListener(null);
    topContributorView = null;
    manageView.setOnClickListener(null);
    manageView = null;
    reportView.setOnClickListener(null);
    reportView = null;
    followView.setOnClickListener(null);
    followView = null;
    remindView.setOnClickListener(null);
    remindView = null;
    homeView.setOnClickListener(null);
    homeView = null;
    adminView.setOnClickListener(null);
    adminView = null;
    inviteJointView.setOnClickListener(null);
    inviteJointView = null;

    // The base unbind is called only after this class's ten views are cleared.
    super.unbind();
  }
}
