/*
 * Adapts a PhoneticEngine to the TemplateResolver interface, encoding strings through the engine.
 * The engine is replaced rather than changed: each setter builds a new engine that copies the
 * current settings and swaps in one new value.
 */
package com.pelmebex.bidding;

public class PhoneticEncoderAdapter implements TemplateResolver {
  public PhoneticEngine engine;

  public PhoneticEncoderAdapter() {
    // Defaults: generic naming tradition, approximate rules, concatenation on.
    this.engine = new PhoneticEngine(NamingTradition.GENERIC, RuleType.APPROX, true);
  }

  public void setRuleType(RuleType ruleType) {
    engine = new PhoneticEngine(engine.getNameType(), ruleType, engine.isConcatenate(), engine.getMaxPhonemes());
  }

  public void setNameType(NamingTradition nameType) {
    engine = new PhoneticEngine(nameType, engine.getRuleType(), engine.isConcatenate(), engine.getMaxPhonemes());
  }

  public void setMaxPhonemes(int maxPhonemes) {
    engine = new PhoneticEngine(engine.getNameType(), engine.getRuleType(), engine.isConcatenate(), maxPhonemes);
  }

  public void setConcatenate(boolean concatenate) {
    engine = new PhoneticEngine(engine.getNameType(), engine.getRuleType(), concatenate, engine.getMaxPhonemes());
  }

  public boolean isConcatenate() { return engine.isConcatenate(); }

  public RuleType getRuleType() { return engine.getRuleType(); }

  public NamingTradition getNameType() { return engine.getNameType(); }

  @Override
  public String resolve(String value) throws AppException2 {
    // Null input passes through as null without reaching the engine.
    return value == null? null : engine.encodeString(value);
  }

  @Override
  public Object encode(Object value) throws AppException2 {
    // Null also fails this instanceof check, so encode(null) throws while resolve(null) returns
    // null.
    if (!(value instanceof String)) {
      throw new AppException2("BeiderMorseEncoder encode parameter is not of type String");
    }
    return resolve((String) value);
  }
}
