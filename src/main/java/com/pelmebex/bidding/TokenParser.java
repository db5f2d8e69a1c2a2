/*
 * Builds Token objects from a parsed local file header. It adds twelve raw bytes read from the
 * stream just after the header data.
 */
package com.pelmebex.bidding;

import java.io.IOException;

public class TokenParser extends BaseParser<Token> {
    public TokenParser(ParserContext pc, LocalFileHeader localFileHeader, char[] headers, int blockSize, boolean userSpecifiedPeekSize) throws IOException {
        super(pc, localFileHeader, headers, blockSize, userSpecifiedPeekSize);
    }

    /**
     * Java evaluates arguments left to right, so the file time and CRC are taken from the header
     * before readHeaderBytes advances the stream by 12 bytes.
     */
    @Override
    public Token createToken(LocalFileHeader lastReadHeader, char[] headers, boolean userSpecifiedPeekSize) throws IOException {
        return new Token(headers, lastReadHeader.getFileTime(),
                lastReadHeader.getCrc(), readHeaderBytes(), userSpecifiedPeekSize);
    }

    /**
     * Always allocates exactly 12 bytes and fills them through BaseParser.readFully.
     */
    public final byte[] readHeaderBytes() throws IOException {
        byte[] peekBuffer = new byte[12];
        readFully(peekBuffer);
        return peekBuffer;
    }
}
