/*
 * Base class for an operation: callers store request values and a callback, and execute then
 * passes the stored values to the subclass's run.
 */
package com.pelmebex.bidding;

public abstract class UseCase<Q extends UseCase.RequestValues, P extends UseCase.ResponseValue> {
    public Q requestValues;
    public UseCaseCallback<P> useCaseCallback;

    public void setRequestValues(Q requestValues) {
        this.requestValues = requestValues;
    }

    public Q getRequestValues() {
        return requestValues;
    }

    public UseCaseCallback<P> getUseCaseCallback() {
        return this.useCaseCallback;
    }

    public void setUseCaseCallback(UseCaseCallback<P> callback) {
        this.useCaseCallback = callback;
    }

    public void execute() {
        // If setRequestValues was never called, run receives null.
        run(requestValues);
    }

    public abstract void run(Q values);

    public interface RequestValues {
    }

    public interface ResponseValue {
    }

    /**
     * Subclasses report outcomes through this callback; onError carries no details.
     */
    public interface UseCaseCallback<R> {
        void onSuccess(R response);

        void onError();
    }
}
