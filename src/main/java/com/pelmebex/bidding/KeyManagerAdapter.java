package com.pelmebex.bidding;

/**
 * Output size is 32 bytes; the output is produced by the key passed at initialisation.
 */
public final class KeyManagerAdapter implements bd8
    {
        public jnb keyFormat;
        
        @Override
        public int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
        {
            return 32;
        }

        @Override
        public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(u51 params, byte[] buf, int offset)
        {
            // keyFormat is set only by the method below, so calling this first fails with a
            // NullPointerException.
            keyFormat.Wwwwwwwwwwwwwwwwwwwwwwwwww((knb) params, buf, offset);
        }

        @Override
        public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(u51 format)
        {
            keyFormat = (jnb) format;
        }
    }
