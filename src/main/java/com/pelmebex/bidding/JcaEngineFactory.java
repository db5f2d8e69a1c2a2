package com.pelmebex.bidding;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.Provider;
import java.security.Security;
import java.security.Signature;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;

/**
 * Creates JCA engines by trying a list of providers in order and, if allowed, falling back to the default
 * provider lookup.
 *
 * @param <T_WRAPPER> The wrapper that creates an engine for a given provider.
 * @param <T_ENGINE> The JCA engine type.
 */
public final class JcaEngineFactory<T_WRAPPER extends EngineWrapper<T_ENGINE>, T_ENGINE> {
    /**
     * Default for constructors that take no fallback flag, so the shared factories and the
     * two-argument constructor fall back to the default provider lookup.
     */
    public static final boolean FALLBACK_ALLOWED = true;

    public static final Logger LOGGER = Logger.getLogger(JcaEngineFactory.class.getName());

    /**
     * The default providers for the main algorithms.
     */
    public static List<Provider> PROVIDERS;

    /* static constructor */
    static {
        // Static initializers run in textual order, so this block must stay above the shared
        // factories below. They read PROVIDERS when constructed, and a null list would make
        // getInstance fail when it loops over providers.
        if (Platform.isAndroid()) {
            // On Android, prefer GmsCore_OpenSSL first, then AndroidOpenSSL.
        	PROVIDERS = providersByName("GmsCore_OpenSSL", "AndroidOpenSSL");
        } else {
            // Off Android the list is empty, so the shared factories skip straight to the default
            // lookup.
            PROVIDERS = new ArrayList<Provider>();
        }
    }

    /**
     * The shared factories hold the same list object as PROVIDERS. Changing that list changes them
     * too, but assigning a new list to PROVIDERS later does not.
     */
    public final static JcaEngineFactory<EngineWrapper.CipherWrapper, Cipher> CIPHER = new JcaEngineFactory(new EngineWrapper.CipherWrapper());

    public final static JcaEngineFactory<EngineWrapper.MacWrapper, Mac> MAC = new JcaEngineFactory(new EngineWrapper.MacWrapper());

    public final static JcaEngineFactory<EngineWrapper.SignatureWrapper, Signature> SIGNATURE = new JcaEngineFactory(new EngineWrapper.SignatureWrapper());

    public final static JcaEngineFactory<EngineWrapper.MessageDigestWrapper, java.security.MessageDigest> MESSAGE_DIGEST = new JcaEngineFactory(new EngineWrapper.MessageDigestWrapper());

    public final static JcaEngineFactory<EngineWrapper.KeyAgreementWrapper, KeyAgreement> KEY_AGREEMENT = new JcaEngineFactory(new EngineWrapper.KeyAgreementWrapper());

    public final static JcaEngineFactory<EngineWrapper.KeyPairGeneratorWrapper, KeyPairGenerator> KEY_PAIR_GENERATOR = new JcaEngineFactory(new EngineWrapper.KeyPairGeneratorWrapper());

    public final static JcaEngineFactory<EngineWrapper.KeyFactoryWrapper, KeyFactory> KEY_FACTORY = new JcaEngineFactory(new EngineWrapper.KeyFactoryWrapper());

    public List<Provider> providers;

    public T_WRAPPER wrapper;

    public boolean fallback;


    /**
     * Create a Signature factory with the provided providers
     *
     * @param fallback If true a none specific provider is used, if none of the given providers works
     * @param providerNames the names of the providers to try, in order
     * @return The factory for Signature instances
     */
    public final static JcaEngineFactory<EngineWrapper.SignatureWrapper, Signature> getSignature(boolean fallback, String... providerNames) {
        // Names are resolved once, here. A provider registered after this call is not seen by the
        // returned factory.
        return new JcaEngineFactory<EngineWrapper.SignatureWrapper, Signature>(new EngineWrapper.SignatureWrapper(), providersByName(providerNames), fallback);
    }

    /**
     * Create a MessageDigest factory with the provided providers
     *
     * @param fallback If true a none specific provider is used, if none of the given providers works
     * @param providerNames the names of the providers to try, in order
     * @return The factory for MessageDigest instances
     */
    public final static JcaEngineFactory<EngineWrapper.MessageDigestWrapper, java.security.MessageDigest> getMessageDigest(boolean fallback, String... providerNames) {
        return new JcaEngineFactory<EngineWrapper.MessageDigestWrapper, java.security.MessageDigest>(new EngineWrapper.MessageDigestWrapper(), providersByName(providerNames), fallback);
    }

    /**
     * Create a Mac factory with the provided providers
     *
     * @param fallback If true a none specific provider is used, if none of the given providers works
     * @param providerNames the names of the providers to try, in order
     * @return The factory for Mac instances
     */
    public final static JcaEngineFactory<EngineWrapper.MacWrapper, Mac> getMac(boolean fallback, String... providerNames) {
        return new JcaEngineFactory<EngineWrapper.MacWrapper, Mac>(new EngineWrapper.MacWrapper(), providersByName(providerNames), fallback);
    }

