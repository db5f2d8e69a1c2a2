/*
 * Marker interface extending ContractScope, tagged as part of Kotlin's experimental contracts DSL;
 * it adds no members.
 */
package com.pelmebex.bidding;

import kotlin.SinceKotlin;
import kotlin.contracts.ExperimentalContracts;
import kotlin.internal.ContractsDsl;

@ExperimentalContracts
@SinceKotlin(version = "1.3")
@ContractsDsl
public interface ExperimentalContractsApi extends ContractScope {
}
