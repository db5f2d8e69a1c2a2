/*
 * Implements BiddingLookup over a pair of types plus an int. loadSecondType returns the given
 * type, loadFirstType returns the type resolved from className, and getTypeCount returns index.
 * One constructor resolves className at construction through TypeLoader using the class loader of
 * type. The other takes an already resolved type and takes className from its name.
 */
package com.pelmebex.bidding;

public class SerializedType implements BiddingLookup
{
  public TypeSignature<?> type;
  public String className;
  public int index;
  public TypeSignature<?> resolvedType;
  
  @Override
  public TypeSignature<?> loadFirstType() throws ClassNotFoundException {
    if (this.resolvedType == null) {
      throw new ClassNotFoundException(this.className);
    }
    return this.resolvedType;
  }
  
  @Override
  public int getTypeCount() {
    return this.index;
  }
  
  @Override
  public TypeSignature<?> loadSecondType() {
    return this.type;
  }
  
  public SerializedType(TypeSignature<?> type, String className, int index) {
    this.type = type;
    this.className = className;
    this.index = index;
    // A missing class leaves resolvedType null; loadFirstType reports it later.
    try {
      // type must be non-null, because its class loader is read here.
      this.resolvedType = (TypeSignature)TypeLoader.load(className, type.getClassLoader());
    } catch (ClassNotFoundException classNotFoundException) {}
  }

  
  public SerializedType(TypeSignature<?> type, TypeSignature<?> resolvedType, int index) {
    this.type = type;
    this.resolvedType = resolvedType;
    // resolvedType must be non-null, because its name is read here.
    this.className = resolvedType.getName();
    this.index = index;
  }
}
