/*
 * Turns one colon-delimited string into nine positional string fields that are read back through
 * plain getters. parse fills all nine at once, and returns null instead of an object when the
 * input is null or empty.
 */
package com.pelmebex.bidding;

import android.text.TextUtils;

public class AdLayoutParams {
    /**
     * Each segmentN holds the part at index N of the colon split. On a default-constructed object
     * the field stays null until its setter runs.
     */
    public String segment0;
    public String segment1;
    public String segment2;
    public String segment3;
    public String segment4;
    public String segment5;
    public String segment6;
    public String segment7;
    public String segment8;

    public AdLayoutParams() {
    }

    public static AdLayoutParams parse(String params) {

        if (!TextUtils.isEmpty(params)) {

            // String.split drops trailing empty strings, so "a:b:c:d:e:f:g:h:" gives eight parts,
            // not nine. Parts after the ninth are ignored.
            String[] split = params.split(":");

            AdLayoutParams adLayoutParams = new AdLayoutParams();
            // The input must produce at least nine parts. A shorter split throws
            // ArrayIndexOutOfBoundsException at the first missing index, before any object is
            // returned.
            adLayoutParams.setSegment0(split[0]);
            adLayoutParams.setSegment1(split[1]);
            adLayoutParams.setSegment2(split[2]);
            adLayoutParams.setSegment3(split[3]);
            adLayoutParams.setSegment4(split[4]);
            adLayoutParams.setSegment5(split[5]);
            adLayoutParams.setSegment6(split[6]);
            adLayoutParams.setSegment7(split[7]);
            adLayoutParams.setSegment8(split[8]);

            return adLayoutParams;
        } else {
            return null;
        }
    }

    public void setSegment0(String segment0) {
        this.segment0 = segment0;
    }

    public void setSegment1(String segment1) {
        this.segment1 = segment1;
    }

    public void setSegment2(String segment2) {
        this.segment2 = segment2;
    }

    public void setSegment3(String segment3) {
        this.segment3 = segment3;
    }

    public void setSegment4(String segment4) {
        this.segment4 = segment4;
    }

    public void setSegment5(String segment5) {
        this.segment5 = segment5;
    }

    public void setSegment6(String segment6) {
        this.segment6 = segment6;
    }

    public void setSegment7(String segment7) {
        this.segment7 = segment7;
    }

    public void setSegment8(String segment8) {
        this.segment8 = segment8;
    }

    public String getSegment0() {
        return segment0;
    }

    public String getSegment1() {
        return segment1;
    }

    public String getSegment2() {
        return segment2;
    }

    public String getSegment3() {
        return segment3;
    }

    public String getSegment4() {
        return segment4;
    }

    public String getSegment5() {
        return segment5;
    }

    public String getSegment6() {
        return segment6;
    }

    public String getSegment7() {
        return segment7;
    }

    public String getSegment8() {
        return segment8;
    }
}
