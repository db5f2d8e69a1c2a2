/*
 * Resolves names through a wrapped LoaderContext, first trying a path prefixed with the suffix of
 * the resolution option that best fits the display, then the bare name.
 */
package com.pelmebex.bidding;

public class ResolutionSelector implements LoaderContext {
  public final LoaderContext fallback;
  public final ResolutionOption[] resolutions;

  public ResolutionSelector(LoaderContext s, ResolutionOption... resolutions) {
    // pick starts from resolutions[0], so an empty array is rejected up front.
    if (resolutions.length == 0)
      throw new IllegalArgumentException("At least one Resolution needs to be supplied.");

    fallback = s;

    this.resolutions = resolutions;
  }

  public static ResolutionOption pick(ResolutionOption... resolutions) {
    int minW = Gdx.display.getWidth();
    int minH = Gdx.display.getHeight();
    ResolutionOption best = resolutions[0];

    // In portrait the option's width is matched to the display width; otherwise width and height
    // are swapped. An option wins only if it fits the display and is at least the current best on
    // both sides, so when none fits, resolutions[0] is kept.
    if (minW < minH) {
      for (ResolutionOption option : resolutions) {
        if (minW >= option.width && option.width >= best.width && minH >= option.height && option.height >= best.height) {
          best = option;
        }
      }
    } else {
      for (ResolutionOption option : resolutions) {
        if (minW >= option.height && option.height >= best.height && minH >= option.width && option.width >= best.width) {
          best = option;
        }
      }
    }

    return best;
  }

  public String buildPath(Request3 r, String s) {
    Request3 parent = r.getParent();

    // For example, name a.png with no parent and suffix hd gives hd/a.png.
    return (parent != null && !parent.getName().equals("") ? parent + "/" : "") + s + "/" + r.getName();
  }

  @Override
  public Request3 resolve(String s) {
    ResolutionOption option = pick(resolutions);

    Request3 r = new Request3(s);

    Request3 r1 = fallback.resolve(buildPath(r, option.suffix));

    if (!r1.isEmpty()) {
      return r1;
    }

    return fallback.resolve(s);
  }

  public static class ResolutionOption {
    public final int width;
    public final int height;
    public final String suffix;

    public ResolutionOption(int i, int i1, String s) {
      width = i;
      height = i1;
      suffix = s;
    }
  }
}
