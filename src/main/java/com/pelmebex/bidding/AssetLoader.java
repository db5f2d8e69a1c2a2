/*
 * Loads an asset in two steps that share the pendingResult field. First, buildRequests builds a
 * ResourceRequest from the request and its base file and turns each of its entries into a Patch
 * dependency task. Then load fetches the Patch for each entry, wraps the request in an AssetResult
 * and clears the field. load depends on buildRequests having run just before it.
 */
package com.pelmebex.bidding;

public class AssetLoader extends BaseLoader<AssetResult, AssetLoader.LoadParams> {

    public static class LoadParams extends ParameterSpec<AssetResult> {
        public boolean useCache;

        public LoadParams(boolean useCache) {
            this.useCache = useCache;
        }

        public LoadParams() {
            useCache = false;
        }
    }

    public AssetResult.ResourceRequest pendingResult;

    public AssetLoader(LoaderContext context) {
        super(context);
    }

    @Override
    public AssetResult load(
            Requester requester,
            String name,
            ResourceFile request,
            LoadParams params) {

        for (AssetResult.ResourceRequest.Entry entry : pendingResult.getEntries()) {
            // The regex "\\\\" matches one backslash, so a source path such as "dir\sub\a.p" is
            // fetched as "dir/sub/a.p".
            entry.patch = requester.fetchAsset(entry.source.getPath().replaceAll("\\\\", "/") , Patch.class);
        }

        AssetResult result = new AssetResult(pendingResult);
        // Clearing the field means each later load needs a fresh buildRequests call first.
        pendingResult = null;

        return result;
    }

    @Override
    public WidgetArray<TaskResult> buildRequests(
            String name, ResourceFile request, LoadParams params) {
        ResourceFile base = request.getBase();

        // With null params the request is built as if useCache were false.
        if (params != null) {
            pendingResult = new AssetResult.ResourceRequest(request, base, params.useCache);
        } else {
            pendingResult = new AssetResult.ResourceRequest(request, base, false);
        }

        WidgetArray<TaskResult> requests = new WidgetArray<>();
        for (AssetResult.ResourceRequest.Entry entry : pendingResult.getEntries()) {
            PatchLoader.ResourceItem item = new PatchLoader.ResourceItem();
            item.itemPath = entry.path;
            item.itemSize = entry.size;
            item.itemName = entry.name;
            item.itemType = entry.type;

            // Each task pairs the entry's source file with the Patch type and an item that carries
            // the entry's path, size, name and type.
            TaskResult<?> result = new TaskResult<>(entry.source, Patch.class, item);
            requests.add(result);
        }

        return requests;
    }
}
