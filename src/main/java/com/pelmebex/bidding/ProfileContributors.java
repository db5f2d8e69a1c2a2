package com.pelmebex.bidding;

import com.obnetix.app.model.data.user.Contributor;

import java.util.ArrayList;
import java.util.List;

/** The top contributors row of a user's profile details. */
public class ProfileContributors {
    private final List<Contributor> contributors;

    public ProfileContributors(List<Contributor> contributors) {
        this.contributors = contributors;
    }

    public List<Contributor> getContributors() {
        return contributors;
    }

    /** Replaces the shown contributors with the new list. */
    public void update(List<Contributor> newContributors) {
        List<Contributor> copy = new ArrayList<>(newContributors);
        contributors.clear();
        contributors.addAll(copy);
    }
}
