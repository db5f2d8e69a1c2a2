package com.pelmebex.bidding;

/** A room screen that tells the kind of its media (LiveShowProfileDialog reads it from its host). */
public interface MediaTypeHost {

    int getMediaType();
}
