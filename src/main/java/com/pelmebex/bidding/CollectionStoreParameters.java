/*
 * Parameters for a java.security.cert.CertStore that wrap a collection and an includeAll flag. The
 * fields are public and mutable, and clone shares the same collection.
 */
package com.pelmebex.bidding;

import java.security.cert.CertStoreParameters;
import java.util.Collection;

/**
 * CertStore parameters holding a collection.
 */
public class CollectionStoreParameters
    implements CertStoreParameters
{
    public Collection collection;
    public boolean includeAll;

    public CollectionStoreParameters(Collection collection)
    {
        // Omitting the flag means includeAll is true.
        this(collection, true);
    }

    public CollectionStoreParameters(Collection collection, boolean includeAll)
    {
        this.collection = collection;
        this.includeAll = includeAll;
    }

    public boolean isIncludeAll()
    {
        return includeAll;
    }

    public Collection getCollection()
    {
        return collection;
    }

    @Override
    public Object clone()
    {
        // Returns a new instance holding the same collection reference and flag.
        return new CollectionStoreParameters(collection, includeAll);
    }
}
