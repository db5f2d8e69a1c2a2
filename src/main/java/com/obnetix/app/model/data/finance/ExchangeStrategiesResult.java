/*
 * Gson wrapper holding the list of exchange strategies returned in a response.
 */
package com.obnetix.app.model.data.finance;

import java.util.List;

public class ExchangeStrategiesResult {
    public List<ExchangeStrategy> strategies;
}
