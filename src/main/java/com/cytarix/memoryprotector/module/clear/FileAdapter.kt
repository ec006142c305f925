/*
 * A plain RecyclerView adapter over name and text pairs that reports row taps by position. The
 * owner keeps its own list in the same order, so it can map a position back to an item.
 */
package com.cytarix.memoryprotector.module.clear

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cytarix.memoryprotector.databinding.ItemChildOptimizeBinding

/**
 * Rows of item_child_optimize, each a name and a text on the right; a tap gives the row's position.
 */
class FileAdapter(private val selectListener: (position: Int) -> Unit) :
    RecyclerView.Adapter<FileAdapter.FileViewHolder>() {

    class FileViewHolder(val viewBinding: ItemChildOptimizeBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    private val list = mutableListOf<Pair<String, String>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        val viewBinding =
            ItemChildOptimizeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FileViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        holder.viewBinding.name.text = list[position].first
        holder.viewBinding.size.text = list[position].second
        // The listener is set on every bind. The position is read when the tap happens, so a row
        // that has moved since it was bound reports where it is now.
        holder.viewBinding.root.setOnClickListener {
            selectListener.invoke(holder.bindingAdapterPosition)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setData(newList: List<Pair<String, String>>) {
        list.clear()
        list.addAll(newList)
        // Replaces the whole list, so every row is bound again.
        notifyDataSetChanged()
    }
}
