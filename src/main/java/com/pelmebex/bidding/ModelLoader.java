/*
 * Loader that keeps a single ModelResult in a field. loadModel reads it from the source through
 * ModelReader, and takeModel hands it out once and clears it, so the two must be called in that
 * order.
 */
package com.pelmebex.bidding;

public class ModelLoader extends ResourceLoader2<ModelResult, ModelLoader.ModelHolder> {

    public static class ModelHolder extends ParameterSpec<ModelResult> {
    }

    public ModelResult model;

    public ModelLoader(final LoaderContext loaderContext) {
        super(loaderContext);
    }

    @Override
    public ModelResult takeModel(Requester requester, final String id, final ModelSource source, final ModelHolder holder) {
        ModelResult result = this.model;
        // Clearing means a second takeModel without a new loadModel returns null.
        this.model = null;
        return result;
    }

    @Override
    public void loadModel(Requester requester, final String id, final ModelSource source, final ModelHolder holder) {
        this.model = ModelReader.instance.load(source);
    }

    @Override
    public ArraySlice<TaskResult> createTask(final String id, final ModelSource source, final ModelHolder holder) {
        return null;
    }
    
    public ModelResult getModel() {
        // Unlike takeModel, this read leaves the stored model in place.
        return this.model;
    }
}
