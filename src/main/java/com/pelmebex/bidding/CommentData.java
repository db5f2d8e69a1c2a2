/*
 * Serializable holder of fourteen string fields and one AdConfig.Extra, each with a plain getter
 * and setter that do no validation. Thirteen of the strings start as empty strings, while
 * septenary and extra start null. Code that reads an instance built with the no-arg constructor
 * must therefore treat those two fields as nullable. The full constructor takes its arguments in
 * an order that differs from the field declarations, so callers must match it by position.
 */
package com.pelmebex.bidding;

import java.io.Serializable;

public class CommentData implements Serializable {
    public String primary = "";

    public String secondary = "";

    public String tertiary = "";

    public String quaternary = "";

    public String quinary = "";

    public String senary = "";

    public String beta = "";

    public String gamma = "";

    public String delta = "";

    public String epsilon = "";

    public String zeta = "";

    public String eta = "";

    public String theta = "";

    /**
     * The only string field with no initializer, so it stays null until it is set.
     */
    public String septenary;

    /**
     * Because the class is Serializable, a non-null extra must itself be serializable or
     * serializing the instance fails at runtime.
     */
    public AdConfig.Extra extra;

    public void setExtra(AdConfig.Extra extra) {
        this.extra = extra;
    }

    public void setTertiary(String str) {
        this.tertiary = str;
    }

    public void setSeptenary(String str) {
        this.septenary = str;
    }

    public void setTheta(String str) {
        this.theta = str;
    }

    public void setEta(String str) {
        this.eta = str;
    }

    public void setSenary(String str) {
        this.senary = str;
    }

    public void setEpsilon(String str) {
        this.epsilon = str;
    }

    public void setDelta(String str) {
        this.delta = str;
    }

    public void setGamma(String str) {
        this.gamma = str;
    }

    public void setZeta(String str) {
        this.zeta = str;
    }

    public void setBeta(String str) {
        this.beta = str;
    }

    public void setPrimary(String str) {
        this.primary = str;
    }

    public void setQuaternary(String str) {
        this.quaternary = str;
    }

    public void setSecondary(String str) {
        this.secondary = str;
    }

    public void setQuinary(String str) {
        this.quinary = str;
    }

    public AdConfig.Extra getExtra() {
        return this.extra;
    }

    public String getTertiary() {
        return this.tertiary;
    }

    public String getSeptenary() {
        return this.septenary;
    }

    public String getTheta() {
        return this.theta;
    }

    public String getEta() {
        return this.eta;
    }

    public String getSenary() {
        return this.senary;
    }

    public String getEpsilon() {
        return this.epsilon;
    }

    public String getDelta() {
        return this.delta;
    }

    public String getGamma() {
        return this.gamma;
    }

    public String getZeta() {
        return this.zeta;
    }

    public String getBeta() {
        return this.beta;
    }

    public String getPrimary() {
        return this.primary;
    }

    public String getQuaternary() {
        return this.quaternary;
    }

    public String getSecondary() {
        return this.secondary;
    }

    public String getQuinary() {
        return this.quinary;
    }

    /**
     * Parameter order: septenary is fourth, theta seventh, extra eighth and senary ninth, which
     * does not follow the field layout.
     */
    public CommentData(String primary, String secondary, String tertiary, String septenary, String quaternary, String quinary,
                       String theta, AdConfig.Extra extra, String senary, String beta,
                       String gamma, String delta, String epsilon, String zeta,
                       String eta) {
        // Values are stored as given, so a null argument replaces the empty-string default.
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.septenary = septenary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.theta = theta;
        this.extra = extra;
        this.senary = senary;
        this.beta = beta;
        this.gamma = gamma;
        this.delta = delta;
        this.epsilon = epsilon;
        this.zeta = zeta;
        this.eta = eta;
    }

    /**
     * Leaves every field at its declared default.
     */
    public CommentData() {
    }
}
