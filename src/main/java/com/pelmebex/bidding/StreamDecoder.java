package com.pelmebex.bidding;

import java.io.InputStream;

/**
 * Produces a DecodedResult from either a raw stream or a Request3.
 */
public interface StreamDecoder {

    DecodedResult decodeStream(InputStream in);

    DecodedResult decode(Request3 request);
}
