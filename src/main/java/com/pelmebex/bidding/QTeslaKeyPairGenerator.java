/*
 * Supplies a key pair generator registered under "qTESLA" that delegates key creation to
 * QTeslaKeyPairEngine. initialize with a QTeslaParameterSpec maps its security category through a
 * static table, builds QTeslaKeyGenParams with the given random and initialises the engine. The
 * int-strength form always throws. generateKeyPair initialises with 6 and the field's random on
 * first use if needed, then wraps the engine's two halves as key objects.
 */
package com.pelmebex.bidding;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;
import java.util.Map;

public class QTeslaKeyPairGenerator
        extends KeyPairGenerator
{
    public QTeslaKeyGenParams currentParams;
    public QTeslaKeyPairEngine engine = new QTeslaKeyPairEngine();
    public SecureRandom random = SecureRandomSource.getSecureRandom();
    public boolean initialized = false;
    /**
     * Only categories of(5) and of(6) are mapped; any other category makes get return null.
     */
    public static final Map CATEGORY_TO_PARAM_NAME = new HashMap();

    static
    {
        CATEGORY_TO_PARAM_NAME.put(QTeslaSecurityCategory.of(5), QTeslaParameterName.of(5));
        CATEGORY_TO_PARAM_NAME.put(QTeslaSecurityCategory.of(6), QTeslaParameterName.of(6));
    }

    public QTeslaKeyPairGenerator()
    {
        super("qTESLA");
    }

    @Override
    public KeyPair generateKeyPair()
    {
        // Fall back to parameter set 6 when initialize() was never called
        if (!initialized)
        {
            QTeslaKeyGenParams p = currentParams = new QTeslaKeyGenParams(6, random);

            engine.init(p);

            initialized = true;
        }

        AsymmetricKeyPairHolder pair = engine.getKeyPair();

        QTeslaPrivateKeyParams priv = (QTeslaPrivateKeyParams)pair.getFirst();
        QTeslaPublicKeyParams pub = (QTeslaPublicKeyParams)pair.getSecond();

        return new KeyPair(new QTeslaPublicKey(priv), new QTeslaPrivateKey(pub));
    }

    @Override
    public void initialize(int strength, SecureRandom random)
    {
        // Size-based initialisation is not supported; callers must pass a QTeslaParameterSpec.
        throw new IllegalArgumentException("use AlgorithmParameterSpec");
    }

    @Override
    public void initialize(AlgorithmParameterSpec params, SecureRandom random)
            throws InvalidAlgorithmParameterException
    {
        if (!(params instanceof QTeslaParameterSpec))
        {
            throw new InvalidAlgorithmParameterException("parameter object not a QTESLAParameterSpec");
        }

        QTeslaParameterSpec parameterSpec = (QTeslaParameterSpec)params;

        // Uses the random passed in, not the field; for example, category of(5) looks up
        // QTeslaParameterName.of(5).
        QTeslaKeyGenParams p = currentParams = new QTeslaKeyGenParams((Integer)CATEGORY_TO_PARAM_NAME.get(parameterSpec.getSecurityCategory()), random);

        engine.init(p);

        initialized = true;
    }
}
