package com.obnetix.app.model.data.ktv;

import java.util.List;

/**
 * The result of stated accompanies.
 */
public class StateAccompaniesResult {
    public List<StateAccompany> accompanies;
}
