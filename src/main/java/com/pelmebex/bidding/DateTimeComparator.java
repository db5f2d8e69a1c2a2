package com.pelmebex.bidding;

import java.io.Serializable;
import java.util.Comparator;

/**
 * 按毫秒时刻比较两个对象的 {@link Comparator}。
 * 可选的下限和上限在比较之前作用于两边的时刻值。
 */
public class DateTimeComparator
    implements Comparator<Object>, Serializable {


  /**
   * Shared instances are reused by of() and readResolve(), so comparators with these limits may be
   * the same object.
   */
  public static final DateTimeComparator NO_LIMITS =
      new DateTimeComparator(null, null);


  public static final DateTimeComparator LOWER_ONLY =
      new DateTimeComparator(FieldType.defaultType(), null);


  public static final DateTimeComparator UPPER_ONLY =
      new DateTimeComparator(null, FieldType.defaultType());

  /** serialVersionUID */
  private static final long serialVersionUID = -6097339773320178364L;

  /** Lower limit, null means no lower limit. */
  public final FieldType lowerLimit;

  /** Upper limit, null means no upper limit. */
  public final FieldType upperLimit;

/**
 * Obtains the comparator without limits.
 *
 * @return a comparator without limits
 */
  public static DateTimeComparator getNoLimits() {
    return NO_LIMITS;
  }

/**
 * Obtains the comparator with only the default lower limit.
 *
 * @return a comparator with a lower limit
 */
  public static DateTimeComparator getLowerOnly() {
    return LOWER_ONLY;
  }

/**
 * Obtains the comparator with only the default upper limit.
 *
 * @return a comparator with an upper limit
 */
  public static DateTimeComparator getUpperOnly() {
    return UPPER_ONLY;
  }

  /**
   * Obtains a comparator for the given limits, reusing the shared
   * instances where the limits match them.
   *
   * @param lowerLimit the lower limit, null means no lower limit
   * @param upperLimit the upper limit, null means no upper limit
   * @return a comparator for the limits
   */
  public static DateTimeComparator of(FieldType lowerLimit,
                                      FieldType upperLimit) {
    if (lowerLimit == null && upperLimit == null) {
      return NO_LIMITS;
    } else if (lowerLimit == FieldType.defaultType() && upperLimit == null) {
      return LOWER_ONLY;
    } else if (lowerLimit == null && upperLimit == FieldType.defaultType()) {
      return UPPER_ONLY;
    } else {
      return new DateTimeComparator(lowerLimit, upperLimit);
    }
  }

  /**
   * Obtains a comparator with only a lower limit.
   *
   * @param lowerLimit the lower limit
   * @return a comparator with the lower limit
   */
  public static DateTimeComparator ofLowerLimit(FieldType lowerLimit) {
    return of(lowerLimit, null);
  }

  /**
   * Create a new DateTimeComparator.
   *
   * @param lowerLimit the lower limit, null means no
   * lower limit
   * @param upperLimit the upper limit, null means no
   * upper limit
   */
  public DateTimeComparator(FieldType lowerLimit, FieldType upperLimit) {
    super();
    this.lowerLimit = lowerLimit;
    this.upperLimit = upperLimit;
  }


  /**
   * Deserialization returns the shared constant when the limits match, keeping the reuse that of()
   * gives.
   */
  private Object readResolve() {
    return of(lowerLimit, upperLimit);
  }

  /**
   * Gets the lower limit.
   *
   * @return the lower boundary, null means no limit
   */
  public FieldType getLowerLimit() {
    return lowerLimit;
  }

  /**
   *
   * Gets the upper limit.
   *
   * @return the upper boundary, null means no limit
   */
  public FieldType getUpperLimit() {
    return upperLimit;
  }

  /**
   * Compares two objects by their millisecond instant after applying
   * the limits.
   *
   * @param lhsObject the first object
   * @param rhsObject the second object
   * @return negative value if lhsObject &lt; rhsObject; 0 if
   * lhsObject == rhsObject; positive value if lhsObject &gt; rhsObject
   */
  @Override
  public int compare(Object lhsObject, Object rhsObject) {

    TimeConverter chronoLhsObj = ConverterRegistry.getInstance().findConverter(
            lhsObject);
    CalendarSystem chrono1 = chronoLhsObj.resolveChronology(
            lhsObject, null);
    long nLhs = chronoLhsObj.toMillis(lhsObject, chrono1);

    if (lhsObject == rhsObject) {
      return 0;
    }

    TimeConverter chronoRhsObj = ConverterRegistry.getInstance(
        ).findConverter(rhsObject);
    CalendarSystem chrono2 = chronoRhsObj.resolveChronology(
        rhsObject, null);
    long nRhs = chronoRhsObj.toMillis(rhsObject, chrono2);

    // The lower limit is applied before the upper one. With both set, the remainder is taken of
    // the already rounded-down value.
    if (lowerLimit != null) {
      // Each side uses its own resolved chronology, so objects in different calendar systems are
      // adjusted by their own field.
      nLhs = lowerLimit.fieldFor(chrono1)
              .roundDown(nLhs);
      nRhs = lowerLimit.fieldFor(chrono2)
              .roundDown(nRhs);
    }
    if (upperLimit != null) {
      nLhs = upperLimit.fieldFor(chrono1)
              .remainder(nLhs);
      nRhs = upperLimit.fieldFor(chrono2)
              .remainder(nRhs);
    }

    // Explicit comparison returns exactly -1, 0 or 1, and avoids the overflow that subtracting two
    // longs could cause.
    if (nLhs < nRhs) {
      return -1;
    } else if (nLhs > nRhs) {
      return 1;
    } else {
      return 0;
    }
  }

  /**
   * Checks if the given object is equal to this comparator.
   *
   * @param object the object to compare to
   * @return true if the object is an equivalent DateTimeComparator
   */
  @Override
  public boolean equals(Object object) {
    boolean rval = false;
    if (object instanceof DateTimeComparator) {
      DateTimeComparator comparator = (DateTimeComparator) object;
      // Limits match when they are the same reference or equal by equals; null matches only null.
      // The empty branches leave rval false.
      if ((lowerLimit != comparator.getLowerLimit() &&
           (lowerLimit == null ||
            !lowerLimit.equals(comparator.getLowerLimit())))) {}

      else if ((upperLimit != comparator.getUpperLimit() &&
                (upperLimit == null ||
                 !upperLimit.equals(comparator.getUpperLimit())))) {}

      else {
        rval = true;
      }
    }
    return rval;
  }

  /**
   * Computes a hash code for this comparator based on the limits set.
   *
   * @return a hash code based on the limits
   */
  @Override
  public int hashCode() {
    // Weighting the upper limit by 123 makes swapping lower and upper usually change the hash. It
    // agrees with equals because both use the limits' own equality.
    return (lowerLimit == null ? 0 : lowerLimit.hashCode())
            + (upperLimit == null ? 0 : upperLimit.hashCode()) * 123;
  }

  /**
   * Gets a description of this comparator.
   *
   * @return a short string naming the limits
   */

  @Override
  public String toString() {
    // The same reference on both sides, including both null, prints one name; with no limits this
    // gives "DateTimeComparator[]".
    if (lowerLimit == upperLimit) {
      return "DateTimeComparator[" +
             (lowerLimit == null ? "" : lowerLimit.getName()) + "]";
    } else {
      // Prints "lower-upper", with empty text for a null side; upper only gives
      // "DateTimeComparator[-name]".
      return "DateTimeComparator[" +
             (lowerLimit == null ? "" : lowerLimit.getName()) + '-' +
             (upperLimit == null ? "" : upperLimit.getName()) + ']';
    }
  }
}
