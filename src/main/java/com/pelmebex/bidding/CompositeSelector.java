/*
 * Answers filter queries by delegating to a BindingEngine built in initialize, which must run
 * before select. Only ProtocolFilter inputs get results, and the key, value and type lookups are
 * merged into one set.
 */
package com.pelmebex.bidding;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class CompositeSelector extends BaseBinder {

    /**
     * Real selector impl
     */
    public BindingEngine selector;

    @Override
    public void initialize(final SelectorParameters params) {
        // Any other parameter type is rejected, and so is null, because instanceof is false for
        // null.
        if (!(params instanceof ParamsImpl)) {
            throw new IllegalArgumentException("Initialization parameters must be an instance of "
                    + ParamsImpl.class.getName() + ".");
        }
        selector = new BindingEngine((ParamsImpl) params);
    }

    @Override
    public Collection select(final Filter filter) throws BindingException {
        // If not protocol approach - just return empty set.
        if (!(filter instanceof ProtocolFilter)) {
            return Collections.EMPTY_SET;
        }

        final ProtocolFilter ldapFilter = (ProtocolFilter) filter;
        // A HashSet keeps an element found by more than one lookup only once.
        Set result = new HashSet<>();

        // Get by key matches
        result.addAll(selector.resolveByKey(ldapFilter));

        // Get by value matches
        result.addAll(selector.resolveByValue(ldapFilter));

        // Get by type matches
        result.addAll(selector.resolveByType(ldapFilter));

        return result;
    }

}
