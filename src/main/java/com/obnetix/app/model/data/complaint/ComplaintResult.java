/*
 * Gson wrapper holding the list of complaints parsed from a response.
 */
package com.obnetix.app.model.data.complaint;

import java.util.List;

public class ComplaintResult {
    public List<Complaint> complaints;
}
