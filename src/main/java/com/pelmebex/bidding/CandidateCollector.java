/*
 * Builds a candidate index from the marker parameters and answers selector queries against it.
 * initialize must run before getCandidates because it creates the index that every lookup uses,
 * and a marker of any other type is rejected. A selector that is not a CandidateSelector gets an
 * empty set; otherwise the results of either one lookup or five lookups are merged into a HashSet,
 * which drops duplicates.
 */
package com.pelmebex.bidding;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class CandidateCollector extends BaseBinder {

    public BindingEngine candidateIndex;

    /**
     * Initializes this binder with the specified marker.
     */
    @Override
    public void initialize(Marker10 marker) {

        if (!(marker instanceof ParamsImpl)) {
            throw new IllegalArgumentException(
                    "Initialization parameters must be an instance of "
                            + ParamsImpl.class.getName() + ".");
        }

        candidateIndex = new BindingEngine((ParamsImpl) marker);
    }

    /**
     * Collects all candidates that match the given selector.
     */
    @Override
    public Collection getCandidates(Filter selector)
            throws BindingException {

        // Check the selector type.
        if (!(selector instanceof CandidateSelector)) {
            // Collections.EMPTY_SET is immutable, so callers must not add to the collection
            // returned for these selectors.
            return Collections.EMPTY_SET;
        }
        CandidateSelector byteSelector = (CandidateSelector) selector;

        Set candidates = new HashSet();
        Collection matches;

        if (byteSelector.isDirectMatch()) {
            // Lookup by direct match only.
            matches = candidateIndex.lookupDirect(byteSelector);
        } else {
            // Lookup through every index.
            candidates.addAll(candidateIndex.lookupDirect(byteSelector));
            candidates.addAll(candidateIndex.lookupByKeyId(byteSelector));
            candidates.addAll(candidateIndex.lookupByIssuer(byteSelector));
            candidates.addAll(candidateIndex.lookupBySerial(byteSelector));
            // The holder lookup is left in matches so that both branches finish with the same
            // addAll below.
            matches = candidateIndex.lookupByHolder(byteSelector);
        }
        candidates.addAll(matches);

        return candidates;
    }
}
