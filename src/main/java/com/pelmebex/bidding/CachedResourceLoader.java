/*
 * Serves a single Pixmap: refresh builds it from the request, and load hands it out once and
 * clears the field. Calling load a second time without another refresh returns null, and loadAsync
 * always returns null.
 */
package com.pelmebex.bidding;

public class CachedResourceLoader extends ResourceLoader2<Pixmap, CachedResourceLoader.LoadOptions> {

    public Pixmap cachedResource;

    public CachedResourceLoader(LoaderContext loaderContext) {
        super(loaderContext);
    }

    @Override
    public Pixmap load(Requester requester, String path, Request3 request, LoadOptions options) {
        Pixmap resource = cachedResource;
        // Clearing the field here makes the resource single-use, so refresh must run again before
        // the next load can return a value.
        cachedResource = null;
        return resource;
    }

    @Override
    public ArraySlice<TaskResult> loadAsync(String path, Request3 request, LoadOptions options) {
        return null;
    }

    @Override
    public void refresh(Requester requester, String path, Request3 request, LoadOptions options) {
        cachedResource = null;
        cachedResource = new Pixmap(request);
    }

    public static class LoadOptions extends ParameterSpec<Pixmap> {
    }
}
