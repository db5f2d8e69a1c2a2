/*
 * Holds the settings for generating a certificate in public mutable fields, which callers fill
 * through the nested Builder. Each Builder setter writes one field of a single shared instance and
 * returns the builder, so calls can be chained. build() returns that same instance, so setter
 * calls made after build() still change the object already handed out. Fields that are never set
 * keep Java defaults: null for objects and 0 for version.
 */
package com.cyveto.scytale;

import java.math.BigInteger;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

/**
 * Contain Certificate generation info
 * Use {@link Builder} for instantiation
 */
public final class CertificateInfo {
    public String subjectName;
    public String signatureAlgorithm;
    public int version;
    public String issuer;
    public BigInteger serialNumber;
    public String keyAlgorithm;
    public String keyFormat;
    public X500Principal subject;
    /**
     * The array reference is stored as passed, not copied, so a caller that later clears or
     * overwrites its array changes this value too.
     */
    public char[] password;
    public Date notBefore;
    public Date notAfter;

    /**
     * Builder class for creating {@link CertificateInfo} instances
     */
    public static final class Builder {
        /**
         * Public and created once in the constructor; every setter and build() act on this one
         * object.
         */
        public CertificateInfo certificateInfo;

        public Builder() {
            this.certificateInfo = new CertificateInfo();
        }

        public Builder setSubject(X500Principal subject) {
            certificateInfo.subject = subject;
            return this;
        }

        public Builder setNotAfter(Date notAfter) {
            certificateInfo.notAfter = notAfter;
            return this;
        }

        public Builder setIssuer(String issuer) {
            certificateInfo.issuer = issuer;
            return this;
        }

        public Builder setSerialNumber(BigInteger serialNumber) {
            certificateInfo.serialNumber = serialNumber;
            return this;
        }

        public Builder setPassword(char[] password) {
            certificateInfo.password = password;
            return this;
        }

        public Builder setSignatureAlgorithm(String signatureAlgorithm) {
            certificateInfo.signatureAlgorithm = signatureAlgorithm;
            return this;
        }

        public Builder setVersion(int version) {
            certificateInfo.version = version;
            return this;
        }

        public Builder setNotBefore(Date notBefore) {
            certificateInfo.notBefore = notBefore;
            return this;
        }

        public Builder setSubjectName(String subjectName) {
            certificateInfo.subjectName = subjectName;
            return this;
        }

        public Builder setKeyAlgorithm(String keyAlgorithm) {
            certificateInfo.keyAlgorithm = keyAlgorithm;
            return this;
        }

        public Builder setKeyFormat(String keyFormat) {
            certificateInfo.keyFormat = keyFormat;
            return this;
        }

        /**
         * No validation is done and no new object is made, so calling build() twice returns the
         * same instance both times.
         */
        public CertificateInfo build() {
            return certificateInfo;
        }
    }
}
