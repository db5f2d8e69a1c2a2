package mobi.oneway.export.build;

final public class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "mobi.oneway.export";
  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "2.5.6";
}
