/*
 * Plays karaoke accompaniments. prepare checks whether the song's files are on disk and either
 * plays at once or downloads them through AccompanyDownloader; encrypted audio is decrypted on an
 * io thread first. playback then loads the lyrics into the lyric view and hands the audio paths to
 * the LyricController. When scoring is enabled and a criteria file loads, a pitch-detection task
 * reads the shared PCM buffer, and its pitches, throttled by playback position, feed a
 * ScoreCalculator. Lyric line changes read line and final scores back out to the listener. reset
 * stops pitch tasks, pauses downloads and clears per-song state.
 */
package com.pelmebex.bidding;

import android.view.View;

import androidx.annotation.Nullable;

import com.obnetix.app.R;
import com.obnetix.app.base.SquareApp;
import com.obnetix.app.model.data.ktv.LRCModel;
import com.obnetix.app.model.data.ktv.criteria.MusicScoreCriteria;
import com.obnetix.app.model.db.Accompany;
import com.obnetix.app.ui.ktv.lyricview.LyricComponent;
import com.obnetix.app.ui.ktv.lyricview.SquareLyricView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class AccompanyPlayer {

    public SquareLyricView lyricView;
    public LyricController controller;
    public AccompanyDownloader accompanyDownloader;
    public ScoreCalculatorListener scoreCalculatorListener;
    public ScoreCalculator scoreCalculator;

    /**
     * Playback position last set by updateProgress, in the same unit as the 100 ms throttle; the
     * pitch callback reads it on the dispatcher's thread to stamp and throttle samples.
     */
    public long position;
    public static final int bufferSize = 2048;
    /**
     * Fixed 2048-byte array that the dispatcher in startPitchAnalysis reads, so it must never be
     * replaced; appendPcm overwrites it from index 0.
     */
    public byte[] pcmBuffer = new byte[bufferSize];
    public boolean recordAccompanyScore = false;
    /**
     * True only when createCalculator built a calculator and its pitch task was added; shouldScore
     * reports it.
     */
    public boolean hasScoreCriteria = false;
    /**
     * Every dispatcher started by startPitchAnalysis; reset stops and clears them, and
     * createCalculator compares its size to detect a start.
     */
    public List<AudioDispatcher> pitchTasks = new ArrayList<>();
    /**
     * Position at which the last pitch was forwarded; set back to 0 by startPitchAnalysis and
     * restart.
     */
    public long lastPosition = 0;
    public Accompany currentAccompany;

    public AccompanyPlayer(SquareLyricView lyricView, LyricController controller) {
        this(lyricView, controller, null);
    }

    public AccompanyPlayer(SquareLyricView lyricView, LyricController controller, ScoreCalculatorListener scoreCalculatorListener) {
        this.lyricView = lyricView;
        this.controller = controller;
        this.scoreCalculatorListener = scoreCalculatorListener;
        this.accompanyDownloader = new AccompanyDownloader();
        // Reads controller at construction, so controller must not be null.
        this.lyricView.setSupportRecordMv(controller.supportRecordMv());
    }

    /**
     * Copies into the start of pcmBuffer rather than appending; data longer than bufferSize would
     * overrun the array, so callers must pass at most 2048 bytes.
     */
    public void appendPcm(byte[] data) {
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.length; i++) {
            pcmBuffer[i] = data[i];
        }
    }

    public final void startPitchAnalysis(ScoreCalculator requestFinalResult) {
        // The detector below is built with the same two values as this dispatcher; if
        // createDispatcher returns null, no task is added and hasScoreCriteria stays false.
        AudioDispatcher dispatcher = PitchUtils.createDispatcher(22050, 1024, 0, pcmBuffer);
        if (dispatcher == null) {
            return;
        }
        // Cleared so the first event after a start is measured against 0.
        lastPosition = 0;
        AudioEventListener audioEventListener = (result, audioEvent) -> {
            //距上次处理不足100ms时忽略
            long current = position;
            // Throttle by playback position, not wall clock. Events less than 100 ms of position
            // after the last handled one are dropped. restart() sets lastPosition back to 0
            // together with position.
            if (current - lastPosition < 100) {
                // Example: lastPosition 1000, position 1050 gives a difference of 50, so the event
                // is dropped; at 1100 it is forwarded and lastPosition becomes 1100.
                return;
            }
            lastPosition = current;
            // Detected frequency in Hz is rounded to the nearest MIDI note and reported against
            // the position, cast to int.
            requestFinalResult.onPitch((int) current, PitchConverter.hzToNearestMidi((double) result.getPitch()));
        };
        PitchDetector pitchDetector = new PitchDetector(PitchDetector.Algorithm.FFT_YIN,
                22050, 1024, audioEventListener);
        dispatcher.addProcessor(pitchDetector);
        // Recorded before running so reset can stop it even while it is still starting.
        pitchTasks.add(dispatcher);
        // Each call makes a new cached pool and runs the dispatcher on its own thread.
        Executors.newCachedThreadPool().execute(dispatcher);
    }

    public synchronized void updateProgress(long position) {
        this.position = position;
        lyricView.setPlaybackProgress(position);
    }

    public synchronized void setDuration(long duration) {
        lyricView.setDuration2(duration);
    }

    public void setRecordAccompanyScore(boolean recordAccompanyScore) {
        this.recordAccompanyScore = recordAccompanyScore;
    }

    public void setBgmTone(int semitone) {
        if (scoreCalculator != null) {
            scoreCalculator.setBgmTone(semitone);
        }
    }

    /**
     * Pauses downloads, then reset clears state and pauses them again.
     */
    public void stop() {
        if (accompanyDownloader != null) {
            accompanyDownloader.pauseAll();
        }
        reset();
    }

    /**
     * Shows the song and loads lyrics without a move listener or calculator, so no scoring
     * happens; lyric errors become a play-failed toast.
     */
    public void play(Accompany accompany) {
        lyricView.showAccompany(accompany, false);
        try {
            if (accompany.supportLyric()) {
                setupLyric(accompany, null);
            }
        } catch (Exception e) {
            Logger2.errorThrowable(e);
            ToastUtils.showToast(R.string.play_failed);
        }
    }

    /**
     * Matches the RxJava error consumer signature, hence the throws clause.
     */
    public static void showPlayError(Throwable it) throws Exception {
        Logger2.errorThrowable(it);
        ToastUtils.showToast(R.string.play_failed);
    }

    public final void playEncrypted(Accompany accompany) {
        // Decryption runs on the io scheduler; the decrypted path or the error is delivered on the
        // main thread.
        Observable.create((ObservableOnSubscribe<String>) emitter -> decryptAudio(accompany, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> playWithPath(accompany, it), it -> showPlayError(it));
    }

    public final void playWithPath(Accompany accompany, String path) throws Exception {
        startPlayback(accompany, path);
    }

    /**
     * Picks the source in order: plain audio, then encrypted audio, then an empty path when
     * lyricOnly; if none applies, only showAccompany runs.
     */
    public final void playInternal(Accompany accompany, boolean lyricOnly) {
        lyricView.showAccompany(accompany, true);
        try {
            if (accompany.audio.getPlainBackgroundAudio().exists()) {
                //用户已下载
                startPlayback(accompany, accompany.audio.getPlainBackgroundAudio().getPath());
            } else if (accompany.audio.getEncryptedBackgroundAudio().exists()) {
                //需要解密
                playEncrypted(accompany);
            } else if (lyricOnly) {
                startPlayback(accompany, "");
            }
        } catch (Exception e) {
            Logger2.errorThrowable(e);
            ToastUtils.showToast(R.string.play_failed);
        }
    }

    public final LRCModel loadLyric(Accompany accompany) {
        // An empty result means no lyric, so null is returned; readFileBytes must return a
        // non-null array.
        byte[] bytes = FileUtils2.readFileBytes(accompany.getLyricFile().getPath());
        if (bytes.length == 0) {
            return null;
        }
        //这里不传真实路径
        LRCModel lrc = LyricParser.parseBytes(bytes, "", lyricView.getTextSize(), LyricComponent.MAX_LINE_WIDTH);
        if (lrc == null) {
            // Fallback parser, used only when LyricParser returns null.
            lrc = LrcParser.parseLrcData(bytes, "", lyricView.getTextSize(), LyricComponent.MAX_LINE_WIDTH);
        }
        return lrc;
    }

    public void prepare(final Accompany accompany, boolean onlyForLyric) {
        // Remembered so deleteCachedFiles knows which files to remove; reset sets it back to null.
        this.currentAccompany = accompany;
        boolean exists;
        if (onlyForLyric) {
            // Lyric-only mode checks just the lyric file; full mode checks every file of the
            // accompaniment.
            exists = accompany.lyric.isFileIntegrated();
        } else {
            exists = accompany.isFilesIntegrated();
        }
        AccompanyCallback callback = new    AccompanyCallback() {
            @Override
            public void onStart(Accompany accompany) {
                // In lyric mode, playback is attempted as soon as the download starts, without
                // waiting for success.
                if (onlyForLyric) {
                    playInternal(accompany, true);
                }
            }

            @Override
            public void onSuccess(Accompany accompany) {
                // Skipped when the UI is hidden; reset hides it, so a download that finishes after
                // reset does not start playback.
                if (lyricView.isUiShown()) {
                    playInternal(accompany, onlyForLyric);
                }
            }

            @Override
            public void onFailure(Accompany accompany, Throwable t) {
                Logger2.errorThrowable(t);
                lyricView.showDownloadFailed();
                if (lyricView.isUiShown()) {
                    // Registered only while the UI is shown; tapping retries the same mode.
                    lyricView.setLlKtvDownloadOnClickListener(v -> retryDownload(accompany, onlyForLyric, v));
                }
            }

            @Override
            public void onResponse(int progress, String url) {
                // Progress counts only for the download whose url equals the cache subdirectory of
                // the current mode: audio in full mode, lyric in lyric mode.
                if ((!onlyForLyric && "/laoyou/ktv/audio/".equals(url)) || (onlyForLyric && "/laoyou/ktv/lyric/".equals(url))) {
                    lyricView.setProgress(progress);
                }
            }

            public final void retryDownload(Accompany accompany, boolean onlyForLyric, View view) {
                // Reset runs first so old pitch tasks and downloads stop before prepare starts
                // again; the view argument is unused.
                reset();
                prepare(accompany, onlyForLyric);
            }
        };

        if (exists) {
            playInternal(accompany, onlyForLyric);
        } else {
            lyricView.showDownloading();
            lyricView.resetProgress();
            if (onlyForLyric) {
                accompanyDownloader.downloadLyric(accompany, callback);
            } else {
                accompanyDownloader.downloadAccompanyFiles(accompany, callback);
            }
        }
    }

    public void prepareQuietly(Accompany accompany) {
        prepare(accompany, false);
    }

    public synchronized void restart() {
        // Sets position through the synchronized path so the lyric view rewinds too; lastPosition
        // is cleared so the throttle restarts from 0.
        updateProgress(0);
        lastPosition = 0;
        lyricView.setStartTimeStamp(System.currentTimeMillis());
    }

    /**
     * Null pcm never scores; otherwise the answer depends only on whether scoring was set up.
     */
    public boolean shouldScore(byte[] pcm) {
        if (pcm == null) {
            return false;
        }
        return hasScoreCriteria;
    }

    public static void decryptAudio(Accompany accompany, ObservableEmitter<String> emitter) throws Exception {
        String encryptedAudioFilePath = accompany.audio.getEncryptedBackgroundAudio().getPath();
        String decryptedAudioFilePath = accompany.audio.getPlainBackgroundAudio().getPath();
        // Writes the plain file at the path play will use; on success that path is emitted once,
        // then completion.
        boolean decrypted = PlaybackGuard.processKtvFile(encryptedAudioFilePath, decryptedAudioFilePath);
        if (decrypted) {
            emitter.onNext(decryptedAudioFilePath);
            emitter.onComplete();
        } else {
            emitter.onError(new Exception("DecryptAudio Failed"));
        }
    }

    /**
     * A null lyric from loadLyric is passed to the view unchanged and returned, so
     * createCalculator sees null and skips scoring.
     */
    public final LRCModel setupLyric(Accompany accompany, LyricMoveListener lyricMoveListener) {
        LRCModel lrc = loadLyric(accompany);
        lyricView.setLyric(lrc, accompany.audio.getDurationMillis());
        lyricView.setLyricListener(lyricMoveListener);
        return lrc;
    }

    public final void createCalculator(Accompany accompany, @Nullable LRCModel lrc) {
        // Cleared first so every early return below leaves scoring off.
        scoreCalculator = null;
        hasScoreCriteria = false;
        if (!recordAccompanyScore || !accompany.supportLct()) {
            return;
        }
        if (lrc == null) {
            return;
        }
        // A negative first lyric time gives no anchor for the criteria, so scoring is skipped.
        if (lrc.getFirstTime() < 0) {
            return;
        }
        MusicScoreCriteria criteria = PitchUtils.loadCriteria(accompany.getLctFile().getPath(), lrc.getFirstTime());
        if (criteria == null) {
            return;
        }
        scoreCalculator = new ScoreCalculator(criteria);
        int taskCount = pitchTasks.size();
        startPitchAnalysis(scoreCalculator);
        // Example: size 0 before and 1 after gives true; if the dispatcher failed to start, the
        // size is unchanged and this stays false even though scoreCalculator is set.
        hasScoreCriteria = pitchTasks.size() > taskCount;
    }

    public final void startPlayback(Accompany accompany, String backgroundAudioPath) {
        if (accompany.supportLyric()) {
            LRCModel lrc = setupLyric(accompany, new LyricMoveListener() {
                @Override
                public void onLineChanged(int lastLine) {
                    if (scoreCalculatorListener != null && scoreCalculator != null) {
                        float lastLineScore = scoreCalculator.getLineScore(lastLine);
                        float finalScore = scoreCalculator.getFinalScore();
                        // A NaN or infinite line score is logged with the raw values and sent as
                        // 0; the second event logs lastLineScore after any such zeroing.
                        if (Double.isNaN(lastLineScore) || Double.isInfinite(lastLineScore)) {
                            Map<String, String> map = new HashMap<>();
                            map.put("lastLineScore", String.valueOf(lastLineScore));
                            lastLineScore = 0;
                            map.put("finalScore", String.valueOf(finalScore));
                            Analytics.onEvent("AccompanyLyricScoreError", map);
                        }
                        if (Double.isNaN(finalScore) || Double.isInfinite(finalScore)) {
                            Map<String, String> map = new HashMap<>();
                            map.put("lastLineScore", String.valueOf(lastLineScore));
                            map.put("finalScore", String.valueOf(finalScore));
                            finalScore = 0;
                            Analytics.onEvent("AccompanyLyricScoreError", map);
                        }

                        scoreCalculatorListener.onLineScore(accompany, lastLineScore, finalScore);
                    }
                }

                @Override
                public void onLyricEnd() {
                    if (scoreCalculatorListener != null && scoreCalculator != null) {
                        // finish() runs before the final score is read; the flag is whether it was sung
                        // without a headset (the request's with_loudspeaker).
                        scoreCalculator.finish();
                        scoreCalculatorListener.onGetAccompanyFinalScore(accompany, scoreCalculator.getFinalScore(), !PlaybackGuard.isHeadsetConnected());
                    }
                }
            });
            // Runs after setupLyric because the calculator needs the parsed lyric's first time;
            // the listener above reads the scoreCalculator field when each event fires.
            createCalculator(accompany, lrc);
        }
        String originalAudioFilePath = null;
        // Stays null when the song has no saved original track.
        if (accompany.isOriginalAudioSupportedAndExists()) {
            originalAudioFilePath = accompany.audio.getSavedOriginalFile().getPath();
        }
        // The controller gets an empty background path in lyric-only playback.
        controller.onAccompanyLoaded(accompany, backgroundAudioPath, originalAudioFilePath);
    }

    /**
     * Deletes the audio, lyric and scoring entries named by the current id in the three cache
     * subdirectories; delete results are ignored, and nothing happens once reset has cleared
     * currentAccompany.
     */
    public void deleteCachedFiles() {
        if (currentAccompany != null) {
            File[] files = new File[3];
            String accompanyId = currentAccompany.id;
            File audioSubdir = FileUtils2.getCacheFile(SquareApp.appContext(), "/laoyou/ktv/audio/");
            File lyricSubdir = FileUtils2.getCacheFile(SquareApp.appContext(), "/laoyou/ktv/lyric/");
            File lctSubdir = FileUtils2.getCacheFile(SquareApp.appContext(), "/laoyou/ktv/lct/");
            files[0] = new File(audioSubdir, accompanyId);
            files[1] = new File(lyricSubdir, accompanyId);
            files[2] = new File(lctSubdir, accompanyId);
            for (int i = 0; i < files.length; i++) {
                File file = files[i];
                if (file.exists()) {
                    file.delete();
                }
            }
        }
    }

    public long getFirstLyricTime() {
        return lyricView.getFirstTime();
    }

    public int getPosition() {
        // Truncates the long position to int.
        return (int) position;
    }

    @Nullable
    public Accompany getCurrentAccompany() {
        return currentAccompany;
    }

    public void fetchLyric(Accompany accompany, AccompanyCallback callback) {
        if (accompanyDownloader == null) {
            return;
        }
        // Unlike prepare, this leaves the lyric view untouched; the caller's callback receives
        // every event.
        accompanyDownloader.downloadLyric(accompany, callback);
    }

    public void fetchAudio(Accompany accompany, AccompanyCallback callback) {
        if (accompanyDownloader == null) {
            return;
        }
        accompanyDownloader.downloadAccompanyFiles(accompany, callback);
    }

    public void fetch(Accompany accompany) {
        // Prefetch with empty callbacks: no progress, playback or error is shown.
        fetchAudio(accompany, new AccompanyCallback() {
            @Override
            public void onStart(Accompany accompany) {

            }

            @Override
            public void onSuccess(Accompany accompany) {

            }

            @Override
            public void onFailure(Accompany accompany, Throwable t) {

            }

            @Override
            public void onResponse(int progress, String url) {

            }
        });
    }

    public void reset() {
        currentAccompany = null;
        hasScoreCriteria = false;
        position = 0;
        scoreCalculator = null;
        // Hiding the UI makes pending download callbacks skip playback and retry wiring.
        lyricView.setUiShown(false);
        for (AudioDispatcher task : pitchTasks) {
            task.stop();
        }
        pitchTasks.clear();
        // Assumes accompanyDownloader is non-null, unlike the fetch methods, which check.
        accompanyDownloader.pauseAll();
    }
}
