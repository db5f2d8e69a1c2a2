/*
 * Shows a TokenCommand passed in the launch intent either as an image card or as a plain dialog,
 * then acts on the user's choice. init reads the command and payload from the current intent and
 * picks the layout: a non-empty imageUrl selects image mode, otherwise dialog mode. Both layouts
 * live in the same view, and one is hidden while the other is shown. Clicks from either layout go
 * through onViewClicked, where the positive buttons lead to handlePositiveAction and the negative
 * or close controls just finish.
 */
package com.obnetix.app.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.CornerTransform;
import com.pelmebex.bidding.ImageLoader4;
import androidx.annotation.Nullable;
import com.obnetix.app.R;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.model.data.token.TokenCommand;
import com.obnetix.app.ui.RouteActivity;
import com.obnetix.app.ui.custom.SquareImageView;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public class CommandPreviewActivity extends RxAppCompatActivity {
    public static final String KEY_COMMAND = "extra_key_command";
    public static final String KEY_PAYLOAD = "extra_key_payload";

    @BindView(R.id.cover_in_image_mode) SquareImageView mCoverInImageMode;
    @BindView(R.id.content_in_image_mode) TextView mContentInImageMode;
    @BindView(R.id.btn_in_image_mode) Button mBtnInImageMode;
    @BindView(R.id.ll_image_mode) LinearLayout mLlImageMode;
    @BindView(R.id.tv_title_in_dialog_mode) TextView mTvTitleInDialogMode;
    @BindView(R.id.tv_content_in_dialog_mode) TextView mTvContentInDialogMode;
    @BindView(R.id.tv_negative_in_dialog_mode) TextView mTvNegativeInDialogMode;
    @BindView(R.id.tv_positive_in_dialog_mode) TextView mTvPositiveInDialogMode;
    @BindView(R.id.ll_dialog_mode) LinearLayout mLlDialogMode;

    private TokenCommand command;
    private String payload;

    /**
     * Starts the screen with the command and payload as extras; FLAG_ACTIVITY_NEW_TASK lets the
     * caller pass a context that is not an activity.
     */
    public static void start(Context context, TokenCommand command, String payload) {
        Intent intent = new Intent(context, CommandPreviewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(KEY_COMMAND, command);
        intent.putExtra(KEY_PAYLOAD, payload);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_command_preview);
        // Binding must come before init, because init writes to the bound views.
        ButterKnife.bind(this);
        init();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes init read the new extras instead of the ones from the
        // first launch.
        setIntent(intent);
        init();
    }

    private void init() {
        command = getIntent().getParcelableExtra(KEY_COMMAND);
        // Without a command there is nothing to show, so the screen closes before any view is
        // touched.
        if (command == null) {
            finish();
            return;
        }
        payload = getIntent().getStringExtra(KEY_PAYLOAD);
        if (TextUtils.isEmpty(command.imageUrl)) {
            showDialogMode();
        } else {
            showImageMode();
        }
    }

    private void showImageMode() {
        mLlDialogMode.setVisibility(View.GONE);
        mLlImageMode.setVisibility(View.VISIBLE);
        // The cover loads with live_holder as placeholder and a transform built from the two
        // ViewUtils.dp values and CornerType.TOP.
        ImageLoader4.with(this).load(command.imageUrl)
                .transform(ViewUtils.dp(285.0F), ViewUtils.dp(6.0F), CornerTransform.CornerType.TOP)
                .placeholder(R.drawable.live_holder).into(mCoverInImageMode);
        mContentInImageMode.setText(command.text);
        mBtnInImageMode.setText(command.positiveBtn);
    }

    private void showDialogMode() {
        mLlImageMode.setVisibility(View.GONE);
        mLlDialogMode.setVisibility(View.VISIBLE);
        mTvTitleInDialogMode.setText(command.title);
        mTvContentInDialogMode.setText(command.text);
        mTvPositiveInDialogMode.setText(command.positiveBtn);
        mTvNegativeInDialogMode.setText(command.negativeBtn);
    }


    @OnClick({R.id.iv_close_in_image_mode, R.id.tv_negative_in_dialog_mode,
            R.id.tv_positive_in_dialog_mode, R.id.btn_in_image_mode})
    public void onViewClicked(View view) {
        // Ids not listed in the cases fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.tv_positive_in_dialog_mode:
            case R.id.btn_in_image_mode:
                handlePositiveAction();
                break;
            case R.id.tv_negative_in_dialog_mode:
            case R.id.iv_close_in_image_mode:
                finish();
                break;
        }
    }

    private void handlePositiveAction() {
        // With an empty payload the click does nothing and the screen stays open, whatever the
        // command type.
        if (TextUtils.isEmpty(payload)) {
            return;
        }
        // Type 0 commands carry a route to open
        if (command.type == 0) {
            RouteActivity.openRoute(this, payload);
        }
        // Every type reaches this line once the payload is non-empty, so the screen closes whether
        // or not a route was opened.
        finish();
    }
}
