/*
 * Produces ElGamal key pairs through the JCA KeyPairGenerator interface. Explicit parameters from
 * an ElGamal or Diffie-Hellman spec are fixed at once. Otherwise parameters are built on the first
 * generateKeyPair call from the stored strength, certainty and random source. After that, later
 * calls reuse the same engine and parameters and only draw fresh keys.
 */
package com.pelmebex.bidding;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.spec.DHParameterSpec;

/**
 * 生成 ElGamal 密钥对，参数来自 DHParameterSpec 或 ElGamal 参数规格，未初始化时按强度取得或生成参数
 */

public class ElGamalKeyPairGenerator
        extends KeyPairGenerator {
    public ElGamalKeyGenParameters param;
    public ElGamalKeyEngine engine = new ElGamalKeyEngine();

    public int strength = 1024;
    public int certainty = 20;
    public SecureRandom random = SecureRandomProvider.getSecureRandom();
    public boolean initialised = false;

    public ElGamalKeyPairGenerator() {
        super("ElGamal");
    }

    /**
     * Only records the strength and random source. They are read when generateKeyPair builds
     * parameters lazily, which happens only while initialised is false.
     */
    @Override
    public void initialize(int strength, SecureRandom random) {
        this.strength = strength;

        this.random = random;
    }

    @Override
    public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
        if (params instanceof ElGamalSpec || params instanceof DHParameterSpec) {


            // The ElGamal spec supplies just prime and generator. The DHParameterSpec branch also
            // passes its private-value length l.
            if (params instanceof ElGamalSpec) {
                ElGamalSpec p = (ElGamalSpec)params;
                this.param = new ElGamalKeyGenParameters(random, new BigIntPair(p.getPrime(), p.getGenerator()));
            } else {
                DHParameterSpec p = (DHParameterSpec)params;
                this.param = new ElGamalKeyGenParameters(random, new BigIntPair(p.getP(), p.getG(), p.getL()));
            }

            // Setting initialised here stops generateKeyPair from replacing these explicit
            // parameters with defaults.
            this.engine.init(this.param);
            this.initialised = true;
        } else {
            throw new InvalidAlgorithmParameterException("parameter object not a DHParameterSpec or an ElGamalParameterSpec");
        }
    }

    @Override
    public KeyPair generateKeyPair() {
        if (!this.initialised) {
            // Prefers preset group parameters for this strength and falls back to generating a new
            // group only when none are returned.
            DHParameterSpec s = CryptoProvider.SETTINGS.getDefaultDHParameters(this.strength);
            if (s != null) {
                this.param = new ElGamalKeyGenParameters(this.random, new BigIntPair(s.getP(), s.getG(), s.getL()));
            } else {
                ElGamalParamGenerator pGen = new ElGamalParamGenerator();
                pGen.init(this.strength, this.certainty, this.random);
                this.param = new ElGamalKeyGenParameters(this.random, pGen.generateParameters());
            }

            this.engine.init(this.param);
            this.initialised = true;
        }

        // The engine returns the public half first and the private half second. Each half is
        // wrapped as a java.security key.
        BidPair pair = this.engine.generateKeyPair();
        ElGamalPublicParams pub = (ElGamalPublicParams)pair.getFirst();
        ElGamalPrivateParams priv = (ElGamalPrivateParams)pair.getSecond();
        return new KeyPair(new ElGamalPublicKeyWrapper(pub), new ElGamalPrivateKeyWrapper(priv));
    }
}
