/*
 * Shows a tuning panel pinned to the bottom of the screen. It lets the user change a music tone
 * step, music and voice gain sliders and one of several voice environment tiles, and posts each
 * change as an EventBus event. newInstance stores the starting values in the arguments,
 * onCreateView binds the views, and onViewCreated runs init. init builds the environment tiles,
 * attaches the slider listeners and only then loads the arguments into the widgets. The fields
 * musicTone, voiceGain, musicGain and currentEnv are shared by the click handlers, the slider
 * listeners, reset and the highlighting code.
 */
package com.obnetix.app.ui.custom.ktv;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseDialogFragment;
import com.obnetix.app.events.ktv.MusicGainEvent;
import com.obnetix.app.events.ktv.MusicToneEvent;
import com.obnetix.app.events.ktv.TuneResetEvent;
import com.obnetix.app.events.ktv.VoiceEnvironmentEvent;
import com.obnetix.app.events.ktv.VoiceGainEvent;
import com.obnetix.app.utils.DisplayUtils;
import com.obnetix.app.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements OnClickListener only for the generated environment tiles; the four image buttons are
 * routed to butterKnifeClick by the generated binding instead.
 */
public class KtvTuneDialog extends BaseDialogFragment implements View.OnClickListener {

    public static final String KEY_MUSIC_TONE = "com.obnetix.app.BUNDLE_KEY_MUSIC_TONE";
    public static final String KEY_VOICE_GAIN = "com.obnetix.app.BUNDLE_KEY_VOICE_GAIN";
    public static final String KEY_MUSIC_GAIN = "com.obnetix.app.BUNDLE_KEY_MUSIC_GAIN";
    public static final String KEY_VOICE_ENVIRONMENT = "com.obnetix.app.BUNDLE_KEY_VOICE_ENVIRONMENT";

    /**
     * Environment value meaning no effect; it maps to tile index 0 in both directions, in
     * loadArguments and onClick.
     */
    public static final int ENV_NONE = 0;

