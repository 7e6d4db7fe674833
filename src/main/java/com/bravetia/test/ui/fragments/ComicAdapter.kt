/*
 * Turns a list of comics into rows. Each row is inflated with DataBindingUtil from the given
 * layout, gets the comic as its data variable and is bound at once, and a click passes that comic
 * to the callback. Assigning a new list redraws every row.
 */
package com.bravetia.test.ui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bravetia.test.BR
import com.bravetia.test.room.entity.ComicEntity
import com.bravetia.test.utils.extensions.onClick

/**
 * Lists comics with a data-binding item layout (single_comic_item or single_search_item).
 */
class ComicAdapter(private val itemLayout: Int, private val onClick: (ComicEntity) -> Unit) :
    RecyclerView.Adapter<ComicAdapter.Holder>() {

    var comics = emptyList<ComicEntity>()
        set(value) {
            field = value
            // notifyDataSetChanged rebinds every row, since the old and new lists are not diffed.
            notifyDataSetChanged()
        }

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), itemLayout, parent, false))

    override fun getItemCount() = comics.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val comic = comics[position]
        holder.binding.setVariable(BR.data, comic)
        // Binding at once rather than at the next frame keeps a recycled row from briefly showing
        // its previous comic.
        holder.binding.executePendingBindings()
        holder.itemView.onClick { onClick(comic) }
    }
}
