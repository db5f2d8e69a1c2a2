package com.pelmebex.bidding;

import java.io.File;
import java.io.Serializable;
import java.util.Comparator;

/**
 * Files are ordered by getName() only, so two files with the same name in different directories
 * compare as equal.
 */
public class FileNameComparator extends BaseFileComparator implements Serializable {

  public static final Comparator<File> NAME_COMPARATOR = new FileNameComparator();
  /**
   * The reverse comparators wrap the shared instances above, so they follow the same case rule.
   */
  public static final Comparator<File> NAME_REVERSE_COMPARATOR = new ReversedComparator(NAME_COMPARATOR);
  public static final Comparator<File> NAME_INSENSITIVE_COMPARATOR =
      new FileNameComparator(CaseSensitivity.INSENSITIVE);
  public static final Comparator<File> NAME_INSENSITIVE_REVERSE_COMPARATOR =
      new ReversedComparator(NAME_INSENSITIVE_COMPARATOR);

  public static final Comparator<File> NAME_SYSTEM_COMPARATOR =
      new FileNameComparator(CaseSensitivity.SYSTEM);
  public static final Comparator<File> NAME_SYSTEM_REVERSE_COMPARATOR =
      new ReversedComparator(NAME_SYSTEM_COMPARATOR);

  /**
   * Whether the comparison is case sensitive.
   */
  private final CaseSensitivity caseSensitivity;

  /**
   * Construct a case sensitive file name comparator instance.
   */
  public FileNameComparator() {
    this.caseSensitivity = CaseSensitivity.SENSITIVE;
  }

  /**
   * Construct a file name comparator instance with the specified case-sensitivity.
   *
   * @param caseSensitivity how to handle case sensitivity, null means case-sensitive
   */
  public FileNameComparator(final CaseSensitivity caseSensitivity) {
    // A null argument is replaced here, so caseSensitivity is never null inside compare.
    this.caseSensitivity = caseSensitivity == null ? CaseSensitivity.SENSITIVE : caseSensitivity;
  }

  /**
   * Compare the names of two files with the specified case sensitivity.
   *
   * @param file1 The first file to compare
   * @param file2 The second file to compare
   * @return a negative value if the first file's name
   * is less than the second, zero if the names are the
   * same and a positive value if the first files name
   * is greater than the second file.
   */
  @Override
  public int compare(final File file1, final File file2) {
    // A null file throws NullPointerException from getName().
    return caseSensitivity.compare(file1.getName(),file2.getName());
  }

  /**
   * String representation of this file comparator.
   *
   * @return String representation of this file comparator
   */
  @Override
  public String toString() {
    return super.toString() + "[caseSensitivity=" + caseSensitivity + "]";
  }
}
