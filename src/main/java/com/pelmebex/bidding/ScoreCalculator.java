package com.pelmebex.bidding;

import com.obnetix.app.model.data.ktv.criteria.MusicScaleScoreCriteria;
import com.obnetix.app.model.data.ktv.criteria.MusicScoreCriteria;

import java.util.ArrayList;
import java.util.List;

/**
 * Scores the singer's pitch against a track's criteria while the accompaniment plays
 * (AccompanyPlayer). A pitch sample (playback position in ms, semitone number, 0 for no pitch)
 * that falls in a criteria segment scores by its octave-free distance to the segment's origin
 * scale moved by the accompaniment's tone, on the rule of the FTL scorer PitchResult.scoreInterval
 * (within one semitone 150, two 80, else 0). A line scores the mean of its samples, the final score
 * the mean of the scored lines.
 */
public class ScoreCalculator {
    private final MusicScoreCriteria criteria;
    private int bgmTone;
    private int lineTotal;
    private int lineSamples;
    private final List<Float> lineScores = new ArrayList<>();
    private Integer scoredLine;
    private boolean finished;

    public ScoreCalculator(MusicScoreCriteria criteria) {
        this.criteria = criteria;
    }

    /**
     * Called on the pitch thread. Samples without pitch or outside every segment are not counted.
     */
    public synchronized void onPitch(int positionMs, int scale) {
        if (finished || scale <= 0) {
            return;
        }
        MusicScaleScoreCriteria segment = criteria.getByTime(positionMs);
        if (segment == null) {
            return;
        }
        int distance = Math.abs(scale - (segment.originScale + bgmTone)) % 12;
        lineTotal += distance <= 1 || distance >= 11 ? 150 : distance <= 2 || distance >= 10 ? 80 : 0;
        lineSamples++;
    }

    /**
     * The accompaniment's key shift in semitones (-12..12); later samples are compared with the
     * shifted scales.
     */
    public synchronized void setBgmTone(int semitone) {
        bgmTone = semitone;
    }

    /**
     * Closes the line just sung with the samples since the previous line, and returns its score;
     * asking again for the same line returns the same score.
     */
    public synchronized float getLineScore(int line) {
        if (scoredLine != null && scoredLine == line) {
            return lineScores.get(lineScores.size() - 1);
        }
        scoredLine = line;
        lineScores.add(closeLine());
        return lineScores.get(lineScores.size() - 1);
    }

    public synchronized float getFinalScore() {
        if (lineScores.isEmpty()) {
            return 0f;
        }
        float total = 0f;
        for (float score : lineScores) {
            total += score;
        }
        return total / lineScores.size();
    }

    /**
     * Scores the samples of the last line and takes no more samples.
     */
    public synchronized void finish() {
        if (!finished && lineSamples > 0) {
            lineScores.add(closeLine());
        }
        finished = true;
    }

    private float closeLine() {
        float score = lineSamples == 0 ? 0f : (float) lineTotal / lineSamples;
        lineTotal = 0;
        lineSamples = 0;
        return score;
    }
}
