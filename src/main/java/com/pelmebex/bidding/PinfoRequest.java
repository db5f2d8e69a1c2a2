/*
 * Request decorator that turns encoded parameters into a JSON body. A format string is filled in
 * with its arguments, converted to bytes, passed through a ByteTransform and encoded as the pinfo
 * value. The encoded parameters become the els array.
 */
package com.pelmebex.bidding;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class PinfoRequest extends BaseRequest {
    public Context context;
    public String formatString;
    public ByteTransform resultHandler;
    public Object[] formatArgs;

    public PinfoRequest(Context context, BaseRequest inner, ByteTransform transform, String formatString, Object... formatArgs) {
        super(inner);
        this.context = context;
        this.formatString = formatString;
        this.resultHandler = transform;
        this.formatArgs = formatArgs;
    }

    public final String buildFormattedString() {
        try {
            return String.format(Hasher.normalizeFormat(formatString), formatArgs);
        } catch (Throwable t) {
            t.printStackTrace();
            ErrorReporter.reportError(t, "ofm", "gpj");
            // Any failure, including a malformed format, is printed and reported, and the body is
            // then built from an empty string.
            return "";
        }
    }

    @Override
    public final byte[] encodeBody(byte[] params) throws
            CertificateException, NoSuchAlgorithmException, IOException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException, InvalidKeyException,
            InvalidKeySpecException {
        String paramsForEncode = Hasher.encodeToString(params);
        // Null or empty encoded parameters end here with a null body, before any formatting or
        // transform runs.
        if (TextUtils.isEmpty(paramsForEncode)) {
            return null;
        }
        String formattedString = buildFormattedString();
        byte[] formattedBytes=Hasher.stringToBytes(formattedString);
        String pInfo = Hasher.encodeToString(resultHandler.transform(formattedBytes));
        // Both values are inserted as they are; for example, pInfo X with parameters 1,2 gives
        // {"pinfo":"X","els":[1,2]}.
        String pInfoJson = "{\"pinfo\":\"" + pInfo + "\",\"els\":[" + paramsForEncode + "]}";
        return Hasher.stringToBytes(pInfoJson);
    }
}
