/*
 * Converts zg0 values for b91: it writes value.Lllll() through writer.Kkkkkkk, reads by wrapping
 * reader.IIlllllllll() in a new zg0, and reports zg0.class as its type.
 */
package com.pelmebex.bidding;

public class WrapperCodec implements b91<zg0> {

    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(cj0 writer, zg0 value, wm2 context) {
        writer.Kkkkkkk(value.Lllll());
    }

    @Override
    public zg0 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ji0 reader, zz1 context) {
        return new zg0(reader.IIlllllllll());
    }

    @Override
    public Class<zg0> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return zg0.class;
    }
}
