/*
 * Cloneable contract for a certificate path check: check rejects by throwing
 * CertPathValidatorException, and getSupportedExtensions reports which extensions an
 * implementation handles.
 */
package com.pelmebex.bidding;

import java.security.cert.CertPath;
import java.security.cert.CertPathValidatorException;
import java.util.Collection;
import java.util.Set;

public abstract class CertChecker
    implements Cloneable
{
    public abstract void check(CertificateHolder cert, CertPath path, CertPath set, Collection collection)
        throws CertPathValidatorException;

    @Override
    public abstract Object clone();

    public abstract Set getSupportedExtensions();
}
