/*
 * Estimates one frequency per sample window in four steps that process runs in order.
 * computeSpectrum fills power with a lag-difference value built from FFT correlation,
 * computeCumulativeWeights normalizes it by its running mean, and findValleyIndex picks a lag.
 * refinePeak then interpolates that lag, and scale is divided by it. All buffers and the single
 * result object are reused on every call, so calls must not overlap and each call overwrites the
 * result returned before.
 */
package com.pelmebex.bidding;

/**
 * BurgSpectralEstimator —— 基于 FFT 的频率估计实现。
 */
public final class BurgSpectralEstimator implements Estimator {
    // 频率换算系数，除以细化后的谷值位置得到频率
    public final float scale;
    // 谷值判定阈值
    public final double threshold;
    // 差分函数缓冲区（归一化后用于寻找谷值）
    public final float[] power;
    // 工作缓冲区，用于 FFT 计算
    public final float[] workBuffer;
    // 反向窗口的 FFT 缓冲区
    public final float[] spectrumBuffer;
    // 复数结果缓冲区
    public final float[] complexBuffer;
    // FFT 对象
    public final FloatFft fft;
    // 结果对象
    public final EstimateResult result;

    public BurgSpectralEstimator(float scale, int windowSize) {
        this(scale, windowSize, DEFAULT_THRESHOLD);
    }

    /**
     * power holds windowSize / 2 lags; the other buffers hold windowSize complex values as
     * interleaved real and imaginary floats, so the window passed to process must be windowSize
     * samples long.
     */
    public BurgSpectralEstimator(float scale, int windowSize, double threshold) {
        this.scale = scale;
        this.threshold = threshold;
        this.power = new float[windowSize / 2];
        this.workBuffer = new float[windowSize * 2];
        this.spectrumBuffer = new float[windowSize * 2];
        this.complexBuffer = new float[windowSize * 2];
        this.fft = new FloatFft(windowSize);
        this.result = new EstimateResult();
    }

    /**
     * Returns a fractional lag. At an edge it moves to the neighbour only if that neighbour is
     * lower; otherwise it takes a parabola vertex, e.g. l=0.3, c=0.1, r=0.2 at lag 6 gives 6 +
     * (-0.1)/(-0.6) ≈ 6.17.
     */
    public final float refinePeak(int peak) {
        int left = (peak < 1) ? peak : peak - 1;
        int right = (peak + 1 < power.length) ? peak + 1 : peak;

        if (left == peak) {
            return !(power[peak] <= power[right]) ? right : peak;
        } else if (right == peak) {
            return !(power[peak] <= power[left]) ? left : peak;
        }

        float l = power[left];
        float c = power[peak];
        float r = power[right];

        // 抛物线插值
        return peak + (r - l) / (2 * (2 * c - r - l));
    }

    public final void computeSpectrum(float[] window) {
        // A sliding sum of squares: entry 0 sums the first power.length samples, and each later
        // entry drops window[i - 1]² and adds window[power.length + i]².
        float[] cumulativeEnergy = new float[power.length];
        for (int i = 0; i < power.length; i++)
            cumulativeEnergy[0] += window[i] * window[i];

        // 累积能量计算
        for (int i = 1; i < power.length; i++)
            cumulativeEnergy[i] = cumulativeEnergy[i - 1] - window[i - 1] * window[i - 1] + window[power.length + i] * window[power.length + i];

        // Box A：窗口的 FFT
        for (int i = 0; i < window.length; i++) {
            workBuffer[i * 2] = window[i];
            workBuffer[i * 2 + 1] = 0.0f;
        }
        fft.forward(workBuffer);

        // Box B：FFT 反向窗口
        for (int i = 0; i < power.length; i++) {
            // The reversed first half is zero-padded to full length, so the product of both
            // spectra yields the window correlated with its own first half.
            spectrumBuffer[i * 2] = window[power.length - 1 - i];
            spectrumBuffer[i * 2 + 1] = 0.0f;
            spectrumBuffer[window.length + i * 2] = 0.0f;
            spectrumBuffer[window.length + i * 2 + 1] = 0.0f;
        }
        fft.forward(spectrumBuffer);

        // Box C：复数相乘
        for (int i = 0; i < window.length; i++) {
            complexBuffer[i * 2] = (workBuffer[i * 2] * spectrumBuffer[i * 2]) - (workBuffer[i * 2 + 1] * spectrumBuffer[i * 2 + 1]);
            complexBuffer[i * 2 + 1] = (workBuffer[i * 2 + 1] * spectrumBuffer[i * 2]) + (workBuffer[i * 2] * spectrumBuffer[i * 2 + 1]);
        }

        // Box D：计算差分函数
        fft.inverse(complexBuffer, true);
        for (int i = 0; i < power.length; i++) {
            // Lag i of that correlation sits at complex index power.length - 1 + i of the inverse
            // result.
            power[i] = cumulativeEnergy[0] + cumulativeEnergy[i] - complexBuffer[(power.length - 1 + i) * 2] * 2.0f;
        }
    }

    // 累积均值归一化
    public final void computeCumulativeWeights() {
        // Lag 0 is fixed at 1, and each later value is divided by the mean of values 1..i. An
        // all-zero window makes that mean 0 and every value NaN, which fails each threshold test,
        // so no valley is found.
        power[0] = 1.0f;
        float cumulativeWeights = 0.0f;
        for (int i = 1; i < power.length; i++) {
            cumulativeWeights += power[i];
            power[i] *= ((float) i / cumulativeWeights);
        }
    }

    public final int findValleyIndex() {
        // Lags 0 and 1 are never chosen. The first lag below threshold is followed downhill, e.g.
        // threshold 0.2 with 0.15, 0.1, 0.12 at lags 5–7 stops at 6 with confidence 0.9.
        int valleyIndex = 2;
        while (valleyIndex < power.length) {
            if (power[valleyIndex] < threshold) {
                while (valleyIndex + 1 < power.length) {
                    if (!(power[valleyIndex + 1] < power[valleyIndex]))
                        break;
                    valleyIndex++;
                }
                result.setConfidence(1.0f - power[valleyIndex]);
                break;
            }
            valleyIndex++;
        }

        // The end-of-array test comes first so that power is never read past its end. A negative
        // value gives a confidence above 1 and is rejected.
        if ((valleyIndex == power.length) || (power[valleyIndex] >= threshold) || (result.getConfidence() > 1)) {
            valleyIndex = -1;
            result.setConfidence(0.0f);
            result.setValid(false);
        } else {
            result.setValid(true);
        }
        return valleyIndex;
    }

    @Override
    public EstimateResult process(float[] window) {
        computeSpectrum(window);
        computeCumulativeWeights();
        int valley = findValleyIndex();
        // For example, scale 8000 and a refined lag of 40 give 200; -1 means there is no estimate.
        float frequency = (valley != -1) ? scale / refinePeak(valley) : -1.0f;
        result.setFrequency(frequency);
        return result;
    }

    public static final int DEFAULT_OVERLAP = 1536; // 默认重叠样本数
    public static final int FFT_SIZE = 2048; // 默认 FFT 窗口大小
    public static final double DEFAULT_THRESHOLD = 0.2; // 默认谷值判定阈值
}
