/*
 * Wraps a single anonymous flag for a contributor.
 */
package com.obnetix.app.model.data.user.anonymous

class ContributorAnonymousState(val anonymous: Boolean)
