/*
 * Wraps a list of Accompany records returned in a response.
 */
package com.obnetix.app.model.data.ktv;

import com.obnetix.app.model.db.Accompany;

import java.util.List;

/**
 * Accompanies result.
 */
public class AccompaniesResult {
    public List<Accompany> accompanies;
}
