/*
 * Finds an "X509Store" implementation through ProviderLookup, by provider object, by provider
 * name, or with no provider. It initializes the implementation's engine with the given parameter
 * and keeps that engine together with its provider. After that, getMatches passes each selector
 * straight to the stored engine.
 */
package com.pelmebex.bidding;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.util.Collection;

public class X509StoreAdapter implements SelectableStore
{
    public Provider           provider;
    public BaseBinder storeSpi;

    public X509StoreAdapter(
        Provider         provider,
        BaseBinder storeSpi)
    {
        this.provider = provider;
        this.storeSpi = storeSpi;
    }

    /**
     * Searches only the given provider; a NoSuchAlgorithmException is rethrown as
     * StoreNotFoundException with the same message.
     */
    public static X509StoreAdapter getInstance(
        String          type,
        Marker10 parameter,
        Provider        provider)
        throws StoreNotFoundException
    {
        try
        {
            ProviderLookup.Implementation algo = ProviderLookup.getImplementation("X509Store", type, provider);

            return getInstance(algo, parameter);
        }
        catch (NoSuchAlgorithmException e)
        {
            throw new StoreNotFoundException(e.getMessage());
        }
    }

    /**
     * Resolves the provider name first, so a NoSuchProviderException from that lookup propagates
     * unchanged.
     */
    public static X509StoreAdapter getInstance(
        String          type,
        Marker10 parameter,
        String          provider)
        throws StoreNotFoundException, NoSuchProviderException
    {
        return getInstance(type, parameter, ProviderLookup.getProvider(provider));
    }

    /**
     * Lets ProviderLookup search for any implementation of the type without naming a provider.
     */
    public static X509StoreAdapter getInstance(
        String          type,
        Marker10 parameter)
        throws StoreNotFoundException
    {
        try
        {
            ProviderLookup.Implementation algo = ProviderLookup.findImplementation("X509Store", type);

            return getInstance(algo, parameter);
        }
        catch (NoSuchAlgorithmException e)
        {
            throw new StoreNotFoundException(e.getMessage());
        }
    }

    /**
     * The engine is cast to BaseBinder and initialized before it is wrapped, so every adapter
     * returned here holds an engine that has already received its parameter.
     */
    public static X509StoreAdapter getInstance(
        ProviderLookup.Implementation      algo,
        Marker10      parameter)
    {
        BaseBinder store = (BaseBinder)algo.getEngine();
        
        store.initialize(parameter);

        return new X509StoreAdapter(algo.getProvider(), store);
    }

    public Provider getProvider()
    {
        return provider;
    }

    @Override
    public Collection getMatches(Filter selector)
    {
        // Returns whatever the engine's findMatches gives for the selector, with no filtering
        // here.
        return storeSpi.findMatches(selector);
    }
}
