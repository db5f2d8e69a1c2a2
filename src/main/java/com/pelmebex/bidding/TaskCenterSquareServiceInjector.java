/*
 * Dagger members injector that fills TaskCenterActivity.mSquareService. injectMembers takes a
 * service from the provider and passes it to the static injectMSquareService, which assigns the
 * field directly. The field must therefore be reachable from this package, and injection must
 * happen before the activity uses the service.
 */
package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.taskcenter.TaskCenterActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TaskCenterSquareServiceInjector implements MembersInjector<TaskCenterActivity> {
    public final Provider<SquareService> squareServiceProvider;

    public TaskCenterSquareServiceInjector(Provider<SquareService> squareServiceProvider) {
        this.squareServiceProvider = squareServiceProvider;
    }

    public static MembersInjector<TaskCenterActivity> create(
            Provider<SquareService> squareServiceProvider) {
        return new TaskCenterSquareServiceInjector(squareServiceProvider);
    }

    @Override
    public void injectMembers(TaskCenterActivity instance) {
        // The provider is asked on every injection, so the binding's scope decides whether
        // activities share one service.
        injectMSquareService(instance, squareServiceProvider.get());
    }

    /**
     * Static so component code can inject without an instance of this class. The annotation
     * records the target field's full name.
     */
    @InjectedFieldSignature("com.obnetix.app.ui.taskcenter.TaskCenterActivity.mSquareService")
    public static void injectMSquareService(TaskCenterActivity instance,
            SquareService mSquareService) {
        instance.mSquareService = mSquareService;
    }
}
