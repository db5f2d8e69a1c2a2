/*
 * Wraps the form that holds the choices and defaults for creating a score challenge.
 */
package com.obnetix.app.model.data.livegroup.sc

class ScoreChallengeConfig(val form: ScoreChallengeConfigForm)
