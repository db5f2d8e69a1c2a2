/*
 * Lambda that builds a fresh page-number adapter over a new empty list on each call.
 */
package com.ex.videosdk.ui.activity

import com.ex.videosdk.ui.adapter.dialog.AdapterEpisodePageNum

val AdapterEpisodePageNumFactory = { AdapterEpisodePageNum(ArrayList()) }