    /**
     * Create a KeyPairGenerator factory with the provided providers
     *
     * @param fallback If true a none specific provider is used, if none of the given providers works
     * @param providerNames the names of the providers to try, in order
     * @return The factory for KeyPairGenerator instances
     */
    public final static JcaEngineFactory<EngineWrapper.KeyPairGeneratorWrapper, KeyPairGenerator> getKeyPairGenerator(boolean fallback, String... providerNames) {
        return new JcaEngineFactory<EngineWrapper.KeyPairGeneratorWrapper, KeyPairGenerator>(new EngineWrapper.KeyPairGeneratorWrapper(), providersByName(providerNames), fallback);
    }

    /**
     * Create a KeyFactory factory with the provided providers
     *
     * @param fallback If true a none specific provider is used, if none of the given providers works
     * @param providerNames the names of the providers to try, in order
     * @return The factory for KeyFactory instances
     */
    public final static JcaEngineFactory<EngineWrapper.KeyFactoryWrapper, KeyFactory> getKeyFactory(boolean fallback, String... providerNames) {
        return new JcaEngineFactory<EngineWrapper.KeyFactoryWrapper, KeyFactory>(new EngineWrapper.KeyFactoryWrapper(), providersByName(providerNames), fallback);
    }

    /**
     * Create a KeyAgreement factory with the provided providers
     *
     * @param fallback If true a none specific provider is used, if none of the given providers works
     * @param providerNames the names of the providers to try, in order
     * @return The factory for KeyAgreement instances
     */
    public final static JcaEngineFactory<EngineWrapper.KeyAgreementWrapper, KeyAgreement> getKeyAgreement(boolean fallback, String... providerNames) {
        return new JcaEngineFactory<EngineWrapper.KeyAgreementWrapper, KeyAgreement>(new EngineWrapper.KeyAgreementWrapper(), providersByName(providerNames), fallback);
    }

    /**
     * Create a Cipher factory with the provided providers
     *
     * @param fallback If true a none specific provider is used, if none of the given providers works
     * @param providerNames the names of the providers to try, in order
     * @return The factory for Cipher instances
     */
    public final static JcaEngineFactory<EngineWrapper.CipherWrapper, Cipher> getCipher(boolean fallback, String... providerNames) {
        return new JcaEngineFactory<EngineWrapper.CipherWrapper, Cipher>(new EngineWrapper.CipherWrapper(), providersByName(providerNames), fallback);
    }

    /**
     * Uses the default providers and allows the fallback.
     */
    public JcaEngineFactory(T_WRAPPER wrapper) {
        this.wrapper = wrapper;
        this.providers = PROVIDERS;
        this.fallback = JcaEngineFactory.FALLBACK_ALLOWED;
    }

    public JcaEngineFactory(T_WRAPPER wrapper, List<Provider> providers, boolean fallback) {
        this.wrapper = wrapper;
        this.providers = providers;
        this.fallback = fallback;
    }

    public JcaEngineFactory(T_WRAPPER wrapper, List<Provider> providers) {
        this.wrapper = wrapper;
        this.providers = providers;
        this.fallback = JcaEngineFactory.FALLBACK_ALLOWED;
    }

    /**
     * Unknown names are logged and skipped rather than failing, and the given order is kept. The
     * result may be empty, and every call returns a new list.
     */
    public static List<Provider> providersByName(final String... providers) {
        final List<Provider> list = new ArrayList<Provider>();
        for (final String providerName : providers) {
            final Provider provider = Security.getProvider(providerName);
            if (provider != null) {
                list.add(provider);
            } else {
                LOGGER.info(String.format("Provider %s not available", providerName));
            }
        }
        return list;
    }


    /**
     * @param algorithm              the name of the requested algorithm
     * @throws GeneralSecurityException if no given {@code Provider} supports
     *                                  the algorithm and the fallback is not
     *                                  allowed, or the fallback lookup fails.
     * @return an engine that implements the specified algorithm.
     * @see Provider
     */
    public T_ENGINE getInstance(final String algorithm) throws GeneralSecurityException {
        // Tries each provider in order and returns the first engine created. Any exception,
        // checked or not, moves on to the next provider.
        Exception lookupException = null;
        for (final Provider provider : this.providers) {
            try {
                return wrapper.getInstance(algorithm, provider);
            } catch (Exception x) {
                // Only the first provider's failure is kept as the cause; later failures are
                // dropped.
                if (lookupException == null) {
                    lookupException = x;
                }
            }
        }
        if (!fallback) {
            // With an empty provider list this is thrown with a null cause.
            throw new GeneralSecurityException("No good Provider found.", lookupException);
        }
        // Failures here propagate as thrown, and the earlier provider failures are discarded.
        return wrapper.getInstance(algorithm, null);
    }
}
