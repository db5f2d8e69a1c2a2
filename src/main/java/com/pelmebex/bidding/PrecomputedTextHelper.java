/*
 * Starts a PrecomputedText.Params builder from a paint; PrecomputedText requires Android API 28 or
 * later.
 */
package com.pelmebex.bidding;

import android.text.PrecomputedText;
import android.text.TextPaint;

public final class PrecomputedTextHelper {
    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }
}
