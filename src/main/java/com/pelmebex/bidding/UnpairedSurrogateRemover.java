/*
 * Removes code points in the surrogate range by reporting them as handled while writing nothing.
 */
package com.pelmebex.bidding;

import org.apache.commons.lang3.text.translate.CodePointTranslator;

import java.io.IOException;
import java.io.Writer;

/**
 * Translate unpaired Unicode surrogates to the empty string.
 */
@Deprecated
public class UnpairedSurrogateRemover extends CodePointTranslator {

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean translate(final int codePoint, final Writer out) throws IOException {
        // Anything outside U+D800 to U+DFFF returns false, so the base translator copies it
        // unchanged.
        if (codePoint < Character.MIN_HIGH_SURROGATE || codePoint > Character.MAX_LOW_SURROGATE) {
            return false;
        }
        return true;
    }
}
