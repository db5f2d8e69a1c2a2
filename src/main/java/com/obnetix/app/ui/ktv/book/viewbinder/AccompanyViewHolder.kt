/*
 * Wraps an ItemKtvBinding so each RecyclerView row keeps its bound views, using binding.root as
 * the row view.
 */
package com.obnetix.app.ui.ktv.book.viewbinder

import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.databinding.ItemKtvBinding

class AccompanyViewHolder(val binding: ItemKtvBinding) : RecyclerView.ViewHolder(binding.root)
