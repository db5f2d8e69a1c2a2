/*
 * Contract for a presenter that pages contributor lists through a SquareService, returns each
 * loaded page through a callback, and can be written to a Parcel.
 */
package com.obnetix.app.ui.profile;

import android.os.Parcelable;

import com.obnetix.app.model.db.Contributor;
import com.obnetix.app.request.http.SquareService;

import java.util.List;

public interface ContributorPresenter extends Parcelable {
    interface ContributorCallback {

        void onContributorsLoaded(List<Contributor> contributors);
    }

    void loadContributors(final SquareService squareService, int page, String id, ContributorCallback callback);
    boolean hasMoreContributors();
    int getContributorCount();
}
