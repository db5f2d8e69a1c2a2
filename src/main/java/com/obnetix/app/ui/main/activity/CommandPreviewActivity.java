/*
 * Shows a TokenCommand passed in intent extras either as an image card or as a plain dialog, then
 * acts on the user's choice. start packs the command and a payload string into the intent.
 * onCreate and onNewIntent both call init, which reads them back and picks a layout by whether the
 * command has an image URL. The binding class fills the view fields and sends clicks from the
 * close, negative and two positive controls to onViewClicked. Confirming routes the payload
 * through SquareRouter only for command type 0, then closes the screen.
 */
package com.obnetix.app.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.model.data.token.TokenCommand;
import com.obnetix.app.ui.custom.SquareImageView;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.ImageLoader4;
import com.pelmebex.bidding.RoundingType;
import com.pelmebex.bidding.SquareRouter;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public class CommandPreviewActivity extends RxAppCompatActivity {

    @BindView(R.id.cover_in_image_mode)
    SquareImageView mCoverInImageMode;
    @BindView(R.id.content_in_image_mode)
    TextView mContentInImageMode;
    @BindView(R.id.btn_in_image_mode)
    Button mBtnInImageMode;
    @BindView(R.id.ll_image_mode)
    LinearLayout mLlImageMode;
    @BindView(R.id.tv_title_in_dialog_mode)
    TextView mTvTitleInDialogMode;
    @BindView(R.id.tv_content_in_dialog_mode)
    TextView mTvContentInDialogMode;
    @BindView(R.id.tv_negative_in_dialog_mode)
    TextView mTvNegativeInDialogMode;
    @BindView(R.id.tv_positive_in_dialog_mode)
    TextView mTvPositiveInDialogMode;
    @BindView(R.id.ll_dialog_mode)
    LinearLayout mLlDialogMode;

    /**
     * Extra keys shared by start and init; init reads the command back with getParcelableExtra and
     * the payload with getStringExtra.
     */
    public static final String EXTRA_KEY_COMMAND = "extra_key_command";
    public static final String EXTRA_KEY_PAYLOAD = "extra_key_payload";

    /**
     * Set by init from the current intent and read by the bind methods and onConfirm; payload is
     * null when its extra is absent.
     */
    public TokenCommand command;
    public String payload;

    public static void start(Context context, TokenCommand command, String payload) {
        Intent intent = new Intent(context, CommandPreviewActivity.class);
        // The new-task flag lets callers pass a non-activity Context, such as an application
        // context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_KEY_COMMAND, command);
        intent.putExtra(EXTRA_KEY_PAYLOAD, payload);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_command_preview);
        ButterKnife.bind(this);
        init();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes init read the extras of the newest request instead of
        // the first one.
        setIntent(intent);
        init();
    }

    private void init() {
        command = getIntent().getParcelableExtra(EXTRA_KEY_COMMAND);
        // Without a command there is nothing to show, so the screen closes before any view is
        // touched.
        if (command == null) {
            finish();
            return;
        }
        payload = getIntent().getStringExtra(EXTRA_KEY_PAYLOAD);
        // A null or empty imageUrl selects the dialog layout; any non-empty URL selects the image
        // card.
        if (TextUtils.isEmpty(command.imageUrl)) {
            bindDialogMode();
        } else {
            bindImageMode();
        }
    }

    public final void bindImageMode() {
        // Exactly one of the two layouts stays visible, so re-running init on a new intent
        // switches between modes.
        mLlDialogMode.setVisibility(View.GONE);
        mLlImageMode.setVisibility(View.VISIBLE);
        ImageLoader4.with(this)
                .load(command.imageUrl)
                .transform(new RoundingType(CommonUtils.dpToPxInt(6.0F), 0, RoundingType.CornerType.TOP))
                .placeholder(R.drawable.live_holder)
                .into(mCoverInImageMode);
        mContentInImageMode.setText(command.text);
        mBtnInImageMode.setText(command.positiveBtn);
    }

    public final void bindDialogMode() {
        mLlImageMode.setVisibility(View.GONE);
        mLlDialogMode.setVisibility(View.VISIBLE);
        mTvTitleInDialogMode.setText(command.title);
        mTvContentInDialogMode.setText(command.text);
        mTvPositiveInDialogMode.setText(command.positiveBtn);
        mTvNegativeInDialogMode.setText(command.negativeBtn);
    }

    @OnClick({R.id.iv_close_in_image_mode, R.id.tv_negative_in_dialog_mode, R.id.tv_positive_in_dialog_mode, R.id.btn_in_image_mode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close_in_image_mode:
            case R.id.tv_negative_in_dialog_mode:
                finish();
                break;
            case R.id.btn_in_image_mode:
            case R.id.tv_positive_in_dialog_mode:
                onConfirm();
                break;
        }
    }

    public final void onConfirm() {
        // With an empty or null payload the screen stays open and nothing happens; otherwise the
        // payload is routed only when type is 0, and every remaining case finishes afterwards.
        if (TextUtils.isEmpty(payload)) {
            return;
        }
        if (command.type == 0) {
            SquareRouter.route(this, payload);
        }
        finish();
    }
}
