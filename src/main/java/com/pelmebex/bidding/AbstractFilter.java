/*
 * Filters container elements by type and by a subclass test. The predicate object is registered
 * with whichever container owns the component, and it answers false until the filter is enabled.
 * onValue enables it and returns the last recorded match; reset disables it and clears that
 * result.
 */
package com.pelmebex.bidding;

public abstract class AbstractFilter<T extends Element2> extends Component2 {

  public final Class<? extends T> elementType;

  public boolean enabled;

  public boolean matched;

  public AbstractFilter(Class<? extends T> elementType) {
    this.elementType = elementType;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public final Predicate3 predicate =
    new Predicate3() {
      @Override
      public boolean test(Element2 element) {
        if (!enabled || !TypeMatcher.isInstance(elementType, element)) {
          return false;
        }

        matched = matches((T) element);
        return matched;
      }
    };

  @Override
  public void setOwner(Container2 owner) {
    if (this.owner != null) {
      this.owner.removeFilter(predicate);
    }

    super.setOwner(owner);

    if (owner != null) {
      owner.addFilter(predicate);
    }
  }

  @Override
  public void reset() {
    matched = false;
    enabled = false;
  }

  @Override
  public boolean onValue(float value) {
    enabled = true;
    return matched;
  }

  public abstract boolean matches(T element);
}
