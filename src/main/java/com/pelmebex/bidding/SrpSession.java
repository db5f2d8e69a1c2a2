package com.pelmebex.bidding;

import java.math.BigInteger;
import java.security.SecureRandom;

// Server side of an SRP-6 exchange: produces B, derives the shared secret S
// from the client's A, verifies M1 and computes M2 and the session key.
public class SrpSession {

    public BigInteger key;
    public BigInteger M2;
    public BigInteger M1;
    public BigInteger S;
    public BigInteger u;
    public BigInteger B;
    public BigInteger b;
    public BigInteger A;
    public Digest digest;
    public SecureRandom random;
    public BigInteger v;
    public BigInteger g;
    public BigInteger N;

    // Checks the client evidence M1 against the value computed from A, B and S.
    public boolean verifyM1(BigInteger M1) throws SrpException {
        // verifyM1 needs both generateServerPublicValue and processClientPublic to have run first,
        // or it throws.
        if (this.A == null || this.B == null || this.S == null) {
            throw new SrpException("Impossible to compute and verify M1: some data are missing from the previous operations (A,B,S)");
        }

        BigInteger M1Prime = SrpMath.computeM1(
                this.digest, this.N, this.A, this.B, this.S);

        // On a mismatch M1 stays unset, so computeM2 and computeSessionKey keep throwing.
        if (M1Prime.equals(M1)) {
            this.M1 = M1;
            return true;
        }

        return false;
    }

    // Generates the ephemeral private value b.
    public BigInteger computeEphemeral() {
        return SrpMath.generatePrivateValue(
                this.digest, this.N, this.g, this.random);
    }

    /**
     * Call before anything else; every later step reads N, g, v, digest and random.
     */
    public void setParameters(BigInteger modulus, BigInteger generator, BigInteger verifier,
                              Digest digest, SecureRandom random) {
        this.N = modulus;
        this.g = generator;
        this.v = verifier;

        this.random = random;
        this.digest = digest;
    }

    public void initWithParams(BigIntegerPair pair, BigInteger verifier,
                               Digest digest, SecureRandom random) {
        setParameters(pair.first(), pair.second(),
                verifier, digest, random);
    }

    // B = (k * v + g^b) % N
    public BigInteger generateServerPublicValue() {
        BigInteger k = SrpMath.computeK(this.digest, this.N, this.g);

        // b is kept because computeSecret raises to it later, so this must run before
        // processClientPublic.
        this.b = this.computeEphemeral();

        // Each term is already below N, so the sum is below 2N and one final mod suffices.
        this.B = k.multiply(this.v).mod(this.N)
                .add(this.g.modPow(this.b, this.N)).mod(this.N);
        return this.B;
    }

    // Derives the session key from S once M1 and M2 are known.
    public BigInteger computeSessionKey() throws SrpException {
        // The key is available only after M2, which in turn needs a verified M1.
        if (this.S == null || this.M1 == null || this.M2 == null) {
            throw new SrpException("Impossible to compute Key: some data are missing from the previous operations (S,M1,M2)");
        }

        this.key = SrpMath.computeKey(this.digest, this.N, this.S);
        return this.key;
    }

    // Computes the server evidence M2 to be sent to the client.
    public BigInteger computeM2() throws SrpException {
        if (this.A == null || this.M1 == null || this.S == null) {
            throw new SrpException("Impossible to compute M2: some data are missing from the previous operations (A,M1,S)");
        }

        this.M2 = SrpMath.computeM2(
                this.digest, this.N, this.A, this.M1, this.S);
        return this.M2;
    }

    // Validates the client's public value A, computes u and the shared secret S.
    public BigInteger processClientPublic(BigInteger clientPublic) throws SrpException {
        this.A = SrpMath.validatePublicValue(this.N, clientPublic);

        // u depends on B, so B must already be generated.
        this.u = SrpMath.computeU(this.digest, this.N, this.A, this.B);

        this.S = this.computeSecret();
        return this.S;
    }

    // S = (A * v^u)^b % N
    public final BigInteger computeSecret() {
        // The base is reduced mod N before raising to b, which gives the same result with smaller
        // numbers.
        return this.v.modPow(this.u, this.N)

                .multiply(this.A).mod(this.N)

                .modPow(this.b, this.N);
    }
}
