package ru.pelraro.ui.fragments.adapter.mailholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The holder of any mail list row.
 */
abstract class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
