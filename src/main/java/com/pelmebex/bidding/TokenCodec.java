/*
 * Encodes a payload as "extraData:bufferSize:data", with the byte fields converted by ByteStrings.
 * It decodes the same form back into an existing payload, returning false on success and true on
 * null input or a wrong field count.
 */
package com.pelmebex.bidding;

public class TokenCodec {

    public String encode(RequestPayload id) {
        return ByteStrings.encode(id.getExtraData()) + ":" + id.getBufferSize() + ":" + ByteStrings.encode(id.getData());
    }

    public boolean decode(RequestPayload od, String token) {
        if (od != null && token != null) {
            // A limit of -1 keeps trailing empty fields, so an empty data field still counts as a
            // field.
            String[] tokenArr = token.split(":", -1);
            if (tokenArr.length != 3) {
                return true;
            }

            byte[] extraData = ByteStrings.decode(tokenArr[0]);
            int bufferSize = Integer.parseInt(tokenArr[1]);
            byte[] data = ByteStrings.decode(tokenArr[2]);
            // The setters run only after all three fields parse, so a NumberFormatException leaves
            // od untouched.
            od.setExtraData(extraData);
            od.setBufferSize(bufferSize);
            od.setData(data);
            return false;
        } else {
            return true;
        }
    }
}
