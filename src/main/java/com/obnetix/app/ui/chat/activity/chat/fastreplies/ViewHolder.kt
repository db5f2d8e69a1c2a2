/*
 * Holds the single text view of a fast-reply row, looked up once when the holder is built.
 */
package com.obnetix.app.ui.chat.activity.chat.fastreplies

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.R

class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var tvContent: TextView = itemView.findViewById<TextView>(R.id.tv_content)!!
}
