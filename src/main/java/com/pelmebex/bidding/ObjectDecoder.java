package com.pelmebex.bidding;

/**
 * Turns an input object into another form, throwing ObjectDecodeException on failure.
 */
public interface ObjectDecoder
{

    /**
     * Deocde the object input according to the object type.
     *
     * @throws  ObjectDecodeException An ObjectDecodeException is thrown on failure.
     */
    public Object decode(Object input)
        throws ObjectDecodeException;

}
