/*
 * Codec for ng0 that hands each value straight to the writer on encode and takes it straight from
 * the reader on decode, converting nothing.
 */
package com.pelmebex.bidding;

public class PassThroughCodec implements b91<ng0> {

    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(cj0 writer, ng0 value, wm2 encoderContext) {

        writer.Www(value);
    }

    @Override
    public ng0 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ji0 reader, zz1 decoderContext) {

        return reader.Kkkkkkkkkkkkkkkkkkkkk();
    }

    @Override
    public Class<ng0> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return ng0.class;
    }
}
