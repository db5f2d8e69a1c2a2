/*
 * Resolves a name to a Request3 through the shared Gdx.instance lookup.
 */
package com.pelmebex.bidding;

public class AlgorithmLookup
		implements LoaderContext {


	@Override
	public Request3 lookup(
			String name) {
		return Gdx.instance.find(name);
	}
}
