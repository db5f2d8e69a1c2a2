/*
 * Response holding one flag that tells whether certification passed.
 */
package com.obnetix.app.model.data.user;

public class UserCertificationResult {
    public boolean passed;
}
