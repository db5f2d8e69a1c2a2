/*
 * Request body pairing a phone number with its captcha, both sent under their own field names.
 */
package com.obnetix.app.model.data.user;

public class PhoneRequestBody {
    public String phone;
    public String captcha;

    public PhoneRequestBody(String phone, String captcha) {
        this.phone = phone;
        this.captcha = captcha;
    }
}
