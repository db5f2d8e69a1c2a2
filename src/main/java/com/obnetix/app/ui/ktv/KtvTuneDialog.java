/*
 * Shows a full-screen karaoke tuning panel with music and voice volume sliders, a row of
 * voice-environment tiles, a pitch shift, an original-audio switch and a sound-feedback switch,
 * plus buttons to end the session and report a bad accompaniment. showTuneDialog copies the
 * current values from a KtvAudioController into the argument Bundle. When the view is created,
 * restoreArguments loads them into the public state fields and applyTuneState pushes them into the
 * widgets. Each user change updates its field and is forwarded to the LyricController taken from
 * the LiveAnchorHost in onAttach. Accompaniment reports go out through the injected SquareService.
 */
package com.obnetix.app.ui.ktv;

import com.pelmebex.bidding.CommonUtils;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.base.FullScreenDialogFragment;
import com.obnetix.app.request.http.SquareService;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.PlaybackGuard;
import com.pelmebex.bidding.HttpResponse;
import com.pelmebex.bidding.AccompanyTerminator;
import com.pelmebex.bidding.LiveAnchorHost;
import com.pelmebex.bidding.KtvAudioController;
import com.pelmebex.bidding.LyricController;
import com.obnetix.app.ResponseCallback;
import com.pelmebex.bidding.SoundFeedbackManager;
import com.pelmebex.bidding.ToastUtils;
import com.pelmebex.bidding.TuneControl;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class KtvTuneDialog extends FullScreenDialogFragment implements View.OnClickListener {

    public static final String TAG = "KtvTuneDialog";
    public static final String KEY_VOICE_GAIN = "com.obnetix.app.BUNDLE_KEY_VOICE_GAIN";
    public static final String KEY_MUSIC_GAIN = "com.obnetix.app.BUNDLE_KEY_MUSIC_GAIN";
    public static final String KEY_VOICE_ENVIRONMENT = "com.obnetix.app.BUNDLE_KEY_VOICE_ENVIRONMENT";
    public static final String KEY_BGM_TONE = "com.obnetix.app.BUNDLE_KEY_BGM_TONE";
    public static final String KEY_ORIGIN_AUDIO = "com.obnetix.app.BUNDLE_KEY_ORIGIN_AUDIO";
    public static final String KEY_CURRENT_ACCOMPANY = "com.obnetix.app.BUNDLE_KEY_CURRENT_ACCOMPANY";
    public static final String KEY_ACCOMPANY_ID = "args_accompany_id";
    /**
     * The array order defines each tile's index, and that index is both the view tag and the
     * environment value sent to the listener; index 0 is the default tile.
     */
    public static final int[] ENV_IMAGE_IDS = {
            R.drawable.env_original, R.drawable.env_ktv, R.drawable.env_room, R.drawable.env_hall,
            R.drawable.env_deep, R.drawable.env_resonant, R.drawable.env_magnetic};
    /**
     * 默认环境音序号.
     */
    public static final int DEFAULT_ENV_INDEX = 0;

    /**
     * Filled in onCreate through AppComponentHolder, so it is null before then.
     */
    @Inject
    SquareService squareService;
    @BindView(R.id.tv_music_tone)
    TextView mTvMusicTone;
    @BindView(R.id.seek_bar_music)
    SeekBar mSeekBarMusic;
    @BindView(R.id.seek_bar_voice)
    SeekBar mSeekBarVoice;
    @BindView(R.id.ll_env_container)
    LinearLayout mLlEnvContainer;
    @BindView(R.id.tv_ktv_end)
    TextView mTvKtvEnd;
    @BindView(R.id.ll_tone_parent)
    LinearLayout mLlToneParent;
    @BindView(R.id.tv_original_audio_title)
    TextView mTvOriginalAudioTitle;
    @BindView(R.id.tv_original_audio)
    TextView mTvOriginalAudio;
    @BindView(R.id.ll_original_audio)
    LinearLayout mLlOriginalAudio;
    @BindView(R.id.tv_ktv_feedback)
    TextView mTvKtvFeedback;
    @BindView(R.id.ll_sound_feedback)
    LinearLayout mLlSoundFeedback;
    @BindView(R.id.tv_sound_feedback)
    TextView mTvSoundFeedback;
    @BindView(R.id.tv_sound_feedback_title)
    TextView mTvSoundFeedbackTitle;

    /**
     * Set from the host in onAttach; while it is null, changes only update this dialog's own
     * fields and widgets.
     */
    @Nullable
    public LyricController tuneListener;
    @Nullable
    public SoundFeedbackManager soundFeedbackManager;
    @Nullable
    public AccompanyTerminator ktvEndListener;

    /**
     * These hold volume values, not seek-bar progress; restoreArguments overwrites the defaults
     * before anything is shown.
     */
    public int voiceGain = 100;
    public int musicGain = 100;
    public int currentEnvIndex = DEFAULT_ENV_INDEX;
    public int bgmTone = 0;
    public boolean useOriginalAudio = false;

    /**
     * Looks the dialog up by the same TAG that showTuneDialog uses when adding it, and does
     * nothing if no such fragment is present.
     */
    public static void dismissFrom(FragmentManager fm) {
        KtvTuneDialog dialog = (KtvTuneDialog) fm.findFragmentByTag(TAG);
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_dialog_ktv_tune, container, false);
        // Binding must happen before setupViews touches any @BindView field, which it does from
        // onViewCreated.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponentHolder.getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //初始化界面
        setupViews();
    }

    /**
     * The tiles are built before restoreArguments because selectEnv indexes into mLlEnvContainer's
     * children and returns early if they are missing; the slider listeners are attached first too,
     * so the setProgress calls in applyTuneState can echo restored gains back to the listener.
     */
    private void setupViews() {
        populateEnvViews();
        mSeekBarMusic.setMax(100);
        mSeekBarMusic.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is not checked, so programmatic setProgress also updates musicGain and
                // notifies the listener.
                musicGain = PlaybackGuard.progressToVolume(progress);
                if (tuneListener != null) {
                    tuneListener.setMusicGain(musicGain);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // do nothing
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // do nothing
            }
        });
        mSeekBarVoice.setMax(100);
        mSeekBarVoice.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                voiceGain = PlaybackGuard.progressToVolume(progress);
                if (tuneListener != null) {
                    tuneListener.setVoiceGain(voiceGain);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // do nothing
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // do nothing
            }
        });

        // sometimesNaive reads soundFeedbackManager, which onAttach has set by this point.
        restoreArguments();
        sometimesNaive();
    }

    public final void populateEnvViews() {
        int firstMargin = getResources().getDimensionPixelSize(R.dimen.tune_panel_left_margin);
        int res = getResources().getDimensionPixelSize(R.dimen.tune_item_left_margin);
        // Sizes each square tile so that five tiles, the panel margin and four gaps fill the
        // screen width: for example, a width of 1080 with margins of 40 and 20 gives (1080 - 40 -
        // 80) / 5 = 192 px, with integer division dropping any remainder.
        int size = (CommonUtils.getScreenWidth() - firstMargin - 4 * res) / 5;
        for (int i = 0; i < ENV_IMAGE_IDS.length; i++) {
            int envResource = ENV_IMAGE_IDS[i];
            KtvEnvView envView = new KtvEnvView(getContext());
            envView.getIvEnv().setImageResource(envResource);
            mLlEnvContainer.addView(envView);
            // onClick unboxes this Integer tag to recover the tile index.
            envView.setTag(i);
            envView.setOnClickListener(this);
            // The LinearLayout.LayoutParams cast holds because addView on a LinearLayout gives the
            // child that type of params.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) envView.getLayoutParams();
            lp.width = size;
            lp.height = size;
            lp.leftMargin = i == 0 ? 0 : res;
        }
    }

    /**
     * Puts the gains back to 100 and the tone back to 0, then lets applyTuneState push them to the
     * widgets and listener. The original-audio switch is toggled, toasted and sent only if it was
     * on. selectEnv itself sends no environment to the listener.
     */
    private void resetTune() {
        voiceGain = 100;
        musicGain = 100;
        bgmTone = 0;
        if (useOriginalAudio) {
            useOriginalAudio = false;
            showOriginalAudioToast();
            if (tuneListener != null) {
                tuneListener.setUseOriginalAudio(useOriginalAudio);
            }
        }
        applyTuneState(DEFAULT_ENV_INDEX);
        if (tuneListener instanceof TuneControl) {
            ((TuneControl) tuneListener).resetTuneHelper();
        }
    }

    @OnClick({R.id.tv_reset, R.id.iv_close, R.id.iv_tone_minus, R.id.iv_tone_plus, R.id
            .tv_ktv_end, R.id.ll_original_audio, R.id.tv_ktv_feedback, R.id.mask, R.id
            .ll_sound_feedback})
    public void butterKnifeClick(View view) {
        // iv_close has no break, so it falls through to the mask case and both dismiss the dialog.
        switch (view.getId()) {
            case R.id.tv_reset:
                // 重置按钮
                resetTune();
                break;
            case R.id.iv_close:
                // 关闭按钮
            case R.id.mask:
                // mask
                dismissAllowingStateLoss();
                break;
            case R.id.iv_tone_minus:
                // 降调按钮
                bgmTone--;
                // After the decrement, updateBgmTone clamps the value, so pressing minus at -12
                // goes to -13 and back to -12, and -12 is sent to the listener again.
                updateBgmTone();
                break;
            case R.id.iv_tone_plus:
                // 升调按钮
                bgmTone++;
                updateBgmTone();
                break;
            case R.id.ll_original_audio:
                // 原唱开关
                useOriginalAudio = !useOriginalAudio;
                // The row and the toast update before the listener hears the new value.
                updateOriginalAudioUi();
                showOriginalAudioToast();
                if (tuneListener != null) {
                    tuneListener.setUseOriginalAudio(useOriginalAudio);
                }
                break;
            case R.id.ll_sound_feedback:
                // The on/off state lives in the manager rather than in this dialog; when the
                // manager is absent or karaoke is unsupported, the click is ignored.
                if (soundFeedbackManager != null && soundFeedbackManager.isKaraokeSupported()) {
                    soundFeedbackManager.enableSoundFeedback(!soundFeedbackManager.isSoundFeedbackEnabled());
                    updateSoundFeedbackUi();
                    showSoundFeedbackToast();
                }
                break;
            case R.id.tv_ktv_end:
                // 结束 ktv
                if (ktvEndListener != null) {
                    // Terminate runs before the dismiss, and the dialog closes even when there is
                    // no terminator.
                    ktvEndListener.terminate();
                }
                dismissAllowingStateLoss();
                break;
            case R.id.tv_ktv_feedback:
                // 伴奏反馈
                showFeedbackDialog();
                break;
            default:
                break;
        }
    }

    public final void showFeedbackDialog() {
        // A missing or empty accompaniment id means no choice list is shown.
        String accompanyId = getArguments().getString(KEY_ACCOMPANY_ID);
        if (TextUtils.isEmpty(accompanyId)) {
            return;
        }
        String[] items = getResources().getStringArray(R.array.ktv_lyric_feedback);
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.ktv_accompany_feedback)
                .setItems(items, (di, i) -> onFeedbackItemSelected(accompanyId, di, i))
                .show();
    }

    /**
     * Maps the list position to the report type sent to the server: positions 0–3 become 1–4 and
     * position 4 becomes 0. For example, the third item (i = 2) sends type 3. Any other position
     * sends nothing.
     */
    public final void onFeedbackItemSelected(String accompanyId, DialogInterface dialogInterface, int i) {
        switch (i) {
            case 0:
                submitFeedback(accompanyId, 1);
                break;
            case 1:
                submitFeedback(accompanyId, 2);
                break;
            case 2:
                submitFeedback(accompanyId, 3);
                break;
            case 3:
                submitFeedback(accompanyId, 4);
                break;
            case 4:
                submitFeedback(accompanyId, 0);
                break;
        }
    }

    public final void submitFeedback(String accompanyId, int type) {
        // The request is queued asynchronously; only a successful response shows a toast, and no
        // failure path is handled here.
        squareService.feedbackIncorrectAccompany(accompanyId,  type).enqueue(new ResponseCallback<ResponseBody>() {
            @Override
            public void onResponse(HttpResponse<ResponseBody> response) {
                if (response.isSuccessful()) {
                    ToastUtils.show(R.string.feedback_send_success);
                }
            }
        });
    }

    /**
     * 展示、同步调音 view
     */
    public final void applyTuneState(int newVoiceEnvIndex) {
        // 同步已有的调音状态到 UI
        mSeekBarMusic.setProgress(PlaybackGuard.volumeToProgress(musicGain));
        // Order: gains first, then the environment tile, then the tone, which also notifies the
        // listener through updateBgmTone. The two switch rows are redrawn without sending
        // anything.
        mSeekBarVoice.setProgress(PlaybackGuard.volumeToProgress(voiceGain));
        // 选中指定的环境音效
        selectEnv(newVoiceEnvIndex);
        updateBgmTone();
        updateOriginalAudioUi();
        updateSoundFeedbackUi();
    }

    public final void selectEnv(int newVoiceEnvIndex) {
        // Equivalent to index >= childCount; with seven tiles, an index of 7 returns without
        // changes.
        if (newVoiceEnvIndex + 1 > mLlEnvContainer.getChildCount()) {
            //超出了环境音效边界
            return;
        }
        KtvEnvView lastEnvView = (KtvEnvView) mLlEnvContainer.getChildAt(currentEnvIndex);
        KtvEnvView currentEnvView = (KtvEnvView) mLlEnvContainer.getChildAt(newVoiceEnvIndex);
        // On the first call currentEnvIndex is still 0 and no tile is marked yet, so the default
        // tile must be marked even though the index has not changed.
        if (currentEnvIndex == newVoiceEnvIndex) {
            //选中的还是原来的，不用更新
            if (currentEnvIndex == 0) {
                //上次选中的是原生音，需要更新下状态
                lastEnvView.setEnvSelected(true);
            }
            return;
        }
        // The new tile is marked before the old one is cleared, and the index is stored last so
        // that getChildAt(currentEnvIndex) above always points at the previously selected tile. No
        // environment is sent to the listener from here.
        currentEnvView.setEnvSelected(true);
        lastEnvView.setEnvSelected(false);
        currentEnvIndex = newVoiceEnvIndex;
    }

    public final void updateBgmTone() {
        // Keeps the pitch shift within -12..12 whatever value the buttons or the arguments
        // supplied.
        if (bgmTone > 12) {
            bgmTone = 12;
        }
        if (bgmTone < -12) {
            bgmTone = -12;
        }
        String bgmToneText;
        // Zero and negative values print as the bare number, such as "0" or "-3"; positive values,
        // such as 3, are formatted through the plus_int string resource.
        if (bgmTone <= 0) {
            bgmToneText = String.valueOf(bgmTone);
        } else {
            bgmToneText = getString(R.string.plus_int, bgmTone);
        }
        mTvMusicTone.setText(bgmToneText);
        // Sent on every call, including calls from applyTuneState and resetTune.
        if (tuneListener != null) {
            tuneListener.setBgmTone(bgmTone);
        }
    }

    public final void updateOriginalAudioUi() {
        // This only restyles the row; sending the value is left to the callers.
        if (useOriginalAudio) {
            mLlOriginalAudio.setBackgroundResource(R.drawable.shape_rc_white_corners10);
            mTvOriginalAudioTitle.setTextColor(0xFFF92D4A);
            mTvOriginalAudio.setTextColor(0xFFF92D4A);
            mTvOriginalAudio.setText(R.string.open2);
        } else {
            mLlOriginalAudio.setBackgroundResource(R.drawable.shape_rc_white20_corners10);
            mTvOriginalAudioTitle.setTextColor(0xFFFFFFFF);
            mTvOriginalAudio.setTextColor(0x80FFFFFF);
            mTvOriginalAudio.setText(R.string.close2);
        }
    }

    public final void updateSoundFeedbackUi() {
        // The row is hidden when there is no manager or karaoke is unsupported; otherwise its look
        // is re-read from the manager each time.
        if (soundFeedbackManager != null && soundFeedbackManager.isKaraokeSupported()) {
            mLlSoundFeedback.setVisibility(View.VISIBLE);
        } else {
            mLlSoundFeedback.setVisibility(View.GONE);
            return;
        }
        if (soundFeedbackManager.isSoundFeedbackEnabled()) {
            mLlSoundFeedback.setBackgroundResource(R.drawable.shape_rc_white_corners10);
            mTvSoundFeedbackTitle.setTextColor(0xFFFF3B57);
            mTvSoundFeedback.setTextColor(0xFFFF3B57);
            mTvSoundFeedback.setText(R.string.open2);
        } else {
            mLlSoundFeedback.setBackgroundResource(R.drawable.shape_rc_white20_corners10);
            mTvSoundFeedbackTitle.setTextColor(0xFFFFFFFF);
            mTvSoundFeedback.setTextColor(0x80FFFFFF);
            mTvSoundFeedback.setText(R.string.close2);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement LiveAnchorHost or these casts throw; each getter may give null,
        // which is why all three fields are nullable and checked before use.
        tuneListener = ((LiveAnchorHost) getContext()).getLyricHost();
        soundFeedbackManager = ((LiveAnchorHost) getContext()).getSoundFeedbackManager();
        ktvEndListener = ((LiveAnchorHost) getContext()).getAccompanyTerminator();
    }

    public final void restoreArguments() {
        Bundle bundle = getArguments();
        // Bundle.getInt and getBoolean return 0 or false for missing keys, so absent values
        // restore as zero gain, no tone shift and original audio off.
        voiceGain = bundle.getInt(KEY_VOICE_GAIN);
        musicGain = bundle.getInt(KEY_MUSIC_GAIN);
        bgmTone = bundle.getInt(KEY_BGM_TONE);
        useOriginalAudio = bundle.getBoolean(KEY_ORIGIN_AUDIO);
        boolean mayHaveOriginalAudio = bundle.getBoolean(KEY_CURRENT_ACCOMPANY);
        // The original-audio row is shown only when the caller said the accompaniment may have an
        // original track.
        if (mayHaveOriginalAudio) {
            mLlOriginalAudio.setVisibility(View.VISIBLE);
        } else {
            mLlOriginalAudio.setVisibility(View.GONE);
        }
        int toApply;
        // Environment values 1–6 map to the tile of the same index, and anything else, such as 0
        // or 9, falls back to the default tile.
        switch (bundle.getInt(KEY_VOICE_ENVIRONMENT)) {
            case 1:
                toApply = 1;
                break;
            case 2:
                toApply = 2;
                break;
            case 3:
                toApply = 3;
                break;
            case 4:
                toApply = 4;
                break;
            case 5:
                toApply = 5;
                break;
            case 6:
                toApply = 6;
                break;
            default:
                toApply = DEFAULT_ENV_INDEX;
                break;
        }
        applyTuneState(toApply);
    }

    @Override
    public void onClick(View v) {
        // Only the environment tiles use this listener, and each tile's tag is its index.
        int newEnvIndex = (int) v.getTag();
        selectEnv(newEnvIndex);
        int envForKtv;
        // Values 1–6 pass through unchanged and any other index becomes 0. The listener is
        // notified even when the tile that is already selected is tapped again.
        switch (newEnvIndex) {
            case 1:
                envForKtv = 1;
                break;
            case 2:
                envForKtv = 2;
                break;
            case 3:
                envForKtv = 3;
                break;
            case 4:
                envForKtv = 4;
                break;
            case 5:
                envForKtv = 5;
                break;
            case 6:
                envForKtv = 6;
                break;
            default:
                envForKtv = 0;
                break;
        }
        if (tuneListener != null) {
            tuneListener.setVoiceEnvironment(envForKtv);
        }
    }

    public static void showTuneDialog(BaseActivity activity, KtvAudioController ktvTuneManager,
                                      String accompanyId, boolean mayHaveOriginalAudio) {
        // The activity must implement LiveAnchorHost or this cast throws; without a lyric host, no
        // dialog is shown.
        if (((LiveAnchorHost) activity).getLyricHost() == null) {
            return;
        }
        Fragment fragment = new KtvTuneDialog();
        Bundle arg = new Bundle();
        // Snapshots the controller's current values into the arguments, which restoreArguments
        // reads back on view creation.
        arg.putInt(KEY_VOICE_GAIN, ktvTuneManager.getVoiceGain());
        arg.putInt(KEY_MUSIC_GAIN, ktvTuneManager.getMusicGain());
        arg.putInt(KEY_VOICE_ENVIRONMENT, ktvTuneManager.getVoiceEnvironment());
        arg.putInt(KEY_BGM_TONE, ktvTuneManager.getBgmTone());
        arg.putBoolean(KEY_ORIGIN_AUDIO, ktvTuneManager.isUseOriginalAudio());
        arg.putBoolean(KEY_CURRENT_ACCOMPANY, mayHaveOriginalAudio);
        arg.putString(KEY_ACCOMPANY_ID, accompanyId);
        fragment.setArguments(arg);
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        // The fragment is added with no container, under TAG, so dismissFrom can find it later.
        ft.add(fragment, TAG);
        ft.commitAllowingStateLoss();
    }

    public final void showOriginalAudioToast() {
        if (useOriginalAudio) {
            ToastUtils.show(R.string.origin_audio_on);
        } else {
            ToastUtils.show(R.string.origin_audio_off);
        }
    }

    /**
     * Any state other than supported-and-enabled, including a missing manager, shows the "off"
     * toast.
     */
    public final void showSoundFeedbackToast() {
        if (soundFeedbackManager != null && soundFeedbackManager.isKaraokeSupported()
                && soundFeedbackManager.isSoundFeedbackEnabled()) {
            ToastUtils.show(R.string.sound_feedback_on);
        } else {
            ToastUtils.show(R.string.sound_feedback_off);
        }
    }

    /**
     * 按原唱开关与音效反馈是否都显示，调整升降调区域的布局权重.
     */
    public final void sometimesNaive() {
        // requireArguments throws if the fragment has no arguments. soundFeedbackManager must
        // already be set by onAttach for the feedback row to count as shown. The tone area gets a
        // weight of 2 only when both switch rows appear; otherwise it gets 1.
        Bundle bundle = requireArguments();
        boolean mayHaveOriginalAudio = bundle.getBoolean(KEY_CURRENT_ACCOMPANY);
        boolean showSoundFeedback = soundFeedbackManager != null
                && soundFeedbackManager.isKaraokeSupported();
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mLlToneParent.getLayoutParams();
        if (mayHaveOriginalAudio && showSoundFeedback) {
            lp.weight = 2f;
        } else {
            lp.weight = 1f;
        }
        mLlToneParent.setLayoutParams(lp);
    }
}