    @BindView(R.id.iv_reset)
    ImageView mIvReset;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.seek_bar_music)
    SeekBar mSeekBarMusic;
    @BindView(R.id.seek_bar_voice)
    SeekBar mSeekBarVoice;
    @BindView(R.id.iv_plus)
    ImageView mIvPlus;
    @BindView(R.id.tv_music_tone)
    TextView mTvMusicTone;
    @BindView(R.id.iv_minus)
    ImageView mIvMinus;
    @BindView(R.id.ll_env_container)
    LinearLayout mLlEnvContainer;

    /**
     * Defaults sit mid-range: tone 4 is the middle of the 0..8 steps the plus and minus buttons
     * allow, and 67 is about half of the sliders' 133 maximum; loadArguments overwrites all of
     * them.
     */
    private int musicTone = 4;
    private int voiceGain = 67;
    private int musicGain = 67;
    /**
     * After the first highlight this holds the index of the highlighted tile, not the environment
     * value; highlightEnv is the only place that changes it.
     */
    private int currentEnv = ENV_NONE;

    /**
     * Packs the starting values under the KEY_ constants that loadArguments reads back; currentEnv
     * here is the environment value, which loadArguments turns into a tile index.
     */
    public static KtvTuneDialog newInstance(int musicTone, int voiceGain, int musicGain, int currentEnv) {
        KtvTuneDialog dialog = new KtvTuneDialog();
        Bundle args = new Bundle();
        args.putInt(KEY_MUSIC_TONE, musicTone);
        args.putInt(KEY_VOICE_GAIN, voiceGain);
        args.putInt(KEY_MUSIC_GAIN, musicGain);
        args.putInt(KEY_VOICE_ENVIRONMENT, currentEnv);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Tone is clamped to 0..8: pressing plus at 8 leaves it at 8 but still rewrites the label and
     * posts MusicToneEvent again.
     */
    @OnClick({R.id.iv_reset, R.id.iv_close, R.id.iv_plus, R.id.iv_minus})
    public void butterKnifeClick(View view) {
        switch (view.getId()) {
            case R.id.iv_reset:
                reset();
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_plus:
                if (musicTone < 8) musicTone++;
                mTvMusicTone.setText(String.valueOf(musicTone));
                EventBus.getDefault().post(new MusicToneEvent(musicTone));
                break;
            case R.id.iv_minus:
                if (musicTone > 0) musicTone--;
                mTvMusicTone.setText(String.valueOf(musicTone));
                EventBus.getDefault().post(new MusicToneEvent(musicTone));
                break;
            default:
                break;
        }
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must happen here, before onViewCreated calls init, because init and everything
        // it calls use the bound fields.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_ktv_tune, container, false);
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
        // Reapplied on each resume so the dialog spans the full screen width, sizes its height to
        // its content and sits at the bottom edge.
        Window window = getDialog().getWindow();
        window.setLayout(DisplayUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    private void init() {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(2131624056);
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        createEnvViews();

        // Both sliders run 0..133, and that progress value is what the gain events carry; each
        // change, whether from the user or from setProgress, updates the field and posts the
        // event.
        mSeekBarMusic.setMax(133);
        mSeekBarMusic.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                musicGain = progress;
                EventBus.getDefault().post(new MusicGainEvent(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mSeekBarVoice.setMax(133);
        mSeekBarVoice.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                voiceGain = progress;
                EventBus.getDefault().post(new VoiceGainEvent(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Runs after the listeners are attached, so the setProgress calls in updateViews also post
        // gain events with the loaded values whenever they differ from the current progress.
        loadArguments();
    }

    private void createEnvViews() {
        // Example of the tile size: a 1080 px screen with 30 px margins gives (1080 - 60 - 150) /
        // 6 = 145 px per side.
        int marginNormal = getResources().getDimensionPixelSize(R.dimen.size_10);
        int marginSmall = getResources().getDimensionPixelSize(R.dimen.size_10);
        int marginVertical = getResources().getDimensionPixelSize(R.dimen.size_25);
        // Six square items share the screen width between two edge margins and five gaps
        int size = (DisplayUtils.getScreenWidth() - 2 * marginNormal - 5 * marginSmall) / 6;

        String[] envNames = getResources().getStringArray(R.array.ktv_env);

        // One tile per string in the array; the tag holds the tile's index, which onClick and
        // loadArguments map to and from environment values.
        for (int i = 0; i < envNames.length; i++) {
            String envName = envNames[i];

            TextView textView = new TextView(getContext());
            // Added before reading the layout params so the container has attached
            // LinearLayout.LayoutParams for the cast below; the margins then space the tiles, with
            // no left margin on the first.
            mLlEnvContainer.addView(textView);
            textView.setText(envName);
            textView.setWidth(size);
            textView.setHeight(size);
            textView.setBackgroundResource(R.drawable.bg_ktv_env);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(getResources().getColor(R.color.colorBrownFaded));
            textView.setTextSize(14);
            textView.setTag(i);
            textView.setOnClickListener(this);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
            params.leftMargin = i == 0 ? 0 : marginSmall;
            params.topMargin = marginVertical;
            params.bottomMargin = marginVertical;
        }
    }

    /**
     * Restores the default tone and gains and highlights the first tile, then posts
     * TuneResetEvent; the slider updates also post gain events for 67, but no tone or environment
     * event is posted here.
     */
    private void reset() {
        musicTone = 4;
        voiceGain = 67;
        musicGain = 67;
        updateViews(ENV_NONE);

        EventBus.getDefault().post(new TuneResetEvent());
    }

    private void loadArguments() {
        Bundle args = getArguments();
        // Keys missing from the Bundle read as 0.
        musicTone = args.getInt(KEY_MUSIC_TONE);
        voiceGain = args.getInt(KEY_VOICE_GAIN);
        musicGain = args.getInt(KEY_MUSIC_GAIN);
        int currentEnv = args.getInt(KEY_VOICE_ENVIRONMENT);
        // Maps the voice environment value to its index in the container
        int envIndex;
        // For example, a value of 8 selects the fourth tile, index 3; any value outside the listed
        // cases falls back to the first tile and is logged.
        switch (currentEnv) {
            case ENV_NONE:
                envIndex = 0;
                break;
            case 5:
                envIndex = 1;
                break;
            case 6:
                envIndex = 2;
                break;
            case 8:
                envIndex = 3;
                break;
            case 9:
                envIndex = 4;
                break;
            case 10:
                envIndex = 5;
                break;
            default:
                envIndex = 0;
                LogUtils.log("default!!!");
        }
        updateViews(envIndex);
    }

    private void updateViews(int currentEnvIndex) {
        // Pushes the field values into the widgets; the slider updates trigger the gain events
        // described in init.
        mSeekBarMusic.setProgress(musicGain);
        mSeekBarVoice.setProgress(voiceGain);
        mTvMusicTone.setText(String.valueOf(musicTone));

        highlightEnv(currentEnvIndex);
    }

    private void highlightEnv(int index) {
        // An index at or beyond the number of tiles is ignored, leaving the styles and currentEnv
        // unchanged.
        if ((index + 1) > mLlEnvContainer.getChildCount()) return;

        TextView last = (TextView) mLlEnvContainer.getChildAt(currentEnv);
        TextView current = (TextView) mLlEnvContainer.getChildAt(index);

        // Selecting the already highlighted tile changes nothing, except for index 0: at start
        // currentEnv is already 0 but no tile has the active style yet, so this branch gives the
        // first tile its active look.
        if (currentEnv == index) {
            if (currentEnv == ENV_NONE) {
                last.setBackgroundResource(R.drawable.bg_ktv_env_activated);
                last.setTextColor(getResources().getColor(R.color.colorCream));
            }
            return;
        }
        // Example: with tile 0 active, tapping tile 3 activates tile 3, returns tile 0 to the
        // normal style and stores 3.
        current.setBackgroundResource(R.drawable.bg_ktv_env_activated);
        current.setTextColor(getResources().getColor(R.color.colorCream));
        last.setBackgroundResource(R.drawable.bg_ktv_env);
        last.setTextColor(getResources().getColor(R.color.colorBrownFaded));
        currentEnv = index;
    }

    @Override
    public void onClick(View view) {
        // The tag is the Integer index set in createEnvViews.
        int index = (int) view.getTag();

        highlightEnv(index);

        // Inverse of the mapping in loadArguments: index 2 posts 6, index 5 posts 10, and any
        // other index posts ENV_NONE. The event is posted even when the tile was already selected.
        switch (index) {
            case 0:
                EventBus.getDefault().post(new VoiceEnvironmentEvent(ENV_NONE));
                break;
            case 1:
                EventBus.getDefault().post(new VoiceEnvironmentEvent(5));
                break;
            case 2:
                EventBus.getDefault().post(new VoiceEnvironmentEvent(6));
                break;
            case 3:
                EventBus.getDefault().post(new VoiceEnvironmentEvent(8));
                break;
            case 4:
                EventBus.getDefault().post(new VoiceEnvironmentEvent(9));
                break;
            case 5:
                EventBus.getDefault().post(new VoiceEnvironmentEvent(10));
                break;
            default:
                LogUtils.log("default!!!");
                EventBus.getDefault().post(new VoiceEnvironmentEvent(ENV_NONE));
        }
    }
}
