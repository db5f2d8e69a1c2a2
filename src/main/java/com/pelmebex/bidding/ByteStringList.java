package com.pelmebex.bidding;

import java.util.List;

/**
 * Like {@link StringList} but for ByteString.
 *
 */
public interface ByteStringList extends StringList {

    /** @see java.util.List#get(int) */
    ByteString2 getByteString (int index);

    /** @see java.util.List#add(Object) */
    void add2(ByteString2 element);

    List<?> getUnderlyingElements();

    /**
     * A view of this list through which changes are not allowed.
     */
    ByteStringList getUnmodifiableView();
}
