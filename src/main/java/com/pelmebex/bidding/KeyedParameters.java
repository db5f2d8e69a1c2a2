package com.pelmebex.bidding;

/** Key parameters holding a point validated against the given domain parameters. */
public class KeyedParameters extends KeyPair2 {

  public final AbstractPoint parameters;

  public KeyedParameters(AbstractPoint parameters, EncryptionParams params) {
    super(false, params);
    // The field holds the result of params.validatePoint, not the argument as passed.
    this.parameters = params.validatePoint(parameters);
  }

  public AbstractPoint getParameters() {
    return parameters;
  }
}
